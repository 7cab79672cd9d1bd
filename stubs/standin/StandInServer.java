// Stand-in for the app's two backends, https://service.example/api/greeting/ and https://backend.example/api/,
// served over HTTPS on 127.0.0.1:443. Its certificate is made on the first start and kept, with the trust entry
// for it, in the store at javax.net.ssl.trustStore, which the JVM that runs the app trusts.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.tls.HeldCertificate;

public final class StandInServer {
    /** The URL that the greeting hands out as a landing operation; none when null. */
    public volatile String landingUrl;
    public final List<JsonObject> greetings = new CopyOnWriteArrayList<>();
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    private StandInServer(String landingUrl) throws Exception {
        this.landingUrl = landingUrl;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/api/greeting/", exchange -> answer(exchange, "/api/greeting/", this::greeting));
        server.createContext("/api/", exchange -> answer(exchange, "/api/", this::logs));
        server.start();
    }

    public static StandInServer start(String landingUrl) throws Exception {
        return new StandInServer(landingUrl);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 && !args[0].isEmpty() ? args[0] : null);
        System.out.println("stand-in server on https://service.example and https://backend.example, landing URL: "
                + server.landingUrl);
    }

    /** 400 unless key and uuid came; else the device's token, or a new one, and the operations: the landing one, or none. */
    private Answer greeting(JsonObject request) {
        Answer missing = missing(request, "key", "uuid");
        if (missing != null) return missing;
        greetings.add(request);
        String token = text(request, "token");
        JsonObject body = new JsonObject();
        body.addProperty("key", token.isEmpty() ? UUID.randomUUID().toString() : token);
        String landing = landingUrl;
        JsonArray operations = new JsonArray();
        if (landing != null) {
            JsonObject operation = new JsonObject();
            operation.addProperty("id", 1);
            operation.addProperty("code", "GOTO_LANDING");
            operation.addProperty("tag", "landing");
            operation.addProperty("attributes", landing);
            operations.add(operation);
        }
        body.add("op", operations);
        return new Answer(200, body);
    }

    /** 400 unless app and client_id came; else the event is printed, kept, and answered with {}. */
    private Answer logs(JsonObject request) {
        Answer missing = missing(request, "app", "client_id");
        if (missing != null) return missing;
        System.out.println("[stand-in server] event: " + text(request, "event") + ", client_id: "
                + text(request, "client_id") + ", params: " + request.get("params"));
        events.add(request);
        return new Answer(200, new JsonObject());
    }

    private static Answer missing(JsonObject request, String... names) {
        JsonArray errors = new JsonArray();
        for (String name : names) {
            if (text(request, name).isEmpty()) errors.add(name + " is missing");
        }
        if (errors.size() == 0) return null;
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return new Answer(400, body);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static void answer(HttpExchange exchange, String path, Function<JsonObject, Answer> handler) {
        Answer answer;
        try (InputStream in = exchange.getRequestBody()) {
            if (!exchange.getRequestURI().getPath().equals(path) || !"POST".equals(exchange.getRequestMethod())) {
                JsonObject body = new JsonObject();
                JsonArray errors = new JsonArray();
                errors.add("no such call: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
                body.add("errors", errors);
                answer = new Answer(404, body);
            } else {
                answer = handler.apply(JsonParser.parseString(
                        new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            }
        } catch (Exception e) {
            JsonObject body = new JsonObject();
            body.addProperty("message", e.toString());
            answer = new Answer(500, body);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = answer.body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.code, bytes.length);
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The server's key, made once for both names and kept with its trust entry in the trust store file. */
    private static SSLContext sslContext() throws Exception {
        File file = new File(System.getProperty("javax.net.ssl.trustStore", "target/trust.p12"));
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, password);
            }
        } else {
            HeldCertificate held = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("service.example")
                    .addSubjectAlternativeName("backend.example")
                    .duration(3650, TimeUnit.DAYS)
                    .build();
            store.load(null, null);
            store.setKeyEntry("server", held.keyPair().getPrivate(), password, new Certificate[]{held.certificate()});
            store.setCertificateEntry("trusted", held.certificate());
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, password);
            }
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static final class Answer {
        final int code;
        final JsonObject body;

        Answer(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }
}
