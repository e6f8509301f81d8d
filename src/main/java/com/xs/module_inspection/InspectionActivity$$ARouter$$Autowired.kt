/*
 * Copies the launch intent's string extras into an InspectionActivity's fields when ARouter
 * injects it. Each field becomes null when its extra is absent.
 */
package com.xs.module_inspection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `InspectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is handed anything other than an
        // InspectionActivity.
        val substitute = `object` as InspectionActivity
        substitute.detectId = substitute.intent.getStringExtra("detectId")
        substitute.history = substitute.intent.getStringExtra("history")
        substitute.prebookId = substitute.intent.getStringExtra("prebookId")
        substitute.prebook = substitute.intent.getStringExtra("prebook")
    }
}
