/*
 * Kotlin extension helpers for navigation, toasts, colors, main-thread dispatch, phone-number
 * checks, debounced clicks, camera capture intents and saving images. Each @JvmName top-level
 * function delegates to its matching extension; the distinct JVM name avoids a signature clash
 * with that extension. Both clickNoRepeat overloads share one top-level timestamp, so a click
 * accepted on any view suppresses clicks everywhere for the interval.
 */
package com.xs.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import com.xs.lib_base.view.JWNormalToast
import com.xs.lib_base.view.JWToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Timestamp of the last accepted click, shared by both clickNoRepeat overloads; 0 means none has
 * been accepted yet.
 */
var lastClickTime: Long = 0

val isAgain = SingleLiveEvent<Boolean>()
val isPublishAgain = SingleLiveEvent<Boolean>()

/**
 * 基于当前View路由跳转
 */
fun View.navigate(resId: Int) = Navigation.findNavController(this).navigate(resId)

/**
 * 基于指定View路由跳转
 */
@JvmName("navigateOf")
fun navigate(view: View, resId: Int) = view.navigate(resId)

/**
 * 基于当前View路由跳转
 * @param args 参数
 */
fun View.navigate(resId: Int, args: Bundle) = Navigation.findNavController(this).navigate(resId, args)

/**
 * JWToast
 * @param time 显示时长
 */
fun Context.showJWToast(content:String, time: Int = 0) = JWToast.showToast(this, content, time)

/**
 * JWToast
 */
fun showJWToast(context: Context, content: String) = context.showJWToast(content)

/**
 * JWToast
 * @param time 显示时长
 */
fun Context.showErrorHintToast(content:String, time: Int = 0) = JWToast.showToast(this, content, time)

/**
 * JWToast
 */
fun showErrorHintToast(context: Context, content: String) = context.showErrorHintToast(content)


/**
 * JWNormalToast
 * @param time 显示时长
 */
fun Context.showNormalToast(content:String, time: Int = 0) = JWNormalToast.showToast(this, content, time)


/**
 * 获取资源颜色的扩展函数
 */
fun Context.getResColor(resId: Int): Int{
    return resources.getColor(resId)
}

/**
 * 获取资源颜色
 */
@JvmName("getResColorOf")
fun getResColor(context: Context, resId: Int): Int = context.getResColor(resId)

/**
 * 协程切换到指定线程的扩展函数
 * @param duration 延迟时间 用于发送给主线程更新ui
 * @param action 需要执行的代码
 */
fun LifecycleCoroutineScope.runUi(duration: Long = 0, action: () -> Unit){
    // If this lifecycle scope is cancelled during the delay, the action never runs; a duration of
    // 0 or less skips the wait.
    this.launch {
        delay(duration)
        withContext(Dispatchers.Main){
            action.invoke()
        }
    }
}

/**
 * 验证手机号码
 */
fun String.isCellphone() : Boolean {
    // Exactly 11 digits starting with 1, tested against the whole string: "13800138000" matches,
    // while a 10-digit "1380013800" fails.
    val str = "^(1)\\d{10}$"
    val p= Pattern.compile(str)
    val m=p.matcher(this)
    return m.matches()
}

/**
 * 验证手机号码
 */
@JvmName("isCellphoneOf")
fun isCellphone(str: String): Boolean = str.isCellphone()

/**
 * 扩展防抖点击方法
 * @param interval 时间间隔
 * @param action 点击回调
 */
fun View.clickNoRepeat(interval: Long = 1000, action: (View) -> Unit) {
    //  在 View.onClick 中插入代码
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        //  如果小于设定时间，则不允许点击
        if (lastClickTime != 0L && currentTime - lastClickTime < interval) {
            // With the default 1000 ms, a click at 5000 passes, one at 5600 is dropped here
            // without moving the timestamp, and one at 6000 passes because 1000 is not below the
            // interval.
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action.invoke(it)
    }
}

/**
 * 扩展防抖点击函数
 * @param interval 时间间隔
 */
fun clickNoRepeat(interval: Long = 1000): Boolean {
    // Returns true and records the time when a handler may proceed, or false to ignore it.
    val currentTime = System.currentTimeMillis()
    //  如果小于设定时间，则不允许点击
    if (lastClickTime != 0L && currentTime - lastClickTime < interval) {
        return false
    }
    lastClickTime = currentTime
    return true
}

/**
 * MutableLiveData 实现 LiveData
 */
fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>

/**
 * view的density值
 */
fun View.density(): Float {
    return resources.displayMetrics.density
}

/**
 * view的density值
 */
@JvmName("densityOf")
fun density(view: View): Float = view.density()


/**
 * 构建拍照Intent，输出到photoFile并给可处理的相机应用授予读写权限
 */
fun goImeiTakePicture(activity: Activity, photoFile: File): Intent {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    val cameraPackageManager: PackageManager = activity.packageManager
    // The authority must match a FileProvider declared in the manifest, and photoFile must lie
    // under its configured paths, or getUriForFile throws IllegalArgumentException.
    val uri: Uri = FileProvider.getUriForFile(
        activity.applicationContext,
        "com.xs.ot_android.fileprovider",
        photoFile
    )
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    // Every activity that can handle the capture intent gets read and write access to the URI, so
    // whichever camera app runs can write the photo; the caller launches the returned intent.
    val resInfoList = cameraPackageManager.queryIntentActivities(
        intent,
        PackageManager.MATCH_DEFAULT_ONLY
    )
    for (info in resInfoList) {
        val packageName = info.activityInfo.packageName
        activity.grantUriPermission(
            packageName,
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }
    return intent
}

fun Bitmap.bmpToByteArray(needRecycle: Boolean): ByteArray {
    val output = ByteArrayOutputStream()
    // PNG is lossless, so the quality value is ignored; compressing before recycle keeps the
    // pixels readable.
    compress(Bitmap.CompressFormat.PNG, 100, output)
    if (needRecycle) {
        recycle()
    }
    val result = output.toByteArray()
    try {
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

@JvmName("bmpToByteArrayOf")
fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray = bitmap.bmpToByteArray(needRecycle)

fun Context.saveImageToGallery(imgBytes: ByteArray): File {
    // Built under the public external storage root rather than an app-specific folder; the result
    // of mkdirs is not checked.
    val appDir = File(
        Environment.getExternalStorageDirectory().toString() + File.separator
                + Environment.DIRECTORY_PICTURES
    )
    if (!appDir.exists()) {
        appDir.mkdirs()
    }
    // A name based on the millisecond clock; a second save in the same millisecond gets the same
    // name and overwrites the first file.
    val fileName = System.currentTimeMillis().toString() + ".jpg"
    val file = File(appDir, fileName)
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        fos.write(imgBytes)
        fos.flush()
        // 最后通知图库更新
        val uri: Uri = Uri.fromFile(file)
        // The media scanner broadcast makes the file visible to gallery apps.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    } catch (e: IOException) {
        // The File is still returned after an IOException, so the result alone does not show
        // whether the bytes were written.
        e.printStackTrace()
    } finally {
        try {
            // fos is still null if opening the stream failed, and ?. then skips close.
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return file
}

@JvmName("saveImageToGalleryOf")
fun saveImageToGallery(context: Context, imgBytes: ByteArray): File = context.saveImageToGallery(imgBytes)
