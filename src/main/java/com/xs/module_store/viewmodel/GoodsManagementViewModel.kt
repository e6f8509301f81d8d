/*
 * Turns repository flows into one-shot LiveData events for a goods management screen. Each public
 * request launches in viewModelScope and shows a loading dialog through viewEvents when the flow
 * starts. It hides the dialog when the flow ends for any reason and posts each collected result to
 * its own event field. Failures are printed and swallowed by catch, so a failed request fires no
 * result event, and observers only see the dialog close. The four skip counters keep the last
 * offset requested for each paged list.
 */
package com.xs.module_store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.base.BaseApplication
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.bean.ResponseGoodsNumBean
import com.xs.module_store.data.ResponseGoodsOwnedPushBean
import com.xs.module_store.data.ResponseGoodsPullAppletBean
import com.xs.module_store.repository.GoodsManagementRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GoodsManagementViewModel : ViewModel() {

    /**
     * Built on first access, so the repository is only created when the first request runs.
     */
    val repository by lazy {
        GoodsManagementRepository()
    }
    /**
     * Written only within this module; screens observe the read-only viewEvents view of it.
     */
    internal val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents: LiveData<NetworkViewEvent> = _viewEvents.asLiveData()

    val publishOwnedPushBean = SingleLiveEvent<ResponseGoodsOwnedPushBean>()
    val disableOwnedPushBean = SingleLiveEvent<ResponseGoodsOwnedPushBean>()
    val soldDownOwnedPushBean = SingleLiveEvent<ResponseGoodsOwnedPushBean>()
    val pullAppletBean = SingleLiveEvent<ResponseGoodsPullAppletBean>()
    val downPublishGoodsEvent = SingleLiveEvent<Boolean>()
    val downJWPublishGoodsEvent = SingleLiveEvent<Boolean>()
    val deletePublishGoodsEvent = SingleLiveEvent<Boolean>()
    val deleteJWPublishGoodsEvent = SingleLiveEvent<Boolean>()
    val deleteSoldGoodsEvent = SingleLiveEvent<Boolean>()
    val deleteDisableGoodsEvent = SingleLiveEvent<Boolean>()
    val goodsNumData = SingleLiveEvent<ResponseGoodsNumBean.Data>()

    /**
     * Each counter is set at the start of its request, before any response, so it holds the last
     * offset asked for even when that request fails.
     */
    var publishSkipNum = 0
    var disableSkipNum = 0
    var soldSkipNum = 0
    var pullSkipNum = 0

    fun refreshAll() {
    }

    //已上架列表
    fun publishOwnedPush(skipNum: Int) {
        viewModelScope.launch {
            publishSkipNum = skipNum
            // The three owned-list calls differ only in the status list passed here (1, 2 or 6)
            // and the event they fill. catch sits before onCompletion, so an error is handled
            // upstream and onCompletion still runs with no cause, which dismisses the dialog on
            // both success and failure.
            repository.postOwnedPush(publishSkipNum, arrayListOf(1))
                .onStart { _viewEvents.setValue(NetworkViewEvent.ShowLoadingDialog) }
                .catch { it.printStackTrace() }
                .onCompletion { _viewEvents.setValue(NetworkViewEvent.DismissLoadingDialog) }.collect {
                    // Runs in the collector's context, viewModelScope's main dispatcher, which
                    // LiveData's setValue requires.
                    publishOwnedPushBean.setValue(it)
                }
        }
    }

    //已下架列表
    fun disableOwnedPush(skipNum: Int) {
        viewModelScope.launch {
            disableSkipNum = skipNum
            repository.postOwnedPush(disableSkipNum, arrayListOf(2))
                .onStart { _viewEvents.setValue(NetworkViewEvent.ShowLoadingDialog) }
                .catch { it.printStackTrace() }
                .onCompletion { _viewEvents.setValue(NetworkViewEvent.DismissLoadingDialog) }.collect {
                    disableOwnedPushBean.setValue(it)
                }
        }
    }

    //已售卖列表
    fun soldDownPush(skipNum: Int) {
        viewModelScope.launch {
            soldSkipNum = skipNum
            repository.postOwnedPush(soldSkipNum, arrayListOf(6))
                .onStart { _viewEvents.setValue(NetworkViewEvent.ShowLoadingDialog) }
                .catch { it.printStackTrace() }
                .onCompletion { _viewEvents.setValue(NetworkViewEvent.DismissLoadingDialog) }.collect {
                    soldDownOwnedPushBean.setValue(it)
                }
        }
    }

    //获取小程序号
    fun pullApplet(skipNum: Int) {
        viewModelScope.launch {
            pullSkipNum = skipNum
            // Paged like the owned lists, but through its own repository call and its own counter.
            repository.postPullApplet(pullSkipNum)
                .onStart { _viewEvents.setValue(NetworkViewEvent.ShowLoadingDialog) }
                .catch { it.printStackTrace() }
                .onCompletion { _viewEvents.setValue(NetworkViewEvent.DismissLoadingDialog) }.collect {
                    pullAppletBean.setValue(it)
                }
        }
    }

    //下架商品
    fun downGoods(goodsId: String, type: Type) {
        viewModelScope.launch {
            repository.putDownGoods(goodsId)
                .onStart { _viewEvents.setValue(NetworkViewEvent.ShowLoadingDialog) }
                .catch { it.printStackTrace() }
                .onCompletion { _viewEvents.setValue(NetworkViewEvent.DismissLoadingDialog) }.collect {
                    // Only the two publish types fire an event; a Sold or Disable type completes
                    // silently, so callers for those lists get no signal after a successful
                    // take-down.
                    when (type) {
                        Type.Publish -> downPublishGoodsEvent.setValue(true)
                        Type.JWPublish -> downJWPublishGoodsEvent.setValue(true)
                        else -> Unit
                    }
                }
        }
    }

    /**
     * 删除商品
     */
    fun deleteGoods(goodsId: String, type: Type) {
        viewModelScope.launch {
            repository.putDeleteGoods(goodsId)
                .onStart { _viewEvents.setValue(NetworkViewEvent.ShowLoadingDialog) }
                .catch {
                    it.printStackTrace()
                    // Unlike the other requests, a failed delete also shows a toast to the user,
                    // using the application context.
                    showJWToast(BaseApplication.getContext(), "网络不给力，请检查网络设置")
                }
                .onCompletion { _viewEvents.setValue(NetworkViewEvent.DismissLoadingDialog) }.collect {
                    // Covers all four types, so each emitted result fires the delete event that
                    // matches the given type.
                    when (type) {
                        Type.Publish -> deletePublishGoodsEvent.setValue(true)
                        Type.JWPublish -> deleteJWPublishGoodsEvent.setValue(true)
                        Type.Sold -> deleteSoldGoodsEvent.setValue(true)
                        Type.Disable -> deleteDisableGoodsEvent.setValue(true)
                    }
                }
        }
    }

    /**
     * 获得所有商品数量
     */
    fun goodsNum() {
        viewModelScope.launch {
            repository.getGoodSNum()
                .onStart { _viewEvents.setValue(NetworkViewEvent.ShowLoadingDialog) }
                .catch { it.printStackTrace() }
                .onCompletion { _viewEvents.setValue(NetworkViewEvent.DismissLoadingDialog) }.collect {
                    // Posts only the data part of the response, not the wrapper bean.
                    goodsNumData.setValue(it.data)
                }
        }
    }

    /**
     * Chooses which event a take-down or delete result goes to; it is never passed to the
     * repository.
     */
    enum class Type {
        Publish,//上架
        JWPublish,
        Sold,//售卖
        Disable
    }
}
