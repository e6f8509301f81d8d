/*
 * Every list request goes through InspectionHistoryViewModel.inspectionHistory. It is called with
 * true on first load, pull-to-refresh and search, and with false on load-more. The single observer
 * on the view model's data converts each result with createHistoryListData and reads page to
 * choose between replacing rows and appending them.
 */
package com.xs.module_mine

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.xs.lib_base.base.BaseActivity
import com.xs.module_mine.adapter.InspectionHistoryAdapter
import com.xs.module_mine.databinding.ActivityInspectionHistoryBinding
import com.xs.module_mine.viewmodel.InspectionHistoryViewModel

/**
 * 质检报告记录：按机型搜索、下拉刷新、上拉加载，点一条打开它的报告
 */
class InspectionHistoryActivity : BaseActivity() {

    /**
     * The delegate binds the activity's content view on first access, so mBinding is only usable
     * once that content view is set.
     */
    private val mBinding by viewBinding(ActivityInspectionHistoryBinding::bind)
    private val mViewModel: InspectionHistoryViewModel by viewModels()
    private val adapter = InspectionHistoryAdapter()

    override fun setLayoutId(): Int = R.layout.activity_inspection_history

    override fun initView() {
        mBinding.includeTitle.tvTitle.text = "质检报告"
        mBinding.includeTitle.imgBack.setOnClickListener { finish() }
        mBinding.rvInspectionHistory.layoutManager = LinearLayoutManager(this)
        mBinding.rvInspectionHistory.adapter = adapter
        // position indexes adapter.data at click time, so it reads whatever row is shown after any
        // replace or append.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/inspection_activity/main")
                .withString("history", "history")
                .withString("detectId", adapter.data[position].detectId)
                .navigation()
        }
        mBinding.srlOfflineOrder.setOnRefreshListener { mViewModel.inspectionHistory(true) }
        mBinding.srlOfflineOrder.setOnLoadMoreListener { mViewModel.inspectionHistory(false) }
        mBinding.tvCancel.setOnClickListener { search() }
        // Searches only for the IME search action and returns true just then, so other editor
        // actions keep their default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun search() {
        // The trimmed text stays on the view model; refresh and load-more here do not clear it.
        mViewModel.modelNameLike = mBinding.etSearch.text.toString().trim()
        mViewModel.inspectionHistory(true)
    }

    override fun initData() {
        mViewModel.inspectionHistory(true)
    }

    override fun createObserver() {
        mViewModel.data.observe(this) {
            val list = it.createHistoryListData()
            // page 0 stops the refresh spinner and replaces the rows, showing the empty image only
            // when that page is empty. Any other page appends, so an empty later page leaves
            // earlier rows and the empty state untouched.
            if (mViewModel.page == 0) {
                mBinding.srlOfflineOrder.finishRefresh()
                adapter.setNewInstance(list)
                mBinding.imgNodata.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                // Copies the image's visibility so both change together.
                mBinding.tvNodata.visibility = mBinding.imgNodata.visibility
            } else {
                mBinding.srlOfflineOrder.finishLoadMore()
                adapter.addData(list)
            }
        }
    }
}
