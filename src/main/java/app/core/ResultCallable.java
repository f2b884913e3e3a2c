/*
 * Computes one value per call, chosen by the kind code set at construction and drawn from the
 * single target object. The values are a loaded session, a slot-to-price map read from a bundled
 * CSV asset, stored sessions, consent state, a vendor list refresh, or a blocking wait on another
 * result. Each branch casts target to its own type, so a mismatched pair fails with a
 * ClassCastException. Kinds outside 0 to 6 treat target as an ApiAdResponse.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.res.ImageLoaderImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

import ads.amazon2.DtbPriceCache;
import ads.analytics.AnalyticsModule;
import analytics.batch.SessionTracking;
import app.auction2.AmazonCSVHeaders;
import app.consent.ConsentStatus2;
import app.consent.GdprConsentStateInfo;
import app.consent.UserConsent;
import consent.vendorlist.VendorListRepository;
import numbers.FloatPattern;
import pricing.PriceSlotsReader;

public final class ResultCallable implements Callable {
    public final int kind;
    public final Object target;

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                SessionTimer sessionTimer = (SessionTimer) this.target;
                Intrinsics.checkNotNullParameter(sessionTimer, "this$0");
                return sessionTimer.sessionState.loadLastSession();
            }
            case 1: {
                DtbPriceCache dtbPriceCache = (DtbPriceCache) this.target;
                Intrinsics.checkNotNullParameter(dtbPriceCache, "this$0");
                PriceSlotsReader assets = dtbPriceCache.logger;
                Context context = dtbPriceCache.context;
                Objects.requireNonNull(assets);
                Intrinsics.checkNotNullParameter(context, "context");
                // The asset is opened anew on each call, so every call rereads and reparses the
                // whole file.
                InputStream stream = context.getAssets().open("sdk/amazon_price_slots.csv");
                Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(configFilename)");
                CSVFormat defaultCsvFormat = CSVFormat.DEFAULT;
                CSVFormat.Builder builder = CSVFormat.Builder.create(defaultCsvFormat);
                builder.setDelimiter(',');
                // Columns are named by the AmazonCSVHeaders constants in order, and the first line
                // of the file is skipped as a header row rather than read as data.
                CSVFormat format = builder.build().withFirstRecordAsHeader().withHeader(AmazonCSVHeaders.class);
                InputStreamReader reader = new InputStreamReader(stream);
                CSVParser csvParser = new CSVParser(reader, format);
                // LinkedHashMap keeps slots in file order. A slot that appears twice keeps its
                // first position but takes the later price.
                Map prices = new LinkedHashMap();
                Iterator<CSVRecord> parser = csvParser.iterator();
                // Keeps only records with a numeric price and a non-empty slot.
                while (parser.hasNext()) {
                    CSVRecord record = parser.next();
                    String slot = record.get(AmazonCSVHeaders.SLOT);
                    String priceString = record.get(AmazonCSVHeaders.PRICE);
                    Intrinsics.checkNotNullExpressionValue(priceString, "it.get(AmazonCSVHeaders.PRICE)");
                    Float price = null;
                    try {
                        // The pattern is checked before parseFloat, and a NumberFormatException is
                        // also caught, so either failure leaves price null instead of throwing.
                        if (FloatPattern.REGEX.matches(priceString)) {
                            price = Float.parseFloat(priceString);
                        }
                    } catch (NumberFormatException e) {
                    }
                    // A record whose price parses to 0.5 under slot s1 is stored as s1=0.5. The
                    // same price with an empty slot is dropped without reaching the invalid-record
                    // branch, which only records with an unparsed price reach.
                    if (price != null) {
                        if (!(slot == null || slot.length() == 0)) {
                            Intrinsics.checkNotNullExpressionValue(slot, "slot");
                            prices.put(slot, price);
                        }
                    } else {
                        AnalyticsModule analytics = AnalyticsModule.INSTANCE;
                        Intrinsics.stringPlus("Invalid csv record: ", record);
                        Objects.requireNonNull(analytics);
                    }
                }
                return prices;
            }
            case 2: {
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Returns the captured activity unchanged, so a caller can obtain it through the
                // same Callable interface.
                return activity;
            }
            case 3: {
                SessionTracking tracking = (SessionTracking) this.target;
                Intrinsics.checkNotNullParameter(tracking, "this$0");
                // Sessions are loaded for the id of the app reported by appInfo.
                return tracking.sessionStore.loadSessions(tracking.appInfo.getApp().getId());
            }
            case 4: {
                UserConsent userConsent = (UserConsent) this.target;
                Intrinsics.checkNotNullParameter(userConsent, "this$0");
                ConsentStatus2 state = userConsent.getState();
                GdprConsentStateInfo gdprState = userConsent.getGdprState();
                // Both consent values are read in the same call and returned together as one Pair.
                return new Pair<>(state, gdprState);
            }
            case 5: {
                VendorListRepository vendorListRepository = (VendorListRepository) this.target;
                Intrinsics.checkNotNullParameter(vendorListRepository, "this$0");
                vendorListRepository.refreshVendorList();
                // Returns Unit after the refresh, because this branch has no value of its own.
                return Unit.INSTANCE;
            }
            case 6: {
                return ((ImageLoaderImpl.b_2) this.target).blockingGet();
            }
        }
        return com.smaato.sdk.richmedia.ad.c_2.e((ApiAdResponse) this.target);
    }

    /**
     * kind must be paired with a target of the type its branch casts to.
     */
    public ResultCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
