/*
 * Drives the iOS inspection screen. It fills the phone info, base info, SKU and hardware lists
 * from the activity-scoped InspectionViewModel, and turns each device state from
 * webSocketBeanEvents into the install, connect-app or disconnect dialog. The bottom button checks
 * the connection, the install state and the SKU selection, then calls sectionsSave. When
 * saveSkuEvent turns true, its observer opens the connect-app dialog, or the disconnect dialog if
 * the phone is disconnected. That dialog's action launches ScanCodeActivity, and the scan result
 * goes to submitFunction, as a socket report does. When navigateNext turns true, the screen moves
 * on to the inspection detail screen.
 */
package com.xs.module_inspection.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.king.zxing.CameraScan
import com.xs.lib_base.ScanCodeActivity
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.adapter.BaseInfoAdapter
import com.xs.lib_commom.adapter.InspectionOptionAdapter
import com.xs.module_inspection.InspectionState
import com.xs.module_inspection.InspectionState.DisConnection
import com.xs.module_inspection.InspectionState.StartFunctionInspection
import com.xs.module_inspection.InspectionState.SubmitResultFunctionInspection
import com.xs.module_inspection.R
import com.xs.module_inspection.adapter.SkuAdapter
import com.xs.module_inspection.bean.RequestSectionSaveBean
import com.xs.module_inspection.bean.RequestSectionSaveBean.DetectData
import com.xs.module_inspection.databinding.FragmentIosInspectionBinding
import com.xs.module_inspection.dialog.FunInspectionDisconnectDialog
import com.xs.module_inspection.dialog.InspectionCancelDialog
import com.xs.module_inspection.dialog.InstallAppDialog
import com.xs.module_inspection.dialog.IosFunInspectionConnAppDialog
import com.xs.module_inspection.viewmodel.InspectionViewModel

class IosInspectionFragment : BaseFragment() {


    override fun setLayout(): Int = R.layout.fragment_ios_inspection

    private val mBinding by viewBinding<IosInspectionFragment, FragmentIosInspectionBinding> {
        FragmentIosInspectionBinding.bind(requireView())
    }
    /**
     * Scoped to the host activity, so baseInfoBean, oldSkuList and the event flags keep their
     * values while this screen navigates to device detail and back.
     */
    private val mViewModel by activityViewModels<InspectionViewModel>()
    private val installAppDialog by lazy { InstallAppDialog(requireContext()) }

    private val iosFunInspectionConnAppDialog by lazy { IosFunInspectionConnAppDialog(requireContext()) }
    private val inspectionCancelDialog by lazy { InspectionCancelDialog(requireContext()) }
    private val funInspectionDisconnectDialog by lazy {
        FunInspectionDisconnectDialog(requireContext(), true)
    }

    private val baseInfoAdapter by lazy { BaseInfoAdapter() }
    private val skuAdapter by lazy { SkuAdapter() }

    private val inspectionOptionAdapter by lazy { InspectionOptionAdapter() }

    private val cm by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Set in initView. The disconnect dialog's action launches the scanner through it.
     */
    lateinit var registerScanCode: ActivityResultLauncher<Intent>

    /**
     * Model name cached by initData and passed to the connect-app dialog each time it is shown. It
     * is empty when baseInfoBean has no model name.
     */
    var name = ""
    override fun initData() {
        name = mViewModel.baseInfoBean?.data?.model?.name ?: ""
        // Paints the install and connection labels from the latest socket state straight away, and
        // the observer in createObserver repeats this for later updates. The bottom button's click
        // handler reads these labels back, so their text also serves as state.
        mViewModel.webSocketBeanEvents.value?.let { bean ->
            mBinding.includePhoneInfo.let {
                it.tvAppInstallState.text =
                    if (bean.installStatus?.status == "Complete") getString(R.string.install) else getString(
                        R.string.uninstall
                    )
                if (bean.deviceStatus == DisConnection) {
                    it.tvConnState.text = getString(R.string.not_connect)
                    it.imageView2.setImageResource(R.drawable.img_disconnner)
                } else {
                    it.tvConnState.text = getString(R.string.connect)
                    it.imageView2.setImageResource(R.drawable.img_conn)
                }
            }

        }
        mViewModel.apply {
            //基础参数
            baseInfoBean.apply {
                if (this == null) return@apply
                baseInfoAdapter.setNewInstance(baseList)

                // The normal count comes from the filtered list, while the option adapter gets the
                // whole hardwareList. For example, 5 items with 2 abnormal show 3项 and 2项, and a
                // null list shows 0项 for both.
                val hardwareOptionList = hardwareList?.filter {
                    it.isNormal
                }
                inspectionOptionAdapter.setNewInstance(hardwareList)
                mBinding.tvNormalNum.text = "${hardwareOptionList?.size ?: 0}项"
                mBinding.tvAbnormalNum.text = "${hardwareList?.filter {
                    !it.isNormal
                }?.size ?: 0}项"


                val data = this.data.model

                mBinding.includePhoneInfo.apply {
                    //手机基础信息
                    tvDeviceName.text = data.name
                    funInspectionDisconnectDialog.setPhoneName(data.name)
                    tvImei.text = "IMEI:${data.imei}"
                    tvSerialNumber.text = "序列号:${data.macId}"
                    // Shows the value of the first skuBase entry whose itemId is "1". Indexing
                    // with [0] throws IndexOutOfBoundsException when no entry matches.
                    tvRom.text = data.skuBase.filter {
                        it.itemId == "1"
                    }[0].value

                }
            }
            skuModelBean.apply {
                if (this == null) return@apply
                // A non-empty oldSkuList holds the selection snapshotted before opening device
                // detail or before saving. It is shown again instead of freshly built defaults.
                if (oldSkuList.isNotEmpty()) {
                    skuAdapter.setNewInstance(oldSkuList)
                } else {
                    skuAdapter.setNewInstance(createDefaultSkuListData(this@IosInspectionFragment.mViewModel.baseInfoBean?.data?.model?.skuBase))
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // registerForActivityResult has to be called while the fragment is being created, so the
        // launcher is set up here. A cancelled scan changes nothing. A successful scan closes the
        // disconnect dialog and submits the scanned text, or an empty string when the extra is
        // missing.
        registerScanCode =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val str = it.data?.getStringExtra(CameraScan.SCAN_RESULT)
                    funInspectionDisconnectDialog.dismiss()
                    mViewModel.submitFunction(str ?: "")
                }
            }

        mBinding.includeCommonBottom.apply {
            btnLeft.visibility = View.GONE
            btnRight.setText(R.string.start_fun_inspection)
            btnRight.apply {
                setOnClickListener {

                    val installMsg = mBinding.includePhoneInfo.tvAppInstallState.text
                    val connMsg = mBinding.includePhoneInfo.tvConnState.text
                    // The handler acts only while the button shows the start_fun_inspection text.
                    if (btnRight.text == getString(R.string.start_fun_inspection)) {
                        // Once function results have been submitted, the SKU data is locked. The
                        // click then only navigates to the detail screen and tells the user it can
                        // no longer be changed.
                        if (mViewModel.submitFunctionEvent) {
                            mBinding.tvNormalNum.navigate(R.id.action_iosInspectionFragment_to_inspectionDetailFragment)
                            requireContext().showJWToast("已经提交无法更改")
                            return@setOnClickListener
                        }
                        //未安装app
                        if (connMsg == getString(R.string.connect) && installMsg == getString(R.string.uninstall)) {
                            // Blocks only when the phone is connected and the app is not yet
                            // installed. A disconnected phone passes this check and is handled by
                            // the disconnect dialog after saving.
                            requireContext().showJWToast("请等待App安装完成")
                            return@setOnClickListener
                        }
                        //未选择SKU项
                        if (!isSelect()) {
                            requireContext().showJWToast("请选择SKU项")
                            return@setOnClickListener
                        }
                        // All checks have passed, so the SKU selection is saved. The saveSkuEvent
                        // observer in createObserver reacts when that event turns true.
                        mViewModel.sectionsSave(createRequestSectionSaveBean())
                    }
                }
            }
        }



        mBinding.rvBaseItem.apply {
            // Base info is laid out in three columns, filled row by row.
            layoutManager = GridLayoutManager(requireContext(), 3).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = baseInfoAdapter
        }
        mBinding.rvBaseSku.apply {

            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = skuAdapter
        }
        mBinding.rvHardwareDeviceDetail.apply {

            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = inspectionOptionAdapter
        }

        mBinding.tvOpenDeviceDetail.setOnClickListener {
            // Snapshots the adapter data only the first time, so later trips to device detail keep
            // the earlier list in oldSkuList.
            if (mViewModel.oldSkuList.isEmpty())
                mViewModel.oldSkuList.addAll(skuAdapter.data)
            it.navigate(R.id.action_iosInspectionFragment_to_deviceDetailFragment)
        }

        mBinding.imageView7.setOnClickListener {
            mBinding.tvOpenDeviceDetail.performClick()
        }

        mBinding.includePhoneInfo.tvCopy.setOnClickListener {
            // Copies the IMEI as plain text, or an empty string when it is missing.
            val clipData = ClipData.newPlainText("Label", mViewModel.baseInfoBean?.data?.model?.imei?:"")
            cm.setPrimaryClip(clipData)
            requireContext().showJWToast("复制成功")
        }
        // The disconnect dialog's action opens the code scanner, and registerScanCode handles its
        // result.
        funInspectionDisconnectDialog.setAction {
            val intent = Intent(requireContext(), ScanCodeActivity::class.java)
            registerScanCode.launch(intent)
        }

        mBinding.includeTitle.apply {
            tvTitle.text = "苹果质检"
            imgBack.setOnClickListener {
                inspectionCancelDialog.show()
            }
        }
        /**
         * 返回键事件
         */
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Hardware back goes through the same path as the title back arrow, so both ask for
            // confirmation through inspectionCancelDialog. The callback is bound to
            // viewLifecycleOwner.
            override fun handleOnBackPressed() {
                mBinding.includeTitle.imgBack.performClick()
            }
        })

        inspectionCancelDialog.setAction {
            // Posts backEvent true to the activity-scoped view model, then leaves this screen.
            mViewModel.backEvent.postValue(true)
            findNavController().popBackStack()
        }
    }

    override fun createObserver() {
        mViewModel.webSocketBeanEvents.observe(viewLifecycleOwner) { bean ->
            mBinding.includePhoneInfo.let {
                it.tvAppInstallState.text =
                    if (bean.installStatus?.status == "Complete") getString(R.string.install) else getString(
                        R.string.uninstall
                    )
                if (bean.deviceStatus == DisConnection) {
                    it.tvConnState.text = getString(R.string.not_connect)
                    it.imageView2.setImageResource(R.drawable.img_disconnner)
                } else {
                    it.tvConnState.text = getString(R.string.connect)
                    it.imageView2.setImageResource(R.drawable.img_conn)
                }
            }

            // When a connected state arrives after submitFunctionEvent is set, the connect-app
            // dialog replaces the disconnect dialog. This happens before the per-state handling
            // below.
            if (bean.deviceStatus != DisConnection && mViewModel.submitFunctionEvent) {
                funInspectionDisconnectDialog.dismiss()
                iosFunInspectionConnAppDialog.setPhoneName(name)
                iosFunInspectionConnAppDialog.show()
            }
            when (bean.deviceStatus) {
                is InspectionState.InstallApp -> {//安装app
                    // Shows the install dialog only if it is not already showing and updates its
                    // progress from percentComplete, using 0 when that is missing. The dialog
                    // closes once the status reads Complete.
                    if (!installAppDialog.isShowing) installAppDialog.show()
                    installAppDialog.setProgressBar(bean.installStatus?.percentComplete ?: 0)
                    if (bean.installStatus?.status == "Complete") installAppDialog.dismiss()
                }
                //开功能质检
                StartFunctionInspection -> {
                    // Functional inspection goes ahead only after the SKU data has been saved with
                    // the bottom button. Otherwise the user is told to press that button.
                    if (mViewModel.saveSkuEvent.value == true) {
                        funInspectionDisconnectDialog.dismiss()
                        iosFunInspectionConnAppDialog.setPhoneName(name)
                        iosFunInspectionConnAppDialog.show()
                    } else {
                        requireContext().showJWToast("请点击开始功能质检提交SKU数据")
                    }
                }
                //断开连接
                DisConnection -> {
                    // A disconnect swaps dialogs only while the connect-app dialog is up. The
                    // disconnect dialog then offers the scan path.
                    if (iosFunInspectionConnAppDialog.isShowing) {
                        iosFunInspectionConnAppDialog.dismiss()

                        funInspectionDisconnectDialog.show()
                    }
                }

                SubmitResultFunctionInspection -> {
                    if (mViewModel.saveSkuEvent.value == true) {
                        iosFunInspectionConnAppDialog.setPhoneName(name)
                        iosFunInspectionConnAppDialog.show()
                        // The report from the socket goes to the same submitFunction that a
                        // scanned result uses.
                        mViewModel.submitFunction(bean.reportResult)
                    } else {
                        requireContext().showJWToast("请点击开始功能质检提交SKU数据")
                    }
                }
                else -> {

                }
            }
        }
        mViewModel.navigateNext.observe(viewLifecycleOwner) {
            if (it) {

                // Both dialogs are closed before leaving for the detail screen.
                iosFunInspectionConnAppDialog.dismiss()
                funInspectionDisconnectDialog.dismiss()
                mBinding.tvNormalNum.navigate(R.id.action_iosInspectionFragment_to_inspectionDetailFragment)
            }
        }
        mViewModel.saveSkuEvent.observe(viewLifecycleOwner) {
            // Only a true save result acts. With no socket state yet, the status counts as
            // WaitConnection, so the connect-app dialog is shown.
            if (!it) return@observe
            when (mViewModel.webSocketBeanEvents.value?.deviceStatus
                ?: InspectionState.WaitConnection) {
                DisConnection -> {
                    funInspectionDisconnectDialog.show()
                }

                else -> {
                    iosFunInspectionConnAppDialog.setPhoneName(name)
                    iosFunInspectionConnAppDialog.show()
                }
            }
        }
    }

    private fun createRequestSectionSaveBean(): RequestSectionSaveBean {
        // Uses the same first-time snapshot as the device detail link, so oldSkuList can restore
        // the submitted selection later.
        if (mViewModel.oldSkuList.isEmpty()) mViewModel.oldSkuList.addAll(skuAdapter.data)
        val detectData = mutableListOf<DetectData>()
        // Each SKU group becomes one DetectData built from its first option flagged isNormal,
        // which marks the chosen option. For example, options [A(isNormal=false), B(isNormal=true,
        // id "12")] give value B.name, valueId 12 and isNormal B.defaultNormal. A group with no
        // flagged option makes [0] throw, and each id string must parse as a Long.
        skuAdapter.data.forEach {
            detectData.add(
                DetectData(
                    isNormal = it.data.filter { it.isNormal }[0].defaultNormal,
                    itemId = it.itemId.toLong(),
                    itemName = it.itemName,
                    sectionCode = it.sectionCode,
                    sectionId = it.sectionId.toLong(),
                    value = it.data.filter { it.isNormal }[0].name,
                    valueId = it.data.filter { it.isNormal }[0].id.toLong()
                )
            )
        }

        // detectId from the view model is also converted to Long, so it must be numeric.
        return RequestSectionSaveBean(detectData,mViewModel.detectId.toLong())

    }

    /**
     * 判断是否选择完全
     */
    private fun isSelect(): Boolean {
        // Returns true when every SKU group has at least one option flagged isNormal. An empty SKU
        // list also returns true.
        return skuAdapter.data.all { item ->
            item.data.any { it.isNormal }
        }
    }

}
