/*
 * When ARouter injects StoreDetailActivity, this copies the launching intent's "scanStoreId"
 * string extra into its scanStoreId field.
 */
package com.xs.module_mine

import com.alibaba.android.arouter.facade.template.ISyringe

class `StoreDetailActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        val activity = target as StoreDetailActivity
        // The field stays null when the extra is absent.
        activity.scanStoreId = activity.intent.getStringExtra("scanStoreId")
    }
}
