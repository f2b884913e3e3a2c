/*
 * One Callable class runs five unrelated jobs, selected by the id given with the single captured
 * object f$0. Id 0 loads events text, preferring a stored copy tied to the app version over a
 * bundled asset. Id 1 advances a consent flow, and id 2 reads the vendor list file. Id 3 writes
 * pending user data. Any other id returns the Runnable held in an AtomicReference.
 */
package io.tasks;

import android.util.Log;

import ads.analytics.AnalyticsModule;
import ads.banner.ViewBindingKt;
import consent.vendorlist.VendorListRepository;
import consent4.ConsentFlowController;
import consent4.ConsentStep;
import utils.WebViewUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class FileWriteCallable implements Callable {
    public final int $r8$classId;
    public final Object f$0;

    public FileWriteCallable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.$r8$classId) {
            case 0:
                EventsLoader eventsLoader = (EventsLoader) this.f$0;
                Intrinsics.checkNotNullParameter(eventsLoader, "this$0");
                // When the stored version differs from the current one, the stored events are
                // cleared and the new version is recorded, so events saved under another version
                // are discarded before the check below.
                if (!Intrinsics.areEqual(eventsLoader.store.getStoredVersion(), WebViewUtils.getVersion(eventsLoader.context))) {
                    Objects.requireNonNull(AnalyticsModule.INSTANCE);
                    eventsLoader.store.setStoredEvents("");
                    eventsLoader.store.setStoredVersion(WebViewUtils.getVersion(eventsLoader.context));
                }
                String storedEvents = eventsLoader.store.getStoredEvents();
                // An empty stored text falls through to the asset. The asset text is returned but
                // is not saved to the store here.
                if (storedEvents.length() > 0) {
                    Objects.requireNonNull(AnalyticsModule.INSTANCE);
                    return storedEvents;
                }
                Objects.requireNonNull(AnalyticsModule.INSTANCE);
                InputStream open = eventsLoader.context.getAssets().open(eventsLoader.eventsFilename);
                Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(eventsFilename)");
                return ViewBindingKt.readText$default(open, null, 1);
            case 1:
                ConsentFlowController consentFlowController = (ConsentFlowController) this.f$0;
                Intrinsics.checkNotNullParameter(consentFlowController, "this$0");
                ConsentStep nextStep = consentFlowController.nextStep();
                // Subscribers of stepSubject see the step before the caller gets it back.
                consentFlowController.stepSubject.onNext(nextStep);
                return nextStep;
            case 2:
                VendorListRepository vendorListRepository = (VendorListRepository) this.f$0;
                Intrinsics.checkNotNullParameter(vendorListRepository, "this$0");
                // Reads vendor_list.json from the app's files directory as UTF-8; if the file is
                // missing, readText throws an IOException.
                return kotlin.io.FilesKt.readText(new File(vendorListRepository.context.getFilesDir(), "vendor_list.json"), kotlin.text.Charsets.UTF_8);
            case 3:
                se.h_2 userDataHolder = (se.h_2) this.f$0;
                boolean needsWrite = false;
                String markedValue = null;
                // Reading the value and clearing the mark happen under one lock on f. Of two
                // racing calls, only the first to take the lock sees the mark and writes, and the
                // file work then runs outside the lock.
                synchronized (userDataHolder.f) {
                    if (userDataHolder.f.isMarked()) {
                        markedValue = userDataHolder.f.getReference();
                        userDataHolder.f.set(markedValue, false);
                        needsWrite = true;
                    }
                }
                if (needsWrite) {
                    se.e_2 userDataStore = userDataHolder.a;
                    String fileKey = userDataHolder.c;
                    File file = userDataStore.a.f(fileKey, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        String json = new se.d_2(markedValue).toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), se.e_2.b));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.e("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        // bufferedWriter is still null here if opening the file failed, and it is
                        // passed to re.e_2.a in every case.
                        re.e_2.a(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                return null;
            default:
                return (Runnable) ((AtomicReference) this.f$0).get();
        }
    }
}
