/*
 * Holds shared event channels in a singleton so one screen can post a logistics entry, address
 * item, shop info, password result or dialog flag that observers elsewhere receive.
 */
package com.xs.lib_commom

import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_commom.adapter.itemdata.Entity
import com.xs.lib_commom.adapter.itemdata.ReceiveItemData
import com.xs.lib_commom.bean.ShopBaseInfoBean

object CommonEvent {
    val logisticsEvent = SingleLiveEvent<Entity>()
    val locationEvent = SingleLiveEvent<ReceiveItemData>()
    val shopEvent = SingleLiveEvent<ShopBaseInfoBean>()
    val setPasswordEvent = SingleLiveEvent<Boolean>()
    //发布商品
    val publishGoodsFragmentEvent = SingleLiveEvent<GoodsEditEnum>()
    val disableGoodsFragmentEvent = SingleLiveEvent<GoodsEditEnum>()
    val jwPublishGoodsFragmentEvent = SingleLiveEvent<GoodsEditEnum>()
    val soldDownGoodsFragment = SingleLiveEvent<GoodsEditEnum>()
    val isShowChargeDialog = SingleLiveEvent<Boolean>()

    /**
     * Payload of the four goods fragment events, telling observers which edit flow applies.
     */
    enum class GoodsEditEnum {
        SIMPLE, JW
    }
}
