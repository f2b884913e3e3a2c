/*
 * Holds one string and serves two roles. As an Action1 it logs an error naming that URL, and as a
 * Predicate it looks that string up in a groups map and returns a static helper's result for the
 * value.
 */
package abtest;

import android.util.Log;

import com.smaato.sdk.flow.Action1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

public final class LaunchUrlHandler implements Predicate, Action1 {
    public final String url;

    public LaunchUrlHandler(final String str) {
        this.url = str;
    }

    @Override
    public final void invoke(final Object obj) {
        final Throwable e = (Throwable) obj;
        Log.e("NativeAdPresenter", "Could not launch url: " + this.url + e);
    }

    @Override
    public final boolean test(final Object obj) {
        final String url = this.url;
        final Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(url, "$testName");
        Intrinsics.checkNotNullParameter(map, "groups");
        return com.google.gson.internal.e_2.F((CharSequence) map.get(url));
    }
}
