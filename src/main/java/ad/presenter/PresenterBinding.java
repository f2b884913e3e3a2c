/*
 * Keeps an ad presenter, a target object and an optional rewarded-ad listener together as one
 * value whose references are fixed at construction.
 */
package ad.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.Objects;

public final class PresenterBinding<T extends AdPresenter> {
    @NonNull
    public final T presenter;
    @NonNull
    public final Object target;
    @Nullable
    public final RewardedAdPresenter.Listener listener;

    public PresenterBinding(@NonNull T presenter,
                            @NonNull Object target,
                            @Nullable RewardedAdPresenter.Listener listener) {
        // Presenter and target go through requireNonNull before being stored, while listener is
        // stored unchecked and is the only field marked nullable.
        this.presenter = Objects.requireNonNull(presenter);
        this.target = Objects.requireNonNull(target);
        this.listener = listener;
    }
}
