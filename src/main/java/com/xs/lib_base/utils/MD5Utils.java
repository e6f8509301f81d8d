/*
 * Hashes strings with MD5 and signs requests: obtainSign joins the parameters into one query-style
 * string and hashes it through encrypt.
 */
package com.xs.lib_base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * desc MD5 工具
 */
public class MD5Utils {

    /**
     * MD5 of the UTF-8 bytes, as 32 lowercase hex digits.
     */
    public static String encrypt(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as "ff"; %02x pads
                // small values, so 10 prints as "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 请求签名：参数按 key 排序后拼成 key1=value1&key2=value2，再取 MD5
     */
    public static String obtainSign(SortedMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Keys come in the map's own order, so {b=2, a=1} under natural order gives "a=1&b=2". A
        // null value is written as null.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return encrypt(sb.toString());
    }
}
