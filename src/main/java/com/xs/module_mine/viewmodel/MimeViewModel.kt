/*
 * Loads the mine screen's data from MineRepository through Flow chains in viewModelScope and
 * publishes each result as a SingleLiveEvent. Every request shows the shared loading dialog in
 * onStart and dismisses it in onCompletion. The dialog is also dismissed after an error, because
 * catch logs the error and swallows it before onCompletion runs. The cached store and user strings
 * stay empty until storeInfo succeeds.
 */
package com.xs.module_mine.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseGoodsNumBean
import com.xs.module_mine.bean.ResponseCurrStoreBean
import com.xs.module_mine.bean.ResponseOrderStatNumBean
import com.xs.module_mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MimeViewModel : ViewModel() {
    val repository: MineRepository by lazy {
        MineRepository()
    }
    private val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents = _viewEvents.asLiveData()


    val responseCurrStoreData = SingleLiveEvent<ResponseCurrStoreBean.Data>()
    val responseOrderStatNumData = SingleLiveEvent<ResponseOrderStatNumBean.Data>()
    val storeQueryEvent = SingleLiveEvent<Boolean>()
    val toMerchant = SingleLiveEvent<Boolean>()
    /**
     * storeId through merchantCode are filled by storeInfo from the current-store response.
     */
    var storeId = ""
    var userHeadImgUrl = ""
    var userName = ""
    var merchantCode = ""
    var scanStoreId = ""


    /**
     * Runs three requests in sequence, since flatMapConcat waits for each response before starting
     * the next; a failure at any step skips the rest and is only logged.
     */
    fun storeInfo() {
        viewModelScope.launch {
            repository.getCurStore().flatMapConcat {
                // The store fields are cached and the event fires without checking the response
                // code, unlike the two later steps.
                storeId = it.data.storeId.toString()
                userHeadImgUrl = it.data.userHeadImgUrl
                userName = it.data.userName
                // A null merchant code becomes "" so the field stays a non-null String.
                merchantCode = it.data.merchantCode ?: ""
                responseCurrStoreData.setEvent(it.data)
                repository.postOrderStatNum()
            }.flatMapConcat {
                // Order stats are published only on code 0, but the store query is requested
                // either way.
                if (it.code == 0) {
                    responseOrderStatNumData.setEvent(it.data)
                }
                repository.postStoreQuery()
            }.onStart {
                _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
            }.catch { e ->
                Log.i("TAG", "${e.message}")
            }.onCompletion {
                _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
            }.collect() {
                if (it.code == 0) {
                    // True when the store list is null or empty: an empty list gives true, a
                    // one-store list gives false.
                    storeQueryEvent.setEvent(it.data.data.isNullOrEmpty())
                }
            }
        }
    }

    fun toMerchant(code: String) {
        viewModelScope.launch {
            repository.getToMerchant(code).onStart {
                _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
            }.catch { e ->
                Log.i("TAG", "${e.message}")
            }.onCompletion {
                _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
            }.collect {
                // Forwards data without checking the response code.
                toMerchant.setEvent(it.data)

            }
        }
    }


    val goodsNumData = SingleLiveEvent<ResponseGoodsNumBean.Data>()
    fun goodSNum() {
        viewModelScope.launch {
            repository.getGoodSNum().onStart {
                _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
            }.catch { e ->
                Log.i("TAG", "${e.message}")
            }.onCompletion {
                _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
            }.collect {
                // Responses with a non-zero code are dropped without any event.
                if (it.code == 0) {
                    goodsNumData.setEvent(it.data)
                }
            }
        }
    }
}
