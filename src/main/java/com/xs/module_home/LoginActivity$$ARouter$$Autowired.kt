/*
 * Reads two string extras from a LoginActivity's launch intent and stores them in its public
 * fields, through ARouter's ISyringe injector interface.
 */
package com.xs.module_home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
* Copies the intent extras into the fields of LoginActivity.
*
*/
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other object type.
        val substitute: LoginActivity = target as LoginActivity
        // getStringExtra gives null when the extra is missing, so both fields can stay null.
        substitute.authenticationOverdue = substitute.getIntent().getStringExtra("authenticationOverdue")
        substitute.unLogin = substitute.getIntent().getStringExtra("unLogin")
    }
}
