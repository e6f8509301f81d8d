/*
 * Shows a paged, pull-to-refresh list of disabled goods, backed by a view model scoped to the host
 * activity. A pull or a load-more asks the view model for a page at its stored skip offset. The
 * page observer either replaces or appends rows, then stores the new offset and the total, which
 * the load-more check compares. Edit and delete taps record the tapped row in currItem, which the
 * delete dialog's action and the delete and edit-result observers read later. RefreshEvent flags
 * hold back a refresh until this page becomes visible.
 */
package com.xs.module_store.fragment.goods

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.CommonEvent
import com.xs.module_store.R
import com.xs.module_store.adapter.GoodsAdapter
import com.xs.module_store.data.GoodsItemData
import com.xs.module_store.databinding.FragmentDisableGoodsBinding
import com.xs.module_store.dialog.HintDialog
import com.xs.module_store.viewmodel.GoodsManagementViewModel
import com.xs.module_store.viewmodel.RefreshEvent

class DisableGoodsFragment : BaseFragment() {
    private val mBinding: FragmentDisableGoodsBinding by viewBinding(FragmentDisableGoodsBinding::bind)
    /**
     * Scoped to the activity, so the loaded page data and disableSkipNum outlive this fragment's
     * view and are shared with any other fragment of the same activity that uses this view model
     * type.
     */
    private val mViewModel : GoodsManagementViewModel by activityViewModels()
    val goodsAdapter : GoodsAdapter by lazy { GoodsAdapter() }
    val hintDialog : HintDialog by lazy { HintDialog(requireContext()) }
    /**
     * Set on every edit or delete tap and never cleared here, so later delete and edit-result
     * events act on the last tapped row.
     */
    var currItem : GoodsItemData? = null
    /**
     * Total taken from the latest non-empty page; load-more stops once the stored offset equals
     * it.
     */
    var allNum = 0
    var currPosition = 0
    override fun setLayout(): Int  = R.layout.fragment_disable_goods

    /**
     * A refresh requested while the page was hidden fires once, when it becomes visible. Clearing
     * the flag stops a second visit from refreshing again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.i("TAG", "setUserVisibleHint: $isVisibleToUser")
        if (isVisibleToUser && RefreshEvent.refreshDisableGoodsValue){
            RefreshEvent.refreshDisableGoodsEvent.setEvent(true)
            RefreshEvent.refreshDisableGoodsValue = false
        }
    }
    /**
     * Fetches the first page only while the activity-scoped data is still null, so a recreated
     * view reuses the data already loaded.
     */
    override fun initData() {
        if (mViewModel.disableOwnedPushBean.value == null){
            mViewModel.disableOwnedPush(0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.srlDisableStore.apply {
            setRefreshHeader(ClassicsHeader(requireContext()))
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener {
                // Offset 0 makes the page observer replace the list instead of appending to it.
                mViewModel.disableOwnedPush(0)
                mViewModel.goodsNum()
            }
            setOnLoadMoreListener {
                // Example: with allNum 25 and disableSkipNum 25 no request is made and the footer
                // just stops; with disableSkipNum 20 the next page is requested from 20.
                if (allNum == mViewModel.disableSkipNum) {
                    finishLoadMore()
                }else{
                    mViewModel.disableOwnedPush(mViewModel.disableSkipNum)
                }
            }
        }

        mBinding.rvDisableStore.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = goodsAdapter
        }

        goodsAdapter.apply {
            addChildClickViewIds(R.id.btn_sold_goods_edit,R.id.btn_sold_goods_delete)
            setOnItemChildClickListener { adapter, view, position ->
                val bean = this.data[position]
                currItem = bean
                currPosition = position
                when (view.id) {
                    R.id.btn_sold_goods_delete -> {
                        hintDialog.apply {
                            setState(HintDialog.State.DELETE)
                            show()
                        }
                    }
                    R.id.btn_sold_goods_edit -> {
                        // Goods without an inspection id open the plain publish screen. Goods with
                        // one open the quality publish screen with the inspection id and title.
                        if (bean.inspectId.isEmpty()){
                            ARouter.getInstance()
                                .build("/publish_activity/publish")
                                .withString("id",bean.goodsId)
                                .withString("fragment","DisableGoodsFragment")
                                .navigation()
                        }else{
                            ARouter.getInstance()
                                .build("/publish_activity/quality_publish")
                                .withString("detectId",bean.inspectId)
                                .withString("id",bean.goodsId)
                                .withString("deviceName",bean.title)
                                .withString("fragment","DisableGoodsFragment")
                                .navigation()
                        }
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/store_activity/detail_store")
                    .withString("goodId",goodsAdapter.data[position].goodsId)
                    .navigation()
            }
        }

        hintDialog.setAction {
            when(it) {
                // With no tapped item the action returns and nothing is deleted.
                HintDialog.State.DELETE -> mViewModel.deleteGoods(currItem?.goodsId ?: return@setAction,type = GoodsManagementViewModel.Type.Disable)
                else -> {}
            }
        }
    }

    override fun createObserver() {
        mViewModel.disableOwnedPushBean.observe(viewLifecycleOwner){
            val list = it.createGoodsListData()
            // An empty page returns early, leaving the offset and total unchanged; an empty first
            // page clears the list, and the hint shows once the list is empty.
            if (list.isEmpty()) {
                if (mViewModel.disableSkipNum == 0) goodsAdapter.setNewInstance(list) else mBinding.srlDisableStore.finishLoadMore()
                mBinding.srlDisableStore.finishRefresh()
                if (goodsAdapter.data.isEmpty()) {
                    mBinding.imgHint.visibility = View.VISIBLE
                    mBinding.tvHint.visibility = View.VISIBLE
                }
                return@observe
            }
            mBinding.imgHint.visibility = View.GONE
            mBinding.tvHint.visibility = View.GONE

            // disableSkipNum still holds the offset this page was requested with, because it is
            // updated only below. 0 means a refresh that replaces the list; any other value
            // appends a load-more page.
            if (mViewModel.disableSkipNum == 0) {
                goodsAdapter.setNewInstance(list)
                mBinding.srlDisableStore.finishRefresh()
            }else{
                goodsAdapter.addData(list)
                mBinding.srlDisableStore.finishLoadMore()
            }
            // Stored after the rows are applied, so the next load-more starts at the server-given
            // skipNum.
            mViewModel.disableSkipNum = it.data.skipNum
            allNum = it.data.number.toInt()
        }
        mViewModel.deleteDisableGoodsEvent.observe(viewLifecycleOwner){
            if (it) {
                mViewModel.goodsNum()
                // Removes the row by item, not by position, so it still works if the list has
                // shifted since the tap.
                goodsAdapter.remove(currItem?:return@observe)
                if (goodsAdapter.data.isEmpty()) {
                    mBinding.imgHint.visibility = View.VISIBLE
                    mBinding.tvHint.visibility = View.VISIBLE
                }
            }
        }
        RefreshEvent.refreshDisableGoodsEvent.observe(viewLifecycleOwner){
            if (it){
                mBinding.srlDisableStore.autoRefresh()
            }
        }
        // After an edit, this list refreshes itself and raises the publish-goods refresh flag. JW
        // edits also raise the JW flag.
        CommonEvent.disableGoodsFragmentEvent.observe(viewLifecycleOwner){
            mBinding.srlDisableStore.autoRefresh()
            if (it == CommonEvent.GoodsEditEnum.JW){
                RefreshEvent.refreshJWPublishGoodsValue = true
            }
            RefreshEvent.refreshPublishGoodsValue = true
            // The item is removed only when an earlier edit tap set currItem.
            currItem?.let { item -> goodsAdapter.remove(item) }

        }
    }

}
