// Stand-in for the Smaato SDK's ImageTarget (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.res;

import android.graphics.Bitmap;
import android.net.Uri;

public class ImageTarget {
    public void onFailure(Uri uri, Throwable error) {
    }

    public void onSuccess(Object value, Bitmap bitmap) {
    }
}
