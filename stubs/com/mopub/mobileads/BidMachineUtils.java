// Stand-in for the BidMachine MoPub adapter's keyword helper.
package com.mopub.mobileads;

import java.util.Map;

public final class BidMachineUtils {
    public static String toKeywords(Map<String, String> params) {
        StringBuilder keywords = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (keywords.length() > 0) {
                keywords.append(',');
            }
            keywords.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return keywords.toString();
    }
}
