/*
 * Holds the attached phone's USB identity, filled through the Builder, together with the device
 * field and the user and channel, and serialises itself as the INIT command's JSON. setUser is
 * package-private, so only the model package fills in user and channel; CommandModel.createInitCmd
 * does this just before serialising.
 */
package com.xs.lib_service.model;

import com.xs.lib_base.utils.GsonUtils;

/**
 * What the relay tells the inspection server about an attached phone (the INIT command), with the
 * user and channel of InitServiceData that the phone is inspected for.
 */
public class InitModel {
    private String device;
    private String udid;
    private String productName;
    private int deviceId;
    private int productId;
    private int vendorId;
    private String manufacturerName;
    private long userId;
    private String channelId;

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * If this is never called, userId is 0 and channelId is null when toString runs.
     */
    void setUser(long userId, String channelId) {
        this.userId = userId;
        this.channelId = channelId;
    }

    /**
     * The JSON the INIT command carries.
     */
    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    /**
     * Each Builder wraps one InitModel and build returns that same instance, so setters called
     * after build still change it.
     */
    public static class Builder {
        private final InitModel model = new InitModel();

        public Builder setUdid(String udid) {
            model.udid = udid;
            return this;
        }

        public Builder setProductName(String productName) {
            model.productName = productName;
            return this;
        }

        public Builder setDeviceID(int deviceId) {
            model.deviceId = deviceId;
            return this;
        }

        public Builder setProductID(int productId) {
            model.productId = productId;
            return this;
        }

        public Builder setVendorId(int vendorId) {
            model.vendorId = vendorId;
            return this;
        }

        public Builder setManufacturerName(String manufacturerName) {
            model.manufacturerName = manufacturerName;
            return this;
        }

        public InitModel build() {
            return model;
        }
    }
}
