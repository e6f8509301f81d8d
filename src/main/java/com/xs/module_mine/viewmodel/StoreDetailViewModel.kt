/*
 * Loads and binds a scanned store for a store detail screen. Each public call launches a coroutine
 * in viewModelScope that collects a repository flow keyed by scanStoreId. Show and dismiss
 * loading-dialog events on viewEvents bracket each request. Results go out through the event
 * holders below, so scanStoreId must be set before either call.
 */
package com.xs.module_mine.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseBindMerchantBean
import com.xs.module_mine.bean.ResponseShopDetailBean
import com.xs.module_mine.repository.MineRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class StoreDetailViewModel:ViewModel() {

   /**
    * Built only on the first request, then reused by both calls.
    */
   private val repository:MineRepository by lazy { MineRepository() }

      private val _viewEvents: SingleLiveEvent<NetworkViewEvent> = SingleLiveEvent()
      val viewEvents: LiveData<NetworkViewEvent>  =_viewEvents.asLiveData()

    //门店二维码
    var scanStoreId="";

    //门店详情
    var shopDetailData:SingleLiveEvent<ResponseShopDetailBean.Data> = SingleLiveEvent()

    //门店绑定商户
    var bindMerchant:SingleLiveEvent<Boolean> = SingleLiveEvent()

    //门店详情
    fun shopDetail(){
        viewModelScope.launch {
            repository.getShopDetail(scanStoreId)
                .onStart { _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)}
                .catch { e-> Log.i("TAG","${e.message}") }
                .onCompletion {_viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog) }
                .collect {
                    // Any code other than 0 publishes nothing.
                    if (it.code==0)
                        shopDetailData.setEvent(it.data)
                }
        }
    }


    //绑定商户
    fun bindMerchant(){
        viewModelScope.launch {
            repository.getBindMerchant(scanStoreId)
                .onStart { _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)}
                .catch { e-> Log.i("TAG","${e.message}") }
                .onCompletion {_viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog) }
                .collect {
                    // Only a true result fires bindMerchant; the toast below shows the server
                    // message either way.
                    if (it.data)
                       bindMerchant.setEvent(it.data)
                    _viewEvents.setEvent(NetworkViewEvent.ShowToast(it.message))
                }
        }
    }
}
