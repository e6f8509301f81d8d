/*
 * Form for adding or editing one receiving address. The target address comes from
 * currReceiveItemData on the activity-scoped SetViewModel. Tapping the region text asks the view
 * model for city JSON; when strJson arrives, it is parsed into province data and walked through
 * three chained list dialogs whose choices land in region. Save builds a RequestAddReceiverBean
 * from the fields and region and calls addReceiver or modifyReceive, and either result pops the
 * back stack.
 */
package com.xs.module_mine.fragment

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.google.gson.Gson
import com.xs.lib_base.base.BaseFragment
import com.xs.module_mine.R
import com.xs.module_mine.bean.CityBean
import com.xs.module_mine.bean.RequestAddReceiverBean
import com.xs.module_mine.databinding.FragmentEditLocationBinding
import com.xs.module_mine.picker.JsonAddressLoader
import com.xs.module_mine.viewmodel.SetViewModel

/**
 * 新增或编辑收货地址：编辑列表中点击的地址（currReceiveItemData），为空时新增
 */
class EditLocationFragment : BaseFragment() {
    private val mBinding by viewBindingFragment<FragmentEditLocationBinding>()
    private val mViewModel by activityViewModels<SetViewModel>()

    //省、市、区
    private var region = arrayOf("", "", "")

    override fun setLayout(): Int {
        return R.layout.fragment_edit_location
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The target is read once, when the view is set up. null means add mode, which decides the
        // title, the save branch and the id 0.
        val item = mViewModel.currReceiveItemData
        mBinding.includeTitle.run {
            tvTitle.text = if (item == null) "新增收货地址" else "编辑收货地址"
            imgBack.setOnClickListener { findNavController().popBackStack() }
        }
        // The stored values fill the form, and region is set through showRegion, so saving without
        // picking again keeps the old province, city and district. The checked-change listener is
        // attached only after isChecked is assigned, so filling the form does not call setDefault.
        // Unticking does nothing.
        item?.let {
            mBinding.etConsignee.setText(it.consignee)
            mBinding.etPhone.setText(it.phone)
            mBinding.etAddressDetail.setText(it.addressDetail)
            mBinding.cbDefault.isChecked = it.isDefault
            showRegion(it.province, it.city, it.district)
            // A saved address becomes the default as soon as it is ticked.
            mBinding.cbDefault.setOnCheckedChangeListener { _, checked -> if (checked) mViewModel.setDefault(it.id.toString()) }
        }
        //地区数据取回后选择省、市、区
        mBinding.tvRegion.setOnClickListener { mViewModel.cityJson() }
        // The bean reads region by index: 0 is province, 1 is city, 2 is district. A new address
        // saved before any region is picked sends three empty strings. The text fields are trimmed
        // before saving.
        mBinding.btnSave.setOnClickListener {
            val bean = RequestAddReceiverBean(
                addressDetail = mBinding.etAddressDetail.text.toString().trim(),
                city = region[1],
                consignee = mBinding.etConsignee.text.toString().trim(),
                district = region[2],
                id = item?.id ?: 0L,
                isDefault = mBinding.cbDefault.isChecked,
                phone = mBinding.etPhone.text.toString().trim(),
                province = region[0],
                userId = mViewModel.userId.toLong()
            )
            // Both calls take the same bean. Only its id differs: the item's id when editing and
            // 0L when adding.
            if (item == null) mViewModel.addReceiver(bean) else mViewModel.modifyReceive(bean)
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        // Each strJson emission starts a new load. The parser handed to JsonAddressLoader decodes
        // the JSON array into CityBean.Data objects with Gson. The receiver keeps only the
        // CityBean.Data entries and opens the province dialog.
        mViewModel.strJson.observe(viewLifecycleOwner) { json ->
            JsonAddressLoader(requireContext(), json).loadJson(
                AddressReceiver { pickRegion(it.filterIsInstance<CityBean.Data>()) },
                AddressParser { Gson().fromJson(it, Array<CityBean.Data>::class.java).toList() })
        }
        // Both add and modify results close the screen by popping back to the previous
        // destination.
        mViewModel.addReceiveBean.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        mViewModel.modifyReceiveData.observe(viewLifecycleOwner) { findNavController().popBackStack() }
    }

    /**
     * Each pick narrows the next list by index. For example, with province index 2 and city index
     * 0, the district list is provinces[2].children[0].children. A choice at the last level fills
     * region and the region text; cancelling any dialog leaves both unchanged.
     */
    private fun pickRegion(provinces: List<CityBean.Data>) {
        choose("选择省份", provinces.map { it.label }) { p ->
            val cities = provinces[p].children
            choose("选择城市", cities.map { it.label }) { c ->
                val districts = cities[c].children
                choose("选择区县", districts.map { it.label }) { d ->
                    showRegion(provinces[p].label, cities[c].label, districts[d].label)
                }
            }
        }
    }

    /**
     * which is the index of the tapped row in labels, and it matches the index in the list the
     * labels were mapped from.
     */
    private fun choose(title: String, labels: List<String>, picked: (Int) -> Unit) {
        AlertDialog.Builder(requireContext()).setTitle(title)
            .setItems(labels.toTypedArray()) { _, which -> picked(which) }.show()
    }

    /**
     * Keeps the saved values and the visible text in step. The text joins the three names with
     * single spaces.
     */
    private fun showRegion(province: String, city: String, district: String) {
        region = arrayOf(province, city, district)
        mBinding.tvRegion.text = "$province $city $district"
    }
}
