/*
 * Signs each request that passes through: it gathers the signed parameters into a key-sorted
 * TreeMap, adds a millisecond timeStamp, passes the map to MD5Utils.obtainSign and attaches the
 * result along with device headers. generateSignature picks the parameter source by method and
 * body type. POST form requests are signed by their fields, POST multipart requests by their URL
 * query, and everything else by its URL query. Each path rebuilds the request with its own builder
 * and sets the URL last.
 */
package com.xs.lib_commom.network;

import android.os.Build;
import android.util.Log;

import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.MD5Utils;

import java.io.IOException;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/*****
 * 请求签名
 */
public class SignatureInterceptor implements Interceptor {
    private static final String TAG = "SignatureInterceptor";
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = generateSignature(chain.request());

        return chain.proceed(request);
    }

    /**
     * Example: a POST with a FormBody signs its fields, a POST with a multipart body signs its URL
     * query, and a GET or a POST with any other body falls back to the URL query.
     */
    private Request generateSignature(Request request) {
        // 非POST请求按URL参数签名
        if (!METHOD_POST.equals(request.method()))
            return addSignatureForGet(request);

        RequestBody requestBody = request.body();

        if (requestBody instanceof FormBody) {
            return addSignatureToFormBody((FormBody) requestBody, request);
        }

        if (requestBody instanceof MultipartBody) {
            return addSignatureToMultipartBody((MultipartBody) requestBody, request);
        }

        return addSignatureForGet(request);
    }

    // 添加签名，表单参数加时间戳
    private Request addSignatureToFormBody(FormBody formBody, Request request) {
        Log.e(TAG, "addSignatureToFormBody: ");
        SortedMap<String, String> sortedMap = new TreeMap<>();
        FormBody.Builder builder = new FormBody.Builder();

        for (int i = 0; i < formBody.size(); i++) {
            String key = formBody.name(i);
            String value = formBody.value(i);
            Logger.d(TAG, "addSignatureToFormBody: sortedMap.key=" + key);
            // The TreeMap keeps keys in natural String order. A repeated field name keeps only its
            // last value for signing, while the rebuilt body still carries every copy.
            sortedMap.put(key, value);
            builder.add(key, value);
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Put after the fields, so a form field named timeStamp is replaced in the map by the
        // generated value, which matches the header sent.
        sortedMap.put("timeStamp", timeStamp);
        String sign = MD5Utils.obtainSign(sortedMap);
        Logger.d(TAG, "addSignatureToFormBody: sign=" + sign);

        return addHeader(request.newBuilder(), sign, timeStamp)
                .method(request.method(), builder.build())
                .url(request.url()) // url修改是最后操作
                .build();
    }

    // 添加签名, 文件文本参数
    private Request addSignatureToMultipartBody(MultipartBody multipartBody, Request request) {
        SortedMap<String, String> sortedMap = new TreeMap<>();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Parts are copied into a new FORM builder, so the rebuilt body is always
        // multipart/form-data; the part contents themselves are not signed.
        builder.setType(MultipartBody.FORM);

        HttpUrl httpUrl = HttpUrl.get(request.url().uri());

        // 添加GET的参数
        for (int i = 0; i < httpUrl.querySize(); i++) {
            sortedMap.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
        }

        // 复制所有分段
        List<MultipartBody.Part> parts = multipartBody.parts();
        for (MultipartBody.Part part : parts) {
            builder.addPart(part);
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());
        sortedMap.put("timeStamp", timeStamp);
        String sign = MD5Utils.obtainSign(sortedMap);
        Logger.d(TAG, "addSignatureToMultipartBody: sign=" + sign);

        return addHeader(request.newBuilder(), sign, timeStamp)
                .post(builder.build())
                .url(httpUrl) // url修改是最后操作
                .build();
    }

    private static Request addSignatureForGet(Request request) {
        SortedMap<String, String> sortedMap = new TreeMap<>();
        HttpUrl httpUrl = HttpUrl.get(request.url().uri());

        // 值为 file 的参数不参与签名
        for (int i = 0; i < httpUrl.querySize(); i++) {
            String paramValue = httpUrl.queryParameterValue(i);
            // A parameter whose value is exactly file is left out. Example: ?a=1&b=file&c=3 signs
            // a=1, c=3 and timeStamp.
            if (!"file".equals(paramValue)) {
                sortedMap.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            }
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());
        sortedMap.put("timeStamp", timeStamp);
        String sign = MD5Utils.obtainSign(sortedMap);
        Logger.d(TAG, "addSignatureForGet: sign=" + sign);
        return addHeader(request.newBuilder(), sign, timeStamp)
                .method(request.method(), request.body())
                .url(httpUrl) // url修改是最后操作
                .build();
    }

    private static Request.Builder addHeader(Request.Builder builder, String sign, String timeStamp) {
        // addHeader appends, so a request that already had one of these headers ends up carrying
        // both values.
        builder.addHeader("signature", sign)
                .addHeader("timeStamp", timeStamp)
                .addHeader("platform", "android")
                .addHeader("brand", Build.BRAND)
                .addHeader("model", Build.MODEL)
                .addHeader("SDK", String.valueOf(Build.VERSION.SDK_INT));
        return builder;
    }
}
