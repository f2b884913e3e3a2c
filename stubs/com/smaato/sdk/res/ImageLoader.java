// Stand-in for the Smaato SDK's ImageLoader (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.res;

import android.net.Uri;

public interface ImageLoader {
    ImageLoaderImpl.b_2 load(Uri uri);
}
