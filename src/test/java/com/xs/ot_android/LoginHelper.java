package com.xs.ot_android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.xs.lib_base.module.UserModel;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A signed-in user for the tests, made the way the app's phone login makes one: a verification
 * code, the phone-code login (POST /ucuser/api/sys/User/jwlogin), the shop the login opens
 * (AddStore), and the login kept in MMKV as LoginViewModel.saveLoginInfo keeps it.
 */
public final class LoginHelper {
    private static final OkHttpClient http = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private LoginHelper() {
    }

    /** Signs phone in (the user is made at the first login) and returns its user id. */
    public static String login(String phone) throws IOException {
        JsonObject code = new JsonObject();
        code.addProperty("mobile", phone);
        code.addProperty("type", 1);
        post("/ucuser/api/sys/VerifyCode/GetVerifyCodeMac", code, null);
        JsonObject login = new JsonObject();
        login.addProperty("clientId", "jw");
        login.addProperty("mobile", phone);
        login.addProperty("appId", "YOUR_WX_APP_ID");
        login.addProperty("code", AppTest.server.lastCode(phone));
        login.addProperty("isAutoReg", true);
        JsonObject data = post("/ucuser/api/sys/User/jwlogin", login, null).getAsJsonObject("data");
        String token = data.get("accessToken").getAsString();
        String userId = data.get("userId").getAsString();
        JsonObject store = new JsonObject();
        store.addProperty("nickName", "");
        store.addProperty("avatarUrl", "");
        store.addProperty("unionId", "");
        post("/otuser/api/App/Store/AddStore", store, token);

        JsonObject author = data.getAsJsonObject("userAuthor");
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        mmkv.putString(MmkvKey.AccessToken.name(), token);
        mmkv.encode(MmkvKey.IsLogin.name(), true);
        MmkvHelper.getInstance().putObject(MmkvKey.UserId.name(), userId);
        mmkv.encode(MmkvKey.AccessTokenTime.name(), String.valueOf(System.currentTimeMillis()));
        mmkv.encode(MmkvKey.PhoneNum.name(), phone);
        MmkvHelper.getInstance().putObject(MmkvKey.UserModule.name(), new UserModel(text(author, "avatarUrl"),
                text(author, "nickName"), text(author, "openId"), text(author, "unionId"), userId));
        return userId;
    }

    /** The stored token of the signed-in user, for calls the tests make to the server. */
    public static String token() {
        return MmkvHelper.getInstance().getMmkv().decodeString(MmkvKey.AccessToken.name(), "");
    }

    /** POSTs a JSON body to the stand-in server (with the Bearer token, if any) and returns its answer. */
    public static JsonObject post(String path, JsonElement body, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(AppTest.server.url() + path)
                .post(RequestBody.create(JSON, body.toString()));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
