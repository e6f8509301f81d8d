/*
 * Shows a list of logistics entities grouped under letter headers, with a side index bar and a
 * floating header that follows the scroll. initData asks the view model for the list, and the
 * observer regroups it through convertSortList. The result refills mList in place, the group keys
 * go to the index bar, and the adapter is refreshed. Tapping an entry posts it to
 * CommonEvent.logisticsEvent and closes the screen. initRecyclerView must run before
 * initFlowIndex, because the scroll listener is built from layoutManager and mAdapter.
 */
package com.xs.lib_commom.activity

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.dialog.LoadingDialog
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.CommonEvent
import com.xs.lib_commom.R
import com.xs.lib_commom.adapter.MainAdapter
import com.xs.lib_commom.adapter.itemdata.Entity
import com.xs.lib_commom.databinding.ActivityLogisticsListBinding
import com.xs.lib_commom.view.IndexBar
import com.xs.lib_commom.viewmodel.LogisticsViewModel
import java.util.Locale

class LogisticsListActivity : BaseActivity() {
    private val mBinding: ActivityLogisticsListBinding by viewBinding(ActivityLogisticsListBinding::bind)
    private lateinit var mAdapter: MainAdapter
    /**
     * Flat display list of header entries and entities. The index bar callback and the scroll
     * listener read it directly, so it is cleared and refilled rather than replaced.
     */
    private val mList: ArrayList<Entity> = ArrayList()
    private val mViewModel: LogisticsViewModel by viewModels()
    lateinit var layoutManager: LinearLayoutManager
    lateinit var vFlow: LinearLayout
    lateinit var tvFlowIndex: TextView
    override fun setLayoutId(): Int {
        return R.layout.activity_logistics_list
    }

    override fun initData() {
        mViewModel.logisticsList()
    }

    override fun createObserver() {
        mViewModel.defaultLogisticsListEvent.observe(this) {
            // For firstWords "b", "A", "", "a" this yields keys B, A, # and the list [header B, b,
            // header A, A, a, header #, the empty-word entity].
            val result = convertSortList(it)
            mList.clear()
            mList.addAll(result["sortList"] as ArrayList<Entity>)
            // Keys keep the order in which each group first appears, so the index bar labels
            // follow the incoming data, not the alphabet.
            val keys = result["keys"] as Array<Any>
            mBinding.indexbar.setIndexs(Array(keys.size) { i -> keys[i].toString() })
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.viewEvents.observe(this) {
            when (it) {
                // The loading dialog is created lazily on the first ShowLoadingDialog event.
                NetworkViewEvent.ShowLoadingDialog -> loadingDialog.show()
                is NetworkViewEvent.ShowHintDialog -> {
                }
                is NetworkViewEvent.ShowToast -> showJWToast(this, it.message)
                NetworkViewEvent.DismissLoadingDialog -> loadingDialog.cancel()
                else -> {}
            }
        }
    }

    private val loadingDialog by lazy { LoadingDialog(this@LogisticsListActivity) }
    override fun initView() {
        ARouter.getInstance().inject(this)
        val includeBinding = mBinding.includeTitle
        includeBinding.tvTitle.text = "物流列表"
        includeBinding.imgBack.setOnClickListener {
            finish()
        }
        initRecyclerView()
        initIndexBar()
        initFlowIndex()
    }

    private fun initRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        mBinding.rv.layoutManager = layoutManager
        mAdapter = MainAdapter(this, mList)
        mBinding.rv.adapter = mAdapter
        mAdapter.setListener {
            CommonEvent.logisticsEvent.setEvent(it)
            finish()
        }
    }

    private fun initIndexBar(){
        mBinding.indexbar.setSelectedIndexTextView(findViewById<TextView>(R.id.tv_toast))
        mBinding.indexbar.setOnIndexChangedListener(object : IndexBar.OnIndexChangedListener {
            override fun onIndexChanged(index: String) {
                // Scrolls to the first entry whose firstWord equals the chosen index exactly; if
                // nothing matches, the list does not move.
                for (i in 0 until mList.size) {
                    if (index == mList[i].firstWord) {
                        layoutManager.scrollToPositionWithOffset(i, 0)
                        return
                    }
                }
            }
        })
    }

    private fun initFlowIndex() {
        vFlow = mBinding.include.llIndex
        tvFlowIndex = mBinding.include.tvIndex
        mBinding.rv.addOnScrollListener(mScrollListener(vFlow,layoutManager,mAdapter))
        // The initial header label is set only if mList already has data here. Otherwise the first
        // onScrolled call sets it.
        if (mList.size > 0) {
            tvFlowIndex.text = mList[0].firstWord
            vFlow.visibility = View.VISIBLE
        }
    }

    // Groups the entities by their upper-cased first word ("#" when empty) and
    // puts an index header item in front of each group.
    fun convertSortList(list: List<Entity>): Map<String, Any> {
        // LinkedHashMap keeps groups in first-seen order, and the cast at the lookup below relies
        // on every value being the mutable list created in the else branch.
        val map: HashMap<String, List<Entity>> = LinkedHashMap()
        for (bean in list) {
            var firstWordSort = if (TextUtils.isEmpty(bean.firstWord)) "#" else bean.firstWord
            // Upper-casing merges "a" and "A" into one group. Locale.getDefault() can give
            // locale-specific results for some letters.
            firstWordSort = firstWordSort.uppercase(Locale.getDefault())
            if (map.containsKey(firstWordSort)) {
                val l = map[firstWordSort] as MutableList<Entity>
                l.add(bean)
            } else {
                val l = mutableListOf<Entity>()
                l.add(bean)
                map[firstWordSort] = l
            }
        }
        val sortList = ArrayList<Entity>()
        val keys = map.keys.toTypedArray<Any>()
        for (h in keys) {
            sortList.add(getIndexItem(h.toString()))
            // Non-null because every key came from this same map.
            val l: List<Entity> = map[h.toString()]!!
            sortList.addAll(l)
        }
        val result = HashMap<String, Any>()
        result["sortList"] = sortList
        result["keys"] = keys
        return result
    }

    /**
     * Header entries use an empty first field and the flag set to true.
     */
    private fun getIndexItem(firstWordSort: String): Entity {
        return Entity("", firstWordSort, true)
    }

    // Pushes the floating index header up while the next header scrolls underneath it.
    inner class mScrollListener(vFlow: LinearLayout, layoutManager: LinearLayoutManager, mAdapter: MainAdapter) :
        RecyclerView.OnScrollListener() {
        val vFlow : LinearLayout = vFlow
        val layoutManager : LinearLayoutManager = layoutManager
        val mAdapter: MainAdapter = mAdapter
        /**
         * Stays 0 until the first scroll-state change, so the push-up effect cannot start before
         * then.
         */
        private var mFlowHeight = 0
        /**
         * Starting at -1 makes the first onScrolled call always refresh the label.
         */
        private var mCurrentPosition = -1
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            mFlowHeight = vFlow.measuredHeight
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Looks at the item just below the first visible one, since that is the one that can
            // collide with the floating header.
            val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition + 1)
            if (firstVisibleView != null) {
                // With mFlowHeight 40 and the next view of type 0 at top 25, y becomes -15, so the
                // header slides up by 15 pixels. Otherwise it snaps back to 0.
                if (firstVisibleView.top <= mFlowHeight && isItem(firstVisibleItemPosition + 1)) {
                    vFlow.y =  (firstVisibleView.top - mFlowHeight).toFloat()}else{
                    vFlow.y = 0f
                }
            }
            if (mCurrentPosition != firstVisibleItemPosition) {
                mCurrentPosition = firstVisibleItemPosition
                if (firstVisibleItemPosition in mList.indices) {
                    val word = mList[firstVisibleItemPosition].firstWord
                    // Applies the same "#" fallback and upper-casing as convertSortList, so the
                    // floating label matches the group keys.
                    tvFlowIndex.text = if (TextUtils.isEmpty(word)) "#" else word.uppercase(Locale.getDefault())
                    vFlow.visibility = View.VISIBLE
                }
            }
        }

        private fun isItem(firstVisibleItemPosition: Int): Boolean {
            // Only view type 0 triggers the push-up.
            return mAdapter.getItemViewType(firstVisibleItemPosition) == 0
        }
    }
}
