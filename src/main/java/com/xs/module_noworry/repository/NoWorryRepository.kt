/*
 * Exposes merchant endpoints as Kotlin Flows. Each method sets up an RxHttp request with a typed
 * parser, then returns a flow that emits one parsed response when collected. The methods share no
 * state, so any call order works, and request failures reach the collector as exceptions.
 */
package com.xs.module_noworry.repository

import com.xs.module_noworry.adapter.itemdata.ScopeMaintainItemData
import com.xs.module_noworry.bean.ResponseAddPriceMaintainBean
import com.xs.module_noworry.bean.ResponsesMerchantRecommendBean
import com.xs.module_noworry.bean.ResponsesNewBindMerchantBean
import com.xs.module_noworry.bean.ResponsesPriceMaintainQueryBean
import com.xs.module_noworry.bean.ResponsesShopListBean
import com.xs.module_noworry.viewmodel.NoWorryRepositoryFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class NoWorryRepository {

    companion object {
        /**
         * Instances come from NoWorryRepositoryFactory() rather than the constructor; the result
         * is typed as NoWorryRepository.
         */
        fun createNoWorryRepository(): NoWorryRepository = NoWorryRepositoryFactory()
    }

    /**
     * 商家列表
     */
    fun postShopList(skipNum: Int): Flow<ResponsesShopListBean> {
        // Nothing is sent here; the request is only configured, and pageSize is fixed at 20, so
        // skipNum alone selects the slice.
        val await = RxHttp.postJson("https://api.example/otuser/api/App/Merchant/ShopList")
            .add("skipNum", skipNum)
            .add("pageSize", 20)
            .toParser(object : SimpleParser<ResponsesShopListBean>() {})
        // The anonymous SimpleParser subclass keeps the bean type for parsing; await suspends in
        // the collector's coroutine.
        return flow { emit(await.await()) }
    }

    /**
     * 价格维护列表
     */
    fun postPriceMaintainQuery(type: Int): Flow<ResponsesPriceMaintainQueryBean> {
        val await = RxHttp.postJson("https://api.example/otuser/api/App/Merchant/PriceMaintainQuery")
            .add("type", type)
            .toParser(object : SimpleParser<ResponsesPriceMaintainQueryBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 新增价格维护
     */
    fun postAddPriceMaintain(type: Int, dataList: List<ScopeMaintainItemData>): Flow<ResponseAddPriceMaintainBean> {
        // The whole dataList goes out as a single JSON field.
        val await = RxHttp.postJson("https://api.example/otuser/api/App/Merchant/AddPriceMaintain")
            .add("type", type)
            .add("dataList", dataList)
            .toParser(object : SimpleParser<ResponseAddPriceMaintainBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 商家推荐
     */
    fun postMerchantRecommend(skipNum: Int, searchWord: String): Flow<ResponsesMerchantRecommendBean> {
        // searchWord is sent as given, with the same fixed page size of 20 as postShopList.
        val await = RxHttp.postJson("https://api.example/otuser/api/App/Merchant/MerchantRecommend")
            .add("skipNum", skipNum)
            .add("pageSize", 20)
            .add("searchWord", searchWord)
            .toParser(object : SimpleParser<ResponsesMerchantRecommendBean>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 新绑定商家接口
     */
    fun getNewBindMerchant(id: String): Flow<ResponsesNewBindMerchantBean> {
        // This is the only GET here: id is appended as-is as the last path segment, and there are
        // no body fields.
        val await = RxHttp.get("https://api.example/otuser/api/App/Merchant/NewBindMerchant/" + id)
            .toParser(object : SimpleParser<ResponsesNewBindMerchantBean>() {})
        return flow { emit(await.await()) }
    }
}
