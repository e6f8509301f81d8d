/*
 * Wraps each backend call as a cold Kotlin Flow: each method builds an RxHttp GET or JSON POST,
 * parses the response into a typed bean through an anonymous SimpleParser subclass, and emits that
 * one value. No request is sent until the flow is collected, and each collection sends a new one.
 * Errors thrown by await reach the collector. The class keeps no state, so calls have no required
 * order.
 */
package com.xs.module_mine.repository

import com.xs.lib_base.utils.GsonUtils
import com.xs.lib_commom.bean.ResponseGoodsNumBean
import com.xs.module_mine.bean.RequestStoreQueryBean
import com.xs.module_mine.bean.ResponseBindMerchantBean
import com.xs.module_mine.bean.ResponseCurrStoreBean
import com.xs.module_mine.bean.ResponseOrderStatNumBean
import com.xs.module_mine.bean.ResponseShopDetailBean
import com.xs.module_mine.bean.ResponseToMerchantBean
import com.xs.module_mine.bean.ResponsesStoreQueryBean
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class MineRepository {

    fun getCurStore() = flow {
        // await suspends the flow until the response is parsed; the empty anonymous subclass keeps
        // the bean type available to the parser at runtime.
        emit(
            RxHttp.get("https://api.example/otuser/api/App/Store/CurStore")
                .toParser(object : SimpleParser<ResponseCurrStoreBean>() {}).await()
        )
    }

    fun getToMerchant(code:String) = flow {
        // The code argument is sent as a query parameter named code.
        emit(
            RxHttp.get("https://api.example/otuser/api/App/Merchant/ToMerchant")
                .add("code",code)
                .toParser(object : SimpleParser<ResponseToMerchantBean>() {}).await()
        )
    }

    fun postOrderStatNum() = flow {
        // postJson sends added fields as a JSON body, so clientTypeInc goes out as the array
        // [0,1].
        emit(
            RxHttp.postJson("https://api.example/otuser/api/Order/OrderManage/OrderStatNum")
                .add("clientTypeInc", listOf(0,1))
                .toParser(object : SimpleParser<ResponseOrderStatNumBean>() {})
                .await()
        )
    }


    fun getShopDetail(storeId:String) = flow {
        // storeId becomes the last path segment rather than a parameter.
        emit(
            RxHttp.get("https://api.example/otuser/api/Recycle/RecycleBooked/ShopDetail/$storeId")
                .toParser(object : SimpleParser<ResponseShopDetailBean>() {})
                .await()
        )
    }

    fun getBindMerchant(storeId:String) = flow {
        emit(
            RxHttp.get("https://api.example/otuser/api/App/Merchant/NewBindMerchant/$storeId")
                .toParser(object : SimpleParser<ResponseBindMerchantBean>() {})
                .await()
        )
    }

    /**
     * 获取商品数量
     */
    fun getGoodSNum() = flow {
        // Posts a JSON request with no fields added.
        emit(
            RxHttp.postJson("https://api.example/otuser/api/App/Goods/GoodsNum")
                .toParser(object : SimpleParser<ResponseGoodsNumBean>() {})
                .await()
        )
    }

    fun postStoreQuery() = flow {
        // The default query bean is turned into a JSON string, and addAll adds its fields to the
        // request body.
        emit(
            RxHttp.postJson("https://api.example/otuser/api/Recycle/RecycleBooked/StoreQuery")
                .addAll(GsonUtils.toJson(RequestStoreQueryBean.defaultBean()))
                .toParser(object : SimpleParser<ResponsesStoreQueryBean>() {})
                .await()
        )
    }

}
