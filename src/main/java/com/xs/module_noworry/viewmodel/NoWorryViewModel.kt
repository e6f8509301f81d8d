/*
 * Starts each network request in viewModelScope and runs the repository Flow through start, error,
 * completion and collect handlers, most of which receive this view model. Results reach screens
 * through single-delivery live events. Shop list paging shares the mutable skipNum, so
 * firstShopList must run before nextShopList for page numbers to line up. Type 0 of the price
 * maintenance calls is the common list and type 1 is the scope list. addCommonPriceMaintain
 * resends what commonPriceMaintainQuery last delivered, so that query must finish first.
 */
package com.xs.module_noworry.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.module_noworry.adapter.itemdata.ScopeMaintainItemData
import com.xs.module_noworry.bean.ResponsesMerchantRecommendBean
import com.xs.module_noworry.bean.ResponsesShopListBean
import com.xs.module_noworry.repository.NoWorryRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Holds the state for the shop list, price maintenance and merchant binding screens. Each request
 * runs through its helpers in this package; results go out through SingleLiveEvent fields, and
 * errors are caught with no result posted.
 */
class NoWorryViewModel : ViewModel() {

    /**
     * Lazy, so the repository is only created when the first request runs, not when the view model
     * is built.
     */
    val repository by lazy { NoWorryRepository.createNoWorryRepository()}

    /**
     * Network view events are posted to _viewEvents, and screens observe viewEvents, which is
     * derived from it.
     */
    val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    /**
     * Page counter shared by the two shop list calls and sent unchanged to postShopList. For
     * example, firstShopList sends 0, then two nextShopList calls send 1 and 2.
     */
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

    fun firstShopList(){
        viewModelScope.launch {
            // The counter is reset before the request, so a refresh starts again at 0 even after
            // several nextShopList calls.
            skipNum = 0
            repository.postShopList(skipNum)
                .onStart { firstShopListOnStart() }
                .catch(FirstShopListErrorHandler()::invoke)
                .onCompletion(FirstShopListCompletionHandler()::invoke)
                .collect(FirstShopListCollector(this@NoWorryViewModel))
        }
    }

    fun nextShopList(){
        viewModelScope.launch {
            // The counter is incremented before the request, so the first nextShopList after
            // firstShopList asks for 1.
            skipNum += 1
            repository.postShopList(skipNum)
                .onStart(NextShopListCollectAction()::invoke)
                .catch(NextShopListErrorHandler()::invoke)
                .onCompletion(NextShopListCompletionHandler()::invoke)
                .collect(NextShopListCollector(this@NoWorryViewModel))
        }
    }

    fun commonPriceMaintainQuery() {
        viewModelScope.launch {
            // The argument 0 selects the common price maintenance list, which the collector places
            // in commonPriceMaintainData.
            repository.postPriceMaintainQuery(0)
                .onStart { commonPriceMaintainQueryOnStart(this@NoWorryViewModel) }
                .catch { commonPriceMaintainQueryOnError(it) }
                .onCompletion { commonPriceMaintainQueryOnCompletion(this@NoWorryViewModel, it) }
                .collect(CommonPriceMaintainQueryCollector(this@NoWorryViewModel))
        }
    }

    fun scopePriceMaintainQuery() {
        viewModelScope.launch {
            // The argument 1 selects the scope list, matching the type that addScopePriceMaintain
            // later sends.
            repository.postPriceMaintainQuery(1)
                .onStart(ScopePriceMaintainQueryShowLoading(this@NoWorryViewModel)::invoke)
                .catch(ScopePriceMaintainQueryErrorHandler()::invoke)
                .onCompletion(ScopePriceMaintainQueryDismissLoading(this@NoWorryViewModel)::invoke)
                .collect(ScopePriceMaintainCollector(this@NoWorryViewModel))
        }
    }

    fun addCommonPriceMaintain() {
        viewModelScope.launch {
            // The value must already have been delivered by commonPriceMaintainQuery. postValue
            // sets it asynchronously, and with a null value here no request is made.
            val data = commonPriceMaintainData.value ?: return@launch
            repository.postAddPriceMaintain(0, data)
                .onStart { addCommonPriceMaintainOnStart(this@NoWorryViewModel) }
                .catch { addCommonPriceMaintainOnError(it) }
                .onCompletion { addCommonPriceMaintainOnCompletion(this@NoWorryViewModel, it) }
                .collect(AddCommonPriceMaintainCollector(this@NoWorryViewModel))
        }
    }

    /**
     * Unlike the common add, this takes the list from the caller rather than from stored data.
     */
    fun addScopePriceMaintain(list: List<ScopeMaintainItemData>) {
        viewModelScope.launch {
            repository.postAddPriceMaintain(1, list)
                .onStart { addScopePriceMaintainOnStart(this@NoWorryViewModel) }
                .catch { addScopePriceMaintainOnError(it) }
                .onCompletion { addScopePriceMaintainOnCompletion(this@NoWorryViewModel, it) }
                .collect(AddScopePriceMaintainCollector(this@NoWorryViewModel))
        }
    }

    /**
     * The parameter skipNum shadows the field, so merchant paging never touches the shop list
     * counter.
     */
    fun merchantRecommend(skipNum: Int, searchWord:String) {
        viewModelScope.launch {
            // No onStart or onCompletion handlers are attached here, so this request has no start
            // or completion step.
            repository.postMerchantRecommend(skipNum, searchWord)
                .catch(MerchantRecommendErrorHandler()::invoke)
                .collect(MerchantRecommendCollector(this@NoWorryViewModel))
        }
    }

    fun newBindMerchant(id: String){
        viewModelScope.launch {
            // The id is passed straight to the repository, and the collector receives this view
            // model to deliver the outcome.
            repository.getNewBindMerchant(id)
                .catch(NewBindMerchantErrorHandler()::invoke)
                .collect(NewBindMerchantCollector(this@NoWorryViewModel))
        }
    }
}
