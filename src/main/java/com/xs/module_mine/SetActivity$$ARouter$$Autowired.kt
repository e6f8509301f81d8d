/*
 * Copies the "location" string extra from the launching intent into SetActivity.location during
 * ARouter injection; the field stays null when the caller omits that extra.
 */
package com.xs.module_mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `SetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws ClassCastException if injection targets anything other than
        // SetActivity.
        val substitute = target as SetActivity
        substitute.location = substitute.intent.getStringExtra("location")
    }
}
