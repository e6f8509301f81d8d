/*
 * Holds the fields of one goods, with nested types for parameter groups, media URLs, location and
 * store. Outside code gets only getters, so every value is set by whatever fills the fields
 * reflectively, such as the JsonUtils parse in CREATOR. To cross a Parcel, writeToParcel writes
 * the whole object as one JSON string through JsonUtils, and CREATOR parses that string back into
 * a new instance. Because of this, the nested types need no Parcelable code of their own.
 */
package com.xs.module_store.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.xs.lib_base.utils.JsonUtils;

import java.util.List;

/**
 * One goods as the detail endpoint returns it. It travels to the detail fragments as a Parcelable,
 * written as its JSON text.
 */
public class DetailGoodBean implements Parcelable {

    private String goodsId;
    private String inspectId;
    private String title;
    private double price;
    private String levelName;
    /**
     * Flat strings, unlike param, which groups its values under an itemName.
     */
    private List<String> paramList;
    private List<ParamDTO> param;
    private String description;
    private List<ResourceListDTO> resourceList;
    /**
     * 1 when the current user has collected this goods.
     */
    private int isCollect;
    private GeoDTO geo;
    private StoreInfoDTO storeInfo;

    public String getGoodsId() {
        return goodsId;
    }

    public String getInspectId() {
        return inspectId;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getLevelName() {
        return levelName;
    }

    public List<String> getParamList() {
        return paramList;
    }

    public List<ParamDTO> getParam() {
        return param;
    }

    public String getDescription() {
        return description;
    }

    public List<ResourceListDTO> getResourceList() {
        return resourceList;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public GeoDTO getGeo() {
        return geo;
    }

    public StoreInfoDTO getStoreInfo() {
        return storeInfo;
    }

    /**
     * One parameter group: an itemName and its values, where each value is a ValuesDTO holding one
     * name.
     */
    public static class ParamDTO {
        private String itemName;
        private List<ValuesDTO> values;

        public String getItemName() {
            return itemName;
        }

        public List<ValuesDTO> getValues() {
            return values;
        }

        public static class ValuesDTO {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class ResourceListDTO {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class GeoDTO {
        private String address;

        public String getAddress() {
            return address;
        }
    }

    public static class StoreInfoDTO {
        private String storeId;
        private String userId;
        private String userHeadImgUrl;

        public String getStoreId() {
            return storeId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds a single string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bean and all of its nested objects become one string, so writing and reading must
        // each use exactly one string, in the same order.
        dest.writeString(JsonUtils.toJson(this));
    }

    public static final Creator<DetailGoodBean> CREATOR = new Creator<DetailGoodBean>() {
        @Override
        public DetailGoodBean createFromParcel(Parcel source) {
            // Reads back the single string written by writeToParcel and parses it into a new
            // DetailGoodBean. No field is copied from the original instance.
            return JsonUtils.toEntity(source.readString(), DetailGoodBean.class);
        }

        @Override
        public DetailGoodBean[] newArray(int size) {
            return new DetailGoodBean[size];
        }
    };
}
