/*
 * Copies the string extras "forgetPassword" and "createPassword" from the launching intent into
 * the matching PasswordActivity fields whenever ARouter injection runs for that activity.
 */
package com.xs.module_mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `PasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PasswordActivity
        // getStringExtra yields null when the key is absent, so each field stays null unless the
        // caller passed it.
        substitute.forgetPassword = substitute.intent.getStringExtra("forgetPassword")
        substitute.createPassword = substitute.intent.getStringExtra("createPassword")
    }
}
