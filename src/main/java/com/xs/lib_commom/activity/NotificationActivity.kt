/*
 * Shows one notification loaded through NotificationViewModel. initData passes the notificationId
 * extra to the view model, and createObserver fills the title and content views each time
 * notificationData emits.
 */
package com.xs.lib_commom.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_commom.R
import com.xs.lib_commom.viewmodel.NotificationViewModel

/**
 * A notification or agreement text, by the "notificationId" extra: its title in the title
 * bar, its content below.
 */
class NotificationActivity : BaseActivity() {
    private val mViewModel: NotificationViewModel by viewModels()

    override fun setLayoutId(): Int = R.layout.activity_notification

    override fun initView() {
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
    }

    override fun initData() {
        // A missing extra is sent as an empty id rather than skipping the request.
        mViewModel.getNotification(intent.getStringExtra("notificationId") ?: "")
    }

    override fun createObserver() {
        mViewModel.notificationData.observe(this) {
            findViewById<TextView>(R.id.tv_title).text = it.title
            findViewById<TextView>(R.id.tv_content).text = it.content
        }
    }
}
