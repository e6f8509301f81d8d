/*
 * Same conversions as GsonUtils, through a separate default Gson; malformed JSON passed to
 * toEntity throws JsonSyntaxException.
 */
package com.xs.lib_base.utils;

import com.google.gson.Gson;

/**
 * desc Json 工具
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toEntity(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
