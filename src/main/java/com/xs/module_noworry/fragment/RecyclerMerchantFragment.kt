/*
 * Lets the user pick a merchant from a recommended or searched list and bind to it, then returns
 * an OK result to the host activity. Requests go through the activity-scoped NoWorryViewModel:
 * merchantRecommend loads the list and newBindMerchant binds a merchant. The fragment only reacts
 * to that view model's LiveData: merchantRecommendBean fills the adapter and toggles the hint
 * views, and bindMerchantEvent closes the activity. Tapping a row's select button stores that row
 * in currData before the dialog opens, and the dialog's action reads it.
 */
package com.xs.module_noworry.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xs.lib_base.base.BaseFragment
import com.xs.module_noworry.R
import com.xs.module_noworry.adapter.RecyclerMerchantAdapter
import com.xs.module_noworry.adapter.itemdata.RecyclerMerchantItemData
import com.xs.module_noworry.databinding.FragmentRecyclerMerchantBinding
import com.xs.module_noworry.dialog.SelectHintDialog
import com.xs.module_noworry.viewmodel.NoWorryViewModel

class RecyclerMerchantFragment: BaseFragment() {

    private val mBinding by viewBindingFragment<FragmentRecyclerMerchantBinding>()
    private val mViewModel: NoWorryViewModel by activityViewModels()
    /**
     * Lazy because requireContext throws before the fragment is attached; it is first used from
     * the item click listener.
     */
    private val selectHintDialog: SelectHintDialog by lazy {
        SelectHintDialog(requireContext())
    }

    /**
     * The row whose select button was tapped last, read when the dialog action runs. It stays null
     * until a row is tapped, and then newBindMerchant receives an empty storeId.
     */
    var currData: RecyclerMerchantItemData? = null

    private val recyclerMerchantAdapter: RecyclerMerchantAdapter by lazy {
        RecyclerMerchantAdapter()
    }

    /**
     * Offset passed as the first merchantRecommend argument; it is only ever reset to 0, because
     * load-more requests nothing.
     */
    var skipNum = 0

    override fun setLayout(): Int {
        return R.layout.fragment_recycler_merchant
    }

    override fun initData() {
        // The view model is shared with the activity, so a list loaded earlier survives recreating
        // this fragment and is not fetched again.
        if (mViewModel.merchantRecommendBean.value == null) {
            mViewModel.merchantRecommend(0, "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.run {
            tvCancel.setOnClickListener {
                requireActivity().finish()
            }

            srlRecycleMerchant.run {
                //设置 Header 为 经典 样式
                setRefreshHeader(ClassicsHeader(requireContext()));
                //设置 Footer 为 经典 样式
                setRefreshFooter(ClassicsFooter(requireContext()));

                // Refresh passes an empty keyword, so the refreshed list is unfiltered even if the
                // search box still holds text.
                setOnRefreshListener {
                    skipNum = 0
                    mViewModel.merchantRecommend(
                        skipNum,
                        ""
                    )
                }

                setOnLoadMoreListener {
                    //不加载更多，直接结束
                    finishLoadMore()
                }
            }

            rvRecycleMerchant.run {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                adapter = recyclerMerchantAdapter
            }

            etSearch.setOnEditorActionListener { textView, i, keyEvent ->
                when(i){
                    // A search always starts from offset 0 with the box's current text. Returning
                    // true consumes the action; false leaves other IME actions to default
                    // handling.
                    EditorInfo.IME_ACTION_SEARCH->{
                        mViewModel.merchantRecommend(
                            0,
                            mBinding.etSearch.text.toString()
                        )
                        true
                    }
                    else->{
                        false
                    }
                }
            }

            recyclerMerchantAdapter.run {
                addChildClickViewIds(R.id.btn_select)
                setOnItemChildClickListener { adapter, view, position ->
                    currData = recyclerMerchantAdapter.data.get(position)
                    selectHintDialog.show()
                }
            }

            selectHintDialog.setAction {
                mViewModel.newBindMerchant(currData?.storeId ?: "")
            }


            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Routes back presses through the cancel button, so both finish the
                        // activity; the callback is bound to viewLifecycleOwner and is removed
                        // with the view.
                        mBinding.tvCancel.performClick()
                    }
                }
            )
        }
    }

    override fun createObserver() {
        mViewModel.run {
            merchantRecommendBean.observe(viewLifecycleOwner) {
                val data = it.createDefaultRecyclerMerchantList()
                // The empty hint appears only when both the response and the shown list are empty.
                // An empty response while rows are shown takes the else branch and replaces them
                // with the empty list.
                if (data.isEmpty() && recyclerMerchantAdapter.data.isEmpty()){
                    mBinding.run {
                        imgHintAddress.visibility = View.VISIBLE
                        tvHintAddress.visibility = View.VISIBLE
                        srlRecycleMerchant.finishRefresh()
                    }
                }else{

                    mBinding.run {
                        imgHintAddress.visibility = View.GONE
                        tvHintAddress.visibility = View.GONE
                        // The search hint is shown for recommendations and hidden for search
                        // results.
                        tvHintSearch.visibility = if (it.data.isSearchResult) View.GONE else View.VISIBLE
                    }
                    recyclerMerchantAdapter.setNewInstance(data)
                    mBinding.srlRecycleMerchant.finishRefresh()
                }
            }

            bindMerchantEvent.observe(viewLifecycleOwner){
                // Only a true event ends the screen; false leaves it open.
                if (it){
                    // 结果返回码：RESULT_OK = -1
                    val intent = Intent()
                    val result = "result.getText()"
                    intent.putExtra("result", result)
                    // RESULT_OK and the "result" extra are set before finish, so the caller
                    // receives them.
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
    }
}
