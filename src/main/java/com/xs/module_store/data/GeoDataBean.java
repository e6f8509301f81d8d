package com.xs.module_store.data;

/**
 * The user's saved location: sent by SaveGeo, returned by GetGeo.
 */
public class GeoDataBean {

    private double longitude;
    private double latitude;
    private String name;
    private String address;

    public GeoDataBean(double longitude, double latitude, String name, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }
}
