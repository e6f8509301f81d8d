/*
 * Wraps the store's goods endpoints as Kotlin Flows, one method per call, with no shared state
 * between them. Each method builds an RxHttp JSON request, attaches a typed SimpleParser, and
 * returns a flow that awaits that parser and emits the single parsed response. Failures thrown by
 * await reach whoever collects the flow.
 */
package com.xs.module_store.repository

import com.xs.lib_commom.bean.ResponseGoodsNumBean
import com.xs.module_store.data.ResponseDeleteGoodsBean
import com.xs.module_store.data.ResponseDownGoodsBean
import com.xs.module_store.data.ResponseGoodsOwnedPushBean
import com.xs.module_store.data.ResponseGoodsPullAppletBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class GoodsManagementRepository {
    /**
     * Pages through goods filtered by statusInc; skipNum is an offset, so with the fixed page size
     * of 20 the third page uses skipNum 40.
     */
    fun postOwnedPush(skipNum: Int, statusInc: MutableList<Int>): Flow<ResponseGoodsOwnedPushBean> {
        val async = RxHttp.postJson("https://api.shop.example/otuser/api/App/Goods/OwnedPush")
            .add("skipNum", skipNum)
            .add("pageSize", 20)
            .add("statusInc", statusInc)
            .toParser(object : SimpleParser<ResponseGoodsOwnedPushBean>() {})
        // The response is only awaited once a collector runs this block.
        return flow {
            emit(async.await())
        }
    }
    /**
     * Uses the same offset paging as postOwnedPush, without a status filter.
     */
    fun postPullApplet(skipNum: Int): Flow<ResponseGoodsPullAppletBean> {
        val async = RxHttp.postJson("https://api.shop.example/otuser/api/App/Goods/PullApplet")
            .add("skipNum", skipNum)
            .add("pageSize", 20)
            .toParser(object : SimpleParser<ResponseGoodsPullAppletBean>() {})
        return flow {
            emit(async.await())
        }
    }
    /**
     * Sends a PUT with the goods id in the path and no body fields.
     */
    fun putDownGoods(goodsId:String): Flow<ResponseDownGoodsBean> {
        val async = RxHttp.putJson("https://api.shop.example/otuser/api/GoodsManagement/GoodsCrud/DownGoods/$goodsId")
            .toParser(object : SimpleParser<ResponseDownGoodsBean>() {})
        return flow {
            emit(async.await())
        }
    }fun putDeleteGoods(goodsId:String): Flow<ResponseDeleteGoodsBean> {
        val async = RxHttp.putJson("https://api.shop.example/otuser/api/GoodsManagement/GoodsCrud/DeleteGoods/$goodsId")
            .toParser(object : SimpleParser<ResponseDeleteGoodsBean>() {})
        return flow {
            emit(async.await())
        }

    }
    /**
     * Despite the get prefix, this sends a POST with no parameters.
     */
    fun getGoodSNum(): Flow<ResponseGoodsNumBean> {
        val async = RxHttp.postJson("https://api.shop.example/otuser/api/App/Goods/GoodsNum")
            .toParser(object : SimpleParser<ResponseGoodsNumBean>() {})
        return flow {
            emit(async.await())
        }

    }


}
