// Stand-in for the app maker's bid server, which cannot be reached from here: takes a bid request
// (POST /bid, the device info form with the A/B params), prints it and answers a bid token.
// AppServer registers it on its local server, which "modules.server" points the app at.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BidServer {
    /** Bodies of the bid requests received, in order. */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public static void register(HttpServer server) {
        server.createContext("/bid", BidServer::bid);
    }

    private static void bid(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            requests.add(body);
            System.out.println("bid server <- " + body);
        }
        AppServer.respond(exchange, 200, ("bid-token-" + requests.size()).getBytes(StandardCharsets.UTF_8));
    }
}
