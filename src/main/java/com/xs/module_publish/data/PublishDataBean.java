/*
 * Holds one good as the publish and edit screens send and read it: title, price, location,
 * mini-program listing, SKU parameters and picture addresses. Screens fill it through the setters
 * and read it through the getters, and the nested types only group related fields under the outer
 * bean. Parceling goes through JSON: writeToParcel writes the whole bean as one string and CREATOR
 * rebuilds a bean from that string, so the two must stay paired.
 */
package com.xs.module_publish.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.xs.lib_base.utils.JsonUtils;

import java.util.List;

/**
 * A good as it is published (api/App/Goods/Add, Update) and read back for editing
 * (api/App/Goods/Detail). Handed between screens in an Intent as its JSON.
 */
public class PublishDataBean implements Parcelable {

    private String inspectId;
    private String modelId;
    private String title;
    private String levelName;
    private int price;
    private String description;
    private GeoDTO geo;
    private AppletInfoDTO appletInfo;
    private List<ParamDTO> param;
    private List<ResourceListDTO> resourceList;

    /**
     * Leaves every field at its Java default: null for the strings, nested objects and lists, and
     * 0 for price, so readers must check for null before use.
     */
    public PublishDataBean() {
    }

    public String getInspectId() {
        return inspectId;
    }

    public void setInspectId(String inspectId) {
        this.inspectId = inspectId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public GeoDTO getGeo() {
        return geo;
    }

    public void setGeo(GeoDTO geo) {
        this.geo = geo;
    }

    public AppletInfoDTO getAppletInfo() {
        return appletInfo;
    }

    public void setAppletInfo(AppletInfoDTO appletInfo) {
        this.appletInfo = appletInfo;
    }

    public List<ParamDTO> getParam() {
        return param;
    }

    public void setParam(List<ParamDTO> param) {
        this.param = param;
    }

    public List<ResourceListDTO> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListDTO> resourceList) {
        this.resourceList = resourceList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bean goes into the parcel as a single JSON string made by JsonUtils rather than
        // field by field, so createFromParcel must read exactly one string back.
        dest.writeString(JsonUtils.toJson(this));
    }

    public static final Creator<PublishDataBean> CREATOR = new Creator<PublishDataBean>() {
        @Override
        public PublishDataBean createFromParcel(Parcel in) {
            // Reads back the one string that writeToParcel wrote and hands it to JsonUtils to
            // build the bean; reading anything else first would misplace the data.
            return JsonUtils.toEntity(in.readString(), PublishDataBean.class);
        }

        @Override
        public PublishDataBean[] newArray(int size) {
            return new PublishDataBean[size];
        }
    };

    /**
     * The mini-program (旧物圈) listing: its price, original price, postage or pickup (deliveryType
     * 1) and the commission offered.
     */
    public static class AppletInfoDTO {
        private int price;
        private int oldPrice;
        private int postage;
        private int deliveryType;
        private int commission;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public int getPostage() {
            return postage;
        }

        public void setPostage(int postage) {
            this.postage = postage;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }
    }

    public static class GeoDTO {
        private String name;
        private String address;
        /**
         * latitude and longitude have setters but no getters here, and they stay 0.0 until set, so
         * an unset location holds 0.0, 0.0.
         */
        private double latitude;
        private double longitude;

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

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /** One SKU parameter with the value(s) picked for it. */
    public static class ParamDTO {
        /**
         * itemId, sectionCode and allowMult have only setters in this class. itemId is an Integer
         * rather than an int, so it stays null until set, where a primitive would default to 0.
         */
        private Integer itemId;
        private String itemName;
        private String sectionCode;
        private boolean allowMult;
        /**
         * Holds the value or values picked for this parameter; it stays null until setValues is
         * called, so readers must check it.
         */
        private List<ValuesDTO> values;

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setSectionCode(String sectionCode) {
            this.sectionCode = sectionCode;
        }

        public void setAllowMult(boolean allowMult) {
            this.allowMult = allowMult;
        }

        public List<ValuesDTO> getValues() {
            return values;
        }

        public void setValues(List<ValuesDTO> values) {
            this.values = values;
        }

        public static class ValuesDTO {
            /**
             * id is an Integer with only a setter, so it stays null until set; only the name can
             * be read back here.
             */
            private Integer id;
            private String name;

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /** One picture of the good, by its uploaded address. */
    public static class ResourceListDTO {
        /**
         * The url is set once in the constructor and has no setter, so each entry keeps the
         * address it was built with.
         */
        private String url;

        public ResourceListDTO(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
