// Stand-in for Google Play Billing's client (the Play Store is not here). It connects at once,
// lists each requested product at a placeholder price, and answers every buy as not paid: the
// flow starts, then the listener hears USER_CANCELED. Owned purchases are only those a test puts
// in OWNED; consuming one removes it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    /** Purchases the store reports as owned; only tests add to it. */
    public static final List<Purchase> OWNED = new CopyOnWriteArrayList<>();

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike Play Billing, which throws when no purchases listener is set, this build accepts
         * a null listener.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * No call here checks ready. Play Billing answers SERVICE_DISCONNECTED until startConnection
     * completes, but this stub answers every call as if connected.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            // The type is judged from the JSON text alone: a purchase whose JSON contains
            // autoRenewing counts as subs, and any other as inapp.
            if (skuType.equals(purchase.getOriginalJson().contains("autoRenewing") ? SkuType.SUBS : SkuType.INAPP)) {
                purchases.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("title", sku).put("description", sku).put("price", "$0.99")
                        .put("price_amount_micros", 990000).put("price_currency_code", "USD").toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(owned(params.getPurchaseToken()) != null
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = owned(params.getPurchaseToken());
        if (purchase != null) {
            OWNED.remove(purchase);
        }
        handler.post(() -> responseListener.onConsumeResponse(new BillingResult(purchase != null
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken()));
    }

    private static Purchase owned(String token) {
        for (Purchase purchase : OWNED) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }
}
