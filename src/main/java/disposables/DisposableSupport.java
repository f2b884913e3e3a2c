/*
 * Puts a disposable into a caller-owned collection; that collection's own add rules decide what
 * happens to duplicates and nulls.
 */
package disposables;

import com.smaato.sdk.util.Disposable;

import java.util.Collection;

/**
 * Shared body of Disposable.addTo.
 */
public final class DisposableSupport {

    public static void addTo(Disposable disposable, Collection disposables) {
        disposables.add(disposable);
    }
}
