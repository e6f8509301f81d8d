/*
 * Shows the user's list of receiving addresses from the activity-scoped SetViewModel and lets them
 * add, edit, pick or delete one. initData asks for the list, and createObserver switches between
 * the list and a hint when it arrives. Each click first stores the tapped item in
 * currReceiveItemData, which later steps rely on. When isJumpEvent is set, tapping an address
 * posts it through CommonEvent.locationEvent and closes the activity instead of opening the
 * editor.
 */
package com.xs.module_mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.CommonEvent
import com.xs.module_mine.R
import com.xs.module_mine.adapter.ReceiveAdapter
import com.xs.module_mine.databinding.FragmentLocationBinding
import com.xs.module_mine.viewmodel.SetViewModel

class LocationFragment : BaseFragment() {
    private  val  mBinding by viewBindingFragment<FragmentLocationBinding>()
    private  val  mViewModel by activityViewModels<SetViewModel>()
    /**
     * Created once per fragment instance and reused by both the RecyclerView and the observers
     * below.
     */
    val receiveAdapter by lazy {
        ReceiveAdapter()
    }
    /**
     * 设置页面布局文件ID
     */
    override fun setLayout(): Int {
        return R.layout.fragment_location
    }

    override fun initData() {
        mViewModel.receiveList()
    }
    /**
     * 控件初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        //地址列表
        mBinding.rvReceive.run {
            layoutManager=LinearLayoutManager(context).apply {
                orientation=LinearLayoutManager.VERTICAL
            }
            adapter=receiveAdapter
        }
        //标题栏
        mBinding.includeTitle.run {
            imgBack.setOnClickListener {
                findNavController().popBackStack()
            }
            tvTitle.text="我的地址"
        }
        //新增地址
        mBinding.btnSave.setOnClickListener {
            // Cleared before the add action so an address tapped earlier does not stay selected in
            // the shared view model.
            mViewModel.currReceiveItemData=null
            it.navigate(R.id.action_locationFragment_to_editLocationFragment)
        }
        receiveAdapter.run {
            this.addChildClickViewIds(R.id.cl_receive,R.id.tv_delete)
            this.setOnItemChildClickListener { adapter, view, position ->
                mViewModel.currReceiveItemData=this.data[position]
                // currReceiveItemData has just been set from the tapped position, so the `!!` in
                // both branches cannot see null.
                when(view.id){
                    R.id.cl_receive->{
                        //选择地址模式下,点击某条地址直接回传该地址并关闭页面
                        if(mViewModel.isJumpEvent){
                            // Sends the chosen address to whoever listens on locationEvent, then
                            // finishes the whole activity rather than popping this fragment.
                            CommonEvent.locationEvent.setEvent(mViewModel.currReceiveItemData!!)
                            requireActivity().finish()
                        }else{
                            view.navigate(R.id.action_locationFragment_to_editLocationFragment)
                        }
                    }

                    R.id.tv_delete->{
                        // Only sends the request; the row is removed later by the
                        // deleteReceiveData observer.
                        mViewModel.deleteReceive(mViewModel.currReceiveItemData!!.id.toString())
                    }
                }
            }
        }
    }

    /**
     * 监听和订阅
     */
    override fun createObserver() {
        //收货地址列表
        mViewModel.receiveListBean.observe(viewLifecycleOwner, Observer {
            // When the list is empty, the adapter keeps its previous items and is only hidden
            // behind the hint.
            if(it.createReceiveListData().isEmpty()){
                mBinding.rvReceive.visibility=View.GONE
                mBinding.tvHint.visibility=View.VISIBLE
            }else{
                mBinding.rvReceive.visibility=View.VISIBLE
                mBinding.tvHint.visibility=View.GONE
                receiveAdapter.setNewInstance(it.createReceiveListData())
            }
        })
        //删除收货地址
        mViewModel.deleteReceiveData.observe(viewLifecycleOwner, Observer {
             // Removes whatever item currReceiveItemData holds when the response arrives, so it
             // must still be the item that was tapped for deletion.
             receiveAdapter.remove(mViewModel.currReceiveItemData!!)
        })
    }


}
