/*
 * Runs the Android inspection step: it shows a list of SKU rows and a list of hardware rows, and
 * it checks that every row has a chosen option before it saves the sections. After a save, the
 * saveSkuEvent observer opens the disconnect dialog. Its action launches a code scanner, and the
 * scanned value goes to submitFunction. When navigateNext emits true, the dialog closes and the
 * screen moves to the detail fragment. All state sits in the activity-scoped InspectionViewModel,
 * including cached copies of both lists, so earlier choices come back when the user returns to
 * this screen.
 */
package com.xs.module_inspection.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.king.zxing.CameraScan
import com.xs.lib_base.ScanCodeActivity
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.module_inspection.R
import com.xs.module_inspection.adapter.SkuAdapter
import com.xs.module_inspection.bean.RequestSectionSaveBean
import com.xs.module_inspection.databinding.FragmentAndroidInspectionBinding
import com.xs.module_inspection.dialog.FunInspectionDisconnectDialog
import com.xs.module_inspection.dialog.InspectionCancelDialog
import com.xs.module_inspection.viewmodel.InspectionViewModel

class AndroidInspectionFragment : BaseFragment() {
    private val mBinding by viewBindingFragment(FragmentAndroidInspectionBinding::bind)
    /**
     * Scoped to the activity, so the cached lists and event flags are shared with the detail
     * fragment and survive navigation away from and back to this screen.
     */
    private val mViewModel by activityViewModels<InspectionViewModel>()

    //sku
    private val skuAdapter by lazy { SkuAdapter() }

    //硬件
    private val hardwareAdapter by lazy { SkuAdapter() }

    //注册扫描码获取码值
    lateinit var registerScanCode: ActivityResultLauncher<Intent>

    //功能检测传码弹窗
    private val funInspectionDisconnectDialog by lazy {
        // Built lazily on first access through requireContext(), so the first access must happen
        // while the fragment is attached.
        FunInspectionDisconnectDialog(requireContext(), false)
    }

    //质检取消弹窗
    private val inspectionCancelDialog by lazy {
        InspectionCancelDialog(requireContext())
    }

    override fun setLayout(): Int {
        return R.layout.fragment_android_inspection
    }

    override fun initData() {
        // If baseInfoBean is null, neither the device name nor the dialog's phone name is set.
        mViewModel.baseInfoBean?.let {
            val model = it.data.model
            mBinding.tvDeviceName.text = model.name

            funInspectionDisconnectDialog.setPhoneName(model.name)
        }

        //旧的数据
        if (!mViewModel.oldSkuList.isNullOrEmpty() && !mViewModel.oldAndroidHardware.isNullOrEmpty()) {
            skuAdapter.setNewInstance(mViewModel.oldSkuList)
            hardwareAdapter.setNewInstance(mViewModel.oldAndroidHardware)
            return
        }


        // Without a cache, SKU rows are built fresh from skuModelBean, using the model's skuBase.
        mViewModel.skuModelBean?.let {
            skuAdapter.setNewInstance(
                it.createDefaultSkuListData(
                    mViewModel.baseInfoBean?.data?.model?.skuBase
                )
            )
        }
        // Hardware rows are not set here; the adapter is filled when defaultHardwareList emits in
        // createObserver.
        mViewModel.hardwareDetectSections()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeCommonBottom.apply {
            btnLeft.visibility = View.GONE
            btnRight.text = getString(R.string.start_fun_inspection)

            btnRight.setOnClickListener {
                if (btnRight.text == getString(R.string.start_fun_inspection)) {
                    if (!isSkuSelect()) {
                        showJWToast(requireContext(), "请选择SKU项")
                        return@setOnClickListener
                    }
                    mViewModel.sectionsSave(createRequestSectionSaveBean())
                }
            }
        }

        //注册结果
        registerScanCode = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reads the scanner's result extra; if the intent or the extra is missing,
                // submitFunction receives an empty string.
                val scanResult = result.data?.getStringExtra(CameraScan.SCAN_RESULT)
                //关闭弹窗
                funInspectionDisconnectDialog.dismiss()
                // The dialog is dismissed before submitting, so it is no longer showing when the
                // result is handled.
                mViewModel.submitFunction(scanResult ?: "")
            }
        }
        mBinding.includeCommonBottom.apply {
            btnLeft.visibility = View.GONE
            btnRight.text = getString(R.string.start_fun_inspection)

            btnRight.setOnClickListener {
                if (btnRight.text == getString(R.string.start_fun_inspection)) {
                    // Once the function result is submitted, the button only navigates to the
                    // detail screen and shows a toast that the submission can't be changed;
                    // nothing is saved again.
                    if (mViewModel.submitFunctionEvent) {
                        mBinding.cl.navigate(
                            R.id.action_androidInspectionFragment_to_inspectionDetailFragment
                        )
                        showJWToast(requireContext(), "已经提交无法更改")
                        return@setOnClickListener
                    }

                    // SKU rows are checked before hardware rows, so only the first missing group
                    // is reported.
                    if (!isSkuSelect()) {
                        showJWToast(requireContext(), "请选择SKU项")
                        return@setOnClickListener
                    }
                    if (!isHardwareSelect()) {
                        showJWToast(requireContext(), "请选择硬件项")
                        return@setOnClickListener
                    }
                    mViewModel.sectionsSave(createRequestSectionSaveBean())
                }
            }
        }

        mBinding.apply {
            rvBaseSku.apply {
                layoutManager = LinearLayoutManager(this.context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = skuAdapter
            }
            rvBaseItem.apply {
                layoutManager = LinearLayoutManager(this.context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = hardwareAdapter
            }
            //导航标题
            includeTitle.apply {
                // The title is fixed to the Chinese text for "Android inspection".
                tvTitle.text = "安卓质检"
                //返回事件
                imgBack.setOnClickListener {
                    // Every exit path goes through this confirmation dialog rather than leaving
                    // directly.
                    inspectionCancelDialog.show()
                }
            }

        }

        //返回事件
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Routes the system back button through the same handler as the title's back
                    // icon; the callback is tied to viewLifecycleOwner, so it is removed when the
                    // view is destroyed.
                    mBinding.includeTitle.imgBack.performClick()
                }
            })

        //弹窗的确定事件
        inspectionCancelDialog.apply {
            setAction {
                // The event is posted before popping, so observers receive the back signal on the
                // main thread after the pop.
                mViewModel.backEvent.postValue(true)
                //返回上一级
                findNavController().popBackStack()
            }
        }

        //断开传码事件
        funInspectionDisconnectDialog.apply {
            setAction {
                //扫码传码
                registerScanCode.launch(Intent(requireContext(), ScanCodeActivity::class.java))
            }
        }
    }

    override fun createObserver() {
        //sku
        mViewModel.saveSkuEvent.observe(viewLifecycleOwner) {
            // A successful section save opens the disconnect dialog, which starts the
            // scan-and-submit part of the flow.
            if (it) {
                //手机断开传码弹窗
                funInspectionDisconnectDialog.show()
            }
        }

        //硬件
        mViewModel.defaultHardwareList.observe(viewLifecycleOwner) {
            hardwareAdapter.setNewInstance(it)
        }

        //导航
        mViewModel.navigateNext.observe(viewLifecycleOwner) {
            // This is the end of the flow: the dialog is closed and the screen moves on to the
            // detail fragment.
            if (it) {
                //关闭传码弹窗
                funInspectionDisconnectDialog.dismiss()
                mBinding.tvDeviceName.navigate(
                    R.id.action_androidInspectionFragment_to_inspectionDetailFragment
                )
            }
        }
    }

    /**
     * sku是否选择了的
     */
    private fun isSkuSelect(): Boolean {
        // Every row needs at least one option with isNormal. For example, rows
        // [[false,true],[false,false]] give false. An empty adapter gives true, because all() is
        // true on an empty list.
        return skuAdapter.data.all {
            it.data.any { it1 -> it1.isNormal }
        }
    }

    /**
     * 硬件是否选择了的
     */
    private fun isHardwareSelect(): Boolean {
        return hardwareAdapter.data.all { item ->
            item.data.any {
                it.isNormal
            }
        }
    }

    /**
     * 创建请求赋值
     */
    private fun createRequestSectionSaveBean(): RequestSectionSaveBean {
        // Caches the adapters' row objects only on the first save; these are references, so later
        // selection changes on the same objects show up in the cache that initData restores.
        if (mViewModel.oldSkuList.isNullOrEmpty()) {
            mViewModel.oldSkuList.addAll(skuAdapter.data)
        }
        if (mViewModel.oldAndroidHardware.isNullOrEmpty()) {
            mViewModel.oldAndroidHardware.addAll(hardwareAdapter.data)
        }
        val list = mutableListOf<RequestSectionSaveBean.DetectData>()

        // Takes the first option marked isNormal in each row; this relies on the select checks
        // having passed, so the filter result is not empty.
        skuAdapter.data.forEach {
            val itemData = it.data.filter { itemData ->
                itemData.isNormal
            }[0]
            list.add(
                RequestSectionSaveBean.DetectData(
                    itemData.defaultNormal,
                    it.itemId.toLong(),
                    it.itemName,
                    it.sectionCode,
                    it.sectionId.toLong(),
                    itemData.name,
                    itemData.id.toLong()
                )
            )
        }

        hardwareAdapter.data.forEach {
            val itemData = it.data.filter { itemData ->
                itemData.isNormal
            }[0]
            list.add(
                RequestSectionSaveBean.DetectData(
                    itemData.defaultNormal,
                    it.itemId.toLong(),
                    it.itemName,
                    it.sectionCode,
                    it.sectionId.toLong(),
                    itemData.name,
                    itemData.id.toLong()
                )
            )
        }

        // Sends the SKU and hardware entries together in one list, in adapter order, with detectId
        // converted to Long.
        return RequestSectionSaveBean(list, mViewModel.detectId.toLong())
    }
}
