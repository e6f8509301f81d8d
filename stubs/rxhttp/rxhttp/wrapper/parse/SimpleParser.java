/*
 * Stand-in for RxHttp's rxhttp.wrapper.parse.SimpleParser (com.github.liujingxing.rxhttp), which
 * is not served. Used as an anonymous subclass, object : SimpleParser<Bean>() {}, whose type
 * argument it reads; the body is parsed into that type with Gson.
 */
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class SimpleParser<T> implements Parser<T> {

    private static final Gson GSON = new Gson();

    protected final Type mType;

    protected SimpleParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("SimpleParser needs a type argument: object : SimpleParser<T>() {}");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    @Override
    public T onParse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
        ResponseBody body = response.body();
        T result = body == null ? null : GSON.<T>fromJson(body.string(), mType);
        if (result == null) {
            throw new IOException("Empty response body: " + response.request().url());
        }
        return result;
    }
}
