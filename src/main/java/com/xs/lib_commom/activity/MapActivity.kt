/*
 * A screen that asks for location permission, gets one device fix through LocationManager and
 * returns it together with text the user entered. initData checks for permission. A grant, either
 * already held or reported later to onRequestPermissionsResult, starts locate, whose callback
 * stores the fix through showPosition. confirm checks the name and the stored fix before it sets
 * the result and finishes.
 */
package com.xs.lib_commom.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.thirdparty.map.location.LocationManager
import com.xs.lib_base.utils.PermissionUtil
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.R

/**
 * The place picker, without a map: the user names the place and its address, the position is the
 * device's own. Answers result code 456 with the extras address, name, lat and lon (doubles).
 */
class MapActivity : BaseActivity() {
    private val permissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * The last fix passed to showPosition; it is null until one arrives or after a permission
     * denial, and confirm refuses to finish while it is null.
     */
    private var location: Location? = null

    override fun setLayoutId(): Int = R.layout.activity_map

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "选择位置"
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_confirm).setOnClickListener { confirm() }
    }

    override fun initData() {
        // Locates at once when permission is already held; otherwise the user's answer arrives in
        // onRequestPermissionsResult.
        if (PermissionUtil.checkAndRequestPermission(this, 1, permissions)) {
            locate()
        }
    }

    override fun createObserver() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either permission granted is enough, for example coarse only; denying both shows the
        // failure text and leaves location null.
        if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            locate()
        } else {
            showPosition(null)
        }
    }

    private fun locate() {
        findViewById<TextView>(R.id.tv_position).text = "定位中…"
        LocationManager(this).locate { showPosition(it) }
    }

    private fun showPosition(position: Location?) {
        location = position
        findViewById<TextView>(R.id.tv_position).text =
            if (position == null) "未能获取位置" else "纬度 ${position.latitude}，经度 ${position.longitude}"
    }

    private fun confirm() {
        val name = findViewById<EditText>(R.id.et_name).text.toString().trim()
        val address = findViewById<EditText>(R.id.et_address).text.toString().trim()
        // Copied into a local so the null check below smart-casts it to a non-null Location.
        val position = location
        // The name is checked first, so with both missing the user sees only the name prompt.
        if (name.isEmpty()) {
            showJWToast(this, "请填写地点名称")
            return
        }
        if (position == null) {
            showJWToast(this, "未能获取位置")
            return
        }
        // The address may be empty; only the name and the position are required.
        setResult(456, Intent().putExtra("address", address).putExtra("name", name)
            .putExtra("lat", position.latitude).putExtra("lon", position.longitude))
        finish()
    }
}
