/*
 * Records the outcome of one query-info generation in its SignalEntry, then calls leave on the
 * shared counter. This lets the counter track when each outstanding request has finished.
 */
package app.signals;

import app.concurrency.CompletionCounter;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Callback class that is invoked when it is complete with signal collection
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback
{
    public CompletionCounter callback;
    public SignalEntry entry;

    public QueryInfoCallback(SignalEntry entry, CompletionCounter callback) {
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        // The entry is written before leave, so the result is already stored when the counter is
        // told.
        this.entry.queryInfo = queryInfo;
        callback.leave();
    }

    @Override
    public void onFailure(String error) {
        this.entry.error = error;
        callback.leave();
    }
}
