/*
 * Fills the inspection result screen from the activity-scoped InspectionViewModel and wires its
 * buttons and navigation. The lazily created adapters are shared by initView, which attaches them
 * to their RecyclerViews, and by initData, which loads them with lists built from
 * inspectionDetailBean and writes the normal and abnormal count labels. The phone-info header
 * shows the device name, IMEI, serial number and connection state. initData sets the connection
 * state from the latest websocket event, and createObserver keeps it current as new events arrive.
 * Back handling, report generation, the recycle-price page and the device detail page all start
 * from listeners set in initView.
 */
package com.xs.module_inspection.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.setEvent
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.adapter.BaseInfoAdapter
import com.xs.lib_commom.adapter.InspectionOptionAdapter
import com.xs.lib_commom.adapter.PicturesAdapter
import com.xs.module_inspection.InspectionState
import com.xs.module_inspection.R
import com.xs.module_inspection.databinding.FragmentResultBinding
import com.xs.module_inspection.viewmodel.InspectionViewModel

class ResultFragment : BaseFragment() {
    private val mBinding: FragmentResultBinding by viewBinding()
    /**
     * activityViewModels gives every fragment of the hosting activity the same instance, so this
     * screen reads what the earlier inspection steps stored there.
     */
    private val mViewModel: InspectionViewModel by activityViewModels()
    private val baseInfoAdapter by lazy {
        BaseInfoAdapter()
    }
    /**
     * Three separate InspectionOptionAdapter instances are kept, one each for hardware, function
     * and picture options, because each RecyclerView needs its own adapter and data list.
     */
    private val inspectionOptionAdapter by lazy {
        InspectionOptionAdapter()
    }
    private val functionAdapter by lazy {
        InspectionOptionAdapter()
    }
    private val picturesAdapter by lazy {
        PicturesAdapter()
    }
    private val pictureOptionAdapter by lazy {
        InspectionOptionAdapter()
    }
    /**
     * Lazy, so requireContext is only called on the first copy click, when the fragment is
     * attached.
     */
    private val cm by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun setLayout(): Int = R.layout.fragment_result

    /**
     * When inspectionDetailBean is null, the whole list and count block is skipped. The connection
     * header and qualityTest below still run.
     */
    override fun initData() {
        val inspectionDetailBean = mViewModel.inspectionDetailBean
        if (inspectionDetailBean != null) {
            val functionList = inspectionDetailBean.createDefaultFunctionListData()
            // Only normal hardware items are kept, and their number becomes the normal label. For
            // example, 10 items with 2 abnormal show "8项".
            val harddwareList =
                inspectionDetailBean.createDefaultHardwareListData().filter { it.isNormal }
            baseInfoAdapter.setNewInstance(mViewModel.inspectionDetailBean?.createDefaultBaseListData())
            functionAdapter.setNewInstance(functionList)
            picturesAdapter.setNewInstance(inspectionDetailBean.createDefaultPictureListData())
            pictureOptionAdapter.setNewInstance(inspectionDetailBean.createDefaultPictureOptionListData())
            // The hardware list shows the full unfiltered hardware list, with abnormal items
            // included.
            inspectionOptionAdapter.setNewInstance(inspectionDetailBean.createDefaultHardwareListData())
            mBinding.tvNormalNum.text = harddwareList.size.toString() + "项"
            // The abnormal count comes from the view model's hardwareList, not from the detail
            // bean. A null list shows "0项".
            mBinding.tvAbnormalNum.text = "${mViewModel.hardwareList?.count { !it.isNormal } ?: 0}项"
            val deviceInfoBean = inspectionDetailBean.data.model
            mBinding.includePhoneInfo.apply {
                val appInstallState = R.string.install
                // The install label is fixed. The connection label depends only on whether the
                // last install status equals "Complete". A null event or status picks
                // R.string.connect. The block below overwrites this label when an event exists.
                val deviceState = if (mViewModel.webSocketBeanEvents.value?.installStatus?.status == "Complete") {
                    R.string.not_connect
                } else {
                    R.string.connect
                }
                tvAppInstallState.setText(appInstallState)
                tvConnState.setText(deviceState)
                tvDeviceName.text = deviceInfoBean.name
                // INVISIBLE rather than GONE hides the IMEI and its copy button while keeping
                // their space in the layout.
                if ((deviceInfoBean.imei.isEmpty())) {
                    tvImei.visibility = View.INVISIBLE
                    tvCopy.visibility = View.INVISIBLE
                } else {
                    tvImei.visibility = View.VISIBLE
                    tvCopy.visibility = View.VISIBLE
                    tvImei.text = "IMEI:${deviceInfoBean.imei}"
                }
                tvSerialNumber.text = "序列号:${deviceInfoBean.macId}"
                // Non-iOS devices hide the ROM line, the device detail link and imageView7, whose
                // click is forwarded to that link. When no compare item matches, tvRom is given
                // null and shows empty.
                if (!mViewModel.isIos) {
                    tvRom.visibility = View.GONE
                    mBinding.tvOpenDeviceDetail.visibility = View.GONE
                    mBinding.imageView7.visibility = View.GONE
                } else {
                    // Shows the first matching compare item's readValue, or nothing when no
                    // compare item has this code.
                    tvRom.text =
                        inspectionDetailBean.data.compareItems.filter { it ->
                            it.itemCode == "Sys_TotalDiskCapacity"
                        }.firstOrNull()?.readValue
                }
            }
            // Each function item lands in exactly one of the two counts, so the counts always add
            // up to functionList.size.
            val funNormalCount = functionList.count { bean ->
                bean.isNormal
            }
            val funAbnormalCount = functionList.count { bean ->
                !bean.isNormal
            }
            // These counts read back the list just handed to pictureOptionAdapter above, so they
            // must come after its setNewInstance call.
            val pictureOptionNormalCount =
                pictureOptionAdapter.data.count { bean ->
                    bean.isNormal
                }
            val pictureOptionAbnormalCount =
                pictureOptionAdapter.data.count { bean ->
                    !bean.isNormal
                }
            mBinding.tvPictureNormalNum.text = "$pictureOptionNormalCount 项"
            mBinding.tvPictureAbnormalNum.text = "$pictureOptionAbnormalCount 项"
            mBinding.tvFunctionNormalNum.text = "$funNormalCount 项"
            mBinding.tvFunctionAbnormalNum.text = "$funAbnormalCount 项"
        }
        // Runs whether or not the detail bean exists. It replaces the connection label set above
        // with one based on deviceStatus, and it also sets the matching icon.
        val value = mViewModel.webSocketBeanEvents.value
        if (value != null) {
            mBinding.includePhoneInfo.apply {
                if (value.deviceStatus == InspectionState.DisConnection) {
                    tvConnState.text = getString(R.string.not_connect)
                    imageView2.setImageResource(R.drawable.img_disconnner)
                } else {
                    tvConnState.text = getString(R.string.connect)
                    imageView2.setImageResource(R.drawable.img_conn)
                }
            }
        }
        // The quality test request is made only when a prebookId is present.
        if (mViewModel.prebookId.isNotEmpty()) {
            mViewModel.qualityTest()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the IMEI from baseInfoBean rather than from the detail bean used for the
        // displayed text. A missing IMEI copies an empty string.
        mBinding.includePhoneInfo.tvCopy.setOnClickListener {
            val clipData = ClipData.newPlainText("Label", mViewModel.baseInfoBean?.data?.model?.imei ?: "")
            cm.setPrimaryClip(clipData)
            requireContext().showJWToast("复制成功")
        }
        mBinding.rvBaseItem.apply {
            // Base info items are laid out three per row.
            layoutManager = GridLayoutManager(requireContext(), 3).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            adapter = baseInfoAdapter
        }
        mBinding.rvHardwareDeviceDetail.apply {
            layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = inspectionOptionAdapter
        }
        mBinding.rvFunctionDetail.apply {
            layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = functionAdapter
        }
        // Pictures scroll sideways in a single row. The other lists scroll vertically.
        mBinding.rvPictures.apply {
            layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            adapter = picturesAdapter
        }
        mBinding.rvPictureOption.apply {
            layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = pictureOptionAdapter
        }
        mBinding.apply {
            includeTitle.apply {
                tvTitle.text = "质检结果"
                imgBack.setOnClickListener {
                    // With an empty prebook, the back stack is popped to waitConnectionFragment,
                    // which stays on the stack because inclusive is false. backEvent is then set
                    // to true. Otherwise the whole activity is finished.
                    if (mViewModel.prebook.isEmpty()) {
                        findNavController().popBackStack(R.id.waitConnectionFragment, false)
                        setEvent(mViewModel.backEvent, true)
                    } else {
                        requireActivity().finish()
                    }
                }
            }
            includeCommonBottom.apply {
                btnLeft.text = "生成验机报告"
                btnRight.text = "查看回收价"
                btnRight.setOnClickListener {
                    val deviceName =
                        mViewModel.inspectionDetailBean?.data?.model?.name ?: ""
                    // Opens the publish route by path, passing the device name (empty when
                    // unknown) and the view model's detectId.
                    ARouter.getInstance()
                        .build("/publish_activity/quality_publish")
                        .withString("deviceName", deviceName)
                        .withString("detectId", mViewModel.detectId)
                        .navigation()
                }
                btnLeft.setOnClickListener {
                    navigate(
                        it,
                        R.id.action_resultFragment_to_inspectionReportFragment
                    )
                }
            }
            tvOpenDeviceDetail.setOnClickListener {
                navigate(
                    it,
                    R.id.action_resultFragment_to_deviceDetailFragment
                )
            }
        }
        // System back behaves like the title bar's back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner, so the callback is removed when this fragment's
            // view is destroyed.
            mBinding.includeTitle.imgBack.performClick()
        }
        mBinding.imageView7.setOnClickListener {
            mBinding.tvOpenDeviceDetail.performClick()
        }
    }

    /**
     * Uses the same DisConnection test as initData for the label and icon. Because it observes
     * with viewLifecycleOwner, LiveData also redelivers the latest event when the view becomes
     * active.
     */
    override fun createObserver() {
        mViewModel.webSocketBeanEvents.observe(viewLifecycleOwner) {
            mBinding.includePhoneInfo.apply {
                if (it.deviceStatus == InspectionState.DisConnection) {
                    tvConnState.text = getString(R.string.not_connect)
                    imageView2.setImageResource(R.drawable.img_disconnner)
                } else {
                    tvConnState.text = getString(R.string.connect)
                    imageView2.setImageResource(R.drawable.img_conn)
                }
            }
        }
    }
}
