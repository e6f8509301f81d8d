/*
 * Copies the string extras from a NoWorryActivity's launch intent into its public fields of the
 * same names when ARouter.inject is called on it. Each extra key equals its field name. A missing
 * extra leaves the field null, because getStringExtra returns null for an absent key.
 */
package com.xs.module_noworry

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the NoWorryActivity fields from its launch intent; ARouter finds this class by its name.
 */
public class `NoWorryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any object that is not a
        // NoWorryActivity.
        val substitute: NoWorryActivity = target as NoWorryActivity
        substitute.price = substitute.getIntent().getStringExtra("price")
        substitute.storeId = substitute.getIntent().getStringExtra("storeId")
        substitute.userHeadImgUrl = substitute.getIntent().getStringExtra("userHeadImgUrl")
        substitute.userName = substitute.getIntent().getStringExtra("userName")
        substitute.store = substitute.getIntent().getStringExtra("store")
        substitute.merchantCode = substitute.getIntent().getStringExtra("merchantCode")
        substitute.recyclerMerchant = substitute.getIntent().getStringExtra("recyclerMerchant")
    }
}
