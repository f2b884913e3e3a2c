/*
 * A stateless Disposable whose dispose() forwards to a static ExpirationCheckerImpl call, and
 * whose addTo registers it through DisposableSupport.
 */
package adapters2;

import com.smaato.sdk.ad.ExpirationCheckerImpl;
import com.smaato.sdk.util.Disposable;

import java.util.Collection;

import disposables.DisposableSupport;

public final class ExpirationDisposable implements Disposable {

    /**
     * One shared instance is enough because the class has no fields.
     */
    public static final ExpirationDisposable instance = new ExpirationDisposable();

    @Override
    public void addTo(Collection disposables) {
        DisposableSupport.addTo(this, disposables);
    }

    @Override
    public final void dispose() {
        ExpirationCheckerImpl.a();
    }
}
