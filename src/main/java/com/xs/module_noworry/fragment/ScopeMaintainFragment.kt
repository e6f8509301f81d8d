/*
 * Maintains a list of contiguous price-range tiers and saves it through the shared activity view
 * model. The view model's query result arrives in createObserver and replaces the adapter's rows,
 * which the user then edits in place. Tapping a row's end price or delete icon records that row in
 * currData and currPosition, which the dialog actions later read, so a row tap must come before
 * those actions. The footer opens the same price dialog in add mode. After each edit, insert or
 * delete, the neighbouring row's start is adjusted so the ranges stay contiguous.
 */
package com.xs.module_noworry.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.showErrorHintToast
import com.xs.module_noworry.R
import com.xs.module_noworry.adapter.ScopeMaintainAdapter
import com.xs.module_noworry.adapter.itemdata.ScopeMaintainItemData
import com.xs.module_noworry.databinding.FragmentScopeMaintainBinding
import com.xs.module_noworry.dialog.DeleteHintDialog
import com.xs.module_noworry.dialog.PriceScopeDialog
import com.xs.module_noworry.viewmodel.NoWorryViewModel

/**
 * 回收利润梯度维护
 */
class ScopeMaintainFragment : BaseFragment(){

    private val mBinding: FragmentScopeMaintainBinding by viewBindingFragment(FragmentScopeMaintainBinding::bind)

    private val mViewModel by activityViewModels<NoWorryViewModel>()

    private val scopeMaintainAdapter by lazy { ScopeMaintainAdapter() }

    private val priceScopeDialog by lazy { PriceScopeDialog(requireContext()) }

    private val deleteHintDialog by lazy { DeleteHintDialog(requireContext()) }

    /**
     * Added as the adapter's footer, so it sits below every row.
     */
    private val footView by lazy { View.inflate(requireContext(),R.layout.buttom_scope_maintain,null) }
    override fun setLayout(): Int {

        return R.layout.fragment_scope_maintain
    }

    override fun initData() {
        // Only requests the tiers; the rows are filled when scopePriceMaintainData emits in
        // createObserver.
        mViewModel.scopePriceMaintainQuery()
    }

    override fun initView(savedInstanceState: Bundle?) {
       initRecyclerView()
        // The callback receives the end price entered in the dialog; isAdd selects between
        // inserting a row and editing the tapped one.
        priceScopeDialog.setAction {
            if (priceScopeDialog.isAdd){

                // The new row runs from the dialog's start, copied from the last row, to the
                // entered end.
                var item = ScopeMaintainItemData(priceScopeDialog.startPrice, it)

                var currData = scopeMaintainAdapter.data.last()
                // Example: if the last row starts at 101 and the user enters 200, the new row is
                // 101–200 and the last row now starts at 201.
                currData.startPrice = item.endPrice+1

                // The insert goes at index size - 1, which places it just before the last row, so
                // the last row stays at the end.
                scopeMaintainAdapter.addData(scopeMaintainAdapter.data.size - 1, item)

                // After the insert, size - 1 again points at the last row.
                scopeMaintainAdapter.setData(scopeMaintainAdapter.data.size - 1,currData)

            }else{
                // Relies on currData and currPosition from the most recent row tap.
                currData!!.endPrice = it
                //设置下一条的开始区间
                val nextItem = scopeMaintainAdapter.data.getOrNull(currPosition+1)
                if (nextItem != null) {
                    // Example: changing rows 0–100 and 101–300 to end the first at 150 makes the
                    // second start at 151.
                    nextItem.startPrice = currData!!.endPrice+1

                    scopeMaintainAdapter.setData(currPosition+1,nextItem)
                }
                //设置当前行的结束区间
                scopeMaintainAdapter.setData(currPosition,currData!!)
            }
        }

        deleteHintDialog.setAction {

            val nextItem = scopeMaintainAdapter.data.getOrNull(currPosition+1)
            if (nextItem != null) {
                // The next row takes over the deleted row's start. For example, removing 101–200
                // from 0–100, 101–200, 201–300 leaves 0–100 and 101–300.
                nextItem.startPrice = currData!!.startPrice

                scopeMaintainAdapter.setData(currPosition+1,nextItem)
            }

            //删除当前行
            scopeMaintainAdapter.remove(currData!!)
        }

        //保存修改后的梯度信息
        mBinding.btnSave.setOnClickListener {
            if(!inputIsEmpty()) {
                mViewModel.addScopePriceMaintain(scopeMaintainAdapter.data)
            }
        }
    }

    /**
     * 判断输入的值是否都填写
     */
    private fun inputIsEmpty():Boolean{
        var state = false
        var errorHint = -1
        val list = scopeMaintainAdapter.data

        // Every row is checked. For a row with several zero fields, only the first one found among
        // scale, minPrice and maxPrice is kept. A later failing row overwrites errorHint, so the
        // toast names the last failing row's field.
        for (item in list){
            if (item.scale==0){
                errorHint = 0
                state = true
            } else if(item.minPrice ==0){
                errorHint = 1
                state = true
            }else if(item.maxPrice ==0){
                errorHint = 2
                state = true
            }
        }

        if (state){

            var hint = when(errorHint){

                0 ->{
                    "回收利润率未填写不能进行保存"
                }
                1 ->{
                    "最低利润额未填写不能进行保存"
                }
                2 ->{
                    "最高利润额未填写不能进行保存"
                }else->""
            }

            requireContext().showErrorHintToast(hint)

        }

        return state
    }

    /**
     * The row tapped most recently. It is shared with the dialog actions and stays null until the
     * first tap.
     */
    var currData:ScopeMaintainItemData?=null

    var currPosition:Int = 0

    private fun initRecyclerView(){

        mBinding.rvScopeMaintain.run {
            var linearLayoutManager =LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = linearLayoutManager
            adapter = scopeMaintainAdapter
        }

        scopeMaintainAdapter.addChildClickViewIds(R.id.tv_end_price,R.id.img_delete)
        scopeMaintainAdapter.run {

            this.setOnItemChildClickListener { adapter, view, position ->

                currPosition = position
                currData = scopeMaintainAdapter.data[position]
                when(view.id){
                    R.id.tv_end_price->{

                        Log.i("TAG", "scopeMaintainAdapter.data[position+1]: ${scopeMaintainAdapter.data.getOrNull(position+1)?.startPrice}")
                        priceScopeDialog.startPrice = currData!!.startPrice
                        priceScopeDialog.endPrice = currData!!.endPrice
                        // When the tapped row is the last one, the dialog gets -1 as the next
                        // row's start.
                        priceScopeDialog.nextStartPrice= scopeMaintainAdapter.data.getOrNull(position+1)?.startPrice ?: -1
                        priceScopeDialog.isAdd = false
                        priceScopeDialog.show()

                    }
                    R.id.img_delete->{

                        deleteHintDialog.show()
                    }
                }
            }

        }
        scopeMaintainAdapter.addFooterView(footView)
        footView.setOnClickListener {
            // The footer opens add mode, with the new range starting where the last row starts; with
            // no rows there is none to split.
            var currData = scopeMaintainAdapter.data.lastOrNull() ?: return@setOnClickListener
            priceScopeDialog.startPrice = currData.startPrice
            priceScopeDialog.endPrice=-1
            priceScopeDialog.isAdd = true
            priceScopeDialog.nextStartPrice = -1
            priceScopeDialog.show()
        }



    }

    override fun createObserver() {
        mViewModel.scopePriceMaintainData.observe(viewLifecycleOwner) {

            //设置梯度维护的信息
            scopeMaintainAdapter.setNewInstance(it.toMutableList())
        }

    }
}
