/*
 * Shows a pull-to-refresh, paged list of stores backed by a view model shared with the host
 * activity. Loading starts in initData with the first page; the refresh gesture asks for the first
 * page again and the load-more gesture asks for the next one. Each shop list result reaches a
 * single observer, which reads the view model's skipNum to choose between replacing the list and
 * appending to it, then ends the matching refresh or load-more animation. The title back button
 * and the system back action both finish the host activity.
 */
package com.xs.module_noworry.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.navigate
import com.xs.module_noworry.R
import com.xs.module_noworry.adapter.StoreAdapter
import com.xs.module_noworry.bean.ResponsesShopListBean
import com.xs.module_noworry.databinding.FragmentStoreBinding
import com.xs.module_noworry.viewmodel.NoWorryViewModel

class StoreFragment : BaseFragment() {
    override fun setLayout(): Int =R.layout.fragment_store

    private val mBinding:FragmentStoreBinding by viewBindingFragment()
    /**
     * activityViewModels scopes the view model to the activity, so other fragments in the same
     * activity share this shop list and its paging state.
     */
    private val mViewModel:NoWorryViewModel by activityViewModels()

    private val storeAdapter:StoreAdapter by lazy {
        StoreAdapter()
    }

    override fun initData() {
        mViewModel.firstShopList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeTitle.tvTitle.text="我的门店"

        mBinding.includeTitle.imgBack.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.btnInvitationCode.setOnClickListener {
            it.navigate(R.id.action_storeFragment_to_myInvitationCodeFragment)
        }

        // Registered with viewLifecycleOwner so the callback is dropped when this fragment's view
        // is destroyed, and it reuses the title button's click handler instead of duplicating it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                mBinding.includeTitle.imgBack.performClick()
            }
        })

        mBinding.rvStore.run {
            layoutManager=LinearLayoutManager(context).apply {
                orientation=RecyclerView.VERTICAL
            }

            adapter=storeAdapter
        }

        mBinding.srlStore.setRefreshHeader(ClassicsHeader(requireContext()))
        mBinding.srlStore.setRefreshFooter(ClassicsFooter(requireContext()))
        mBinding.srlStore.setOnRefreshListener { mViewModel.firstShopList() }
        mBinding.srlStore.setOnLoadMoreListener { mViewModel.nextShopList() }

    }


    override fun createObserver() {
        mViewModel.shopListBean.observe(viewLifecycleOwner){
            // For example, a totalNum of 3 shows "共3家门店", while 0 shows "暂无" together with the
            // empty-state image and text.
            mBinding.tvStoreNum.text=if(it.data.totalNum==0) "暂无" else "共"+it.data.totalNum+"家门店"

            if (it.data.totalNum==0){
                mBinding.imgNodata.visibility=View.VISIBLE
                mBinding.tvNodata.visibility=View.VISIBLE
                storeAdapter.data.clear()
                storeAdapter.notifyDataSetChanged()
                mBinding.srlStore.finishRefresh()
            }else{
                mBinding.imgNodata.visibility=View.GONE
                mBinding.tvNodata.visibility=View.GONE
                // A skipNum of 0 is taken as a first-page result, so the adapter's rows are
                // replaced; any other value appends the new page below the rows already shown.
                if(mViewModel.skipNum==0){
                    storeAdapter.setNewInstance(it.createDefaultShopList())
                    mBinding.srlStore.finishRefresh(true)
                }else{
                    storeAdapter.addData(it.createDefaultShopList())
                    mBinding.srlStore.finishLoadMore(true)
                }
            }
        }
    }
}
