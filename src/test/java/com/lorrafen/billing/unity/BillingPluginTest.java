/*
 * Exercises the Unity store calls against BillingClient's OWNED list. One purchase is signed with
 * a freshly generated RSA key, and the other carries a signature that key never made. The test
 * initialises the store with the public key and both products as consumable, then resumes the
 * activity and checks which purchases are reported. It then loads products of both types, tries a
 * buy, and consumes each purchase. await polls Unity messages for one whose name and content
 * match.
 */
package com.lorrafen.billing.unity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;
import com.unity3d.player.UnityPlayerActivity;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import servers.AppServer;

@RunWith(RobolectricTestRunner.class)
public class BillingPluginTest {
    private final List<String> received = new CopyOnWriteArrayList<>();

    private void await(String name, String part) throws InterruptedException {
        // A message matches when it starts with the name and contains the part anywhere, for
        // example ESLoadProductsFinished with vip. The wait lasts up to 100 rounds of 100 ms, and
        // on failure the assertion prints every message.
        for (int i = 0; i < 100 && received.stream().noneMatch(m -> m.startsWith(name) && m.contains(part)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(received.toString(), received.stream().anyMatch(m -> m.startsWith(name) && m.contains(part)));
    }

    private static String purchase(String productId, String token) {
        // The same string is both signed and stored, so the signed bytes match the purchase JSON
        // exactly. For example, purchase("gems_100", "t1") has orderId GPA.t1 and purchaseToken
        // t1.
        return "{\"productId\":\"" + productId + "\",\"orderId\":\"GPA." + token + "\",\"purchaseToken\":\"" + token
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"acknowledged\":true}";
    }

    @Test
    public void storeCallsRunThroughTheBillingManager() throws Exception {
        // The store signs purchases with the app's key; only this test owns purchases.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // SHA1withRSA over the JSON's UTF-8 bytes, and the Base64 of the result becomes the
        // purchase signature.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(purchase("gems_100", "t1").getBytes(StandardCharsets.UTF_8));
        BillingClient.OWNED.clear();
        BillingClient.OWNED.add(new Purchase(purchase("gems_100", "t1"), Base64.getEncoder().encodeToString(signer.sign())));
        BillingClient.OWNED.add(new Purchase(purchase("coins_50", "t2"), "bm90IGEgc2lnbmF0dXJl"));

        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> received.add(name + " " + data));
        AppServer.start();
        // Only created, not started, so the store is initialised before the activity comes to the
        // foreground.
        ActivityController<UnityPlayerActivity> player = Robolectric.buildActivity(UnityPlayerActivity.class).create();

        // The public key's encoded bytes go in as Base64 under appKey.
        BillingPlugin.EasyStoreInit("{\"appKey\":\"" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())
                + "\",\"consumable\":[\"gems_100\",\"coins_50\"]}");
        // vip is added as a subscription, which product loading reports with type subs.
        BillingPlugin.EasyStoreAddProducts("{\"subs\":[\"vip\"]}");
        // The app comes to the foreground: the owned purchases are read.
        player.start().resume();
        // Only the purchase with the store's signature is kept.
        await("ESUpdateTransactionsFinished", "gems_100");
        // The purchase whose signature fails appears in no message at this point.
        assertTrue(received.toString(), received.stream().noneMatch(m -> m.contains("coins_50")));

        BillingPlugin.EasyStoreLoad("{\"productIds\":[\"gems_100\",\"vip\"]}");
        await("ESLoadProductsFinished", "vip");
        String products = received.stream().filter(m -> m.startsWith("ESLoadProductsFinished")).findFirst().get();
        // The first ESLoadProductsFinished must list vip as subs and gems_100 as inapp.
        assertTrue(products, products.contains("\"productId\":\"vip\",\"type\":\"subs\"") && products.contains("\"productId\":\"gems_100\",\"type\":\"inapp\""));

        // The stand-in store takes no payment: the buy ends as canceled.
        BillingPlugin.EasyStoreBuy("{\"productId\":\"gems_100\"}");
        await("ESPaymentTransactionFailed", "\"errorCode\":\"1\"");

        BillingPlugin.EasyStoreConsume("{\"productId\":\"coins_50\"}");
        // coins_50 was not kept, and consuming it ends in a failure message.
        await("ESConsumeTransactionFailed", "\"errorCode\":\"5\"");
        BillingPlugin.EasyStoreConsume("{\"productId\":\"gems_100\"}");
        await("ESConsumeTransactionFinished", "gems_100");
        // After gems_100 is consumed, one of the two purchases is left in OWNED.
        assertTrue(BillingClient.OWNED.size() == 1);
    }
}
