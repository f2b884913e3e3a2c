// Stand-in for the Smaato SDK's NativeAdAssets (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

/** The assets of a native ad. */
public abstract class NativeAdAssets {
    public abstract String title();

    public abstract String mraidJs();

    public abstract String text();

    public abstract String sponsored();

    public abstract String cta();

    public abstract Image icon();

    public abstract List<Image> images();

    public abstract Double rating();

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public NativeAdAssets build() {
            return new AutoValue_NativeAdAssets(null, null, null, null, null, null, Collections.<Image>emptyList(), null);
        }
    }

    /** One image of the ad: its address and, once loaded, its drawable. */
    public static final class Image {
        private final Uri uri;
        private final Drawable drawable;

        public Image(Uri uri, Drawable drawable) {
            this.uri = uri;
            this.drawable = drawable;
        }

        public Uri uri() {
            return uri;
        }

        public Drawable drawable() {
            return drawable;
        }

        public Image withDrawable(Drawable drawable) {
            return new Image(uri, drawable);
        }
    }
}
