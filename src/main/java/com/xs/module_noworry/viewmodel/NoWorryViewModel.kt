package com.xs.module_noworry.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.module_noworry.R
import com.xs.module_noworry.adapter.itemdata.ScopeMaintainItemData
import com.xs.module_noworry.bean.ResponsesMerchantRecommendBean
import com.xs.module_noworry.bean.ResponsesShopListBean
import com.xs.module_noworry.repository.NoWorryRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Holds the state for the shop list, price maintenance and merchant binding screens. Results go
 * out through SingleLiveEvent fields, and errors in every request are caught with no result
 * posted.
 */
class NoWorryViewModel : ViewModel() {

    val repository by lazy { NoWorryRepository.createNoWorryRepository()}

    private val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    var skipNum = 0
    val shopListBean = SingleLiveEvent<ResponsesShopListBean>()
    var storeId = ""//原店铺ID

    var userHeadImgUrl = ""
    var userName = ""
    var merchantCode = ""//关联商家ID

    val commonPriceMaintainData = SingleLiveEvent<List<ScopeMaintainItemData>>()
    val scopePriceMaintainData = SingleLiveEvent<List<ScopeMaintainItemData>>()
    val merchantRecommendBean = SingleLiveEvent<ResponsesMerchantRecommendBean>()

    val bindMerchantEvent = SingleLiveEvent<Boolean>()

    /**
     * Resets skipNum to 0 so that later nextShopList calls page forward from the first page.
     */
    fun firstShopList(){
        viewModelScope.launch {
            skipNum = 0
            repository.postShopList(skipNum)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collect {
                    shopListBean.postValue(it)
                }
        }
    }

    fun nextShopList(){
        viewModelScope.launch {
            // skipNum grows before the request and stays grown if it fails. After firstShopList,
            // three nextShopList calls ask for 1, 2, then 3.
            skipNum += 1
            repository.postShopList(skipNum)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collect {
                    shopListBean.postValue(it)
                }
        }
    }

    fun commonPriceMaintainQuery() {
        viewModelScope.launch {
            repository.postPriceMaintainQuery(0)
                .onStart { _viewEvents.showLoadingDialog("") }
                .catch { }
                .onCompletion { _viewEvents.hideLoadingDialog() }
                .collect {
                    // Each entry becomes three rows: hospital, address, then price. Only the
                    // hospital row carries the shopId. With 2 entries you get 6 rows.
                    val listData = arrayListOf<ScopeMaintainItemData>()
                    val list = it.shopVerativHospitalServiceBOList
                    // A null or empty list still yields one blank set of rows, so the form always
                    // has fields to fill in.
                    if (list.isNullOrEmpty()) {
                        R.string.hospital.toString().apply {
                            listData.add(ScopeMaintainItemData(this, "", false, ""))
                        }
                        R.string.hospital_address.toString().apply {
                            listData.add(ScopeMaintainItemData(this, "", false, ""))
                        }
                        R.string.price_money.toString().apply {
                            listData.add(ScopeMaintainItemData(this, "", false, ""))
                        }
                    } else {
                        list.forEach {item ->
                            R.string.hospital.toString().apply {
                                listData.add(ScopeMaintainItemData(this, item.verativ, false, item.shopId))
                            }
                            R.string.hospital_address.toString().apply {
                                listData.add(ScopeMaintainItemData(this, item.address, false, ""))
                            }
                            R.string.price_money.toString().apply {
                                listData.add(ScopeMaintainItemData(this, item.money, false, ""))
                            }
                        }
                    }
                    commonPriceMaintainData.postValue(listData)
                }
        }
    }

    fun scopePriceMaintainQuery() {
        viewModelScope.launch {
            // Type 1 is the scope variant, and 0 is the common one. addScopePriceMaintain sends
            // the same type when saving.
            repository.postPriceMaintainQuery(1)
                .onStart { _viewEvents.showLoadingDialog("") }
                .catch { }
                .onCompletion { _viewEvents.hideLoadingDialog() }
                .collect {
                    // Four rows per entry: the three common ones plus a distance row. The distance
                    // row is always left blank, so 2 entries give 8 rows.
                    val listData = arrayListOf<ScopeMaintainItemData>()
                    val list = it.shopVerativHospitalServiceBOList
                    if (list.isNullOrEmpty()) {
                        R.string.hospital.toString().apply {
                            listData.add(ScopeMaintainItemData(this, "", false, ""))
                        }
                        R.string.hospital_address.toString().apply {
                            listData.add(ScopeMaintainItemData(this, "", false, ""))
                        }
                        R.string.price_money.toString().apply {
                            listData.add(ScopeMaintainItemData(this, "", false, ""))
                        }
                        R.string.distance.toString().apply {
                            listData.add(ScopeMaintainItemData(this, "", false, ""))
                        }
                    } else {
                        list.forEach { item ->
                            R.string.hospital.toString().apply {
                                listData.add(
                                    ScopeMaintainItemData(
                                        this,
                                        item.verativ,
                                        false,
                                        item.shopId
                                    )
                                )
                            }
                            R.string.hospital_address.toString().apply {
                                listData.add(ScopeMaintainItemData(this, item.address, false, ""))
                            }
                            R.string.price_money.toString().apply {
                                listData.add(ScopeMaintainItemData(this, item.money, false, ""))
                            }
                            R.string.distance.toString().apply {
                                listData.add(ScopeMaintainItemData(this, "", false, ""))
                            }
                        }
                    }
                    scopePriceMaintainData.postValue(listData)
                }
        }
    }

    fun addCommonPriceMaintain() {
        viewModelScope.launch {
            // The value must already have been delivered by commonPriceMaintainQuery. postValue
            // sets it asynchronously, and a null value here throws before any request is made.
            repository.postAddPriceMaintain(0, commonPriceMaintainData.value!!)
                .onStart { _viewEvents.showLoadingDialog("") }
                .catch { }
                .onCompletion { _viewEvents.hideLoadingDialog() }
                .collect {
                    _viewEvents.showToast("修改成功")
                }
        }
    }

    /**
     * The caller supplies the rows to save, unlike the common variant, which sends back its cached
     * data.
     */
    fun addScopePriceMaintain(list: List<ScopeMaintainItemData>) {
        viewModelScope.launch {
            repository.postAddPriceMaintain(1, list)
                .onStart { _viewEvents.showLoadingDialog("") }
                .catch { }
                .onCompletion { _viewEvents.hideLoadingDialog() }
                .collect {
                    _viewEvents.showToast("修改成功")
                }
        }
    }

    /**
     * This skipNum parameter shadows the property, so merchant paging never changes the shop list
     * page.
     */
    fun merchantRecommend(skipNum: Int, searchWord:String) {
        viewModelScope.launch {
            repository.postMerchantRecommend(skipNum, searchWord)
                .catch { }
                .collect {
                    merchantRecommendBean.postValue(it)
                }
        }
    }

    fun newBindMerchant(id: String){
        viewModelScope.launch {
            repository.getNewBindMerchant(id)
                .catch{ }
                .collect {
                    // Only true is ever posted. A failed bind posts nothing, so observers get no
                    // event at all.
                    bindMerchantEvent.postValue(true)
                }
        }
    }
}
