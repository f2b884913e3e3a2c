/*
 * Static helpers that copy native ad assets into views supplied by the caller: images, the privacy
 * button and text fields.
 */
package com.smaato.sdk.nativead;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.log.Logger;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.util.Consumer;

public abstract class NativeAdViewBinder {

    /**
     * Does nothing for a null view or image. A drawable already decoded by the resolver is set
     * directly; otherwise the loader fetches the image from its URI into the view.
     */
    public static void loadImage(@NonNull ImageLoader imageLoader,
                          @Nullable View view,
                          @Nullable NativeAdAssets.Image image) {
        if (view == null) {
            return;
        }
        if (image == null) {
            return;
        }

        if (view instanceof ImageView) {
            if(image.drawable() != null) {
                ((ImageView) view).setImageDrawable(image.drawable());
            }else {
                final ImageView imageView = (ImageView) view;
                imageLoader.load(image.uri())
                        .into(imageView);
            }
        } else {
            Logger.w("Attempted to set image to non ImageView view.");
        }
    }

    public static void setPrivacyButton(@NonNull ImageView imageView, @Nullable String url, @NonNull Consumer<String> clickHandler) {
        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setImageResource(R.drawable.smaato_sdk_native_ic_privacy);
        // The URL, possibly null, is captured at binding time and passed to the handler on each
        // click.
        imageView.setOnClickListener(v -> clickHandler.accept(url));
        imageView.setClickable(true);
    }

    public static void setTextOrEmpty(@Nullable TextView textView, @Nullable String text) {
        if (textView != null) {
            // Null text clears the view instead of leaving earlier text in place.
            textView.setText(text != null ? text : "");
        }
    }
}
