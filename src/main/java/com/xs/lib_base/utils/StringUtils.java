/*
 * Removes trailing zeros, and then a dot left dangling, from decimal strings. Both methods apply
 * the same two regex steps.
 */
package com.xs.lib_base.utils;

/**
 * desc 字符串工具
 */

public class StringUtils {

    // 去掉小数末尾多余的0和点
    public static String subZeroAndDot(String s) {
        // Runs only when a dot follows the first character, so "100" keeps its zeros. "2.00"
        // becomes "2." and then "2"; a null s throws.
        if (s.indexOf(".") > 0) {
            //去掉多余的0
            s = s.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    // 去点末尾0
    public static String DeleteZero(String s) {
        if (s.indexOf(".") > 0) {
            //去掉多余的0
            s = s.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }

        return s;
    }
}
