/*
 * Runs each inspection request by launching a coroutine in viewModelScope that collects one
 * repository flow, so the work is cancelled when the view model is cleared. Every chain adds
 * loading and error handlers through onStart, catch and onCompletion, then passes the results to a
 * collector object built with this view model. Those collectors are how results reach the fields
 * and event holders declared below. The string ids are shared state: createOrder records
 * uniqueDeviceId, and later calls read uniqueDeviceId, gubaoId, detectId and prebookId, so these
 * must be set before the methods that send them run.
 */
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
import com.xs.module_inspection.repository.InspectionRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry

class InspectionViewModel : ViewModel() {

    val webSocketBeanEvents = SingleLiveEvent<ResponsesWebSocketBean>()

    internal val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    /**
     * Created on first access by the lazy delegate, with InspectionRepositoryInitializer as the
     * initializer; lazy with only an initializer is synchronized, so each view model builds one
     * repository.
     */
    internal val inspectionRepository: InspectionRepository by lazy(InspectionRepositoryInitializer)

    val createOrderSuccess = SingleLiveEvent<Boolean>()

    val backEvent = SingleLiveEvent<Boolean>()

    val saveSkuEvent = SingleLiveEvent<Boolean>()

    fun createOrder(bean: RequestCreateOrderBean) {
        // Stored before the coroutine starts, so the id is kept even if the create request fails;
        // submitFunction later sends this value.
        uniqueDeviceId = bean.uniqueDeviceId
        viewModelScope.launch {
            // With flatMapConcat, each value from postCreateOrder becomes an inner flow and the
            // inner flows run one after another. The sku-model step therefore sees only what the
            // base-info step emitted, and retry re-collects only the inner base-info flow, so the
            // create request is not sent again.
            inspectionRepository.postCreateOrder(bean)
                .flatMapConcat {
                    // The base info is read only after the create succeeded, and read again while
                    // the server answers code 98.
                    CreateOrderBaseInfoFlow(CreateOrderBaseInfoRequest(this@InspectionViewModel, bean)(it), this@InspectionViewModel)
                        .retry { CreateOrderRetryPolicy()(it) }
                }
                .flatMapConcat {
                    CreateOrderSkuModelRequest(this@InspectionViewModel)(it)
                }
                .onStart {
                    CreateOrderShowLoading(this@InspectionViewModel)(this)
                }.catch {
                    // catch sees failures from postCreateOrder and both flatMapConcat stages, but
                    // not from CreateOrderSkuCollector. Because onCompletion comes after it, a
                    // handled error reaches the dismiss step with a null cause unless the handler
                    // rethrows.
                    CreateOrderErrorHandler(this@InspectionViewModel)(this, it)
                }.onCompletion { cause: Throwable? ->
                    CreateOrderDismissLoading(this@InspectionViewModel)(this, cause)
                }.collect(CreateOrderSkuCollector(this@InspectionViewModel))
        }
    }

    fun submitFunction(datagram: String) {
        viewModelScope.launch {
            // detectId.toLong() runs when this method is called, before the flow exists. An empty
            // or non-numeric detectId throws NumberFormatException inside the launched coroutine,
            // where the catch operator does not see it; for example, "1024" becomes 1024L.
            inspectionRepository.postSubmitFunction(detectId.toLong(), datagram, uniqueDeviceId)
                .flatMapConcat {
                    // Each submit result is turned into a follow-up flow, and these flows are
                    // collected in order before the next result is handled.
                    mapSubmitFunctionResult(it)
                }
                .onStart {
                    showLoadingDialog(this)
                }.catch {
                    logSubmitFunctionError(this, it)
                }.onCompletion { cause: Throwable? ->
                    dismissLoadingDialog(this, cause)
                }.collect(SubmitFunctionDetailCollector(this@InspectionViewModel))
        }
    }

    fun detectSections() {
        viewModelScope.launch {
            // gubaoId has the same numeric precondition as detectId above, and the isIos flag is
            // sent with it.
            inspectionRepository.postDetectSections(gubaoId.toLong(), isIos)
                .onStart {
                    DetectSectionsShowLoading(this@InspectionViewModel)(this)
                }.catch {
                    DetectSectionsErrorHandler()(this, it)
                }.onCompletion {
                    // The completion cause is ignored here, so the dismiss step runs the same way
                    // after success, a handled error or cancellation.
                    DetectSectionsDismissLoading(this@InspectionViewModel).run()
                }.collect(DetectSectionsCollector(this@InspectionViewModel))
        }
    }

    fun hardwareDetectSections() {
        viewModelScope.launch {
            // Uses the same gubaoId conversion as detectSections but sends no platform flag.
            inspectionRepository.postHardwareDetectSections(gubaoId.toLong())
                .onStart {
                    HardwareDetectSectionsShowLoading(this@InspectionViewModel).run()
                }.catch {
                    HardwareDetectSectionsErrorLog().run(it)
                }.onCompletion {
                    HardwareDetectSectionsDismissLoading(this@InspectionViewModel).run()
                }.collect(HardwareDetectSectionsCollector(this@InspectionViewModel))
        }
    }


    fun sectionsSave(requestSectionSaveBean: RequestSectionSaveBean) {
        viewModelScope.launch {
            inspectionRepository.postSectionsSave(requestSectionSaveBean)
                .onStart {
                    showSectionsSaveLoading()
                }.catch {
                    logSectionsSaveError(it)
                }.onCompletion {
                    // Unlike detectSections, this passes the completion cause on, so the dismiss
                    // step can tell a normal finish from a failure that was not handled.
                    dismissSectionsSaveLoading(it)
                }.collect(SectionsSaveCollector(this@InspectionViewModel))
        }
    }


    fun evaluationPrice() {
        viewModelScope.launch {
            inspectionRepository.getEvaluationPrice(gubaoId.toLong())
                .onStart {
                    EvaluationPriceShowLoading(this@InspectionViewModel).run()
                }.catch {
                    EvaluationPriceErrorLog().run(it)
                }.onCompletion {
                    EvaluationPriceDismissLoading(this@InspectionViewModel).run()
                }.collect(EvaluationPriceCollector(this@InspectionViewModel))
        }
    }


    fun sectionsFinishSave(bean: RequestFinishSaveBean) {
        viewModelScope.launch {
            inspectionRepository.postFinishSave(bean)
                .flatMapConcat {
                    // Each finish-save result is followed by the flow from
                    // sectionsFinishDetailFlow, collected in order.
                    sectionsFinishDetailFlow(it)
                }
                .onStart {
                    showSectionsFinishLoading()
                }.catch {
                    logSectionsFinishError(it)
                }.onCompletion {
                    dismissSectionsFinishLoading(it)
                }.collect(SectionsFinishSaveCollector(this@InspectionViewModel))
        }
    }

    fun qualityTest() {
        viewModelScope.launch {
            inspectionRepository.postQualityTest(
                prebookId.toLong(),
                detectId
            ).onStart {
                qualityTestStart()
            }.catch {
                logQualityTestError(it)
            }.onCompletion {
                dismissQualityTestLoading(it)
            }.collect(QualityTestResultCollector(this@InspectionViewModel))
        }
    }

    fun inspectionDetail() {
        viewModelScope.launch {
            // Reads detectId as a number, so it has the same precondition as submitFunction.
            inspectionRepository.getInspectionDetail(detectId.toLong())
                .onStart {
                    InspectionDetailShowLoading(this@InspectionViewModel).run()
                }.catch {
                    InspectionDetailErrorLog().run(it)
                }.onCompletion {
                    InspectionDetailDismissLoading(this@InspectionViewModel).run()
                }.collect(InspectionDetailCollector(this@InspectionViewModel))
        }
    }

    var baseInfoBean: ResponsesBaseInfoBean? = null

    var sectionsData: ResponsesSectionsBean? = null

    var skuModelBean: ResponsesSkuModelBean? = null

    var inspectionDetailBean: ResponseInspectionDetailBean? = null

    /**
     * Written by createOrder from its request bean and sent by submitFunction, so createOrder must
     * run first for the submit to carry that device id.
     */
    var uniqueDeviceId = ""

    /**
     * Read and converted with toLong by detectSections, hardwareDetectSections and
     * evaluationPrice.
     */
    var gubaoId = ""

    /**
     * Converted to Long by submitFunction and inspectionDetail, and sent as a string by
     * qualityTest.
     */
    var detectId = ""

    /**
     * Read only by qualityTest, which converts it to Long.
     */
    var prebookId = ""

    var prebook = ""

    var oldPhotoList = arrayListOf<PhotoItemData>()

    var oldSkuList = arrayListOf<SkuItemData>()

    var oldAndroidHardware = arrayListOf<SkuItemData>()

    val inspectionDetailData = SingleLiveEvent<ResponseInspectionDetailBean.Data>()

    /**
     * Sent only with postDetectSections; it stays true unless a caller changes it first.
     */
    var isIos = true

    val navigateNext = SingleLiveEvent<Boolean>()

    var selectGroupDataList = arrayListOf<AppearanceSelectGroupItemData>()

    var pictureList: ArrayList<PhotoItemData>? = null

    var baseList: ArrayList<BaseItemData>? = null

    var hardwareList: ArrayList<HardwareItemData>? = null

    var functionList: ArrayList<HardwareItemData>? = null

    var submitFunctionEvent = false

    val defaultHardwareList = SingleLiveEvent<ArrayList<SkuItemData>>()

    var detectState = false

    val evaluationPriceData = SingleLiveEvent<ResponsesEvaluationPriceBean.Data?>()

    var isHistoryJump = false
    val newInspectionDetailBean = SingleLiveEvent<ResponseInspectionDetailBean>()

}
