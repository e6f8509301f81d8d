/*
 * Copies the disable, jw, normal and sell string extras from a GoodsManagementActivity's intent
 * into the fields of the same names.
 */
package com.xs.module_store.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsManagementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target of another type fails this cast.
        val substitute = target as GoodsManagementActivity
        // An extra that is absent comes back as null, which initData treats as a count of zero.
        substitute.disable = substitute.intent.getStringExtra("disable")
        substitute.jw = substitute.intent.getStringExtra("jw")
        substitute.normal = substitute.intent.getStringExtra("normal")
        substitute.sell = substitute.intent.getStringExtra("sell")
    }
}
