/*
 * Hosts the inspection flow. On setup it reads the stored token and user id, configures and starts
 * the relay service, and opens a SignalR hub connection whose messages are parsed and posted to
 * the shared view model; ARouter then fills the launch fields. initData reads those fields, so it
 * depends on injection having run, and uses them to choose the navigation start screen and hand
 * ids to the view model. createObserver maps view-model events to the loading dialog and toasts,
 * and restarts or closes the flow when isAgain changes.
 */
package com.xs.module_inspection

import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnectionListener
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.config.ServerConfig
import com.xs.lib_base.dialog.LoadingDialog
import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_base.utils.GsonUtils
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.isAgain
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_service.RelayService
import com.xs.lib_service.model.InitServiceData
import com.xs.module_inspection.bean.ResponsesWebSocketBean
import com.xs.module_inspection.databinding.ActivityInspectionBinding
import com.xs.module_inspection.viewmodel.InspectionViewModel
import java.net.URI

class InspectionActivity : BaseActivity() {
    /**
     * Set by the ARouter injector from intent extras of the same name; null when an extra is
     * missing.
     */
    @JvmField
    var detectId: String? = null

    @JvmField
    var history: String? = null

    @JvmField
    var prebookId: String? = null

    @JvmField
    var prebook: String? = null

    private val mBinding: ActivityInspectionBinding by viewBinding(ActivityInspectionBinding::bind)

    private val mViewModel by viewModels<InspectionViewModel>()

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Held so onDestroy can disconnect it; null before initWebSocket runs and after destroy.
     */
    private var hubConnection: WebSocketHubConnectionP2? = null

    override fun setLayoutId(): Int = R.layout.activity_inspection

    override fun onResume() {
        super.onResume()
        Log.i("TAG", "booleanExtra: " + intent.getBooleanExtra("again", false))

    }

    override fun onDestroy() {
        // Disconnected and cleared before super.onDestroy so the socket does not outlive the
        // activity.
        hubConnection?.disconnect()
        hubConnection = null
        super.onDestroy()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(com.xs.lib_base.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .hideBar(
                BarHide.FLAG_HIDE_NAVIGATION_BAR
            )//隐藏导航栏
            .init()

        val mmkvHelper = MmkvHelper.getInstance()
        val token = mmkvHelper.getObject(MmkvKey.AccessToken.name, String::class.java)
        initService()
        initWebSocket(token)
        // Runs after the socket and service start; initData later reads the fields it fills.
        ARouter.getInstance().inject(this);
    }

    private fun initWebSocket(token: String) {
        val webSocket =
            WebSocketHubConnectionP2(
                ServerConfig.url("https://dcc.example/signalR/ClientHub?access_token=$token"), null
            )
        webSocket.addListener(object : HubConnectionListener {
            override fun onConnected() {
                Log.i("TAG", "onConnected: ")
            }

            override fun onDisconnected() {

            }

            override fun onMessage(message: HubMessage?) {
                // Only the first argument of each hub message is used; a message with no arguments
                // is dropped.
                val arguments = message?.arguments?.getOrNull(0) ?: return
                val responseWebSocketBean =
                    GsonUtils.fromLocalJson(arguments.toString(), ResponsesWebSocketBean::class.java)

                // postValue works from any thread, so this callback need not run on the main
                // thread.
                mViewModel.webSocketBeanEvents.postValue(responseWebSocketBean)
            }

            override fun onError(exception: Exception?) {
                Log.i("TAG", exception?.message ?: "")
            }
        })
        hubConnection = webSocket
        webSocket.connect()
    }

    override fun initData() {
        val host =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = host.navController
        val navInflater = navController.navInflater
        val navigation = navInflater.inflate(R.xml.inspection_navigation)
        // Only the exact string "history" opens the report screen directly, with detectId handed
        // over as an empty string if missing; any other value, including null, starts at the
        // wait-connection screen.
        if (history == "history") {
            mViewModel.detectId = detectId ?: ""
            mViewModel.isHistoryJump = true

            navigation.setStartDestination(R.id.inspectionReportFragment)
        } else {
            navigation.setStartDestination(R.id.waitConnectionFragment)

        }
        // A null or empty id leaves the view model's existing prebookId and prebook unchanged.
        if (!prebookId.isNullOrEmpty()) {
            mViewModel.prebookId = prebookId!!
        }
        Log.i("TAG", "prebook")
        if (!prebook.isNullOrEmpty()) {
            mViewModel.prebook = prebook!!
        }
        Log.i("TAG", "mViewModel.prebookId: " + mViewModel.prebookId)


        // The graph is assigned last, so the view model already holds the ids when the start
        // destination is shown.
        navController.graph = navigation
    }


    override fun createObserver() {
        // ShowHintDialog events produce no action here.
        mViewModel.viewEvents.observe(this) {
            if (it == NetworkViewEvent.DismissLoadingDialog) {
                loadingDialog.cancel()
            } else if (it == NetworkViewEvent.ShowLoadingDialog) {
                loadingDialog.show()
            } else if (it is NetworkViewEvent.ShowHintDialog) {
            } else if (it is NetworkViewEvent.ShowToast) {
                showJWToast(it.message)
            }
        }
        // true restarts the flow at the wait-connection screen by rebuilding the graph; false
        // closes the activity.
        isAgain.observe(this) {
            if (it) {
                val navController =
                    Navigation.findNavController(this, R.id.fragmentContainerView)
                val navInflater = navController.navInflater
                val graph = navInflater.inflate(R.xml.inspection_navigation)
                graph.setStartDestination(R.id.waitConnectionFragment)
                navController.setGraph(graph)
            } else {
                finish()
            }
        }
    }

    private fun initService() {
        val mmkvHelper = MmkvHelper.getInstance()
        val userId = mmkvHelper.getObject(MmkvKey.UserId.name, String::class.java)
        // ot.server points the socket host at the stand-in server, whose relay port is ot.relay.port.
        val relay = URI.create(ServerConfig.url("tcp://dcc.example:6000"))

        // The relay settings go on the shared InitServiceData instance before startService, so
        // they are in place when the service is started.
        InitServiceData.getInstance()
            .setIp(relay.host)
            .setPort(Integer.getInteger("ot.relay.port", relay.port))
            .setUserId(userId.toLong())
            .setChannelId("GuBao")
            .setOpen(true)
        // The relay takes the Apple phones on the USB port with these settings.
        startService(Intent(this, RelayService::class.java))
    }
}
