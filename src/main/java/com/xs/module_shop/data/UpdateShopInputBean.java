/*
 * Request model for updating a store: its name, head image URL and a nested address object with
 * coordinates. Gson maps each field to the JSON key in its SerializedName. The class and its
 * nested type also implement Parcelable so they can travel in a Bundle. Each class writes its
 * fields in a fixed order, and both its Parcel constructor and readFromParcel read them back in
 * that same order.
 */
package com.xs.module_shop.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateShopInputBean implements Parcelable {

    /**
     * name : string
     * headImageUrl : string
     * addressGeo : {"address":"string","name":"string","longitude":0,"latitude":0}
     */

    @SerializedName("name")
    private String name;
    @SerializedName("headImageUrl")
    private String headImageUrl;
    /**
     * May be null; writeParcelable writes a null marker and readParcelable then returns null.
     */
    @SerializedName("addressGeo")
    private AddressGeoDTO addressGeo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public AddressGeoDTO getAddressGeo() {
        return addressGeo;
    }

    public void setAddressGeo(AddressGeoDTO addressGeo) {
        this.addressGeo = addressGeo;
    }

    public static class AddressGeoDTO implements Parcelable {

        @SerializedName("address")
        private String address;
        @SerializedName("name")
        private String name;
        @SerializedName("longitude")
        private double longitude;
        @SerializedName("latitude")
        private double latitude;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is address, name, longitude, latitude, and the Parcel constructor and
            // readFromParcel must read in exactly this order, or values land in the wrong fields.
            dest.writeString(this.address);
            dest.writeString(this.name);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
        }

        /**
         * Refills an existing instance from a Parcel, using the same field order as the
         * constructor below.
         */
        public void readFromParcel(Parcel source) {
            this.address = source.readString();
            this.name = source.readString();
            this.longitude = source.readDouble();
            this.latitude = source.readDouble();
        }

        public AddressGeoDTO() {
        }

        /**
         * Used only by CREATOR to rebuild an instance from a Parcel.
         */
        protected AddressGeoDTO(Parcel in) {
            this.address = in.readString();
            this.name = in.readString();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
        }

        /**
         * Parcel finds this through reflection, so it must stay public, static and named CREATOR.
         */
        public static final Creator<AddressGeoDTO> CREATOR = new Creator<AddressGeoDTO>() {
            @Override
            public AddressGeoDTO createFromParcel(Parcel source) {
                return new AddressGeoDTO(source);
            }

            @Override
            public AddressGeoDTO[] newArray(int size) {
                return new AddressGeoDTO[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, headImageUrl, then the nested address, and both readers below follow
        // it.
        dest.writeString(this.name);
        dest.writeString(this.headImageUrl);
        // Writes the nested object's class name before its fields, so the reader needs a class
        // loader that can load AddressGeoDTO.
        dest.writeParcelable(this.addressGeo, flags);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.headImageUrl = source.readString();
        // The class loader of AddressGeoDTO is passed so the nested class named in the Parcel can
        // be resolved.
        this.addressGeo = source.readParcelable(AddressGeoDTO.class.getClassLoader());
    }

    public UpdateShopInputBean() {
    }

    protected UpdateShopInputBean(Parcel in) {
        this.name = in.readString();
        this.headImageUrl = in.readString();
        this.addressGeo = in.readParcelable(AddressGeoDTO.class.getClassLoader());
    }

    public static final Creator<UpdateShopInputBean> CREATOR = new Creator<UpdateShopInputBean>() {
        @Override
        public UpdateShopInputBean createFromParcel(Parcel source) {
            return new UpdateShopInputBean(source);
        }

        @Override
        public UpdateShopInputBean[] newArray(int size) {
            return new UpdateShopInputBean[size];
        }
    };
}
