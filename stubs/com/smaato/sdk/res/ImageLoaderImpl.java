// Stand-in for the Smaato SDK's ImageLoaderImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.res;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;

public class ImageLoaderImpl {
    /** One image load. */
    public static class b_2 {
        /**
         * In this stub blockingGet always throws IOException and into does nothing; the SDK's
         * loader delivers the image.
         */
        public Bitmap blockingGet() throws IOException {
            throw new IOException("no image source in the stand-in");
        }

        public void into(ImageView view) {
        }

        public Uri a;
    }
}
