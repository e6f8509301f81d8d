/*
 * Sets up the app process at startup: each module's lifecycle setup runs first, then the IM SDK is
 * initialized. It registers a custom message type plus custom conversation and message display
 * providers. It also installs a receive listener and a message interceptor that only log.
 */
package com.xs.ot_android;

import android.util.Log;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.config.ModuleLifecycleConfig;
import com.xs.module_chat.data.CustomMessage;
import com.xs.module_chat.provider.CustomItemProvider;
import com.xs.module_chat.provider.CustomPrivateConversationProvider;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class OtApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //注册所有模块的生命周期
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        RongIM.init(this, "YOUR_RONG_APP_KEY");
        RongIM.registerMessageType(CustomMessage.class);
        RongIM.getInstance().registerConversationTemplate(new CustomPrivateConversationProvider());
        RongIM.getInstance().registerMessageTemplate(new CustomItemProvider());
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                Log.d("OtApplication", "message " + message + "i " + i);
                // Returning false leaves the received message to the SDK's normal handling, so
                // this listener only observes.
                return false;
            }
        });
        RongIM.getInstance().setMessageInterceptor(new RongIM.MessageInterceptor() {
            @Override
            public boolean intercept(Message message) {
                Log.d("OtApplication", "message " + message + "i ");
                // False lets every message pass through unchanged after it is logged.
                return false;
            }
        });
    }

}
