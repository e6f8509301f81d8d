/*
 * Stand-in for RxHttp's RxHttpPlugins (com.github.liujingxing.rxhttp), which is not served: it
 * holds the OkHttp client every RxHttp request goes through. Until init is called, a plain client.
 */
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static OkHttpClient okClient;

    private RxHttpPlugins() {
    }

    public static synchronized void init(OkHttpClient client) {
        okClient = client;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okClient == null) {
            okClient = new OkHttpClient();
        }
        return okClient;
    }
}
