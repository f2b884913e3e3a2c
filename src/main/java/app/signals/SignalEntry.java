/*
 * Holds one placement key plus the query info or error its request produced.
 */
package app.signals;

import com.google.android.gms.ads.query.QueryInfo;

public class SignalEntry {
    public QueryInfo queryInfo;
    public String error;
    public String key;

    public SignalEntry(String key) {
        this.key = key;
    }
}
