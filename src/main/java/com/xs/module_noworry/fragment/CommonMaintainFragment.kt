/*
 * Edits one shared profit setting, made up of a rate, a minimum profit and a maximum profit, held
 * in NoWorryViewModel. initData asks the view model to query the setting, and the observer copies
 * the first list item into the three fields. Save validates the fields, writes them into the view
 * model's list and calls addCommonPriceMaintain. The rate field keeps a trailing % that is
 * stripped before parsing.
 */
package com.xs.module_noworry.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.setEvent
import com.xs.lib_base.utils.showErrorHintToast
import com.xs.module_noworry.R
import com.xs.module_noworry.adapter.itemdata.ScopeMaintainItemData
import com.xs.module_noworry.databinding.FragmentCommonMaintainBinding
import com.xs.module_noworry.viewmodel.NoWorryViewModel

class CommonMaintainFragment : BaseFragment() {
    override fun setLayout() = R.layout.fragment_common_maintain
    private val mBinding by viewBinding(FragmentCommonMaintainBinding::bind)
    /**
     * Scoped to the activity, so the data is shared with other fragments of the same activity.
     */
    private val mViewModel: NoWorryViewModel by activityViewModels()

    override fun initData() {

        mViewModel.commonPriceMaintainQuery()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnSave.setOnClickListener {
            val scaleStr = mBinding.etScale.text.toString()
                .replace("%", "");
            val minPriceStr = mBinding.etMinPrice.text.toString()
            val maxPriceStr = mBinding.etMaxPrice.text.toString()
            if (scaleStr.isEmpty()) {
                showErrorHintToast(this.requireContext(), "回收利润率未填写不能进行保存")
                return@setOnClickListener
            }
            if (minPriceStr.isEmpty()) {
                showErrorHintToast(this.requireContext(), "最低利润未填写不能进行保存")
                return@setOnClickListener
            }
            if (maxPriceStr.isEmpty()) {
                showErrorHintToast(this.requireContext(), "最高利润未填写不能进行保存")
                return@setOnClickListener
            }

            // Equal values are allowed; a minimum of 10 with a maximum of 5 is rejected.
            if (minPriceStr.toInt() > maxPriceStr.toInt()) {
                showErrorHintToast(this.requireContext(), "最低利润不可高于最高利润")
                return@setOnClickListener
            }
            val list = mViewModel.commonPriceMaintainData.value
            // With no existing entry, a single new item is built from the fields and placed in the
            // list before the add call.
            if (list == null || list.isEmpty()) {
                mViewModel.commonPriceMaintainData.setEvent(
                    listOf(
                        ScopeMaintainItemData(
                            0,
                            -1,
                            scaleStr.toInt(),
                            minPriceStr.toInt(),
                            maxPriceStr.toInt()
                        )
                    )
                )
                mViewModel.addCommonPriceMaintain()
            } else {
                // Otherwise the first item is changed in place; the list itself is not replaced.
                val bean = list[0]
                bean.scale = scaleStr.toInt()
                bean.minPrice = minPriceStr.toInt()
                bean.maxPrice = maxPriceStr.toInt()
                mViewModel.addCommonPriceMaintain()
            }

        }
        //利润率保持以%结尾，光标停在%之前
        mBinding.etScale.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().contains("%")) {
                    // setText fires this watcher again; the second pass finds % and only moves the
                    // cursor, so the recursion stops after one step.
                    mBinding.etScale.setText(mBinding.etScale.text.toString() + "%")

                }
                // Places the cursor just before %, for example at position 2 in 45%.
                mBinding.etScale.setSelection(mBinding.etScale.text.toString().length - 1)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun createObserver() {
        mViewModel.commonPriceMaintainData
            .observe(getViewLifecycleOwner()) {
                // An empty list leaves the fields untouched; only the first item is shown.
                if (it.isNotEmpty()) {
                    val bean = it[0];
                    mBinding.etScale.setText(bean.scale.toString() + "%")
                    mBinding.etMinPrice.setText(bean.minPrice.toString())
                    mBinding.etMaxPrice.setText(bean.maxPrice.toString())
                }
            }
    }


}
