// Part of the stand-in for the HJW backend: the Aliyun OSS bucket the app's AliOssManager uploads to
// (PutObject / GetObject of the OSS Android SDK, path style), written from the app's calls.
package hjwserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects under {@link #PREFIX}: PUT /oss/&lt;bucket&gt;/&lt;key&gt; keeps the body in memory and answers 200 with
 * an ETag (the body's MD5, as OSS does); GET / HEAD of the same path serves it back (404 NoSuchKey when absent).
 * A PUT must carry (x-oss-security-token) a temporary credential that appapi "agency_oss_sts_token" handed
 * to a logged-in user and that has not expired, else 403. The app reaches it through the endpoint setting
 * oss_endpoint = &lt;server&gt;/oss.
 */
class OssHandler implements HttpHandler {
    static final String PREFIX = "/oss/";

    /** Security token -> expiry (ms) of the credentials handed out; kept apart from the server's state, as STS is. */
    private static final Map<String, Long> ISSUED = new ConcurrentHashMap<>();

    /** The STS stand-in: temporary credentials for an hour, only with a session. */
    static void register(Map<String, Action> actions) {
        actions.put("agency_oss_sts_token", req -> {
            synchronized (req.state()) {
                req.user();
            }
            long expires = System.currentTimeMillis() + 3600_000L;
            String token = "STS." + UUID.randomUUID();
            ISSUED.put(token, expires);
            Map<String, String> sts = new LinkedHashMap<>();
            sts.put("AccessKeyId", "STS." + UUID.randomUUID());
            sts.put("AccessKeySecret", UUID.randomUUID().toString());
            sts.put("SecurityToken", token);
            sts.put("Expiration", Instant.ofEpochMilli(expires).truncatedTo(ChronoUnit.SECONDS).toString());
            return sts;
        });
    }

    private static final class StoredObject {
        final byte[] data;
        final String type;
        final String etag;

        StoredObject(byte[] data, String type, String etag) {
            this.data = data;
            this.type = type;
            this.etag = etag;
        }
    }

    /** "bucket/key" -> object */
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String name = ex.getRequestURI().getPath().substring(PREFIX.length());
            System.out.println("[hjw-server] oss " + method + " " + name);
            int slash = name.indexOf('/');
            if (slash <= 0 || slash == name.length() - 1) {
                error(ex, 400, "InvalidObjectName", "expected /oss/<bucket>/<key>: " + name);
            } else if ("PUT".equals(method)) {
                // The stub checks only that the token was issued and has not expired. It does not
                // check the request signature, unlike OSS, which rejects a PUT whose Authorization
                // signature does not match.
                Long expires = ISSUED.get(String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")));
                if (expires == null || expires < System.currentTimeMillis()) {
                    error(ex, 403, "InvalidSecurityToken", "The security token you provided is invalid.");
                    return;
                }
                byte[] body = HjwServer.readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String etag = "\"" + md5(body) + "\"";
                objects.put(name, new StoredObject(body, type == null ? "application/octet-stream" : type, etag));
                ex.getResponseHeaders().set("ETag", etag);
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
                ex.sendResponseHeaders(200, -1);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                StoredObject o = objects.get(name);
                if (o == null) {
                    error(ex, 404, "NoSuchKey", "The specified key does not exist: " + name);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", o.type);
                ex.getResponseHeaders().set("ETag", o.etag);
                if ("HEAD".equals(method)) {
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, o.data.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(o.data);
                    }
                }
            } else {
                error(ex, 405, "MethodNotAllowed", method);
            }
        } finally {
            ex.close();
        }
    }

    /** An OSS error reply (XML, as the SDK parses it). */
    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        // OSS error bodies also carry RequestId and HostId. This stub sends only Code and Message.
        HjwServer.send(ex, status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>"
                + code + "</Code><Message>" + message.replace("&", "&amp;").replace("<", "&lt;")
                + "</Message></Error>");
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
