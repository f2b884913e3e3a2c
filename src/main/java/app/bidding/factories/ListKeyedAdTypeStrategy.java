/*
 * Builds an ad type strategy that reports a fixed presenter class and derives its unique key from
 * a list of values. Both inputs are null-checked when the object is built. The list is stored as
 * returned by Lists.toImmutableList.
 */
package app.bidding.factories;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;

import java.util.List;

public final class ListKeyedAdTypeStrategy extends AdTypeStrategy {

    @NonNull
    public final List<?> keyValues;
    @NonNull
    public final Class<? extends AdPresenter> adPresenterClass;

    public ListKeyedAdTypeStrategy(@NonNull Class<? extends AdPresenter> adPresenterClass, @NonNull List<?> keyValues) {
        this.adPresenterClass = Objects.requireNonNull(adPresenterClass);
        this.keyValues = Lists.toImmutableList(Objects.requireNonNull(keyValues));
    }

    @Override
    @NonNull
    public Class<? extends AdPresenter> getAdPresenterClass() {
        return adPresenterClass;
    }

    @Override
    @NonNull
    public String getUniqueKey() {
        // Joins the elements with an underscore separator, so the key depends on both the values
        // and their order.
        return Joiner.join("_", keyValues);
    }
}
