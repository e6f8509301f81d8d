/*
 * Holds a shop's profile. Apart from addressGeo, the fields have no setters and are only read
 * through getters. StoreSimpleInfoDTO and AddressGeoDTO implement Parcelable: each writes its
 * fields in a fixed order in writeToParcel and reads them back in the same order in its Parcel
 * constructor. StatisticDicDTO and ResourceListDTO are plain holders that are never parcelled.
 * setAddressGeo replaces the whole location object.
 */
package com.xs.lib_commom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A shop's public profile: owner, goods statistics, years in business, licence images and
 * location. The owner and location travel to the shop editor as Parcelable extras.
 */
public class ShopBaseInfoBean {

    /**
     * Owner identity; it can cross a Parcel, which the statistics and images cannot.
     */
    private StoreSimpleInfoDTO storeSimpleInfo;

    private StatisticDicDTO statisticDic;

    // 从业年限
    private int jobYear;

    // 营业执照图片
    private List<ResourceListDTO> resourceList;

    /**
     * The only field that can be replaced, through setAddressGeo.
     */
    private AddressGeoDTO addressGeo;

    public StoreSimpleInfoDTO getStoreSimpleInfo() {
        return storeSimpleInfo;
    }

    public StatisticDicDTO getStatisticDic() {
        return statisticDic;
    }

    public int getJobYear() {
        return jobYear;
    }

    public List<ResourceListDTO> getResourceList() {
        return resourceList;
    }

    public AddressGeoDTO getAddressGeo() {
        return addressGeo;
    }

    public void setAddressGeo(AddressGeoDTO addressGeo) {
        this.addressGeo = addressGeo;
    }

    public static class StoreSimpleInfoDTO implements Parcelable {

        private String storeId;

        private String userId;

        private String userName;

        private String userHeadImgUrl;

        public String getStoreId() {
            return storeId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        /**
         * None of the fields is a file descriptor, so no special contents flag is reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the Parcel constructor below; swapping two writes would
         * silently swap the values after unparcelling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.storeId);
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.userHeadImgUrl);
        }

        /**
         * Reads the four strings back in exactly the order writeToParcel wrote them.
         */
        protected StoreSimpleInfoDTO(Parcel in) {
            this.storeId = in.readString();
            this.userId = in.readString();
            this.userName = in.readString();
            this.userHeadImgUrl = in.readString();
        }

        /**
         * The framework finds this field by the name CREATOR when it rebuilds instances from a
         * Parcel.
         */
        public static final Creator<StoreSimpleInfoDTO> CREATOR = new Creator<StoreSimpleInfoDTO>() {
            @Override
            public StoreSimpleInfoDTO createFromParcel(Parcel source) {
                return new StoreSimpleInfoDTO(source);
            }

            @Override
            public StoreSimpleInfoDTO[] newArray(int size) {
                return new StoreSimpleInfoDTO[size];
            }
        };
    }

    /**
     * Counts as the server sends them, shown as text.
     */
    public static class StatisticDicDTO {

        private String goodsNum;

        private String sellNum;

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getSellNum() {
            return sellNum;
        }
    }

    public static class ResourceListDTO {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class AddressGeoDTO implements Parcelable {

        private String name;

        private String address;

        private double latitude;

        private double longitude;

        /**
         * The public no-argument constructor lets a caller build a location from scratch and fill
         * it through the setters, which StoreSimpleInfoDTO does not allow.
         */
        public AddressGeoDTO() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two strings, then two doubles; the reading constructor must use the same types in the
         * same order, or every later field shifts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
        }

        /**
         * Mirrors writeToParcel: name, address, latitude, longitude.
         */
        protected AddressGeoDTO(Parcel in) {
            this.name = in.readString();
            this.address = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
        }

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
}
