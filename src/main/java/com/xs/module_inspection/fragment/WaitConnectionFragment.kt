/*
 * Shows a three-step connection progress screen for a device under inspection, and turns each
 * device status message into either an order request or a screen layout. initData clears leftover
 * state in the view model shared with the activity, initView shows the waiting layout, and
 * createObserver wires three view-model streams. A status update either builds a
 * RequestCreateOrderBean and calls createOrder, or goes through
 * viewDisplayContentByInspectionState to one of three layout methods. The createOrderSuccess value
 * then navigates to the iOS or Android inspection screen, or shows a toast. All three layout
 * methods set the same views, so the last state that arrives fully decides what is shown.
 */
package com.xs.module_inspection.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gyf.immersionbar.ImmersionBar
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.setEvent
import com.xs.lib_base.utils.showJWToast
import com.xs.module_inspection.InspectionState
import com.xs.module_inspection.R
import com.xs.module_inspection.bean.RequestCreateOrderBean
import com.xs.module_inspection.databinding.FragmentWaitConnectionBinding
import com.xs.module_inspection.viewmodel.InspectionViewModel

class WaitConnectionFragment : BaseFragment() {
    /**
     * This view model is scoped to the host activity, so lists and flags from an earlier pass
     * survive here until initData clears them.
     */
    private val mViewModel: InspectionViewModel by activityViewModels()
    private val mBinding: FragmentWaitConnectionBinding by viewBinding(FragmentWaitConnectionBinding::bind)


    override fun setLayout(): Int {
        return R.layout.fragment_wait_connection
    }

    /**
     * Empties the lists and resets the flags to false, so a new connection starts with no photos,
     * groups, SKUs, hardware data or event flags left over.
     */
    override fun initData() {
        mViewModel.oldPhotoList.clear()
        mViewModel.selectGroupDataList.clear()
        mViewModel.oldSkuList.clear()
        mViewModel.oldAndroidHardware.clear()
        mViewModel.detectState = false
        mViewModel.submitFunctionEvent = false
        mViewModel.saveSkuEvent.setEvent(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.common_background_color)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        // The back arrow finishes the whole host activity, not only this fragment.
        mBinding.includeTitle.imgBack.setOnClickListener { requireActivity().finish() }
        // The waiting layout is shown before any status message arrives.
        waitOrFailConnectionDisplayContent(true)
    }

    override fun createObserver() {
        mViewModel.webSocketBeanEvents.observe(viewLifecycleOwner) {
            // This is an exact string match, so any other deviceType value counts as Android. The
            // flag is set before the branch because the order bean and the later navigation both
            // read it. For example, "Iphone" with SuccessConnection creates no order and falls
            // through to the layout switch, which has no case for it, so the screen stays
            // unchanged.
            mViewModel.isIos = it.deviceType=="Iphone"
            // iOS devices create the order only on CreateOrder; Android also on SuccessConnection
            if (it.deviceStatus==InspectionState.CreateOrder||(!mViewModel.isIos&&it.deviceStatus==InspectionState.SuccessConnection)){
                // The detectObjectType field is 1 for iOS and 2 for everything else.
                val createOrderBean=RequestCreateOrderBean(
                    channelType = 2,
                    detectId = it.orderId.toLong(),
                    detectObjectType = if (mViewModel.isIos) 1 else 2,
                    modelId = 0,
                    manufacturerName = it.manufacturerName,
                    product = it.productType,
                    uniqueDeviceId = it.uniqueDeviceId,
                    vendorId = it.vendorId
                )
                mViewModel.createOrder(createOrderBean)
            }else{
                // Every other status only changes the layout, including statuses that have no
                // matching case there.
                viewDisplayContentByInspectionState(it.deviceStatus)
            }
        }
        mViewModel.createOrderSuccess.observe(viewLifecycleOwner){
            if (it){
                // imgFirst serves only as the view from which navigate finds its controller. The
                // destination follows the isIos value from the latest status message.
                mBinding.imgFirst.navigate(if (mViewModel.isIos) R.id.action_waitConnectionFragment_to_iosInspectionFragment else R.id.action_waitConnectionFragment_to_androidInspectionFragment)
            }else{
                // A false value leaves the current layout in place and only shows the toast.
                requireContext().showJWToast("暂不支持该机型质检")
            }
        }
        mViewModel.backEvent.observe(viewLifecycleOwner){
            // Only true resets the screen to the waiting layout; false is ignored.
            if (it){
                viewDisplayContentByInspectionState(InspectionState.WaitConnection)
            }
        }
    }


    /**
     * WaitConnection and DisConnection share one layout method through its flag, and
     * WaitTrustDevice and FailTrustDevice share another. SuccessGetInfo uses the third. Any other
     * state leaves the views untouched.
     */
    private fun viewDisplayContentByInspectionState(inspectionState: InspectionState) {
        when (inspectionState) {
            InspectionState.WaitConnection -> {
                waitOrFailConnectionDisplayContent(true)
            }

            InspectionState.WaitTrustDevice -> {
                trustDisplayContent(true)
            }

            InspectionState.FailTrustDevice -> {
                trustDisplayContent(false)

            }

            InspectionState.SuccessGetInfo -> {
                successConnectionDisplayContent()
            }

            InspectionState.DisConnection -> {
                waitOrFailConnectionDisplayContent(false)
            }

            else ->{}

        }
    }

    /**
     * isWait:correspond InspectionState.WaitConnection and InspectionState.DisConnection
     */
    private fun waitOrFailConnectionDisplayContent(isWait: Boolean) {
        // The first step is highlighted only while waiting, and both connectors stay white. The
        // error log icon appears only in the disconnected case.
        mBinding.apply {
            imgFirst.setImageResource(if (isWait) R.drawable.wait_conn_first_select else R.drawable.wait_conn_first_unselect)
            imgSecond.setImageResource(R.drawable.wait_conn_second_unselect)
            imgThirdly.setImageResource(R.drawable.wait_conn_thirdly_unselect)
            viewConn1.setBackgroundColor(resources.getColor(R.color.white))
            viewConn2.setBackgroundColor(resources.getColor(R.color.white))
            tvConnState.text = tvConnState.resources.getText(if (isWait) R.string.wait_conn else R.string.fail_conn)
            tvConnState.setTextColor(tvConnState.resources.getColor(if (isWait) R.color.trust_color else R.color.fail_color))
            tvConnHint.text = tvConnHint.resources.getText(if (isWait) R.string.wait_conn_hint else R.string.fail_conn_hint)
            tvConnHint.setTextColor(tvConnHint.resources.getColor(R.color.black))
            imgConn.setImageResource(R.drawable.fail_conn)
            imgErrorLog.visibility =if (isWait) View.GONE else View.VISIBLE
        }
    }

    private fun successConnectionDisplayContent() {
        // All three step images are selected and both connectors use conn_color, marking the final
        // stage. The error log icon is hidden.
        mBinding.apply {
            imgFirst.setImageResource(R.drawable.wait_conn_first_select)
            imgSecond.setImageResource(R.drawable.wait_conn_second_select)
            imgThirdly.setImageResource(R.drawable.wait_conn_thirdly_select)
            viewConn1.setBackgroundColor(resources.getColor(R.color.conn_color))
            viewConn2.setBackgroundColor(resources.getColor(R.color.conn_color))
            tvConnState.text = tvConnState.resources.getText(R.string.success_conn)
            tvConnState.setTextColor(tvConnState.resources.getColor(R.color.success_color))
            tvConnHint.text = tvConnHint.resources.getText(R.string.success_conn_hint)
            tvConnHint.setTextColor(tvConnHint.resources.getColor(R.color.black))
            imgConn.setImageResource(R.drawable.success_conn)
            imgErrorLog.visibility =View.GONE
        }
    }

    /**
     * trust:contains InspectionState.WaitTrustDevice and InspectionState.FailTrustDevice
     */
    private fun trustDisplayContent(trust: Boolean) {
        // Steps one and two are selected, but only the first connector is coloured. The same
        // trust_conn image is used whether trust is pending or has failed, and only the texts and
        // colours differ.
        mBinding.apply {
            imgFirst.setImageResource(R.drawable.wait_conn_first_select)
            imgSecond.setImageResource(R.drawable.wait_conn_second_select)
            imgThirdly.setImageResource(R.drawable.wait_conn_thirdly_unselect)
            viewConn1.setBackgroundColor(resources.getColor(R.color.conn_color))
            viewConn2.setBackgroundColor(resources.getColor(R.color.white))
            tvConnState.text =
                tvConnState.resources.getText(if (trust) R.string.truest_device else R.string.fail_trust)
            tvConnState.setTextColor(tvConnState.resources.getColor(if (trust) R.color.trust_color else R.color.fail_color))
            tvConnHint.text =
                tvConnHint.resources.getText(if (trust) R.string.truest_conn_hint else R.string.fail_trust_hint)
            tvConnHint.setTextColor(tvConnHint.resources.getColor(R.color.black))
            imgConn.setImageResource(R.drawable.trust_conn)
            imgErrorLog.visibility =View.GONE
        }
    }

}
