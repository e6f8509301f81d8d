/*
 * Holds one string key for passing shop edit data in an intent.
 */
package com.xs.module_shop.constant;

public class Constant {
    /**
     * intent
     */
    public static final String intent_shop_edit = "shop_edit_data";
}
