package com.xs.module_inspection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_commom.adapter.itemdata.BaseItemData
import com.xs.lib_commom.adapter.itemdata.HardwareItemData
import com.xs.lib_commom.adapter.itemdata.PhotoItemData
import com.xs.lib_commom.adapter.itemdata.SkuItemData
import com.xs.lib_commom.bean.ResponseInspectionDetailBean
import com.xs.module_inspection.adapter.itemdata.AppearanceSelectGroupItemData
import com.xs.module_inspection.bean.RequestCreateOrderBean
import com.xs.module_inspection.bean.RequestFinishSaveBean
import com.xs.module_inspection.bean.RequestSectionSaveBean
import com.xs.module_inspection.bean.ResponsesBaseInfoBean
import com.xs.module_inspection.bean.ResponsesEvaluationPriceBean
import com.xs.module_inspection.bean.ResponsesSectionsBean
import com.xs.module_inspection.bean.ResponsesSkuModelBean
import com.xs.module_inspection.bean.ResponsesWebSocketBean
import com.xs.module_inspection.bean.ResquestCreateOrderNextBean
import com.xs.module_inspection.repository.InspectionRepository

import java.net.SocketTimeoutException
import java.util.ArrayList

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry

class InspectionViewModel : ViewModel() {

    val webSocketBeanEvents = SingleLiveEvent<ResponsesWebSocketBean>()

    private val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    private val inspectionRepository: InspectionRepository by lazy { InspectionRepository() }

    val createOrderSuccess = SingleLiveEvent<Boolean>()

    val backEvent = SingleLiveEvent<Boolean>()

    val saveSkuEvent = SingleLiveEvent<Boolean>()

    fun createOrder(bean: RequestCreateOrderBean) {
        uniqueDeviceId = bean.uniqueDeviceId
        viewModelScope.launch {
            // Store the device id first, because submitFunction sends it later and reads only this
            // field.
            inspectionRepository.postCreateOrder(bean)
                .flatMapConcat {
                    // The group id from the first response feeds this second request, so the two
                    // calls always run in this order.
                    inspectionRepository.postCreateOrderNext(
                        ResquestCreateOrderNextBean(
                            it.groupId,
                            bean.aftersaleOrigin,
                            bean.googleIosIitemsId,
                            bean.is5G
                        )
                    )
                }
                .map {
                    // These ids are kept as strings and parsed with toLong() by later calls, so
                    // those calls must run only after this step has set them.
                    gubaoId = it.gubaoId.toString()
                    detectId = it.detectId.toString()
                    it
                }
                // retried without limit while the request times out
                .retry { it is SocketTimeoutException || it is TimeoutCancellationException }
                .flatMapConcat {
                    inspectionRepository.getSkuModelList()
                }
                .onStart {
                    viewModelScope.launch {
                        _viewEvents.showLoading.call()
                    }
                }.catch {
                    viewModelScope.launch {
                        _viewEvents.showRefreshError.call()
                    }
                }.onCompletion { cause: Throwable? ->
                    viewModelScope.launch {
                        _viewEvents.hideLoading.call()
                    }
                }.collect {
                    viewModelScope.launch {
                        // Set skuModelBean before signalling success so observers can read it
                        // right away.
                        skuModelBean = it
                        createOrderSuccess.call()
                    }
                }
        }
    }

    fun submitFunction(datagram: String) {
        viewModelScope.launch {
            // detectId must already hold a number from createOrder. It is parsed while the flow is
            // built, outside the catch below.
            inspectionRepository.postSubmitFunction(detectId.toLong(), datagram, uniqueDeviceId)
                .flatMapConcat {
                    // The detail request uses the detectId from the submit response, not the
                    // stored field.
                    inspectionRepository.getInspectionDetail(it.info.detectId.toLong())
                }
                .onStart {
                    viewModelScope.launch {
                        _viewEvents.showLoading.call()
                    }
                }.catch {
                    it.printStackTrace()
                }.onCompletion { cause: Throwable? ->
                    viewModelScope.launch {
                        _viewEvents.hideLoading.call()
                    }
                }.collect {
                    viewModelScope.launch {
                        // Set the flag and the detail before navigateNext fires, so whatever
                        // reacts to navigation sees both.
                        submitFunctionEvent = it.state == 2
                        newInspectionDetailBean.value = it
                        navigateNext.value = true
                    }
                }
        }
    }

    fun detectSections() {
        viewModelScope.launch {
            // isIos defaults to true and is sent as given, so callers must set it before this
            // call.
            inspectionRepository.postDetectSections(gubaoId.toLong(), isIos)
                .onStart {
                    viewModelScope.launch {
                        _viewEvents.showLoading.call()
                    }
                }.catch {
                    it.printStackTrace()
                }.onCompletion {
                    viewModelScope.launch {
                        _viewEvents.hideLoading.call()
                    }
                }.collect {
                    viewModelScope.launch {
                        // These casts need each response list to be an ArrayList at runtime. If
                        // one is not, the cast throws inside this coroutine, past the catch above.
                        selectGroupDataList = (it.dataList.appearanceInfo) as ArrayList<AppearanceSelectGroupItemData>
                        pictureList = (it.dataList.appearancePhotos) as ArrayList<PhotoItemData>
                        baseList = (it.dataList.baseInfo) as ArrayList<BaseItemData>
                        hardwareList = (it.dataList.hardwareInfo) as ArrayList<HardwareItemData>
                        functionList = (it.dataList.softwareInfo) as ArrayList<HardwareItemData>
                        // Navigation fires only after all five lists are assigned.
                        navigateNext.value = true
                    }
                }
        }
    }

    fun hardwareDetectSections() {
        viewModelScope.launch {
            inspectionRepository.postHardwareDetectSections(gubaoId.toLong())
                .onStart {
                    viewModelScope.launch {
                        _viewEvents.showLoading.call()
                    }
                }.catch {
                    it.printStackTrace()
                }.onCompletion {
                    viewModelScope.launch {
                        _viewEvents.hideLoading.call()
                    }
                }.collect {
                    viewModelScope.launch {
                        // Only the base, hardware and function lists are refreshed here.
                        // selectGroupDataList and pictureList keep their earlier values.
                        baseList = (it.dataList.baseInfo) as ArrayList<BaseItemData>
                        hardwareList = (it.dataList.hardwareInfo) as ArrayList<HardwareItemData>
                        functionList = (it.dataList.softwareInfo) as ArrayList<HardwareItemData>
                        navigateNext.value = true
                    }
                }
        }
    }


    fun sectionsSave(requestSectionSaveBean: RequestSectionSaveBean) {
        viewModelScope.launch {
            inspectionRepository.postSectionsSave(requestSectionSaveBean)
                .onStart {
                    viewModelScope.launch {
                        _viewEvents.showLoading.call()
                    }
                }.catch {
                    it.printStackTrace()
                }.onCompletion {
                    viewModelScope.launch {
                        _viewEvents.hideLoading.call()
                    }
                }.collect {
                    viewModelScope.launch {
                        saveSkuEvent.call()
                    }
                }
        }
    }


    fun evaluationPrice() {
        viewModelScope.launch {
            inspectionRepository.getEvaluationPrice(gubaoId.toLong())
                .onStart {
                    viewModelScope.launch {
                        _viewEvents.showLoading.call()
                    }
                }.catch {
                    it.printStackTrace()
                }.onCompletion {
                    viewModelScope.launch {
                        _viewEvents.hideLoading.call()
                    }
                }.collect {
                    viewModelScope.launch {
                        evaluationPriceData.value = it.data
                    }
                }
        }
    }


    fun sectionsFinishSave(bean: RequestFinishSaveBean) {
        viewModelScope.launch {
            inspectionRepository.postFinishSave(bean)
                .flatMapConcat {
                    // This reloads the detail with the stored detectId, not an id from the save
                    // response.
                    inspectionRepository.getInspectionDetail(detectId.toLong())
                }
                .onStart {
                    viewModelScope.launch {
                        _viewEvents.showLoading.call()
                    }
                }.catch {
                    it.printStackTrace()
                }.onCompletion {
                    viewModelScope.launch {
                        _viewEvents.hideLoading.call()
                    }
                }.collect {
                    viewModelScope.launch {
                        newInspectionDetailBean.value = it
                    }
                }
        }
    }

    fun qualityTest() {
        viewModelScope.launch {
            inspectionRepository.postQualityTest(
                prebookId.toLong(),
                detectId
            ).onStart {
            }.catch {
                it.printStackTrace()
            }.onCompletion {
                viewModelScope.launch {
                    _viewEvents.hideLoading.call()
                }
            }.collect {
                viewModelScope.launch {
                }
            }
        }
    }

    fun inspectionDetail() {
        viewModelScope.launch {
            inspectionRepository.getInspectionDetail(detectId.toLong())
                .onStart {
                    viewModelScope.launch {
                        _viewEvents.showLoading.call()
                    }
                }.catch {
                    it.printStackTrace()
                }.onCompletion {
                    viewModelScope.launch {
                        _viewEvents.hideLoading.call()
                    }
                }.collect {
                    viewModelScope.launch {
                        // postValue hands the value to the main thread later, unlike the direct
                        // value sets used elsewhere.
                        inspectionDetailData.postValue(it.data)
                    }
                }
        }
    }

    var baseInfoBean: ResponsesBaseInfoBean? = null

    var sectionsData: ResponsesSectionsBean? = null

    var skuModelBean: ResponsesSkuModelBean? = null

    var inspectionDetailBean: ResponseInspectionDetailBean? = null

    var uniqueDeviceId = ""

    /**
     * Empty until createOrder succeeds. It must hold a decimal number before any method that calls
     * toLong() on it.
     */
    var gubaoId = ""

    /**
     * Empty until createOrder succeeds. submitFunction, sectionsFinishSave, qualityTest and
     * inspectionDetail all parse it with toLong().
     */
    var detectId = ""

    /**
     * qualityTest parses this with toLong(), so it must be set to a number first.
     */
    var prebookId = ""

    var prebook = ""

    var oldPhotoList = arrayListOf<PhotoItemData>()

    var oldSkuList = arrayListOf<SkuItemData>()

    var oldAndroidHardware = arrayListOf<SkuItemData>()

    val inspectionDetailData = SingleLiveEvent<ResponseInspectionDetailBean.Data>()

    var isIos = true

    val navigateNext = SingleLiveEvent<Boolean>()

    var selectGroupDataList = arrayListOf<AppearanceSelectGroupItemData>()

    var pictureList: ArrayList<PhotoItemData>? = null

    var baseList: ArrayList<BaseItemData>? = null

    var hardwareList: ArrayList<HardwareItemData>? = null

    var functionList: ArrayList<HardwareItemData>? = null

    /**
     * Set from the detail state in submitFunction, and read after navigateNext fires.
     */
    var submitFunctionEvent = false

    val defaultHardwareList = SingleLiveEvent<ArrayList<SkuItemData>>()

    var detectState = false

    val evaluationPriceData = SingleLiveEvent<ResponsesEvaluationPriceBean.Data?>()

    var isHistoryJump = false
    val newInspectionDetailBean = SingleLiveEvent<ResponseInspectionDetailBean>()

}
