// Stand-in for the Smaato SDK's JsonAdapter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.util;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonAdapter<T> {
    T fromJson(JsonReader reader) throws IOException;
}
