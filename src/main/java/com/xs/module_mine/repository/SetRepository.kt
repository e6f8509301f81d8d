/*
 * Wraps the account, real-name, shop, receiving-address and login-binding HTTP calls of the mine
 * module as cold Kotlin flows. Each method follows the same path: it creates a typed SimpleParser,
 * builds an RxHttp request with its method, URL and body, turns it into an awaitable with
 * toParser, and returns a flow that awaits the parsed bean and emits it once. The class holds no
 * state, so the methods share nothing and can be called in any order. Callers must collect the
 * returned flow for the request to be sent.
 */
package com.xs.module_mine.repository

import com.xs.lib_base.utils.GsonUtils
import com.xs.module_mine.bean.RequestAddReceiverBean
import com.xs.module_mine.bean.RequestLoginBindWechatBean
import com.xs.module_mine.bean.RequestUpdateShopInfoBean
import com.xs.module_mine.bean.ResponseAddReceiverBean
import com.xs.module_mine.bean.ResponseCityJsonBean
import com.xs.module_mine.bean.ResponseDeleteReceiveBean
import com.xs.module_mine.bean.ResponseGetReceiverBean
import com.xs.module_mine.bean.ResponseModifyReceiveBean
import com.xs.module_mine.bean.ResponsePersonalInfoBean
import com.xs.module_mine.bean.ResponseRealNameApplyBean
import com.xs.module_mine.bean.ResponseRealNameInfoInterceptBean
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import com.xs.module_mine.bean.ResponseReceiveListBean
import com.xs.module_mine.bean.ResponseShopInfoBean
import com.xs.module_mine.bean.ResponseUpDateShopInfoBean
import com.xs.module_mine.bean.ResponsesLoginUntieWechatBean
import com.xs.module_mine.bean.ResponsesLoginWechatBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Stateless; every method builds its own request, so one instance can be reused or several created
 * without affecting each other.
 */
class SetRepository {

    fun getPersonalInfo(): Flow<ResponsePersonalInfoBean> {
        // The anonymous subclass keeps the generic argument in its superclass signature, which
        // lets the parser know at runtime which bean to build from the response.
        val parser = object : SimpleParser<ResponsePersonalInfoBean>() {}
        // Only the request and parser are set up here; nothing goes over the network until the
        // flow below is collected and await runs.
        val await = RxHttp.get("https://shop.example/otuser/api/App/Store/PersonalInfo")
            .toParser(parser)
        // The flow emits one parsed bean and completes; a network or parsing failure thrown by
        // await is not caught here and surfaces to whoever collects.
        return flow {
            emit(await.await())
        }
    }

    fun getRealNameStatusCheck(): Flow<ResponseRealNameStatusCheckBean> {
        val parser = object : SimpleParser<ResponseRealNameStatusCheckBean>() {}
        val await = RxHttp.get("https://shop.example/otuser/api/UserIdentity/RealNameStatusCheck")
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun getRealNameInfoIntercept(): Flow<ResponseRealNameInfoInterceptBean> {
        val parser = object : SimpleParser<ResponseRealNameInfoInterceptBean>() {}
        val await = RxHttp.get("https://shop.example/otuser/api/UserIdentity/RealNameInfoIntercept")
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun postRealNameApply(name:String,cerNum:String): Flow<ResponseRealNameApplyBean> {
        val parser = object : SimpleParser<ResponseRealNameApplyBean>() {}
        // postJson sends a JSON body, so name and cerNum become two string fields of that object
        // rather than form or query parameters.
        val await = RxHttp.postJson("https://shop.example/otuser/api/UserIdentity/RealNameApply")
            .add("name",name)
            .add("cerNum",cerNum)
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun getReceiveList(): Flow<ResponseReceiveListBean> {
        val parser = object : SimpleParser<ResponseReceiveListBean>() {}
        val await = RxHttp.get("https://shop.example/otuser/api/ReceiveAddress/GetReceiveList")
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun getReceive(id: String): Flow<ResponseGetReceiverBean> {
        val parser = object : SimpleParser<ResponseGetReceiverBean>() {}
        // The id becomes the last path segment, for example id "42" requests .../GetReceive/42.
        val await = RxHttp.get("https://shop.example/otuser/api/ReceiveAddress/GetReceive/$id")
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun getShopInfo(): Flow<ResponseShopInfoBean> {
        val parser = object : SimpleParser<ResponseShopInfoBean>() {}
        val await = RxHttp.get("https://shop.example/otuser/api/App/store/ShopInfo")
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    /**
     * Sent as a POST despite the get prefix; the bean is serialized to a JSON string with
     * GsonUtils and addAll merges its top-level fields into the request body.
     */
    fun getUpdateShopInfo(bean:RequestUpdateShopInfoBean): Flow<ResponseUpDateShopInfoBean> {
        val parser = object : SimpleParser<ResponseUpDateShopInfoBean>() {}
        val await = RxHttp.postJson("https://shop.example/otuser/api/App/store/UpdateShopInfo")
            .addAll(GsonUtils.toJson(bean))
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun deleteReceive(id: String): Flow<ResponseDeleteReceiveBean> {
        val parser = object : SimpleParser<ResponseDeleteReceiveBean>() {}
        // A DELETE whose only input is the id in the path; no body fields are added.
        val await = RxHttp.deleteJson("https://shop.example/otuser/api/ReceiveAddress/DeleteReceive/$id")
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun putSetDefault(id: String): Flow<ResponseGetReceiverBean> {
        val parser = object : SimpleParser<ResponseGetReceiverBean>() {}
        // A PUT with the id in the path and no body, and its response is parsed into the same bean
        // type that getReceive uses.
        val await = RxHttp.putJson("https://shop.example/otuser/api/ReceiveAddress/SetDefault/$id")
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun postAddReceiver(requestAddReceiverBean: RequestAddReceiverBean) :Flow<ResponseAddReceiverBean>{
        val parser = object : SimpleParser<ResponseAddReceiverBean>() {}
        val await = RxHttp.postJson("https://shop.example/otuser/api/ReceiveAddress/AddReceiver")
            .addAll(GsonUtils.toJson(requestAddReceiverBean))
            .toParser(parser)
        return flow {
            emit(await.await())
        }

    }

    /**
     * Takes the same request bean as postAddReceiver and serializes it the same way; only the
     * endpoint and the response type differ.
     */
    fun postModifyReceive(requestAddReceiverBean: RequestAddReceiverBean) :Flow<ResponseModifyReceiveBean>{
        val parser = object : SimpleParser<ResponseModifyReceiveBean>() {}
        val await = RxHttp.postJson("https://shop.example/otuser/api/ReceiveAddress/ModifyReceive")
            .addAll(GsonUtils.toJson(requestAddReceiverBean))
            .toParser(parser)
        return flow {
            emit(await.await())
        }

    }

    fun postLoginBindWechat(bean: RequestLoginBindWechatBean): Flow<ResponsesLoginWechatBean> {
        val parser = object : SimpleParser<ResponsesLoginWechatBean>() {}
        // Goes to a different host from the shop and address calls, with the bean's JSON fields as
        // the body.
        val await = RxHttp.postJson("https://id.example/ucuser/api/sys/Oauth/BindAuthor")
            .addAll(GsonUtils.toJson(bean))
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun postLoginUnbindWechat(userId: Long): Flow<ResponsesLoginUntieWechatBean> {
        val parser = object : SimpleParser<ResponsesLoginUntieWechatBean>() {}
        // Two fixed string fields are sent with every call, and userId is added as a Long, so it
        // goes into the JSON as a number.
        val await = RxHttp.postJson("https://id.example/ucuser/api/sys/Oauth/UntieAuthor")
            .add("appId", "YOUR_WECHAT_APP_ID")
            .add("clientId", "jw")
            .add("userId", userId)
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }

    fun countryLevel3Data(): Flow<ResponseCityJsonBean> {
        val parser = object : SimpleParser<ResponseCityJsonBean>() {}
        // Fetches a static JSON file with no parameters from a third host and parses the whole
        // document into ResponseCityJsonBean.
        val await = RxHttp.get("https://assets.example/xxc/json/country-level3-data.json")
            .toParser(parser)
        return flow {
            emit(await.await())
        }
    }




}
