/*
 * Built only through create, with the options list. It keeps an optional disabled listener and
 * records whether show has run.
 */
package com.my.target;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The AdChoices options menu of an ad, shown from its icon.
 */
public class AdChoicesIconHolder {
    @NonNull
    private final List<AdChoicesData.Option> options;
    @Nullable
    private AdChoicesBinder.AdChoicesDisabledListener listener;
    /**
     * Set by show and never cleared, so isShown stays true after the first call.
     */
    private boolean shown;

    /**
     * Private, so create is the only way to make one.
     */
    private AdChoicesIconHolder(@NonNull List<AdChoicesData.Option> options) {
        this.options = options;
    }

    @NonNull
    public static AdChoicesIconHolder create(@NonNull List<AdChoicesData.Option> options) {
        return new AdChoicesIconHolder(options);
    }

    public void setListener(@Nullable AdChoicesBinder.AdChoicesDisabledListener listener) {
        this.listener = listener;
    }

    public boolean isShown() {
        return shown;
    }

    public void show(@NonNull Context context) {
        shown = true;
    }
}
