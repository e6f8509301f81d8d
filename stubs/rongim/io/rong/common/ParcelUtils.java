/*
 * Stand-in for RongCloud IMLib (io.rong.common.ParcelUtils): the string read and write that
 * message contents use in their Parcel constructor and writeToParcel. Null is kept as null.
 */
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }
}
