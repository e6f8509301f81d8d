/*
 * Wraps the inspection backend's HTTP endpoints as Kotlin flows. Each method builds an RxHttp
 * request, JSON-posted or GET with an ID path suffix, and binds it to a SimpleParser for its
 * response bean. It then returns a flow whose block awaits that request once and emits the parsed
 * result. The call suspends inside the flow block, so it runs only when the caller collects. Any
 * network or parse failure is thrown to the collector. The class holds no state, so its methods
 * can be called in any order.
 */
package com.xs.module_inspection.repository

import com.xs.lib_base.utils.GsonUtils
import com.xs.lib_commom.bean.ResponseInspectionDetailBean
import com.xs.module_inspection.bean.RequestCreateOrderBean
import com.xs.module_inspection.bean.RequestFinishSaveBean
import com.xs.module_inspection.bean.RequestSectionSaveBean
import com.xs.module_inspection.bean.ResponsesBaseInfoBean
import com.xs.module_inspection.bean.ResponsesCreateOrderBean
import com.xs.module_inspection.bean.ResponsesEvaluationPriceBean
import com.xs.module_inspection.bean.ResponsesSectionSaveBean
import com.xs.module_inspection.bean.ResponsesSectionsBean
import com.xs.module_inspection.bean.ResponsesSkuModelBean
import com.xs.module_inspection.bean.ResponsesSumbitFunctionBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.param.RxHttp

/**
 * Endpoint constants are private to this file; those ending in a slash are prefixes that the
 * methods complete with a numeric ID.
 */
private const val INSPECTION_CREATE_ORDER = "https://api.example/gubaomng/api/v2/detect/create"
private const val INSPECTION_BASE_INFO = "https://api.example/gubaomng/api/v2/detect/base/"
private const val INSPECTION_SKU_MODEL = "https://api.example/gubaomng/api/v2/detect/section/sku/"
private const val INSPECTION_DETAIL = "https://api.example/gubaomng/api/v2/detect/"
private const val INSPECTION_EVALUATION_PRICE = "https://api.example/otuser/api/App/Recycle/GetEvaluation/"
private const val INSPECTION_SUBMIT_FUNCTION = "https://api.example/gubaomng/api/v2/detect/function"
private const val INSPECTION_DETECT_SECTIONS = "https://api.example/gubaomng/api/v2/detect/sections"
private const val INSPECTION_SECTION_SAVE = "https://api.example/gubaomng/api/v2/detect/section/save"
private const val INSPECTION_SECTION_FINISH_SAVE = "https://api.example/gubaomng/api/v2/detect/section/finish/save"
private const val INSPECTION_QUALITY_TEST = "https://api.example/otuser/api/Recycle/RecycleBooked/QualityTest"

/**
 * 检测流程接口仓库
 */
class InspectionRepository {
    /**
     * 创建订单
     */
    fun postCreateOrder(bean: RequestCreateOrderBean): Flow<ResponsesCreateOrderBean> {
        // The bean is turned into a JSON string and merged with addAll, so its fields become the
        // top-level keys of the posted JSON body.
        val await = RxHttp.postJson(INSPECTION_CREATE_ORDER)
            .addAll(GsonUtils.toJson(bean))
            .toParser(object : SimpleParser<ResponsesCreateOrderBean>() {})
        // Only the prepared request is held outside the flow; await runs in the collector's
        // coroutine and suspends until the parsed response or an exception arrives.
        return flow { emit(await.await()) }
    }

    /**
     * 获取基础信息
     */
    fun getBaseInfo(detectId: Long): Flow<ResponsesBaseInfoBean> {
        // The ID is concatenated straight onto the prefix, so detectId 42 yields a path ending in
        // base/42.
        val await = RxHttp.get(INSPECTION_BASE_INFO + detectId)
            .toParser(object : SimpleParser<ResponsesBaseInfoBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 获取SKUModel
     */
    fun getSkuModel(modelId: Long): Flow<ResponsesSkuModelBean> {
        // Same prefix-plus-ID pattern: modelId 7 gives a path ending in sku/7.
        val await = RxHttp.get(INSPECTION_SKU_MODEL + modelId)
            .toParser(object : SimpleParser<ResponsesSkuModelBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 获取订单详情
     */
    fun getInspectionDetail(detectId: Long): Flow<ResponseInspectionDetailBean> {
        // This prefix is also the root of several other endpoints; appending the ID alone, e.g.
        // detect/42, selects the detail resource.
        val await = RxHttp.get(INSPECTION_DETAIL + detectId)
            .toParser(object : SimpleParser<ResponseInspectionDetailBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 获取估价详情
     */
    fun getEvaluationPrice(guBaoId: Long): Flow<ResponsesEvaluationPriceBean> {
        // Keyed by guBaoId rather than detectId, and served from a different base path than the
        // other detection calls.
        val await = RxHttp.get(INSPECTION_EVALUATION_PRICE + guBaoId)
            .toParser(object : SimpleParser<ResponsesEvaluationPriceBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 功能检测
     */
    fun postSubmitFunction(detectId: Long, datagram: String, uniqueDeviceId: String): Flow<ResponsesSumbitFunctionBean> {
        // Three separate fields form the JSON body here instead of a serialized bean; datagram is
        // sent as a plain string.
        val await = RxHttp.postJson(INSPECTION_SUBMIT_FUNCTION)
            .add("detectId", detectId)
            .add("datagram", datagram)
            .add("uniqueDeviceId", uniqueDeviceId)
            .toParser(object : SimpleParser<ResponsesSumbitFunctionBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 获取后期需要检测的项
     */
    fun postDetectSections(guBaoId: Long, isIos: Boolean): Flow<ResponsesSectionsBean> {
        // The section list depends on platform: iOS asks for both sections, any other device only
        // for the first.
        val sections = if (isIos) {
            // Example: isIos = true posts sections ["waiguan", "chaixiu"] together with guBaoId.
            listOf("waiguan", "chaixiu")
        } else {
            listOf("waiguan")
        }
        // The list is added as a JSON array under "sections".
        val await = RxHttp.postJson(INSPECTION_DETECT_SECTIONS)
            .add("sections", sections)
            .add("guBaoId", guBaoId)
            .toParser(object : SimpleParser<ResponsesSectionsBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 获取返修后的需要测的项
     */
    fun postHardwareDetectSections(guBaoId: Long): Flow<ResponsesSectionsBean> {
        // Reuses the sections endpoint but always requests only the "chaixiu" section, whatever
        // the platform.
        val await = RxHttp.postJson(INSPECTION_DETECT_SECTIONS)
            .add("sections", listOf("chaixiu"))
            .add("guBaoId", guBaoId)
            .toParser(object : SimpleParser<ResponsesSectionsBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * section保存
     */
    fun postSectionsSave(requestSectionSaveBean: RequestSectionSaveBean): Flow<ResponsesSectionSaveBean> {
        // Body comes from the serialized RequestSectionSaveBean, the same way postCreateOrder
        // builds its body.
        val await = RxHttp.postJson(INSPECTION_SECTION_SAVE)
            .addAll(GsonUtils.toJson(requestSectionSaveBean))
            .toParser(object : SimpleParser<ResponsesSectionSaveBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * section完成后保存
     */
    fun postFinishSave(bean: RequestFinishSaveBean): Flow<ResponsesSectionSaveBean> {
        // Posts the finish payload to its own endpoint yet parses the reply into the same bean
        // type as postSectionsSave.
        val await = RxHttp.postJson(INSPECTION_SECTION_FINISH_SAVE)
            .addAll(GsonUtils.toJson(bean))
            .toParser(object : SimpleParser<ResponsesSectionSaveBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 获取智能检测详情数据
     */
    fun postQualityTest(id: Long, inspectId: String): Flow<ResponsesSectionSaveBean> {
        // Sends the numeric id and string inspectId as two JSON fields; the reply is parsed as
        // ResponsesSectionSaveBean.
        val await = RxHttp.postJson(INSPECTION_QUALITY_TEST)
            .add("id", id)
            .add("inspectId", inspectId)
            .toParser(object : SimpleParser<ResponsesSectionSaveBean>() {})
        return flow { emit(await.await()) }
    }
}
