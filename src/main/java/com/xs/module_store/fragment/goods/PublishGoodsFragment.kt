/*
 * Shows the user's published goods in a paged pull-to-refresh list, backed by a view model scoped
 * to the host activity. Refresh requests offset 0 and reloads the goods count, and load-more
 * requests from the view model's skip offset until that offset equals the total from the last
 * page. Tapping a row button records the item and its position, then opens an edit screen or a
 * hint dialog. Confirming the dialog calls delete or take-down on the view model. Result events
 * then remove or update the recorded row, show the empty hint and set RefreshEvent flags named for
 * other lists.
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
import com.xs.module_store.databinding.FragmentPublishGoodsBinding
import com.xs.module_store.dialog.HintDialog
import com.xs.module_store.viewmodel.GoodsManagementViewModel
import com.xs.module_store.viewmodel.RefreshEvent

class PublishGoodsFragment : BaseFragment() {

    /**
     * Total reported by the latest non-empty page. For example, with a total of 25 and a skip
     * offset of 25, load-more finishes without making a request.
     */
    var allNum = 0
    /**
     * Set on every row button tap, together with currPosition; dialog actions and result observers
     * act on this item.
     */
    var currItem: GoodsItemData? = null
    var currPosition = 0

    private val mBinding by viewBinding(FragmentPublishGoodsBinding::bind)
    private val mViewModel by activityViewModels<GoodsManagementViewModel>()

    val goodsAdapter by lazy { GoodsAdapter() }
    /**
     * One dialog serves sold, jw-sold and delete; the state set before each show decides which
     * action branch runs on confirm.
     */
    val hintDialog by lazy { HintDialog(requireContext()) }
    /**
     * Take-down kind last picked; the take-down result observer reads it for status -1 rows to
     * choose between removing the row and updating it in place.
     */
    var soldType: HintDialog.State = HintDialog.State.SOLD

    override fun setLayout(): Int {
        return R.layout.fragment_publish_goods
    }

    /**
     * Only the first page is fetched, and only when no page is held yet, so a recreated view
     * reuses the activity-scoped data instead of requesting again.
     */
    override fun initData() {
        if (mViewModel.publishOwnedPushBean.value == null)
            mViewModel.publishOwnedPush(0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.i("TAG", "setUserVisibleHint: $isVisibleToUser")

        // Emits one refresh event per set flag; clearing the flag stops later visibility changes
        // from refreshing again until something sets it.
        if (isVisibleToUser && RefreshEvent.refreshPublishGoodsValue) {
            RefreshEvent.refreshPublishGoodsEvent.setEvent(true)
            RefreshEvent.refreshPublishGoodsValue = false
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {

            srlPublishStore.setRefreshHeader(ClassicsHeader(requireContext()))
            srlPublishStore.setRefreshFooter(ClassicsFooter(requireContext()))
            // Refresh asks for offset 0 and also reloads the goods count.
            srlPublishStore.setOnRefreshListener {
                mViewModel.publishOwnedPush(0)
                mViewModel.goodsNum()
            }
            srlPublishStore.setOnLoadMoreListener {
                // everything already loaded
                if (allNum == mViewModel.publishSkipNum) {
                    srlPublishStore.finishLoadMore()
                } else
                    mViewModel.publishOwnedPush(mViewModel.publishSkipNum)
            }
            rvPublishStore.apply {
                layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
                adapter = goodsAdapter
            }

        }

        goodsAdapter.run {
            addChildClickViewIds(
                R.id.btn_all_publish_goods_edit,
                R.id.btn_all_publish_goods_jw_sold,
                R.id.btn_all_publish_goods_sold,
                R.id.btn_all_publish_goods_delete
            )
            // The item and position are stored before branching, because the dialog action and
            // result observers run later and read them.
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as GoodsItemData
                currItem = data
                currPosition = position
                when (view.id) {
                    R.id.btn_all_publish_goods_edit -> {
                        // Items with an empty inspectId open the plain publish editor; others open
                        // the quality publish screen with the inspection id and title.
                        if (data.inspectId.isEmpty())
                            ARouter.getInstance().build("/publish_activity/publish")
                                .withString("id", data.goodsId)
                                .withString("fragment", "PublishGoodsFragment")
                                .navigation()
                        else {
                            ARouter.getInstance().build("/publish_activity/quality_publish")
                                .withString("detectId", data.inspectId)
                                .withString("id", data.goodsId)
                                .withString("deviceName", data.title)
                                .withString("fragment", "PublishGoodsFragment")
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

                    // Delete leaves soldType unchanged; the delete result observer does not read
                    // it.
                    R.id.btn_all_publish_goods_delete -> {
                        hintDialog.setState(HintDialog.State.DELETE)
                        hintDialog.show()
                    }
                }
            }
        }

        // Tapping the row body opens the detail screen for that row's goodsId.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/store_activity/detail_store")
                .withString("goodId", (adapter.data[position] as GoodsItemData).goodsId).navigation()
        }

        // JW_SOLD takes down by jwId and SOLD by goodsId through the same downGoods call, while
        // DELETE uses goodsId. When no item has been recorded, nothing is sent.
        hintDialog.setAction {
            when (it) {
                HintDialog.State.DELETE -> {
                    currItem?.run {
                        mViewModel.deleteGoods(goodsId, GoodsManagementViewModel.Type.Publish)
                    }
                }

                HintDialog.State.JW_SOLD -> {
                    currItem?.run {
                        mViewModel.downGoods(jwId, GoodsManagementViewModel.Type.Publish)
                    }
                }

                HintDialog.State.SOLD -> {
                    currItem?.run {
                        mViewModel.downGoods(goodsId, GoodsManagementViewModel.Type.Publish)
                    }
                }

                else -> {}
            }
        }
    }

    override fun createObserver() {
        // Chooses between replacing and appending from the skip offset held before this page is
        // applied. Example: with an offset of 0 and a page of 10 with skipNum 10 and number 25,
        // the list is replaced, the offset becomes 10 and allNum becomes 25, so the next load-more
        // appends.
        mViewModel.publishOwnedPushBean.observe(viewLifecycleOwner) {
            it.createGoodsListData().apply {
                // An empty page leaves the offset and total unchanged; an empty first page clears
                // the list, and the hint shows once the list is empty.
                if (this.isEmpty()) {
                    mBinding.run {
                        if (mViewModel.publishSkipNum == 0) goodsAdapter.setNewInstance(this@apply)
                        srlPublishStore.finishRefresh()
                        srlPublishStore.finishLoadMore()
                        adapterDataIsEmpty()
                    }

                } else {
                    mBinding.run {
                        imgHint.visibility = View.GONE
                        tvHint.visibility = View.GONE
                    }

                    if (mViewModel.publishSkipNum == 0) {
                        goodsAdapter.setNewInstance(this)
                        mBinding.srlPublishStore.finishRefresh()
                    } else {
                        goodsAdapter.addData(this)
                        mBinding.srlPublishStore.finishLoadMore()
                    }

                    // Updated only after the replace-or-append check above, so that check sees the
                    // offset from before this page.
                    mViewModel.publishSkipNum = it.data.skipNum
                    allNum = it.data.number.toInt()
                }
            }
        }

        mViewModel.deletePublishGoodsEvent.observe(viewLifecycleOwner) {
            if (it) {
                // On a successful delete, the count is reloaded and the recorded row is removed by
                // identity; with no recorded item, only the count reloads.
                mViewModel.goodsNum()
                (currItem ?: return@observe).run {
                    goodsAdapter.remove(this)
                    adapterDataIsEmpty()
                }
            }
        }

        mViewModel.downPublishGoodsEvent.observe(viewLifecycleOwner) {
            if (it) {
                mViewModel.goodsNum()
                // Rows with status 1 are removed whatever kind was chosen, and status -1 rows
                // depend on soldType. Any other status only reloads the count.
                when (currItem!!.status) {
                    1 -> {
                        (currItem ?: return@observe).run {
                            goodsAdapter.remove(this)
                            adapterDataIsEmpty()
                            RefreshEvent.refreshDisableGoodsValue = true
                            RefreshEvent.refreshJWPublishGoodsValue = true
                        }
                    }

                    -1 -> {
                        when (soldType) {
                            HintDialog.State.SOLD -> {
                                (currItem ?: return@observe).run {
                                    goodsAdapter.remove(this)
                                    adapterDataIsEmpty()
                                    RefreshEvent.refreshDisableGoodsValue = true
                                    RefreshEvent.refreshJWPublishGoodsValue = true
                                }
                            }

                            HintDialog.State.JW_SOLD -> {
                                currItem!!.run {
                                    // Marking the row 1 keeps it in the list, and a later
                                    // take-down of it goes through the status 1 branch and removes
                                    // it.
                                    status = 1
                                    // Redraws the row at the position recorded at tap time.
                                    goodsAdapter.setData(currPosition, this)
                                    RefreshEvent.refreshJWPublishGoodsValue = true
                                }
                            }

                            else -> {}
                        }
                        mViewModel.goodsNum()
                    }

                }
            }
        }

        RefreshEvent.refreshPublishGoodsEvent.observe(viewLifecycleOwner) {
            if (it)
                // autoRefresh runs the refresh listener, so this reloads from offset 0.
                mBinding.srlPublishStore.autoRefresh()
        }

        CommonEvent.publishGoodsFragmentEvent.observe(viewLifecycleOwner) {
            Log.i("TAG", it.name)
            // Any event refreshes, whatever its payload; the name is only logged.
            mBinding.srlPublishStore.autoRefresh()
        }

    }

    /**
     * Only shows the hint; it is hidden again when a non-empty page arrives.
     */
    private fun adapterDataIsEmpty() {
        if (goodsAdapter.data.isEmpty()) {
            mBinding.imgHint.visibility = View.VISIBLE
            mBinding.tvHint.visibility = View.VISIBLE
        }
    }
}
