/*
 * Lays out a native ad whose media is a video or an image, along with sound, play, close and
 * ad-choices controls, text and a call-to-action button. It chooses a portrait or landscape
 * arrangement by comparing width with height, and the child views it works with are fields
 * inherited from BaseAdLayout. setBanner records the media's natural size in mediaWidth and
 * mediaHeight. onMeasure uses that size to fit the media by aspect ratio before measuring the
 * rest, then calls measurePortrait or measureLandscape, which also switch child visibility.
 * onLayout then calls layoutPortrait or layoutLandscape, which read those measured sizes and
 * visibilities, so each layout depends on the measure pass before it.
 */
package com.my.target;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

@SuppressLint("ViewConstructor")
public class NativeVideoLayout extends BaseAdLayout
{
    /**
     * Children added here come after any the base class adds, so by ViewGroup's default drawing
     * order the shadow, added last, draws above the sound button, play button, label and loading
     * bar.
     */
    public NativeVideoLayout(@NonNull View root, @NonNull View shadow, @NonNull AdLayoutSettings.ClickListener clickListener, @Nullable View playButtonView, @NonNull AdMediaHolder adMediaHolder, @NonNull Context context) {
        super(root, shadow, clickListener, playButtonView, adMediaHolder, context);

        addView(this.soundButton);
        addView(this.playButton);
        addView(this.playLabel);
        addView(this.loadingProgressBar);
        addView(shadow);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes of the specs are used; the modes are ignored, and the view always takes
        // the full size it is offered.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int mediaW = width;
        int mediaH = height;

        // Fits the media inside the offered area while keeping its aspect ratio, scaling to
        // whichever side is the tighter fit; without a positive natural size from setBanner, the
        // media is offered the whole area.
        if(this.mediaWidth > 0 && this.mediaHeight > 0)
        {
            float videoRatio = (float)this.mediaWidth/this.mediaHeight;

            float horizontalRatio = width/(float)this.mediaWidth;
            float verticalRatio = height/(float)this.mediaHeight;

            // The smaller scale factor decides which side is bound, and a tie picks width.
            // Example: a 1080x1920 area with 1280x720 media gives ratios 0.84 and 2.67, so mediaH
            // = 1080 / 1.78 = 607. A 1920x1080 area with 720x1280 media gives 2.67 and 0.84, so
            // mediaW = 1080 * 0.5625 = 607.
            if(Math.min(horizontalRatio, verticalRatio) == horizontalRatio && videoRatio > 0) // scale to width
            {
                mediaH = (int) ((float)width/videoRatio);
            }
            else  // scale to height
            {
                mediaW = (int)((float)height*videoRatio);
            }
        }

        // The media views get an upper bound so they can come out smaller, while the click area is
        // sized exactly to the fitted box.
        ViewLayoutHelper.measure(this.videoView, mediaW, mediaH, View.MeasureSpec.AT_MOST);
        ViewLayoutHelper.measure(this.imageView, mediaW, mediaH, View.MeasureSpec.AT_MOST);
        ViewLayoutHelper.measure(this.mediaClickArea, mediaW, mediaH, View.MeasureSpec.EXACTLY);

        ViewLayoutHelper.measure(this.ageRestrictionView,
                this.ageRestrictionSize, this.ageRestrictionSize, View.MeasureSpec.AT_MOST);

        // The sound, close and ad-choices buttons are an icon plus buttonPadding on each side; the
        // layout methods offset by that padding so the icon itself lines up with the margins. The
        // close timer has no padding.
        ViewLayoutHelper.measure(this.soundButton, this.iconSize + this.buttonPadding * 2, this.iconSize + this.buttonPadding * 2, View.MeasureSpec.EXACTLY);
        ViewLayoutHelper.measure(this.closeButton, this.iconSize + this.buttonPadding * 2, this.iconSize + this.buttonPadding * 2, View.MeasureSpec.EXACTLY);

        ViewLayoutHelper.measure(this.closeTimerView, this.iconSize, this.iconSize, View.MeasureSpec.EXACTLY);

        ViewLayoutHelper.measure(
                this.adChoicesView,
                this.iconSize + this.buttonPadding*2,
                this.iconSize + this.buttonPadding*2,
                View.MeasureSpec.EXACTLY
        );

        // The media, ad-choices and age-restriction views are measured before this branch because
        // measurePortrait reads their sizes. A square counts as landscape, which matches the test
        // in onLayout.
        if (width < height) {
            measurePortrait(width, height);
        } else {
            measureLandscape(width, height);
        }

        if(this.playButton.getVisibility() == View.VISIBLE)
        {
            ViewLayoutHelper.measure(this.playButton, playButtonSize, playButtonSize, MeasureSpec.EXACTLY);
            if (playLabel.getVisibility() == VISIBLE) {
                // the label takes the play button's height
                playLabel.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(playButton.getMeasuredHeight(),View.MeasureSpec.EXACTLY));
            }
        }
        ViewLayoutHelper.measure(this.loadingProgressBar, playButtonSize, playButtonSize, MeasureSpec.EXACTLY);
        ViewLayoutHelper.measure(this.progressLine, width, progressLineHeight, MeasureSpec.EXACTLY);
        setMeasuredDimension(width, height);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right , int bottom) {

        // Placed before the orientation layout because layoutPortrait reads progressLine.getTop()
        // to keep the ad-choices and age-restriction views above it.
        if (this.progressLine.getVisibility() == View.VISIBLE) {
            ViewLayoutHelper.layoutBottomLeft(
                    this.progressLine,
                    bottom - top,
                    left
            );
        }

        if (right-left < bottom-top) {

            layoutPortrait(left, top, right, bottom);
        } else {
            layoutLandscape(left, top, right, bottom);
        }

        // The media box takes its left and top from the video view, falling back to the image
        // view. Its right and bottom take the larger value of the two views, so the box covers
        // whichever one extends further.
        int realLeft = this.videoView != null ? this.videoView.getLeft() : this.imageView.getLeft();
        int realTop = this.videoView != null ? this.videoView.getTop() : this.imageView.getTop();

        int videoRight = ViewLayoutHelper.max(
                this.videoView != null ? this.videoView.getRight() : 0,
                this.imageView.getRight()
        );

        int videoBottom = ViewLayoutHelper.max(
                this.videoView != null ? this.videoView.getBottom() : 0,
                this.imageView.getBottom()
        );

        if (this.loadingProgressBar.getVisibility() == View.VISIBLE) {

            ViewLayoutHelper.layoutCenter(
                    this.loadingProgressBar,
                    realLeft,
                    realTop,
                    videoRight,
                    videoBottom

            );
        }

        int bottomPanelLeft;
        int bottomPanelRight;

        if (this.playButton.getVisibility() == View.VISIBLE) {
            if (this.playLabel.getVisibility() != VISIBLE) {
                ViewLayoutHelper.layoutCenter(
                        this.playButton,
                        realLeft,
                        realTop,
                        videoRight,
                        videoBottom
                );
            } else {
                // center the play button and its label together over the media
                bottomPanelLeft = this.playButton.getMeasuredWidth() + this.padding;
                // Despite their names, bottomPanelLeft holds the button width plus the gap, and
                // bottomPanelRight becomes the group's left edge. Example: media 0..1000, button
                // 100, padding 20, label 300 gives (1000 - 300 - 120) / 2 = 290. The button spans
                // 290..390 and the label 410..710, so the group is centered at 500.
                bottomPanelRight = realLeft + (videoRight - realLeft - this.playLabel.getMeasuredWidth() - bottomPanelLeft) / 2;

                // The button and the label share one top, which centers the button vertically over
                // the media; the label lines up because it was measured to the button's height.
                int tempPlayBtnTop = realTop + (videoBottom - realTop - this.playButton.getMeasuredHeight()) / 2;
                ViewLayoutHelper.layoutTopLeft(this.playButton, tempPlayBtnTop, bottomPanelRight);

                ViewLayoutHelper.layoutTopLeft(this.playLabel, tempPlayBtnTop, this.playButton.getRight() + this.padding);
            }
        }
    }

    @Override
    public void setBanner(@NonNull AdBanner banner) {
        // Base setup runs first. With no video banner the method returns here, so none of the
        // video-only controls below are shown or wired.
        super.setBanner(banner);

        MediaBanner<VideoData> videoBanner = banner.getVideoBanner();
        if(videoBanner == null)
        {
            return;
        }

        // The progress line and sound button are shown only for video banners. Clicks on the sound
        // button, the video view and the click area all go to this layout's onClick.
        this.progressLine.setVisibility(View.VISIBLE);

        this.soundButton.setVisibility(View.VISIBLE);
        this.soundButton.setOnClickListener(this);
        // The initial icon and content description follow the banner's auto-mute flag.
        if (videoBanner.isAutoMute())  {
            this.soundButton.setIcon(soundOffIcon, false);
            this.soundButton.setContentDescription("sound_off");
        } else {
            this.soundButton.setIcon(soundOnIcon, false);
            this.soundButton.setContentDescription("sound_on");
        }

        this.playButton.setImageBitmap(this.playIcon);
        this.playbackState = 0;
        if(this.videoView  != null)
        {
            this.videoView.setOnClickListener(this);
        }

        this.mediaClickArea.setOnClickListener(this);

        // The natural media size comes from the first source with positive width and height: the
        // video data, then the preview image, then the banner image, then that image's bitmap.
        VideoData mediaData = videoBanner.getMediaData();
        ImageData preview = videoBanner.getPreview();

        if(mediaData != null)
        {
            this.mediaWidth = mediaData.getWidth();
            this.mediaHeight = mediaData.getHeight();
        }

        // Checked again because the video data may be absent or report zero or negative
        // dimensions.
        if((this.mediaWidth <= 0 || this.mediaHeight <= 0) && preview != null )
        {
            this.mediaWidth = preview.getWidth();
            this.mediaHeight = preview.getHeight();
        }

        if((this.mediaWidth <= 0 || this.mediaHeight <= 0) )
        {
            ImageData image =  banner.getImage();
            if(image != null)
            {
                this.mediaWidth = image.getWidth();
                this.mediaHeight = image.getHeight();

                // When the image's metadata has no size, the pixel size of its loaded bitmap is
                // used, if a bitmap is present.
                if(this.mediaWidth <= 0 || this.mediaHeight <= 0)
                {
                    Bitmap icon = image.getBitmap();
                    if(icon  != null)
                    {
                        this.mediaWidth = icon.getWidth();
                        this.mediaHeight = icon.getHeight();
                    }
                }
            }
        }
    }

    /**
     * In the wide case the media sits at the left and the text and controls go to its right;
     * otherwise the media fills the area and the info panel overlays its bottom.
     */
    private void layoutLandscape(int left, int top, int right, int bottom) {


        // The close button is shifted in by buttonPadding so that its icon, not its padded bounds,
        // sits landscapePadding from the top and right. The timer has no padding and uses
        // landscapePadding directly.
        if (this.closeButton.getVisibility() == View.VISIBLE) {
            ViewLayoutHelper.layoutTopRight(this.closeButton,
                    this.landscapePadding - this.buttonPadding + top,
                    right - left - (this.landscapePadding - this.buttonPadding)
            );
        } else {
            ViewLayoutHelper.layoutTopRight(this.closeTimerView,
                    this.landscapePadding + top,
                    right - left - this.landscapePadding
            );
        }

        if (isWide(right - left)) { // if wide
            // Each media view is centered vertically inside a box exactly as wide as its measured
            // width, which pins it to the left edge.
            ViewLayoutHelper.layoutCenter(
                this.imageView,
                left,
                    top,
                this.imageView.getMeasuredWidth() + left,
                bottom
            );
            ViewLayoutHelper.layoutCenter(
                    this.videoView,
                    left,
                        top,
                    (this.videoView != null ? this.videoView.getMeasuredWidth() : 0 )+ left,
                    bottom        );

            int realMediaLeft = this.videoView != null
                    ? this.videoView.getLeft()
                    : this.imageView.getLeft();

            int realMediaRight =  this.videoView != null
                    ? this.videoView.getRight()
                    : this.imageView.getRight();

            int realMediaBottom =  this.videoView != null
                    ? this.videoView.getBottom()
                    : this.imageView.getBottom();

            int realMediaTop =  this.videoView != null
                    ? this.videoView.getTop()
                    : this.imageView.getTop();

            // The age-restriction badge and the ad label form a row to the right of the media,
            // offset by landscapePadding; the row height is the taller of the two plus
            // buttonPadding.
            ViewLayoutHelper.layoutRow(
                    this.landscapePadding,
                    ViewLayoutHelper.max(
                            realMediaRight,
                            this.imageView.getRight()
                    ) + this.landscapePadding,
                    this.buttonPadding + ViewLayoutHelper.max(
                            this.ageRestrictionView.getMeasuredHeight(),
                            this.adLabelView.getMeasuredHeight()
                    ),
                    this.buttonPadding,
                    this.ageRestrictionView,
                    this.adLabelView
            );


            this.mediaClickArea.layout(
                    realMediaLeft,
                    realMediaTop,
                    realMediaRight,
                    realMediaBottom
            );


            // The info panel fills everything to the right of the media, from top to bottom. The
            // background is collapsed to an empty rect because measureLandscape hides it.
            this.infoPanel.layout(
                    ViewLayoutHelper.max(
                            realMediaRight,
                            this.imageView.getRight()
                    ),
                    top,
                    right,
                    bottom
            );
            this.infoPanelBackground.layout(0, 0, 0, 0);

            int mediaRight = Math.max(this.imageView.getRight(), realMediaRight);
            int ctaRight = mediaRight - (this.landscapePadding - this.buttonPadding);
            // The sound button sits in the media's bottom-right corner, pulled in so that its icon
            // clears the edges by landscapePadding.
            ViewLayoutHelper.layoutBottomRight(this.soundButton, bottom - (this.landscapePadding - this.buttonPadding), ctaRight);

            // The text panel sits beside the media here, so it is told it does not overlap.
            this.textPanel.setOverlapsMedia(false);

            // The shade starts at the bottom edge; measureLandscape sets it GONE in the wide case.
            ViewLayoutHelper.layoutTopLeft(
                    this.panelShade,
                    bottom,
                    this.infoPanel.getLeft()
            );
            // Ad choices go just left of the close button, adding back its buttonPadding. If only
            // the timer shows, they go left of the timer; otherwise they sit landscapePadding from
            // the right edge. Example: close button left 900, padding 16, buttonPadding 12 gives a
            // right edge of 896.
            int right1;
            if (closeButton.getVisibility() == View.VISIBLE) {
                right1 = closeButton.getLeft() - padding + buttonPadding;
            } else if (closeTimerView.getVisibility() == View.VISIBLE) {
                right1 = closeTimerView.getLeft() - padding;
            } else {
                right1 = right - landscapePadding;
            }
            ViewLayoutHelper.layoutTopRight(adChoicesView, landscapePadding, right1);

        } else {

            // In a narrow landscape area, the badge goes to the top-left corner and the info panel
            // is pinned to the bottom, over the media.
            ViewLayoutHelper.layoutTopLeft(
                    this.ageRestrictionView,
                    this.landscapePadding, this.landscapePadding
            );
            ViewLayoutHelper.layoutBottomLeft(
                    this.infoPanel,
                    bottom - top,
                    left
            );
            // Both media views are centered in the full area; in this branch the click area
            // follows the image view's bounds.
            ViewLayoutHelper.layoutCenter(
                this.imageView,
                left,
                    top,
                right,
                bottom
            );
            ViewLayoutHelper.layoutCenter(
                    videoView,
                    left,
                            top,
                    right,
                    bottom        );

            this.mediaClickArea.layout(
                    this.imageView.getLeft(),
                    this.imageView.getTop(),
                    this.imageView.getRight(),
                    this.imageView.getBottom()
            );
            this.infoPanelBackground.layout(0, 0, 0, 0);

            ViewLayoutHelper.layoutTopLeft(
                this.panelShade,
                    this.infoPanel.getTop(),
                    this.infoPanel.getLeft()
            );

            // The sound button sits just above the info panel and the ad choices just above the
            // sound button, both inset from the right. The text panel then reports that it
            // overlaps the media.
            ViewLayoutHelper.layoutBottomRight(this.soundButton, this.infoPanel.getTop() - (this.padding - this.buttonPadding), right - (this.landscapePadding - this.buttonPadding));

            int right1 = right - this.landscapePadding;
            ViewLayoutHelper.layoutBottomRight(this.adChoicesView, this.soundButton.getTop() - (this.padding - this.buttonPadding), right1);

            this.textPanel.setOverlapsMedia(true);
        }
    }

    /**
     * Places the media centered in the whole area, the CTA near the bottom, the title and
     * description between them, and the shade behind the text.
     */
    private void layoutPortrait(int left, int top, int right , int bottom) {

        // Uses the same close-button inset as landscape, but based on padding.
        if (closeButton.getVisibility() == View.VISIBLE) {
            ViewLayoutHelper.layoutTopRight(this.closeButton,
                    this.padding - this.buttonPadding + top,
                    right - left - (this.padding - this.buttonPadding)
            );
        } else {
            ViewLayoutHelper.layoutTopRight(
                    this.closeTimerView,
                    this.padding + top,
                    right - left - this.padding
            );
        }

        ViewLayoutHelper.layoutTopLeft(this.infoPanel, top, left);

        // The CTA is centered horizontally, with its bottom ctaBottomMargin above the bottom edge.
        ViewLayoutHelper.layoutCenter(this.ctaButton,
                0,
                bottom - this.ctaBottomMargin - this.ctaButton.getMeasuredHeight(),
                right,
                bottom - this.ctaBottomMargin
        );

        ViewLayoutHelper.layoutCenter(
                this.videoView,
                left,
                top,
                right,
                bottom
        );

        // The image view is repositioned only when it has a measured size.
        if(this.imageView.getMeasuredWidth() > 0 && this.imageView.getMeasuredHeight() > 0)
        {
            ViewLayoutHelper.layoutCenter(
                    this.imageView,
                    left,
                    top,
                    right,
                    bottom
            );
        }

        // The click area spans from the video's top-left corner (or the image's) to the farthest
        // right and bottom of either media view.
        int maxVideoRight = ViewLayoutHelper.max(
                this.videoView != null ? this.videoView.getRight() : 0,
                this.imageView.getRight()
        );

        int maxVideoBottom = ViewLayoutHelper.max(
                this.videoView != null ? this.videoView.getBottom() : 0,
                this.imageView.getBottom()
        );

        int realMediaLeft = this.videoView != null ? this.videoView.getLeft() : this.imageView.getLeft();
        int realMediaTop = this.videoView != null ? this.videoView.getTop() : this.imageView.getTop();


        this.mediaClickArea.layout(
                realMediaLeft,
                realMediaTop,
                maxVideoRight,
                maxVideoBottom
        );

        // Works out the height the text block needs: the description plus half a padding, plus the
        // title and a full padding when the title is visible. Example: description 100, padding 40
        // and title 60 give 120 + 100 = 220.
        int textTop = this.descriptionTextView.getMeasuredHeight() + this.padding / 2;

        if (this.titleTextView.getVisibility() == View.VISIBLE) {
            textTop += this.padding + this.titleTextView.getMeasuredHeight();
        }
        // The indents center each text view within the width less padding on both sides. Example:
        // width 1080, padding 40 and a 600-wide title give (1080 - 80 - 600) / 2 + 40 = 240, so
        // the title spans 240..840.
        int textIndent = (right - left - this.padding * 2 - this.titleTextView.getMeasuredWidth()) / 2 + this.padding;
        int descriptionIndent  = (right - left - this.padding * 2 - this.descriptionTextView.getMeasuredWidth()) / 2 + this.padding;
        int mediaBottom = ViewLayoutHelper.max(this.imageView.getBottom(), maxVideoBottom);

        // If the block fits between the media and the CTA, it is centered in that gap. Example:
        // media bottom 600, CTA top 1500 and a 220 block give a top of 600 + (900 - 220) / 2 =
        // 940. The description goes below the title with textSpacing, or at that top when the
        // title is hidden.
        if (textTop < this.ctaButton.getTop() - mediaBottom) {
            int textTop1 = mediaBottom + (this.ctaButton.getTop() - mediaBottom - textTop) / 2;

            ViewLayoutHelper.layoutTopLeft(
                    this.titleTextView,
                    textTop1,
                    textIndent
            );
            ViewLayoutHelper.layoutTopLeft(
                    this.descriptionTextView,
                    ViewLayoutHelper.max(
                            textTop1,
                            this.titleTextView.getBottom() + textSpacing
                    ),
                    descriptionIndent
            );
        } else {
            // Otherwise the description is pinned padding above the CTA, and the title collapses
            // to an empty rect at 0,0.
            ViewLayoutHelper.layoutBottomLeft(
                    this.descriptionTextView,
                    this.ctaButton.getTop() - padding,
                    descriptionIndent
            );
            this.titleTextView.layout(0, 0, 0, 0);
        }

        // The shade's top is the first text view with a positive top, else the CTA, less padding.
        // A collapsed title has top 0, which is why the positive test skips it.
        int infoTop = 0;

        if (this.titleTextView.getTop() > 0) {
            infoTop = this.titleTextView.getTop();
        } else if (descriptionTextView.getTop() > 0) {
            infoTop = descriptionTextView.getTop();
        } else {
            infoTop = this.ctaButton.getTop();
        }
        infoTop = infoTop - this.padding;

        ViewLayoutHelper.layoutTopLeft(
                this.infoPanelBackground,
                this.infoPanel.getTop(),
                this.infoPanel.getLeft()
        );

        ViewLayoutHelper.layoutTopLeft(
                this.panelShade,
                infoTop,
                left
        );

        // The sound button's bottom is whichever of the shade top and the media bottom is higher
        // on screen, so the button stays above both.
        final int ctaBottom = Math.min(this.panelShade.getTop(), Math.max(maxVideoBottom, this.imageView.getBottom()));
        ViewLayoutHelper.layoutBottomRight(this.soundButton, ctaBottom - (this.padding - this.buttonPadding), right - (this.padding - this.buttonPadding));
        // The text panel counts as overlapping when the shade covers more than a tenth of the
        // image height. Example: image bottom 600 and height 600 with shade top 520 give 80 > 60,
        // so the result is true.
        this.textPanel.setOverlapsMedia(this.imageView.getBottom() - this.panelShade.getTop() > this.imageView.getMeasuredHeight() * 0.1 );

        // Ad choices (bottom-right) and the age badge (bottom-left) sit padding above the progress
        // line when it is shown, and above the bottom edge otherwise.
        int ad_choices_top = progressLine.getVisibility() == VISIBLE ? progressLine.getTop() : bottom;
        ViewLayoutHelper.layoutBottomRight(this.adChoicesView, ad_choices_top - padding, right - padding);
        ViewLayoutHelper.layoutBottomLeft(this.ageRestrictionView, ad_choices_top - padding, padding);
    }

    /**
     * Shows the info panel, its background and the shade, hides the ad label, and decides which
     * texts to show from how much of the height the media takes.
     */
    private void measurePortrait(int width, int height) {
        this.infoPanel.setVisibility(View.VISIBLE);
        this.infoPanelBackground.setVisibility(View.VISIBLE);
        this.panelShade.setVisibility(View.VISIBLE);
        this.adLabelView.setVisibility(View.GONE);

        // The info panel leaves iconSize of width free. The background then takes the full width
        // and the panel's measured height, so it must be measured after the panel.
        ViewLayoutHelper.measure(
            this.infoPanel,
            width - this.iconSize,
                height,
            View.MeasureSpec.AT_MOST
        );

        ViewLayoutHelper.measure(
                this.infoPanelBackground,
                width,
                this.infoPanel.getMeasuredHeight(),
                View.MeasureSpec.EXACTLY
        );

        int imageHeight = ViewLayoutHelper.max(this.videoView != null ? this.videoView.getMeasuredHeight(): 0 , this.imageView.getMeasuredHeight());
        // Media taller than 1/1.6 (62.5%) of the height hides the title and shows only a non-empty
        // description. Example: height 1920 with media 1250 gives 2000 > 1920, so the title is
        // hidden; media 1200 gives 1920, which is not greater, so both texts show when non-empty.
        if (imageHeight * 1.6D > height) {
            this.titleTextView.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(this.descriptionTextView.getText()))
            {
                this.descriptionTextView.setVisibility(View.VISIBLE);
            }
        } else {
            if(!TextUtils.isEmpty(this.titleTextView.getText()))
            {
                this.titleTextView.setVisibility(View.VISIBLE);
            }
            else
            {
                this.titleTextView.setVisibility(View.GONE);
            }

            if(TextUtils.isEmpty(this.descriptionTextView.getText()))
            {
                this.descriptionTextView.setVisibility(View.GONE);
            }
            else
            {
                this.descriptionTextView.setVisibility(View.VISIBLE);
            }
        }

        // The CTA width is capped to leave room for four paddings and the ad-choices and
        // age-restriction views, which onMeasure measured earlier. Example: 1080 - 160 - 88 - 60 =
        // 772 with padding 40. Its height is exactly ctaHeight.
        int ctaW = width - this.padding * 4
                - this.adChoicesView.getMeasuredWidth()
                - this.ageRestrictionView.getMeasuredWidth();

        this.ctaButton.measure(
                View.MeasureSpec.makeMeasureSpec(ctaW, MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(this.ctaHeight, MeasureSpec.EXACTLY)
        );

        // The texts are measured after their visibility is set, and the shade covers the whole
        // view.
        ViewLayoutHelper.measure(this.titleTextView, width - this.padding * 2, height - this.padding * 2, View.MeasureSpec.AT_MOST);
        ViewLayoutHelper.measure(this.descriptionTextView, width - this.padding * 2, height - this.padding * 2, View.MeasureSpec.AT_MOST);
        ViewLayoutHelper.measure(this.panelShade, width, height, View.MeasureSpec.EXACTLY);
    }

    /**
     * Hides the title, description and info background in every landscape case. It then sizes the
     * info panel to the space beside the media when wide, or to the full area otherwise.
     */
    private void measureLandscape(int width, int height) {
        this.titleTextView.setVisibility(View.GONE);
        this.descriptionTextView.setVisibility(View.GONE);
        this.infoPanelBackground.setVisibility(View.GONE);
        this.infoPanel.setVisibility(View.VISIBLE);

        if (isWide(width)) { // if wide
            this.adLabelView.setVisibility(View.VISIBLE);
            this.panelShade.setVisibility(View.GONE);

            ViewLayoutHelper.measure(
                this.adLabelView,
                width,
                    height,
                View.MeasureSpec.AT_MOST
            );

            // The info panel's width is what remains beside the wider media view, and the same
            // value caps its height.
            int infoW = width - ViewLayoutHelper.max(
                    (this.videoView != null ? this.videoView.getMeasuredWidth() : 0),
                    this.imageView.getMeasuredWidth()
            );

            ViewLayoutHelper.measure(
                this.infoPanel,
                    infoW,
                    infoW,
                View.MeasureSpec.AT_MOST
            );
        } else {
            this.adLabelView.setVisibility(View.GONE);
            this.panelShade.setVisibility(View.VISIBLE);
            ViewLayoutHelper.measure(
                    this.infoPanel,
                    width,
                    height,
                    View.MeasureSpec.AT_MOST
            );
        }

        // The shade is sized exactly to the info panel.
        ViewLayoutHelper.measure(
            this.panelShade,
            this.infoPanel.getMeasuredWidth(),
                this.infoPanel.getMeasuredHeight(),
            View.MeasureSpec.EXACTLY
        );
    }

}
