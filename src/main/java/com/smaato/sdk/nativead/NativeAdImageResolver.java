/*
 * Turns a native ad response whose assets carry image URIs into one whose icon and images also
 * carry decoded drawables, unless the request asked to keep URLs. resolve blocks on the image
 * loader for each image in turn, so it must run on a worker thread. Each decoded bitmap is wrapped
 * using the resources of the SDK context. The text fields and rating are copied unchanged into a
 * newly built assets value, and every other response property is carried over through toBuilder.
 */
package com.smaato.sdk.nativead;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.net.Call;
import com.smaato.sdk.net.HttpClient;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.util.JsonAdapter;
import com.smaato.sdk.util.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NativeAdImageResolver {

    public final SdkBase sdk;
    public final Call.Factory callFactory;
    public final JsonAdapter<NativeAdResponse> adapter;
    public final ImageLoader imageLoader;
    public final Schedulers schedulers;

    public NativeAdImageResolver(@NonNull SdkBase sdk,
            @NonNull HttpClient httpClient,
            @NonNull JsonAdapter<NativeAdResponse> adapter,
            @NonNull ImageLoader imageLoader, @NonNull Schedulers schedulers) {
        this.sdk = sdk;
        this.callFactory = httpClient;
        this.adapter = adapter;
        this.imageLoader = imageLoader;
        this.schedulers = schedulers;
    }

    /**
     * Returns the old response itself when URLs were requested. Otherwise a null images list
     * throws NullPointerException with the message Null images before any image is loaded.
     */
    @WorkerThread
    @NonNull
    public NativeAdResponse resolve(@NonNull NativeAdRequest nativeAdRequest,
                                    @NonNull NativeAdResponse oldNativeAdResponse) {
            if (nativeAdRequest.shouldReturnUrlsForImageAssets()){
                return oldNativeAdResponse;
            } else {
                final String title = oldNativeAdResponse.assets().title();
                final String mraidJs = oldNativeAdResponse.assets().mraidJs();
                final String text = oldNativeAdResponse.assets().text();
                final String sponsored = oldNativeAdResponse.assets().sponsored();
                final String cta = oldNativeAdResponse.assets().cta();
                NativeAdAssets.Image icon = oldNativeAdResponse.assets().icon();
                List<NativeAdAssets.Image> images = Objects.requireNonNull(oldNativeAdResponse.assets().images(), "Null images");
                
                final Double rating = oldNativeAdResponse.assets().rating();

                // A failed icon load is only logged, and the icon keeps its original value without
                // a drawable.
                if (oldNativeAdResponse.assets().icon() != null) {
                    try {
                        icon = oldNativeAdResponse.assets().icon().withDrawable(new BitmapDrawable(sdk.context().getResources(), imageLoader.load(oldNativeAdResponse.assets().icon().uri()).blockingGet()));
                    }catch (IOException e){
                        logError(e);
                    }
                }

                // An empty list skips loading and the original list is reused. Images that fail to
                // load are dropped rather than kept without a drawable: with three images where
                // the second throws IOException, the new list holds only the first and third.
                if (!oldNativeAdResponse.assets().images().isEmpty()) {
                    ArrayList<NativeAdAssets.Image> tempList = new ArrayList<>(oldNativeAdResponse.assets().images().size());
                    for (NativeAdAssets.Image it : oldNativeAdResponse.assets().images()) {
                        try {
                            tempList.add(it.withDrawable(new BitmapDrawable(sdk.context().getResources(), imageLoader.load(it.uri()).blockingGet())));
                        } catch (IOException e) {
                            logError(e);
                        }
                    }
                    images = tempList;
                }
                final NativeAdResponse.NativeAdResponseBuilder builder = oldNativeAdResponse.toBuilder();
                final NativeAdAssets nativeAdAssets = new AutoValue_NativeAdAssets(title, mraidJs, text, sponsored, cta, icon, images, rating);
                return builder.assets(nativeAdAssets).build();
            }
    }

    /**
     * Logs only the exception message, without the stack trace.
     */
    public void logError(@NonNull Throwable e) {
        Logger.e(e.getMessage());
    }
}
