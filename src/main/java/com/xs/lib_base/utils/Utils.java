/*
 * Static helpers for null and empty checks, URL query parsing and date formatting, with a private
 * constructor that blocks instances. Only formatUTC keeps state: a SimpleDateFormat cached in a
 * static field and given a new pattern on each call.
 */
package com.xs.lib_base.utils;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * desc 密封类，不让子类修该本类
 */

public final class Utils {

    private Utils() {

    }

    /**
     * A null collection counts as empty, so callers need no separate null check. The Map and array
     * overloads follow the same rule.
     */
    public static boolean isEmpty(Collection<?> coll) {
        if (coll == null)
            return true;

        return coll.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> pojoCls) {
        if (pojoCls == null)
            return true;
        return pojoCls.isEmpty();
    }

    /**
     * Throws NullPointerException when obj is null and otherwise returns it unchanged.
     */
    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    public static <T> T requireNonNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }

    public static <T> boolean isEmpty(T[] a) {
        return a == null || a.length == 0;
    }


    public static <T> boolean isNotEmpty(T[] a) {
        return !isEmpty(a);
    }


    //region parseUrl
    // 根据 url 解析参数
    public static Map<String, String> parseUrl(String url) {

        // Null or empty input returns the immutable empty map. A malformed URL instead returns an
        // empty HashMap.
        if (TextUtils.isEmpty(url)) {
            return Collections.emptyMap();
        }

        Map<String, String> params = new HashMap<>();

        try {
            URL mUrl = new URL(url);

            String query = mUrl.getQuery();

            if (TextUtils.isEmpty(query)) {
                return Collections.emptyMap();
            }

            // Values are not URL-decoded, a value keeps everything after the first "=", and a
            // later duplicate key overwrites an earlier one. For example, "?a=1&b&a=x=y" gives
            // a→"x=y" and b→"".
            String[] subQuerys = query.split("&");

            for (String sub :
                    subQuerys) {

                int idx = sub.indexOf("=");
                // 没有 = 的参数视为空值
                if (idx < 0) {
                    params.put(sub, "");
                    continue;
                }
                String key = sub.substring(0, idx);
                String value = sub.substring(idx + 1);
                params.put(key, value);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return params;
    }
    //endregion

    private static SimpleDateFormat sdf;

    //region format
    public static String formatUTC(long time, String format){
        if(TextUtils.isEmpty(format))
            format = "yyyy-MM-dd HH:mm:ss";
        // The formatter is created once, with Locale.CHINA and the default time zone. Later calls
        // apply their own pattern to that same instance.
        if(sdf == null){
            try{
                sdf = new SimpleDateFormat(format, Locale.CHINA);
            }catch (Throwable tr){
            }

        }else {
            sdf.applyPattern(format);
        }

        // Returns "NULL" only if construction threw, for example for an invalid pattern on the
        // first call. The long is formatted as epoch milliseconds.
        return (sdf == null ? "NULL" : sdf.format(time));
    }
    //endregion

    public static boolean isNull(Object obj){
        return (obj == null);
    }

    public static boolean nonNull(Object obj){
        return (obj != null);
    }

}
