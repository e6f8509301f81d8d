/*
 * Stand-in for the app's backend, the object store: Aliyun OSS as the OSS SDK (2.9.21) reaches
 * it at a plain endpoint, and the public image URLs of the stored objects. Any PUT, GET or DELETE
 * outside the API services lands here. With an IP endpoint the SDK sends path style
 * (/<bucket>/<key>); with a host name it sends /<key> with the bucket in, or left out of, the
 * Host header. Objects are kept by key, so GET <public URL path> = GET /<key> finds them too.
 * Answers carry what the SDK reads: ETag, x-oss-request-id, Content-Length, and OSS's XML error.
 */
package otserver;

import com.sun.net.httpserver.Headers;
import otserver.StubServer.Reply;

import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

final class ObjectStore {
    private static final Set<String> SERVICES = Set.of("gubaomng", "otuser", "ucuser", "comuser", "mng", "user", "im");

    private ObjectStore() {
    }

    /** The answer for an object request, or null when the request is none. */
    static Reply handle(State st, String method, String[] path, Headers headers, byte[] body) throws Exception {
        if (path.length == 0 || SERVICES.contains(path[0].toLowerCase())) {
            return null;
        }
        String whole = String.join("/", path);
        String host = headers.getFirst("Host") == null ? "" : headers.getFirst("Host").replaceAll(":\\d+$", "");
        boolean pathStyle = host.matches("[\\d.]+|\\[.*]") && path.length > 1;
        String key = pathStyle ? String.join("/", Arrays.copyOfRange(path, 1, path.length)) : whole;
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        switch (method) {
            case "PUT":
                st.objects.put(key, body);
                return new Reply(200, null, new byte[0]).header("ETag", etag(body)).header("x-oss-request-id", requestId);
            case "GET":
                byte[] data = st.objects.containsKey(key) ? st.objects.get(key) : st.objects.get(whole);
                if (data == null) {
                    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                            + "<Message>The specified key does not exist.</Message><RequestId>" + requestId
                            + "</RequestId><HostId>" + host + "</HostId><Key>" + key + "</Key></Error>";
                    return new Reply(404, "application/xml", xml.getBytes(StandardCharsets.UTF_8))
                            .header("x-oss-request-id", requestId);
                }
                String type = URLConnection.guessContentTypeFromName(key);
                return new Reply(200, type == null ? "application/octet-stream" : type, data)
                        .header("ETag", etag(data)).header("x-oss-request-id", requestId);
            case "DELETE":
                if (st.objects.remove(key) == null) {
                    st.objects.remove(whole);
                }
                return new Reply(204, null, new byte[0]).header("x-oss-request-id", requestId);
            default:
                return null;
        }
    }

    private static String etag(byte[] data) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(data);
        return "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"";
    }
}
