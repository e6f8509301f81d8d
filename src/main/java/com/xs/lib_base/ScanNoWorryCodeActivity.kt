/*
 * Runs the same camera scanner as the plain scan screen, but without beep or vibration, and sorts
 * results by their text. onCreate sets the layout, requests the camera permission and builds the
 * scanner in initCameraScan; the torch button and onDestroy both act on that scanner.
 * onScanResultCallback checks each decoded text for the substring jiuwu. It returns false for a
 * match and true otherwise, and shows a toast when the text does not match.
 */
package com.xs.lib_base

import android.Manifest
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.config.ResolutionCameraConfig
import com.permissionx.guolindev.PermissionX
import com.xs.lib_base.databinding.ActivityScanCodeBinding
import com.xs.lib_base.utils.showJWToast

class ScanNoWorryCodeActivity : AppCompatActivity(),CameraScan.OnScanResultCallback {
    private val mBinding by viewBinding(ActivityScanCodeBinding::bind)
    /**
     * Set only in initCameraScan; onDestroy checks isInitialized before releasing, so it does not
     * throw if the field was never assigned.
     */
    private lateinit var mCameraScan: CameraScan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_code)
        ImmersionBar.with(this).apply {
            autoDarkModeEnable(true)
            transparentNavigationBar()
            init()
        }
        // Setup does not wait for the permission answer; the camera is started again once it is
        // granted, and any denial closes the screen.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted){
                    finish()
                } else if (::mCameraScan.isInitialized) {
                    mCameraScan.startCamera()
                }
            }

        initCameraScan()
        mBinding.ivFlash.setOnClickListener { toggleTorchState() }
    }

    override fun onDestroy() {
        if (::mCameraScan.isInitialized) {
            mCameraScan.release()
        }
        super.onDestroy()
    }

    /**
     * Flips the torch from its current state and mirrors the new state in the button's selected
     * flag.
     */
    private fun toggleTorchState() {
        val isTorchEnabled: Boolean = mCameraScan.isTorchEnabled
        mCameraScan.enableTorch(!isTorchEnabled)
        mBinding.ivFlash.isSelected = !isTorchEnabled
    }
    private fun initCameraScan() {
        val decodeConfig = DecodeConfig().apply {
            setHints(DecodeFormatManager.DEFAULT_HINTS)
            setSupportVerticalCode(true)
            setSupportLuminanceInvert(true)
            // 设置识别区域比例，设置的比例最终会在预览区域裁剪基于此比例的一个矩形进行扫码识别
            setAreaRectRatio(0.8f)
            // 设置是否全区域识别
            setFullAreaScan(false) // 若需实现仅扫描position显示的区域，需设置为false, 并通过setAreaRectRatio配置识别区域大小
        }



        mCameraScan = DefaultCameraScan(this, mBinding.cameraView)
        // Beep and vibration are disabled, so the only feedback this screen itself gives for a
        // scanned code is the toast in onScanResultCallback.
        mCameraScan.setPlayBeep(false)
            .setVibrate(false)
            .setCameraConfig(ResolutionCameraConfig(this)) //设置相机配置，主要是CameraConfig或者其子类
            .setNeedAutoZoom(true) // 二维码太小时可自动缩放
            .setNeedTouchZoom(true) // 多指触摸滑动对相机进行缩放
            .setDarkLightLux(45f) // 光照传感器判定光线太暗的阈值（lux）
            .setBrightLightLux(100f) // 光照传感器判定光线充足的阈值（lux）
            .bindFlashlightView(mBinding.ivFlash) // 绑定手电筒，绑定后可根据光照传感器动态显示或隐藏
            .setOnScanResultCallback(this)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig)) // 多格式分析器
            .setAnalyzeImage(true) // 是否分析图像
            .startCamera()
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // Starts as true, so a null result also returns true. The flag turns false only when the
        // text contains jiuwu: a text holding jiuwu returns false, while any other text returns
        // true after the toast.
        var isContinueScan = true
        result?.let {
            Log.i("TAG",it.text)
            if (it.text.contains("jiuwu")){
                isContinueScan = false
            }else{
                // Tells the user, in Chinese, to scan a recycler's QR code instead; the return
                // value stays true.
                showJWToast("请扫描回收商二维码")
            }
        }
        return isContinueScan
    }


}
