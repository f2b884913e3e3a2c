package app.signals;

import android.content.Context;

import app.concurrency.CompletionCounter;
import app.identity.EuidSlotRegistry;
import app.signalcollection.SignalCollector;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This is a class that implements the SignalCollector interface.
 *
 */
public class SignalsCollector implements SignalCollector {
    /**
     * Store for the signal entries
     */
    public static EuidSlotRegistry store;

    /**
     * store is static, so every construction replaces the registry shared by all instances.
     */
    public SignalsCollector(EuidSlotRegistry euidSlotRegistry) {
        store = euidSlotRegistry;
    }

    /**
     * This method starts the signal collection. A query info signal is requested
     * for each of the placement ids; once all requests have completed, the
     * results are passed to the handler as JSON.
     */
    @Override
    public void collectSignals(Context ctx, String[] interstitialPlacementIds, String[] rewardedPlacementIds, SignalsHandler signalsHandler) {
        // create the counter rig
        CompletionCounter counterRig = new CompletionCounter();

        // generate interstitial placement signals
        for (String  placementId : interstitialPlacementIds) {
            // Entered once per request, matching the single leave() its callback makes.
            counterRig.enter();
            requestQueryInfo(ctx, placementId, AdFormat.INTERSTITIAL, counterRig);
        }

        // generate rewarded placement signals
        for (String  placementId : rewardedPlacementIds) {
            counterRig.enter();
            requestQueryInfo(ctx, placementId, AdFormat.REWARDED, counterRig);
        }

        SignalsCollectedTask signalsCollectedTask = new SignalsCollectedTask(signalsHandler);
        // The task is attached only after every request has been started. With no placement ids
        // nothing was entered, so the task runs directly here.
        counterRig.completionTask = signalsCollectedTask;
        if (counterRig.count <= 0) {
            signalsCollectedTask.run();
        }
    }

    /**
     * This method calls into the GMA SDK to get the actual signal.
     */
    public final void requestQueryInfo(Context ctx, String placementId, AdFormat adFormat, CompletionCounter callback) {
        AdRequest adRequest = new AdRequest.Builder().build();

        SignalEntry signalEntry = new SignalEntry(placementId);
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(signalEntry, callback);

        // register the entry before the query info is generated
        ((Map) store.value).put(placementId, signalEntry);

        // call the method to generate the query info signal
        QueryInfo.generate(ctx, adFormat, adRequest, queryInfoCallback);
    }

    /**
     * Runnable class that will be called after all of the ad placements query info
     * have been collected.
     */
    public class SignalsCollectedTask implements Runnable {

        public SignalsHandler handler;

        public SignalsCollectedTask(SignalsHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Stays null only when the store holds no entries.
            Map<String, String> querySignals = null;
            String error = null;
            boolean anyQuery = false;

            // go through the list of signals
            for (Map.Entry<String,SignalEntry> entry : ((Map<String, SignalEntry>) (Map) store.value).entrySet()) {
                SignalEntry signalEntry = entry.getValue();

                if (querySignals == null) querySignals = new HashMap<>();

                QueryInfo queryInfo = signalEntry.queryInfo;
                // A placement without a query result is still added, with a null value.
                querySignals.put(signalEntry.key, queryInfo != null ? queryInfo.getQuery() : null);
                if (queryInfo != null) anyQuery = true;
                if (signalEntry.error != null)
                    error = signalEntry.error;
            }

            // Whenever any entry has a query result, the JSON is delivered even if some requests failed.
            // With no such entries and no error, the handler receives an empty string.
            if (anyQuery) {
                JSONObject jsonObj = new JSONObject(querySignals);
                String pass = jsonObj.toString();
                handler.onSignalsCollected(pass);
            } else if (error == null) handler.onSignalsCollected("");
            else handler.onSignalsCollectionFailed(error);
        }
    }
}
