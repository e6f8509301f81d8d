/*
 * Shows the sold-down goods list in a pull-to-refresh RecyclerView and pages through it using the
 * activity-scoped view model's stored offset. Refresh and load-more call soldDownPush with 0 or
 * that offset. The soldDownOwnedPushBean observer then replaces or appends the list and saves the
 * next offset and total. Item buttons open a shared delete dialog or route to a republish screen,
 * and each tap stores the item in currItem so later callbacks know which row to remove.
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
import com.xs.module_store.databinding.FragmentSoldDownGoodsBinding
import com.xs.module_store.dialog.HintDialog
import com.xs.module_store.viewmodel.GoodsManagementViewModel
import com.xs.module_store.viewmodel.RefreshEvent

class SoldDownGoodsFragment : BaseFragment() {

    /**
     * Item whose button was tapped last. The delete dialog action and the observers read it later,
     * and nothing clears it after removal.
     */
    var currItem: GoodsItemData? = null
    private val mBinding by viewBinding(FragmentSoldDownGoodsBinding::bind)
    private val mViewModel: GoodsManagementViewModel by activityViewModels()
    val goodsAdapter: GoodsAdapter by lazy {
        GoodsAdapter()
    }
    /**
     * Total from the last page response. Load-more stops once the view model offset equals it;
     * before any response both can be 0, so load-more just finishes.
     */
    var allNum = 0
    val deleteHintDialog: HintDialog by lazy {
        HintDialog(requireContext())
    }

    override fun setLayout(): Int {
        return R.layout.fragment_sold_down_goods
    }

    /**
     * A pending refresh flag is used only when the page becomes visible. It fires the refresh
     * event, which the observer below turns into autoRefresh, and is then cleared so it runs once.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.i("TAG", "setUserVisibleHint: $isVisibleToUser")
        if (isVisibleToUser && RefreshEvent.refreshSoldGoodsValue) {
            RefreshEvent.refreshSoldGoodsEvent.setEvent(true)
            RefreshEvent.refreshSoldGoodsValue = false
        }
    }

    override fun initData() {
        // Fetches the first page only when the shared view model has no response yet, so a
        // recreated fragment reuses the existing data.
        if(mViewModel.soldDownOwnedPushBean.value ==null){
            mViewModel.soldDownPush(0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.apply {
            srlSoldDownStore.apply {
                setRefreshHeader(ClassicsHeader(requireContext()))
                setRefreshFooter(ClassicsFooter(requireContext()))
                setOnRefreshListener {
                    // A refresh restarts from offset 0 and also asks for the goods count again.
                    mViewModel.soldDownPush(0)
                    mViewModel.goodsNum()
                }
                setOnLoadMoreListener {
                    // Example: with total 25 and offset 25 everything is loaded, so the footer
                    // just finishes; with offset 20 the next request starts at 20.
                    if (allNum == mViewModel.soldSkipNum) {
                        finishLoadMore()
                    } else {
                        mViewModel.soldDownPush(mViewModel.soldSkipNum)
                    }
                }
            }
            rvSoldDownStore.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = goodsAdapter
            }
            goodsAdapter.apply {
                addChildClickViewIds(
                    R.id.btn_sell_goods_delete,
                    R.id.btn_sell_goods_again_publish
                )
                setOnItemChildClickListener { _, view, position ->
                    val item = data[position]
                    currItem = item
                    when (view.id) {
                        R.id.btn_sell_goods_delete -> { //删除商品
                            deleteHintDialog.show()
                        }
                        R.id.btn_sell_goods_again_publish -> {//重新发布
                            // Items with an empty inspectId go to the plain publish screen.
                            // Inspected items go to the quality publish screen with the inspect id
                            // and title.
                            if (item.inspectId.isEmpty()) {
                                ARouter.getInstance().build("/publish_activity/publish")
                                    .withString("id", item.goodsId)
                                    .withString("fragment", "SoldDownGoodsFragment")
                                    .withBoolean("isSellOut", true)
                                    .navigation()
                            } else {
                                ARouter.getInstance().build("/publish_activity/quality_publish")
                                    .withString("detectId", item.inspectId)
                                    .withString("id", item.goodsId)
                                    .withBoolean("isSellOut", true)
                                    .withString("deviceName", item.title)
                                    .withString("fragment", "SoldDownGoodsFragment")
                                    .navigation()
                            }


                        }
                    }
                }
                setOnItemClickListener { _, _, position ->
                    ARouter.getInstance()
                        .build("/store_activity/detail_store")
                        .withString("goodId", data[position].goodsId)
                        .withBoolean("isSellOut", true)
                        .navigation()
                }
            }
            // The dialog is shared by all rows, so it reads currItem when the user confirms. With
            // no current item it returns without deleting.
            deleteHintDialog.setAction {
                mViewModel.deleteGoods(
                    currItem?.goodsId ?: return@setAction,
                    GoodsManagementViewModel.Type.Sold
                )
            }
        }
    }

    override fun createObserver() {
        mViewModel.soldDownOwnedPushBean.observe(
            viewLifecycleOwner, {
                val listData = it.createGoodsListData()
                // When this page and the current list are both empty, the hint shows and the
                // offset and total are left as they were; an empty refresh also shows the hint.
                if (listData.isEmpty() && goodsAdapter.data.isEmpty()) {
                    mBinding.srlSoldDownStore.finishRefresh()
                    mBinding.imgHint.visibility = View.VISIBLE
                    mBinding.tvHint.visibility = View.VISIBLE
                } else {
                    mBinding.imgHint.visibility = View.GONE
                    mBinding.tvHint.visibility = View.GONE
                    // The offset is checked before this response updates it: 0 replaces the list
                    // and shows the hint if the page is empty, and any other value appends.
                    if (mViewModel.soldSkipNum == 0) {
                        //执行刷新操作
                        goodsAdapter.setNewInstance(listData)
                        if (listData.isEmpty()) {
                            mBinding.imgHint.visibility = View.VISIBLE
                            mBinding.tvHint.visibility = View.VISIBLE
                        }
                        mBinding.srlSoldDownStore.finishRefresh()
                    } else {
                        goodsAdapter.addData(listData)
                        mBinding.srlSoldDownStore.finishLoadMore()
                    }
                    // Saves the next offset and total from the response; the load-more check uses
                    // both.
                    mViewModel.soldSkipNum = it.data.skipNum
                    allNum = it.data.number.toInt()
                }
            })

        mViewModel.deleteSoldGoodsEvent.observe(
            viewLifecycleOwner, {
                // After a successful delete it asks for a new count and removes the stored item.
                // If currItem is null the observer returns before the empty-hint check.
                if (it) {
                    mViewModel.goodsNum()
                    goodsAdapter.remove(currItem ?: return@observe)
                    if (goodsAdapter.data.isEmpty()) {
                        mBinding.imgHint.visibility = View.VISIBLE
                        mBinding.tvHint.visibility = View.VISIBLE
                    }
                }
            })
        RefreshEvent.refreshSoldGoodsEvent.observe(
            viewLifecycleOwner,
            {
                Log.i("TAG", "createObserver: ")
                if (it) {
                    mBinding.srlSoldDownStore.autoRefresh()
                }
            })

        // An edit event refreshes this list and marks the publish list for a refresh on its next
        // view, and the JW publish list too for JW edits. It also drops currItem from the adapter.
        CommonEvent.soldDownGoodsFragment.observe(
            viewLifecycleOwner, {
                mBinding.srlSoldDownStore.autoRefresh()
                if (it == CommonEvent.GoodsEditEnum.JW) {
                    RefreshEvent.refreshJWPublishGoodsValue = true
                }
                RefreshEvent.refreshPublishGoodsValue = true
                currItem?.let { goodsAdapter.remove(it) }
            })

    }

}
