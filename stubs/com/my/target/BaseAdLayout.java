package com.my.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.my.target.common.models.ImageData;

/**
 * Stand-in for myTarget's ad layout base: creates the views and sizes its layouts place, shows the
 * banner's image and hands clicks to the click listener. The SDK draws its icons; the stand-in has
 * none.
 */
public abstract class BaseAdLayout extends ViewGroup implements View.OnClickListener {
    protected final View infoPanel;
    protected final View panelShade;
    protected final View videoView;
    private final AdLayoutSettings.ClickListener clickListener;

    protected final IconButton soundButton;
    protected final ImageView playButton;
    protected final TextView playLabel;
    protected final ProgressBar loadingProgressBar;
    protected final ImageView imageView;
    protected final View mediaClickArea;
    protected final TextView ageRestrictionView;
    protected final ImageButton closeButton;
    protected final TextView closeTimerView;
    protected final ImageView adChoicesView;
    protected final TextView adLabelView;
    protected final View infoPanelBackground;
    protected final TextPanel textPanel;
    protected final ProgressBar progressLine;
    protected final TextView titleTextView;
    protected final TextView descriptionTextView;
    protected final Button ctaButton;

    protected final int padding;
    protected final int landscapePadding;
    protected final int buttonPadding;
    protected final int iconSize;
    protected final int ageRestrictionSize;
    protected final int playButtonSize;
    protected final int progressLineHeight;
    protected final int ctaHeight;
    protected final int ctaBottomMargin;
    protected final int textSpacing;

    protected Bitmap soundOnIcon;
    protected Bitmap soundOffIcon;
    protected Bitmap playIcon;
    protected int mediaWidth;
    protected int mediaHeight;
    protected int playbackState;

    public BaseAdLayout(View infoPanel, View panelShade, AdLayoutSettings.ClickListener clickListener, View videoView, AdMediaHolder mediaHolder, Context context) {
        super(context);
        this.infoPanel = infoPanel;
        this.panelShade = panelShade;
        this.clickListener = clickListener;
        this.videoView = videoView;
        soundButton = new IconButton(context);
        playButton = new ImageView(context);
        playLabel = new TextView(context);
        loadingProgressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        mediaClickArea = new View(context);
        ageRestrictionView = new TextView(context);
        closeButton = new ImageButton(context);
        closeTimerView = new TextView(context);
        adChoicesView = new ImageView(context);
        adLabelView = new TextView(context);
        infoPanelBackground = new View(context);
        textPanel = new TextPanel(context);
        progressLine = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        titleTextView = new TextView(context);
        descriptionTextView = new TextView(context);
        ctaButton = new Button(context);

        float dp = context.getResources().getDisplayMetrics().density;
        padding = (int) (16 * dp);
        landscapePadding = (int) (24 * dp);
        buttonPadding = (int) (4 * dp);
        iconSize = (int) (28 * dp);
        ageRestrictionSize = (int) (24 * dp);
        playButtonSize = (int) (64 * dp);
        progressLineHeight = (int) (4 * dp);
        ctaHeight = (int) (48 * dp);
        ctaBottomMargin = (int) (16 * dp);
        textSpacing = (int) (8 * dp);
    }

    /** Shows the banner's image. */
    public void setBanner(AdBanner banner) {
        ImageData image = banner.getImage();
        if (image != null) {
            imageView.setImageBitmap(image.getBitmap());
        }
    }

    /** Wide when the measured media leaves at least half the width beside it. */
    protected boolean isWide(int width) {
        int media = Math.max(videoView != null ? videoView.getMeasuredWidth() : 0, imageView.getMeasuredWidth());
        return width - media >= width / 2;
    }

    @Override
    public void onClick(View view) {
        clickListener.onClick(view);
    }

    /** A button showing one icon. */
    public static class IconButton extends ImageButton {
        public IconButton(Context context) {
            super(context);
        }

        public void setIcon(Bitmap icon, boolean animate) {
            setImageBitmap(icon);
        }
    }

    /** The text block, shaded while it lies over the media. */
    public static class TextPanel extends LinearLayout {
        public TextPanel(Context context) {
            super(context);
        }

        public void setOverlapsMedia(boolean overlaps) {
            setBackgroundColor(overlaps ? 0x88000000 : 0);
        }
    }
}
