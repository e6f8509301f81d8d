package com.xs.lib_commom.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through the activity class name, hence the fixed name.
class `LogisticsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any other class.
        val substitute = `object` as LogisticsActivity
        // Only the "id" string extra is copied; if it is absent, id becomes null.
        substitute.id = substitute.intent.getStringExtra("id")
    }
}
