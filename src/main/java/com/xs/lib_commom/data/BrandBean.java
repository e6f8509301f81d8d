package com.xs.lib_commom.data;

import com.google.gson.annotations.SerializedName;

/**
 * One phone brand; the server calls the brand's name "name".
 */
public class BrandBean {

    private String id;

    @SerializedName("name")
    private String brand;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }
}
