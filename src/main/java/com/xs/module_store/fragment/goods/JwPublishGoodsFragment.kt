/*
 * Shows a paged, pull-to-refresh list of goods backed by a GoodsManagementViewModel shared at
 * activity scope. A refresh requests offset 0 and a load-more requests the view model's
 * pullSkipNum. The pullAppletBean observer then either replaces or appends rows and stores the
 * next offset and the total. Row buttons record the tapped item and position, then open
 * HintDialog; its action calls delete or take-down on the view model, and the result events update
 * or remove that same recorded row. RefreshEvent flags pass refresh requests between this and
 * other fragments.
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
import com.xs.module_store.R
import com.xs.module_store.adapter.GoodsAdapter
import com.xs.module_store.data.GoodsItemData
import com.xs.module_store.databinding.FragmentJwPublishGoodsBinding
import com.xs.module_store.dialog.HintDialog
import com.xs.module_store.viewmodel.GoodsManagementViewModel
import com.xs.module_store.viewmodel.RefreshEvent

class JwPublishGoodsFragment : BaseFragment() {

    /**
     * Set on every row-button tap and read later by the dialog action and by the result observers,
     * so those act on the last tapped row.
     */
    var currItem: GoodsItemData? = null

    var currPosition = 0

    /**
     * Total count from the latest response's data.number; load-more compares it with pullSkipNum
     * to decide whether more pages exist.
     */
    var allNum = 0

    /**
     * Shared with other fragments of the same activity, so pullSkipNum and the LiveData values
     * outlive this fragment's view.
     */
    private val mViewModel by activityViewModels<GoodsManagementViewModel>()

    private val mBinding by viewBinding(FragmentJwPublishGoodsBinding::bind)

    val goodsAdapter by lazy { GoodsAdapter() }

    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    val hintDialog by lazy { HintDialog(requireContext()) }

    /**
     * Records which take-down button opened the dialog, because the take-down result observer
     * handles a status -1 item differently for SOLD and JW_SOLD.
     */
    var soldType = HintDialog.State.SOLD

    override fun setLayout(): Int {
        return R.layout.fragment_jw_publish_goods
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.i("TAG", "setUserVisibleHint: $isVisibleToUser")
        // A refresh fires only when the page becomes visible while its flag is pending. Clearing
        // the flag stops later visibility changes from refreshing again.
        if (isVisibleToUser && RefreshEvent.refreshJWPublishGoodsValue) {
            RefreshEvent.refreshJWPublishGoodsEvent.setEvent(true)
            RefreshEvent.refreshJWPublishGoodsValue = false

        }
    }

    override fun initData() {
        // Skips the first-page request when the shared view model already holds a response, for
        // example after the view is recreated.
        if (mViewModel.pullAppletBean.value == null)
            mViewModel.pullApplet(0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.srlJwPublishStore.run {
            setRefreshHeader(ClassicsHeader(requireContext()))
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnRefreshListener {
                //下拉刷新
                mViewModel.pullApplet(0)
                mViewModel.goodsNum()
            }
            setOnLoadMoreListener {
                // The check uses equality only. With allNum 25 and pullSkipNum 25 the spinner just
                // closes; with pullSkipNum 20 the next page is requested from offset 20.
                if (allNum == mViewModel.pullSkipNum) {
                    finishLoadMore()
                    return@setOnLoadMoreListener
                }
                mViewModel.pullApplet(mViewModel.pullSkipNum)
            }
        }
        mBinding.rvJwPublishStore.run {
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = manager
            adapter = goodsAdapter
        }
        goodsAdapter.run {
            addChildClickViewIds(
                R.id.btn_all_publish_goods_edit,
                R.id.btn_all_publish_goods_jw_sold,
                R.id.btn_all_publish_goods_sold,
                R.id.btn_all_publish_goods_delete
            )
            setOnItemChildClickListener { _, view, position ->
                currItem = data[position]
                currPosition = position
                when (view.id) {
                    R.id.btn_all_publish_goods_delete -> {
                        hintDialog.setState(HintDialog.State.DELETE)
                        hintDialog.show()
                    }
                    R.id.btn_all_publish_goods_edit -> {
                        // Goods with no inspectId open the plain publish screen. Otherwise the
                        // quality publish screen opens and also gets the inspection id and the
                        // title as deviceName.
                        if (currItem!!.inspectId.isEmpty()){
                            ARouter.getInstance().build("/publish_activity/publish")
                                .withString("id", currItem!!.goodsId)
                                .withString("fragment","JwPublishGoodsFragment")
                                .navigation()
                        }else{
                            ARouter.getInstance().build("/publish_activity/quality_publish")
                                .withString("detectId", currItem!!.inspectId)
                                .withString("id", currItem!!.goodsId)
                                .withString("deviceName", currItem!!.title)
                                .withString("fragment","JwPublishGoodsFragment")
                                .navigation()
                        }
                    }
                    R.id.btn_all_publish_goods_sold -> {
                        soldType = HintDialog.State.SOLD
                        hintDialog.setState(HintDialog.State.SOLD)
                        hintDialog.show()
                    }
                    R.id.btn_all_publish_goods_jw_sold -> {
                        soldType = HintDialog.State.JW_SOLD
                        hintDialog.setState(HintDialog.State.JW_SOLD)
                        hintDialog.show()
                    }
                }
            }
            setOnItemClickListener { _, _, i ->
                ARouter.getInstance().build("/store_activity/detail_store")
                    .withString("goodId", goodsAdapter.data[i].goodsId)
                    .navigation()
            }
        }
        hintDialog.setAction {
            when (it) {
                HintDialog.State.DELETE -> {
                    // If no row has been tapped yet, the elvis return makes the dialog action do
                    // nothing.
                    mViewModel.deleteGoods(currItem?.goodsId ?: return@setAction, GoodsManagementViewModel.Type.JWPublish)
                }
                HintDialog.State.SOLD -> {
                    mViewModel.downGoods(currItem?.goodsId ?: return@setAction, GoodsManagementViewModel.Type.JWPublish)
                }
                HintDialog.State.JW_SOLD -> {
                    // JW_SOLD sends jwId instead of goodsId through the same downGoods call, so
                    // its result arrives on the same downJWPublishGoodsEvent.
                    mViewModel.downGoods(currItem?.jwId ?: return@setAction, GoodsManagementViewModel.Type.JWPublish)
                }
                else -> {}
            }
        }
    }

    override fun createObserver() {
        mViewModel.pullAppletBean.observe(viewLifecycleOwner) { appletResponse ->
            val dataList = appletResponse.createGoodsListData()
            // An empty page with nothing listed yet shows the hint at once. An empty refresh clears
            // the list and shows the hint; an empty load-more keeps the existing rows.
            if (dataList.isEmpty() && goodsAdapter.data.isEmpty()) {
                mBinding.srlJwPublishStore.finishRefresh()
                mBinding.imgHint.visibility = View.VISIBLE
                mBinding.tvHint.visibility = View.VISIBLE
                return@observe
            }
            mBinding.imgHint.visibility = View.GONE
            mBinding.tvHint.visibility = View.GONE

            // This branch reads pullSkipNum before it is overwritten below. A value of 0 means the
            // first page, so the rows are replaced; any other value appends a page.
            if (mViewModel.pullSkipNum == 0) {
                goodsAdapter.setNewInstance(dataList)
                adapterDataIsEmpty()
                mBinding.srlJwPublishStore.finishRefresh()
            } else {
                goodsAdapter.addData(dataList)
                mBinding.srlJwPublishStore.finishLoadMore()
            }
            // Must run after the branch above, which depends on the previous offset.
            mViewModel.pullSkipNum = appletResponse.data.skipNum
            allNum = appletResponse.data.number
        }
        mViewModel.deleteJWPublishGoodsEvent.observe(viewLifecycleOwner) {
            //删除成功后移除当前商品
            if (it) {
                mViewModel.goodsNum()
                // Removes the row by item rather than by position. If currItem is null, the
                // observer exits after the count request.
                goodsAdapter.remove(currItem ?: return@observe)
                if (goodsAdapter.data.isEmpty()) {
                    mBinding.imgHint.visibility = View.VISIBLE
                    mBinding.tvHint.visibility = View.VISIBLE
                }
            }
        }
        mViewModel.downJWPublishGoodsEvent.observe(viewLifecycleOwner) {
            if (it) {
                mViewModel.goodsNum()
                mViewModel.disableOwnedPush(0)
                // A status 3 item is removed from the list. A status -1 item depends on soldType:
                // SOLD sets its status to 3 and redraws it in place, while JW_SOLD removes it.
                // Items with any other status keep their row unchanged.
                if (currItem!!.status==3){
                    goodsAdapter.remove(currItem?:return@observe)
                    adapterDataIsEmpty()
                    RefreshEvent.refreshPublishGoodsValue = true
                }else if (currItem!!.status==-1){
                    when (soldType) {
                        //根据下架类型处理不同效果
                        HintDialog.State.SOLD -> {
                            currItem!!.status = 3
                            // Replaces the row at the position saved at tap time. This assumes no
                            // rows were inserted or removed between the tap and this result.
                            goodsAdapter.setData(currPosition, currItem!!)
                            // Flags other lists for a refresh the next time they check their
                            // pending value.
                            RefreshEvent.refreshPublishGoodsValue = true
                            RefreshEvent.refreshDisableGoodsValue = true
                        }

                        HintDialog.State.JW_SOLD -> {
                            goodsAdapter.remove(currItem ?: return@observe)
                            adapterDataIsEmpty()
                            RefreshEvent.refreshPublishGoodsValue = true
                        }
                        else -> {}
                    }
                    mViewModel.goodsNum()
                }
            }
        }
        RefreshEvent.refreshJWPublishGoodsEvent.observe(viewLifecycleOwner) {
            //收到刷新事件时自动刷新
            if (it) {
                // Triggers the refresh listener above, which reloads from offset 0 and updates the
                // count.
                mBinding.srlJwPublishStore.autoRefresh()
            }
        }
    }

    /**
     * Only shows the empty hint. Hiding it is left to the page observer, which clears it whenever
     * a page has rows or the list is not empty.
     */
    private fun adapterDataIsEmpty(){
        if (goodsAdapter.data.isEmpty()) {
            mBinding.imgHint.visibility = View.VISIBLE
            mBinding.tvHint.visibility = View.VISIBLE
        }
    }
}
