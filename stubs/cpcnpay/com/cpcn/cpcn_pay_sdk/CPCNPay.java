/*
 * Stand-in for the CPCN pay SDK (com.cpcn.cpcn_pay_sdk), which can't be had: it would start the
 * WeChat payment of an order's CPCN auth code and WeChat would hand the payer's answer to the
 * app's WeChat entry. Here weixinPay asks the stand-in server's payment gateway (POST
 * <ot.server>/cpcn/weixinPay {appId, authCode}) for the payer's answer, which is unpaid (no
 * WeChat can pay here), and hands that answer to <package>.wxapi.WXEntryActivity the way WeChat
 * does: a PayResp through the WeChat SDK's message channel, errCode 0 if paid, else
 * ERR_USER_CANCEL. Without ot.server or when the gateway can't be reached the answer is unpaid.
 */
package com.cpcn.cpcn_pay_sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CPCNPay {

    public static void weixinPay(final Context context, final String wxAppId, final String authCode) {
        final Context app = context.getApplicationContext();
        final String server = System.getProperty("ot.server");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean paid = false;
                if (server != null) {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), "/cpcn/weixinPay").openConnection();
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(new JSONObject().put("appId", wxAppId).put("authCode", authCode)
                                    .toString().getBytes(StandardCharsets.UTF_8));
                        }
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            try (InputStream in = connection.getInputStream()) {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                byte[] buffer = new byte[4096];
                                int n;
                                while ((n = in.read(buffer)) > 0) {
                                    bytes.write(buffer, 0, n);
                                }
                                paid = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).optBoolean("paid");
                            }
                        }
                        connection.disconnect();
                    } catch (Exception e) {
                        paid = false;
                    }
                }
                final boolean answer = paid;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        answer(app, answer);
                    }
                });
            }
        }, "CPCNPay-weixinPay").start();
    }

    /** The payer's answer to the app's WeChat entry, as WeChat sends it. */
    private static void answer(Context app, boolean paid) {
        PayResp resp = new PayResp();
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = paid ? "" : "unpaid";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
    }
}
