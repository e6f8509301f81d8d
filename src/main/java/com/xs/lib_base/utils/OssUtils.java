/*
 * Wraps one Alibaba Cloud OSS client for asynchronous upload, download, delete and prefix-listing
 * of objects in the bucket "xs-jiuwu". The constructor builds that client from plain-text
 * access-key credentials and an endpoint passed through ServerConfig.url. Each method then builds
 * its request and hands it to the client. The image and video helpers only build the object key
 * and delegate to the three-argument upload. Results reach the caller's callback, and only the
 * listing method blocks the calling thread until its request finishes.
 */
package com.xs.lib_base.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.xs.lib_base.config.ServerConfig;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/**
 * desc 阿里云OSS上传下载图片、视频
 */

public class OssUtils {

    /**
     * Created once in the constructor and shared by every request that this instance sends.
     */
    private OSS oss;


    public OssUtils(Context context) {
        /**
         * accessKeyId  AccessKeyID
         * accessKeySecret  AccessKeySecret
         */
        //明文模式
        final OSSPlainTextAKSKCredentialProvider credentialProvider = new
                OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        //endpoint 阿里云服务给出的地址
        oss = new OSSClient(context, ServerConfig.url("https://oss-accelerate.aliyuncs.com"), credentialProvider);
    }


    /**
     * The key becomes objectKey + "/photo/" + the file name, so "u1" with a.jpg gives
     * "u1/photo/a.jpg". The file must be non-null, because its name is read before upload checks
     * it.
     */
    public void uploadImg(File file, String objectKey, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        upload(file, objectKey + "/photo/" + file.getName(), callback);
    }

    /**
     * Same as uploadImg but under "/video/", so "u1" with b.mp4 gives "u1/video/b.mp4".
     */
    public void uploadVideo(File file, String objectKey, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        upload(file, objectKey + "/video/" + file.getName(), callback);
    }

    /**
     * Sends the file's absolute path under objectKey exactly as given, with no prefix added.
     */
    public void upload(File file, String objectKey, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        if (file != null && file.exists()) {
            // 构造一个上传请求
            PutObjectRequest put = new PutObjectRequest("xs-jiuwu", objectKey, file.getAbsolutePath());
            oss.asyncPutObject(put, callback);
        } else {
            Log.d("TestActivity", "file not exit");
            // A null or missing file is reported through onFailure with the request and both
            // exceptions null, so callback code must handle null arguments.
            callback.onFailure(null, null, null);
        }
    }

    /**
     * Same checks as the three-argument upload, with the progress listener attached to the request
     * before it is sent.
     */
    public void upload(File file, String objectKey, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback, OSSProgressCallback<PutObjectRequest> progressCallback) {
        if (file != null && file.exists()) {
            // 构造一个上传请求
            PutObjectRequest put = new PutObjectRequest("xs-jiuwu", objectKey, file.getAbsolutePath());
            put.setProgressCallback(progressCallback);
            oss.asyncPutObject(put, callback);
        } else {
            Log.d("TestActivity", "file not exit");
            callback.onFailure(null, null, null);
        }
    }

    public void downLoad(String objectKey, OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest("xs-jiuwu", objectKey);
        oss.asyncGetObject(get, callback);
    }

    public void delete(String objectKey, OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        DeleteObjectRequest request = new DeleteObjectRequest("xs-jiuwu", objectKey);
        oss.asyncDeleteObject(request, callback);
    }

    /**
     * Lists objects whose keys start with objectKey. Because it waits for the task, calling it on
     * the main thread holds the UI until the listing ends.
     */
    public void getListObjects(String objectKey, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // 构造ListObjectsRequest请求
        ListObjectsRequest listObjects = new ListObjectsRequest("xs-jiuwu");

        // 设置prefix参数来获取该前缀下的所有文件
        listObjects.setPrefix(objectKey);

        // 阻塞等待列举完成
        oss.asyncListObjects(listObjects, callback).waitUntilFinished();
    }
}
