/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.model.MessageContent): the base of every message
 * body; a subclass turns itself into bytes with encode() and is parcelled by its own code.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();
}
