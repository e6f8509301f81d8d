/*
 * Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttp (com.github.liujingxing.rxhttp),
 * which is not served. get/postJson/putJson/deleteJson build one request: add and addAll give
 * JSON body fields for the *Json methods and query parameters for get. The request goes out
 * through RxHttpPlugins' OkHttp client when the parser's await runs (rxhttp.toParser).
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;

public class RxHttp {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String method;
    private final HttpUrl.Builder url;
    private final JsonObject body;

    private RxHttp(String method, String url, boolean json) {
        this.method = method;
        this.url = HttpUrl.get(url).newBuilder();
        this.body = json ? new JsonObject() : null;
    }

    public static RxHttp get(String url) {
        return new RxHttp("GET", url, false);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp("POST", url, true);
    }

    public static RxHttp putJson(String url) {
        return new RxHttp("PUT", url, true);
    }

    public static RxHttp deleteJson(String url) {
        return new RxHttp("DELETE", url, true);
    }

    public RxHttp add(String key, Object value) {
        return put(key, GSON.toJsonTree(value));
    }

    /**
     * Merges the fields of a JSON object string, e.g. a bean serialized by GsonUtils.toJson.
     */
    public RxHttp addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            put(e.getKey(), e.getValue());
        }
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) {
            add(e.getKey(), e.getValue());
        }
        return this;
    }

    private RxHttp put(String key, JsonElement value) {
        if (body != null) {
            body.add(key, value);
        } else if (!value.isJsonNull()) {
            url.addQueryParameter(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return this;
    }

    public Call newCall() {
        Request.Builder request = new Request.Builder().url(url.build());
        if (body == null) {
            request.get();
        } else {
            request.method(method, RequestBody.create(JSON, body.toString()));
        }
        return RxHttpPlugins.getOkHttpClient().newCall(request.build());
    }
}
