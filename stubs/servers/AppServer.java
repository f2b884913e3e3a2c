// Stand-in for the app maker's config and events servers, which cannot be reached from here: a
// local HTTP server that answers /config with the bundled config (src/main/assets/sdk/config),
// encrypted as the config server sends it, and prints each event batch (/pack) or single event
// (/track) it receives. It also stands for the cross-promo server (/crosspromo: prints and keeps
// each impression and click tracking call, answers campaign pages with a small page) and the
// purchase-validation server (/validator), which can check no store purchase and so refuses
// every one.
// start() sets "modules.server", which points the app's requests at it.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AppServer {
    /** Bodies received on /pack and /track, in order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /** Cross-promo impression and click tracking calls received (path and query), in order. */
    public static final List<String> crossPromoCalls = Collections.synchronizedList(new ArrayList<>());

    private static HttpServer server;

    /** Starts the server once and returns its address. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/config", AppServer::config);
            server.createContext("/pack", AppServer::event);
            server.createContext("/track", AppServer::event);
            ConsentServer.register(server);
            BidServer.register(server);
            server.createContext("/crosspromo", AppServer::crossPromo);
            server.createContext("/validator", AppServer::validator);
            server.start();
        }
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("modules.server", address);
        return address;
    }

    private static void config(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        try {
            byte[] config = Files.readAllBytes(Paths.get("src/main/assets/sdk/config"));
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = Base64.getMimeDecoder().decode("NGV0MKmeFoIyY5FqRbY3HWTvNHWkOQT4CJqbRcAbGJy=");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(config);
            byte[] body = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, body, 0, iv.length);
            System.arraycopy(sealed, 0, body, iv.length, sealed.length);
            respond(exchange, 200, Base64.getEncoder().encode(body));
        } catch (Exception e) {
            respond(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void event(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        System.out.println("Events server " + exchange.getRequestURI().getPath()
                + " (x-easy-appid " + exchange.getRequestHeaders().getFirst("x-easy-appid")
                + ", x-easy-adid " + exchange.getRequestHeaders().getFirst("x-easy-adid") + "): " + body);
        events.add(body);
        respond(exchange, 200, new byte[0]);
    }

    private static void crossPromo(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/impression") || path.endsWith("/click")) {
            String call = exchange.getRequestURI().toString();
            System.out.println("Cross-promo server " + call);
            crossPromoCalls.add(call);
            respond(exchange, 200, new byte[0]);
        } else {
            respond(exchange, 200, "<html><body>Cross-promo campaign</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void validator(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        System.out.println("Validation server: purchase refused");
        respond(exchange, 403, "purchase can't be verified".getBytes(StandardCharsets.UTF_8));
    }

    static void respond(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
