// Stand-in for the BidMachine SDK fetcher that turns a finished request into keyword params.
package io.bidmachine;

import java.util.Collections;
import java.util.Map;

public final class BidMachineFetcher {
    public static Map<String, String> fetch(AdRequest<?> request) {
        if (request.getAuctionResult() == null) {
            return null;
        }
        return Collections.singletonMap("bm_pf", String.valueOf(request.getAuctionResult().getPrice() / 1000));
    }
}
