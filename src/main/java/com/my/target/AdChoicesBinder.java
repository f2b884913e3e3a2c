/*
 * Binds AdChoices data to an icon view and handles taps on that icon. The constructor decides up
 * front whether a tap opens an options holder (when options exist) or opens the click link
 * directly. bindIcon shows the icon, takes a bitmap that is already present or loads one, and
 * keeps only a weak reference to the view. unbind reverses this: it detaches the holder listener,
 * cancels any pending load and clears the view. unbind only touches the view when bindIcon has run
 * earlier and the view is still reachable.
 */
package com.my.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.ImageData;

import java.lang.ref.WeakReference;
import java.util.List;

public class AdChoicesBinder {
    @Nullable
    public final AdChoicesData adChoices;
    @Nullable
    public final AdChoicesIconHolder iconHolder;
    @Nullable
    private final AdChoicesClickListener clickListener;
    /**
     * This is held weakly so the binder does not keep the icon view alive, and it is set only by
     * bindIcon.
     */
    @Nullable
    public WeakReference<AdChoicesIconView> viewRef;

    public interface AdChoicesDisabledListener {
        void onAdDisabled(@NonNull Context context);
    }

    public static AdChoicesBinder create(@Nullable AdChoicesData adChoicesData) {
        return new AdChoicesBinder(adChoicesData);
    }

    /**
     * The constants 8 and 0 used in this class are View.GONE and View.VISIBLE. Clearing drops the
     * bitmap, hides the view and removes the tap handler.
     */
    public void clearIcon(@NonNull AdChoicesIconView view) {
        view.setImageBitmap(null);
        view.setVisibility(8);
        view.setOnClickListener(null);
    }

    public void bindIcon(@NonNull AdChoicesIconView view, @NonNull AdChoicesDisabledListener listener) {
        AdChoicesData adChoicesData = this.adChoices;
        // Without AdChoices data there is nothing to show, so the view is hidden rather than left
        // with a stale icon.
        if (adChoicesData == null) {
            clearIcon(view);
            return;
        }
        AdChoicesIconHolder adChoicesIconHolder = this.iconHolder;
        if (adChoicesIconHolder != null) {
            adChoicesIconHolder.setListener(listener);
        }
        this.viewRef = new WeakReference<>(view);
        view.setVisibility(0);
        view.setOnClickListener(this.clickListener);
        // When the icon's bitmap is already present it is set directly. Otherwise ImageLoader
        // loads it into the view, and unbind cancels that load.
        ImageData icon = adChoicesData.getIcon();
        Bitmap bitmap = icon.getBitmap();
        if (icon.getBitmap() != null) {
            view.setImageBitmap(bitmap);
        } else {
            ImageLoader.loadInto(icon, view);
        }
    }

    public void unbind() {
        AdChoicesIconHolder adChoicesIconHolder = this.iconHolder;
        if (adChoicesIconHolder != null) {
            adChoicesIconHolder.setListener(null);
        }
        WeakReference<AdChoicesIconView> weakReference = this.viewRef;
        AdChoicesIconView view;
        if (weakReference != null) {
            view = weakReference.get();
        } else {
            view = null;
        }
        // When the view was never bound or has been collected, nothing is left to clean up. The
        // holder listener was already detached above.
        if (view == null) {
            return;
        }
        AdChoicesData adChoicesData = this.adChoices;
        if (adChoicesData != null) {
            ImageLoader.cancelLoad(adChoicesData.getIcon(), view);
        }
        clearIcon(view);
        this.viewRef.clear();
        this.viewRef = null;
    }

    public class AdChoicesClickListener implements View.OnClickListener {
        @NonNull
        private final String clickUrl;

        public AdChoicesClickListener(@NonNull String clickUrl) {
            this.clickUrl = clickUrl;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            Context context = v.getContext();
            AdChoicesIconHolder adChoicesIconHolder = AdChoicesBinder.this.iconHolder;
            if (adChoicesIconHolder == null) {
                UrlOpener.open(this.clickUrl, context);
                return;
            }
            if (adChoicesIconHolder.isShown()) {
                return;
            }
            AdChoicesBinder.this.iconHolder.show(context);
        }
    }

    /**
     * The holder is created only for a non-empty options list. The click listener exists whenever
     * the data is non-null, so bindIcon never attaches a null listener to a visible icon.
     */
    public AdChoicesBinder(@Nullable AdChoicesData adChoicesData) {
        AdChoicesClickListener adChoicesClickListener = null;
        AdChoicesIconHolder adChoicesIconHolder = null;
        if (adChoicesData == null) {
            this.adChoices = null;
            this.iconHolder = null;
        } else {
            this.adChoices = adChoicesData;
            List<AdChoicesData.Option> options = adChoicesData.getOptions();
            if (options != null && !options.isEmpty()) {
                adChoicesIconHolder = AdChoicesIconHolder.create(options);
            }
            this.iconHolder = adChoicesIconHolder;
            adChoicesClickListener = new AdChoicesClickListener(adChoicesData.getClickLink());
        }
        this.clickListener = adChoicesClickListener;
    }
}
