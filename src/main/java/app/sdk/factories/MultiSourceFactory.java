/*
 * Returns one of three objects depending on kind, using the untyped source captured at
 * construction. Kind 0 returns the Application itself, kind 1 returns an SdkBase's LGPD location
 * awareness, and other kinds return the result of SmaatoSdk.b for an AdPresenterNameShaper.
 */
package app.sdk.factories;

import android.app.Application;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class MultiSourceFactory implements ClassFactory<Object> {

    public final int kind;
    public final Object source;

    public MultiSourceFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get(final DiConstructor constructor) {
        // Every kind other than 0 and 1 takes the default branch. A source of the wrong type for
        // its kind fails with ClassCastException only when get runs.
        switch (kind) {
            case 0:
                // source is the Application itself
                return (Application) source;
            case 1:
                // source is an SdkBase -> LGPD location awareness
                return ((SdkBase) source).locationAwareLgpd();
            default: {
                // source is an AdPresenterNameShaper, resolved through SmaatoSdk
                return (SmaatoSdk.b((AdPresenterNameShaper) source, constructor));
            }
        }
    }
}
