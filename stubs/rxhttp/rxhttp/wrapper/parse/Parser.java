/*
 * Stand-in for RxHttp's rxhttp.wrapper.parse.Parser (com.github.liujingxing.rxhttp), which is not
 * served: turns an OkHttp response into T, throwing on an HTTP error or a body it can't parse.
 */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
