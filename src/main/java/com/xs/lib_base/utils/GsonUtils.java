/*
 * Serializes and parses JSON through one shared Gson with default settings; Gson is thread-safe,
 * so the static instance serves every caller.
 */
package com.xs.lib_base.utils;

import com.google.gson.Gson;

/**
 * desc Gson 工具：请求体序列化，本地（内置或已解码的）json 文本解析
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
