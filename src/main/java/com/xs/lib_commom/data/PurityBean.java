package com.xs.lib_commom.data;

/**
 * One condition level of a phone.
 */
public class PurityBean {

    private String name;

    public String getName() {
        return name;
    }
}
