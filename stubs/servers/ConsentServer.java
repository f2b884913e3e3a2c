// Stand-in for the app maker's consent server, which cannot be reached from here: answers the
// region request (GET /api/v1/applies: EU by default, settable by a test), takes consent syncs
// (POST /api/v1/applies) and serves a small IAB-style vendor list (GET /api/v1/vendor_list).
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

public final class ConsentServer {
    /** Region code answered to region requests: 1 EU, 2 California, 0 other, -1 unknown. */
    public static volatile int region = 1;
    /** Bodies of the consent syncs received, in order. */
    public static final List<String> syncs = Collections.synchronizedList(new ArrayList<>());

    /**
     * Both answers use this one fixed version, while the IAB publishes a new Global Vendor List
     * version whenever the list changes.
     */
    private static final int VENDOR_LIST_VERSION = 7;

    public static void register(HttpServer server) {
        server.createContext("/api/v1/applies", ConsentServer::applies);
        server.createContext("/api/v1/vendor_list", ConsentServer::vendorList);
    }

    private static void applies(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            System.out.println("Consent server sync: " + body);
            syncs.add(body);
            respond(exchange, "{}");
        } else {
            respond(exchange, "{\"applies\":" + region + ",\"vendor_list_version\":" + VENDOR_LIST_VERSION + "}");
        }
    }

    /**
     * The list holds three made-up vendors and one stack, where the IAB Global Vendor List names
     * hundreds of real vendors.
     */
    private static void vendorList(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        StringBuilder purposes = new StringBuilder();
        for (int id = 1; id <= 10; id++) {
            if (id > 1) purposes.append(',');
            purposes.append(purpose(id, "Purpose " + id, id > 1));
        }
        String json = "{\"vendorListVersion\":" + VENDOR_LIST_VERSION + ",\"tcfPolicyVersion\":2,"
                + "\"purposes\":{" + purposes + "},"
                + "\"specialPurposes\":{" + purpose(1, "Special purpose 1", false) + "," + purpose(2, "Special purpose 2", false) + "},"
                + "\"features\":{" + purpose(1, "Feature 1", false) + "," + purpose(2, "Feature 2", false) + "},"
                + "\"stacks\":{\"1\":{\"id\":1,\"name\":\"Ads and measurement\",\"description\":\"Ads, their measurement and audience insights.\",\"purposes\":[2,7,9]}},"
                + "\"vendors\":{"
                + vendor(1, "Ad network A", "[1,2,3,4]", "[7,9]", "[1,2]", "[1]") + ","
                + vendor(2, "Measurement B", "[1]", "[7,8]", "[1]", "[]") + ","
                + vendor(3, "Security C", "[]", "[]", "[1,2]", "[2]") + "}}";
        respond(exchange, json);
    }

    private static String purpose(int id, String name, boolean legitimateInterest) {
        return "\"" + id + "\":{\"id\":" + id + ",\"name\":\"" + name + "\",\"description\":\"What " + name
                + " covers.\",\"descriptionLegal\":\"Vendors can:\\n* use data for " + name + ".\",\"consentable\":true,"
                + "\"rightToObject\":" + legitimateInterest + "}";
    }

    private static String vendor(int id, String name, String purposeIds, String legIntPurposeIds, String specialPurposeIds, String featureIds) {
        return "\"" + id + "\":{\"id\":" + id + ",\"name\":\"" + name + "\",\"purposes\":" + purposeIds
                + ",\"legIntPurposes\":" + legIntPurposeIds + ",\"specialPurposes\":" + specialPurposeIds
                + ",\"features\":" + featureIds + ",\"policyUrl\":\"https://vendor" + id + ".example/privacy\"}";
    }

    private static void respond(HttpExchange exchange, String body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        AppServer.respond(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }
}
