// Stand-in for the Smaato SDK's AutoValue_NativeAdAssets (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

import java.util.List;

/**
 * Holds the eight asset values passed to the constructor; each accessor returns its stored value
 * unchanged, with no null checks or copying in this stub.
 */
final class AutoValue_NativeAdAssets extends NativeAdAssets {
    private final String title;
    private final String mraidJs;
    private final String text;
    private final String sponsored;
    private final String cta;
    private final Image icon;
    private final List<Image> images;
    private final Double rating;

    AutoValue_NativeAdAssets(String title, String mraidJs, String text, String sponsored, String cta, Image icon, List<Image> images, Double rating) {
        this.title = title;
        this.mraidJs = mraidJs;
        this.text = text;
        this.sponsored = sponsored;
        this.cta = cta;
        this.icon = icon;
        this.images = images;
        this.rating = rating;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String mraidJs() {
        return mraidJs;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String sponsored() {
        return sponsored;
    }

    @Override
    public String cta() {
        return cta;
    }

    @Override
    public Image icon() {
        return icon;
    }

    @Override
    public List<Image> images() {
        return images;
    }

    @Override
    public Double rating() {
        return rating;
    }
}
