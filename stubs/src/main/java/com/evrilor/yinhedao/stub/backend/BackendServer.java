// Backend stand-in for the app's server (no published server exists to use); see BackendServer.
package com.evrilor.yinhedao.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in for the app's own server (which can't be had): a small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver) that answers every POST path of the Retrofit services in
 * http/request/** from Api, plus object upload/download (PUT/GET of bytes under any path outside
 * /app/, e.g. /oss/&lt;key&gt;) for utils.OssService.
 * Start: main(port) from the command line, or start(0) in a test; baseUrl() is what
 * common.AppHostConstants must be pointed at. Reference data: stubs/backend-data.json (or the file
 * named by -Dyhd.stub.data, or backend-data.json on the class path).
 */
public final class BackendServer {

    private final HttpServer http;
    private volatile Store db;
    private volatile Api api;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** Forgets everything the app sent: accounts, records and objects (tests start each case empty). */
    public void reset() throws IOException {
        Store fresh = new Store();
        Api next = new Api(fresh, loadData());
        next.base = baseUrl();
        db = fresh;
        api = next;
        objects.clear();
    }

    /** "http://127.0.0.1:PORT/", the Retrofit base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to phone (null if none). */
    public String smsCode(String phone) {
        return api.sms.get(phone);
    }

    /** The picture captcha last drawn for phone (null if none). */
    public String captcha(String phone) {
        return api.rules.captcha.get(phone);
    }

    /** What the stand-in holds in one collection (accounts are "account"). */
    public JsonArray records(String collection) {
        return db.dump(collection);
    }

    /** Sets the verification state of a company: 1 passed, 2 refused (creation leaves it at 0). */
    public void verifyCompany(String companyId, int state) {
        api.verify(companyId, state);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    private static JsonObject loadData() throws IOException {
        File f = new File(System.getProperty("yhd.stub.data", "stubs/backend-data.json"));
        InputStream in = f.isFile() ? Files.newInputStream(f.toPath())
                : BackendServer.class.getResourceAsStream("/backend-data.json");
        if (in == null) {
            throw new IOException("backend-data.json not found (run from the project directory or set -Dyhd.stub.data)");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/app/")) {
                Api.Reply r = api.call(path, parse(body, ex.getRequestHeaders().getFirst("Content-Type")));
                if (r.png != null) {
                    send(ex, 200, "image/png", r.png);
                } else {
                    JsonObject o = Store.obj("code", r.code, "msg", r.msg);
                    if (r.data != null) {
                        o.add("data", r.data);
                    }
                    send(ex, 200, "application/json;charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
                objects.put(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Long.toString(db.newId()));
                send(ex, 200, "text/plain", new byte[0]);
            } else {
                // Any method other than PUT and POST lands here and reads the object, so a DELETE
                // leaves the object in place and answers with its bytes, unlike OSS, where DELETE
                // removes it. A Range header is also ignored: the whole object comes back with
                // 200, where OSS answers 206 with only the requested part.
                byte[] b = objects.get(path);
                // The response type comes only from the .mp4 suffix, whatever Content-Type the
                // upload carried, unlike OSS, which returns the type stored with the object. A
                // missing key gets 404 with an empty body, where OSS sends an XML error naming
                // NoSuchKey.
                send(ex, b == null ? 404 : 200, path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream",
                        b == null ? new byte[0] : b);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A JSON body, or form fields (logout sends token as a form field). */
    private static JsonObject parse(byte[] body, String type) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type != null && type.contains("form-urlencoded")) {
            return query(text);
        }
        JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject query(String q) {
        JsonObject o = new JsonObject();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    o.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
