/*
 * Checks phone login, the blacklist check and token handling against the server reached through
 * the inherited server field. Login and blacklist calls are built by hand with OkHttp and Gson and
 * run synchronously. The token call goes through CommonApiUtils with a Retrofit callback, and the
 * test waits for it by polling. The last test shares the app's MMKV store: it plants login flags
 * and tokens, then checks what the 401 path leaves behind. Each test uses its own phone numbers,
 * so codes and users made in one test don't reach another.
 */
package com.xs.lib_commom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_commom.api.CommonApiUtils;
import com.xs.lib_commom.bean.LoginDataBean;
import com.xs.lib_commom.bean.RequestVerifyCodeMacBean;
import com.xs.lib_commom.network.Result;
import com.xs.ot_android.AppTest;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The stand-in server's login rules: the login screens are module_home's, so their requests go
 * over plain HTTP here; the token check goes through lib_commom's own IM token call (comuser GetRyToken).
 */
public class AccountRulesTest extends AppTest {
    /**
     * One client shared by every call. post runs each request synchronously on the test thread.
     */
    private static final OkHttpClient http = new OkHttpClient();
    private static final Gson gson = new Gson();

    /**
     * Sends body as JSON and parses the reply as a JSON object. try-with-resources closes the
     * response. A reply that is not a JSON object throws, which fails the test.
     */
    private static JsonObject post(String path, Object body) throws IOException {
        // The path is appended to server.url() exactly as given, so each path passed in begins
        // with a slash.
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), gson.toJson(body))).build();
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String sendCode(String phone) throws IOException {
        // Asserts that the send call answered data true, then reads the code back through
        // server.lastCode, since the test has no handset to receive it.
        assertTrue(post("/ucuser/api/sys/VerifyCode/GetVerifyCodeMac",
                RequestVerifyCodeMacBean.Companion.createCommonBean(phone, 1)).get("data").getAsBoolean());
        return server.lastCode(phone);
    }

    /**
     * Builds the login body by hand and maps only its data member to LoginDataBean. subCode,
     * userId and accessToken are read from that member.
     */
    private static LoginDataBean login(String phone, String code) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("clientId", "jw");
        body.addProperty("mobile", phone);
        body.addProperty("appId", "app");
        body.addProperty("code", code);
        body.addProperty("isAutoReg", true);
        return gson.fromJson(post("/ucuser/api/sys/User/jwlogin", body).get("data"), LoginDataBean.class);
    }

    @Test
    public void phoneLoginNeedsTheCodeSentAndCreatesTheUserOnce() throws Exception {
        String phone = "13800001111";
        String code = sendCode(phone);
        // The wrong code is chosen so that it always differs from the one sent: if the sent code
        // is 0000 the test uses 0001, and otherwise it uses 0000. The server must answer subCode
        // 5000.
        assertEquals(5000, login(phone, code.equals("0000") ? "0001" : "0000").getSubCode());

        // Now the right code: it must give subCode 2000 and a non-empty userId and accessToken.
        LoginDataBean first = login(phone, code);
        assertEquals(2000, first.getSubCode());
        assertFalse(first.getUserId().isEmpty() || first.getAccessToken().isEmpty());
        // A code is used up by its login.
        assertEquals(5000, login(phone, code).getSubCode());

        // A fresh code for the same phone must log in the same userId with a new accessToken, so a
        // second login creates no second user.
        LoginDataBean again = login(phone, sendCode(phone));
        assertEquals(first.getUserId(), again.getUserId());
        assertNotEquals(first.getAccessToken(), again.getAccessToken());
    }

    @Test
    public void blacklistedPhoneIsRefused() throws Exception {
        JsonObject check = new JsonObject();
        check.addProperty("phone", "13900000000");
        check.addProperty("needDecryption", false);
        // The same JsonObject is reused. addProperty on phone replaces the old value, so the
        // second post checks only the second number, which must get 2000 where the first got 5002.
        assertEquals(5002, post("/otuser/api/Access/BlacklistCheck", check).get("data").getAsInt());
        check.addProperty("phone", "13800002222");
        assertEquals(2000, post("/otuser/api/Access/BlacklistCheck", check).get("data").getAsInt());
    }

    /**
     * Turns the asynchronous Retrofit call into a blocking one. The callback stores the response
     * in an AtomicReference, which makes the value written on the callback thread visible to the
     * polling test thread. HTTP errors such as 401 still arrive in onResponse, so the caller can
     * read their status.
     */
    private static Response<Result<String>> imToken() throws InterruptedException {
        AtomicReference<Response<Result<String>>> answer = new AtomicReference<>();
        CommonApiUtils.getRongyunToken(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                answer.set(response);
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                // Runs only for failures with no HTTP status at all. The AssertionError is thrown
                // on the callback thread, not on the test thread.
                throw new AssertionError(t);
            }
        });
        CommonJobsTest.await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void tokenIsRefusedWithoutLoginOrOnceUnknownAndClearsTheLogin() throws Exception {
        // Values written here reach the token call, and the assertions below rely on this.
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // No token at all, and a token the server doesn't know (as after a logout).
        for (String token : new String[]{"", "0123456789abcdef"}) {
            // IsLogin is set to true before each call, so the check below shows that the 401 path
            // cleared it rather than a value left from the last round.
            mmkv.encode(MmkvKey.IsLogin.name(), true);
            mmkv.encode(MmkvKey.AccessToken.name(), token);
            assertEquals(401, imToken().code());
            assertFalse(mmkv.decodeBool(MmkvKey.IsLogin.name()));
            // decodeString returns the default "x" only when the key is absent, so this passes
            // only if the 401 path wrote a value for AccessToken rather than removing the key.
            assertEquals("", mmkv.decodeString(MmkvKey.AccessToken.name(), "x"));
        }

        String phone = "13800003333";
        // IsLogin is still false after the loop, and only the token is written, so the success
        // below rests on the token alone.
        mmkv.encode(MmkvKey.AccessToken.name(), login(phone, sendCode(phone)).getAccessToken());
        Response<Result<String>> answer = imToken();
        // This checks the code inside the body, not the HTTP status that the loop checked.
        assertEquals(0, answer.body().getCode());
        assertTrue(answer.body().getData().startsWith("rc_"));
    }
}
