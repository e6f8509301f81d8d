/*
 * Backs the personal settings screens. Each public method launches a coroutine in viewModelScope,
 * collects one repository Flow, and turns the response into a value on one of the LiveData fields
 * below or into a toast. Most requests follow the same chain: onStart posts
 * NetworkViewEvent.OnRequest, catch swallows the failure, onCompletion posts OnFinish, and collect
 * checks code == 0 before publishing data. Loading state, toasts and results all reach the UI
 * through _viewEvents (exposed as viewEvents) and the per-feature fields, so screens observe those
 * instead of reading return values. Some fields, such as realNameStatusCheckData, are written by
 * more than one method, and ralNameApply also edits the object already held in
 * realNameInfoInterceptData.
 */
package com.xs.module_mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.adapter.itemdata.ReceiveItemData
import com.xs.module_mine.bean.RequestAddReceiverBean
import com.xs.module_mine.bean.RequestLoginBindWechatBean
import com.xs.module_mine.bean.RequestUpdateShopInfoBean
import com.xs.module_mine.bean.ResponseAddReceiverBean
import com.xs.module_mine.bean.ResponseCurrStoreBean
import com.xs.module_mine.bean.ResponseOrderStatNumBean
import com.xs.module_mine.bean.ResponsePersonalInfoBean
import com.xs.module_mine.bean.ResponseRealNameInfoInterceptBean
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import com.xs.module_mine.bean.ResponseReceiveListBean
import com.xs.module_mine.bean.ResponseShopInfoBean
import com.xs.module_mine.repository.SetRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry

/**
 * 个人信息相关接口
 * */
class SetViewModel : ViewModel() {

    /**
     * Built on first access through App.instance. Every request method below goes through this
     * single instance.
     */
    internal val repository: SetRepository by lazy {
        App.instance.createSetRepository()
    }

    /**
     * 事件
     */
    internal val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val responseCurrStoreData = SingleLiveEvent<ResponseCurrStoreBean.Data>()
    val responseOrderStatNumData = SingleLiveEvent<ResponseOrderStatNumBean.Data>()
    /**
     * Read-only view of _viewEvents. It carries the OnRequest/OnFinish pair around each request as
     * well as every ShowToast posted through app.
     */
    val viewEvents: LiveData<NetworkViewEvent> = _viewEvents.asLiveData()
    /**
     * Both helpers post a ShowToast event on _viewEvents, so toastError shows the same kind of
     * toast as toast. The message text is the only difference callers control.
     */
    private val app = object {
        fun toast(message: String) = _viewEvents.setEvent(NetworkViewEvent.ShowToast(message))
        fun toastError(message: String) = toast(message)
    }

    //个人信息
    val personalInfoData = SingleLiveEvent<ResponsePersonalInfoBean.Data>()

    //实名认证
    val realNameStatusCheckData = SingleLiveEvent<ResponseRealNameStatusCheckBean.Data>()

    val realNameInfoInterceptData = SingleLiveEvent<ResponseRealNameInfoInterceptBean.Data>()

    //获取店铺信息
    val shopInfoBeanData = SingleLiveEvent<ResponseShopInfoBean.Data>()

    //获取收货列表
    val receiveListBean = SingleLiveEvent<ResponseReceiveListBean>()
    val addReceiveBean = SingleLiveEvent<ResponseAddReceiverBean>()
    var currReceiveItemData: ReceiveItemData? = null
    val nextFragment = SingleLiveEvent<Boolean>()

    //删除列表指定item
    var deleteReceiveData = SingleLiveEvent<Boolean>()

    //修改收货地址
    var modifyReceiveData = SingleLiveEvent<Boolean>()

    /**
     * Read once from MMKV when the ViewModel is constructed. A UserId stored later is not seen by
     * the WeChat bind and unbind calls that use this value.
     */
    val userId = MmkvHelper.getInstance().getObject(MmkvKey.UserId.name, String::class.java)
    var isJumpEvent = false //是否为跳转事件

    //更新店铺信息
    val upDataShopEvent = SingleLiveEvent<Boolean>()

    //市
    val strJson = SingleLiveEvent<String>()

    //微信是否登录
    val wcIsLogin = SingleLiveEvent<Boolean>()

    //店铺信息更新（collectShopInfoUpdate）
    val uiStates = MutableLiveData<UIDataStatus>()
    /**
     * CONFLATED keeps only the latest Boolean, so send never suspends and a slow receiver sees
     * just the newest value.
     */
    val status = Channel<Boolean>(Channel.CONFLATED)
    val uiToastStatus = MutableLiveData<UIToastStatus>()

    /**
     * 获取个人资料
     */
    fun personalInfo() {
        // There are no onStart or onCompletion events here, so no loading indicator is driven. A
        // failed request is dropped by catch, and neither data nor a toast is posted.
        viewModelScope.launch {
            repository.getPersonalInfo()
                .onStart {
                }
                .catch {
                    //忽略请求异常
                }

                .onCompletion {
                }
                .collect {
                    // code 0 is treated as success in every method. Any other code toasts the
                    // server message after a fixed label.
                    if (it.code == 0) {
                        Lg.e("获取个人资料->${it.data}")
                        personalInfoData.value = it.data
                    } else {
                        app.toastError("获取个人资料->${it.message}")
                    }
                }
        }
    }

    /**
     * 获取实名认证
     */
    fun realNameStatusCheck() {
        viewModelScope.launch {
            repository.getRealNameStatusCheck()
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }

                .onCompletion {
                    // catch sits before onCompletion, so a swallowed error lets the flow complete
                    // normally and OnFinish is still posted. onCompletion also runs if the
                    // coroutine is cancelled.
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    if (it.code == 0) {
                        Lg.e("获取实名认证->${it.data}")
                        realNameStatusCheckData.value = it.data
                    } else {
                        app.toastError("获取实名认证->${it.message}")
                    }
                }
        }
    }

    /**
     * 查询认证状态
     */
    fun realNameStatusCheckByRepetition() {
        viewModelScope.launch {
            // retry wraps only the upstream built here. onStart and onCompletion sit downstream of
            // it, so OnRequest and OnFinish fire once for the whole polling run, not once per
            // attempt. The delay runs before the predicate is asked, so every failed attempt waits
            // DELAY_IN_MILLIS, even one that will not be retried. Errors the predicate rejects
            // reach catch and are dropped.
            RealNameStatusCheckByRepetitionMapFlow(repository.getRealNameStatusCheck())
                .retry { err ->
                    delay(OnClickTimes.DELAY_IN_MILLIS) //重试延迟时间
                    //审核中（status 3）的结果以"retry"异常重试
                    RealNameStatusCheckByRepetitionShouldRetry()(err)
                }
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }

                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    // Unlike realNameStatusCheck, this publishes the data whatever the code is. A
                    // non-zero code also puts its message on SingleLiveEvent.message rather than
                    // on _viewEvents.
                    if (it.code != 0) SingleLiveEvent.message.value = it.message
                    realNameStatusCheckData.value = it.data
                }
        }
    }

    /**
     * 拦截查询认证状态
     */
    fun realNameInfoIntercept() {
        viewModelScope.launch {
            repository.getRealNameInfoIntercept()
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    // Intercept exceptions end the flow with no handling. Every other error goes
                    // to ResponsException.handleException with true. In both cases onCompletion
                    // then posts OnFinish.
                    if (it is OnInterceptException) { //拦截到拦截异常 不处理异常
                        return@catch
                    }
                    ResponsException.handleException(it, true)
                }

                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    if (it.code == 0) {
                        realNameInfoInterceptData.value = it.data
                    } else {
                        app.toastError("获取实名认证->${it.message}")
                    }
                }
        }
    }

    /**
     * 实名认证申请
     */
    fun ralNameApply(name: String, cerNum: String) {
        viewModelScope.launch {
            repository.postRealNameApply(name, cerNum)
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }

                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {

                    if (it.code == 0) {
                        Lg.e("获取实名认证申请->${it.data}")
                        // The apply response replaces the status-check data directly. Observers of
                        // realNameStatusCheckData therefore see the new state without another
                        // status query.
                        realNameStatusCheckData.value = it.data
                        // The inner it is the cached intercept data, not the response. Its
                        // statusCode is overwritten in place with statusCodeShip, and the same
                        // object is assigned back so observers are notified again. If nothing has
                        // been loaded into realNameInfoInterceptData yet, this step is skipped.
                        realNameInfoInterceptData.value?.let {
                            it.statusCode = it.statusCodeShip
                            realNameInfoInterceptData.value = it
                        }
                    } else {
                        app.toastError("获取实名认证->${it.message}")
                    }
                }
        }
    }

    /**
     * 获取店铺信息
     */
    fun shopInfo() {
        viewModelScope.launch {
            repository.getShopInfo()
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }

                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    if (it.code == 0) {
                        Lg.e("获取实名认证->${it.data}")
                        shopInfoBeanData.value = it.data
                    } else {
                        app.toastError("获取实名认证->${it.message}")
                    }
                }
        }
    }

    /**
     * 更新店铺信息
     * */
    fun upDataShopInfo(jobYear: Int = 0, url: String? = null) {
        viewModelScope.launch {

            // A null url sends a null resource list, and any other url becomes a one-element list.
            // For example, upDataShopInfo(3, "a.png") sends jobYear 3 with [Resource(url =
            // "a.png")], and upDataShopInfo() sends 0 and null. firstOrNull takes the first
            // response and stops collecting. The empty catch makes a failure yield null instead of
            // throwing.
            val response = repository.getUpdateShopInfo(RequestUpdateShopInfoBean(jobYear, url?.let { listOf(RequestUpdateShopInfoBean.Resource(url = it)) }))
                .catch { }.firstOrNull()
            // A null response means the call failed. Only the failure toast is posted, with no
            // OnRequest or OnFinish.
            if (response == null) {
                _viewEvents.value = NetworkViewEvent.ShowToast("网络不给力，请检查网络设置")
                return@launch
            }
            // Only success sets upDataShopEvent. Both branches toast the server message, so the
            // user sees it either way.
            if (response.code == 0) {

                Lg.e("更新店铺信息->${response.data}")
                upDataShopEvent.value = true
                app.toast(response.message)
            } else {
                app.toast(response.message)

            }
        }
    }

    /**
     * 获取收货列表
     */
    fun receiveList() {
        viewModelScope.launch {
            repository.getReceiveList()
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }
                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    if (it.code == 0) {
                        Lg.e("获取收货列表信息->${it}")
                        // The whole response is published, not just its data, so observers can
                        // also read code and message.
                        receiveListBean.value = it
                    } else {
                        app.toastError("获取收货列表->${it.message}")
                    }
                }
        }
    }

    /**
     * 删除收货地址
     */
    fun deleteReceive(id: String) {
        viewModelScope.launch {
            repository.deleteReceive(id)
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }
                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    if (it.code == 0) {
                        Lg.e("删除收货地址->${it}")
                        // Only a true flag is posted. The event carries neither the deleted id nor
                        // an updated list.
                        deleteReceiveData.value = true
                    } else {
                        app.toast("${it.message}")
                    }
                }
        }
    }

    /**
     * 设置默认收货地址
     */
    fun setDefault(id: String) {
        viewModelScope.launch {
            repository.putSetDefault(id)
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }
                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    // Success only logs. No LiveData is updated, so screens get no result signal
                    // beyond OnFinish.
                    if (it.code == 0) {
                        Lg.e("设置默认收货地址->${it}")
                    } else {
                        app.toast("${it.message}")
                    }
                }
        }
    }


    /**
     * 添加收货地址
     */
    fun addReceiver(bean: RequestAddReceiverBean) {
        viewModelScope.launch {
            repository.postAddReceiver(bean)
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }
                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    if (it.code == 0) {
                        Lg.e("添加收货地址->${it}")
                        // As in receiveList, the full response is posted rather than its data
                        // field.
                        addReceiveBean.value = it
                    } else {
                        app.toast("${it.message}")
                    }
                }
        }
    }

    /**
     * 修改收货地址
     */
    fun modifyReceive(bean: RequestAddReceiverBean) {
        viewModelScope.launch {
            repository.postModifyReceive(bean)
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }
                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect {
                    if (it.code == 0) {
                        Lg.e("修改收货地址->${it}")
                        // Like deleteReceiveData, this posts only a true flag and none of the
                        // modified address.
                        modifyReceiveData.value = true
                    } else {
                        app.toast("${it.message}")
                    }
                }
        }
    }

    /**
     * 获取市
     */
    fun cityJson() {
        viewModelScope.launch {
            repository.countryLevel3Data()
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }
                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect(CityJsonCollector(this@SetViewModel))
        }
    }


    /**
     *微信绑定
     */
    fun loginBindWechat(code: String) {
        viewModelScope.launch {
            // userId must parse as a Long. If it does not, toLong() throws before the flow is
            // built, so no OnRequest is posted and no request is sent.
            val requestLoginBindWechatBean = RequestLoginBindWechatBean("YOUR_WECHAT_APP_ID", 0, "jw", code, "YOUR_WECHAT_APP_ID", userId.toLong())
            repository.postLoginBindWechat(requestLoginBindWechatBean)
                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }
                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect { handleLoginBindWechatResult(it) }
        }
    }

    /**
     *微信解绑
     */
    fun loginUnbindWechat() {
        viewModelScope.launch {


            // This has the same precondition as binding: a userId that does not parse as a Long
            // throws here, before any loading event is posted.
            repository.postLoginUnbindWechat(userId.toLong())

                .onStart {
                    _viewEvents.value = NetworkViewEvent.OnRequest
                }
                .catch {
                    //忽略请求异常
                }
                .onCompletion {
                    _viewEvents.value = NetworkViewEvent.OnFinish
                }
                .collect { handleLoginUnbindWechatResult(it) }
        }
    }
}
