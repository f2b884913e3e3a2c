/*
 * Sizes and places a banner's image, body, title, description, icon or rating, ad-choices, side
 * view and call-to-action views, using a portrait arrangement when the bounds are narrower than
 * tall and a landscape one otherwise. onMeasure fits the image to the media aspect ratio and
 * measures the small fixed-size views, then calls measurePortrait or measureLandscape, which also
 * decide which texts and groups are visible. onLayout then calls the matching layout method, which
 * places views from those measured sizes, so measurement must run first. All methods share the
 * views and sizes held by BaseAdLayout, and each layout pass sets the stateHolder flag.
 */
package com.my.target;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Banner layout that arranges the media, texts and call-to-action button
 * differently for portrait and landscape sizes.
 */
@SuppressLint("ViewConstructor")
public class AdBannerLayout extends BaseAdLayout {

    public AdBannerLayout(@NonNull View body, @NonNull View cta, @NonNull BaseAdView.ClickListener clickListener, @Nullable View extra, @NonNull AdMediaHolder mediaHolder, @NonNull Context context) {
        super(body, cta, clickListener, extra, mediaHolder, context);
    }
    /**
     * Places views top-down: image at the top, call-to-action near the bottom, and the title and
     * description centred in the gap between them when they fit.
     */
    private void layoutPortrait(int left, int top, int right, int bottom) {

        // icon cell
        if (iconView.getVisibility() == View.VISIBLE) {
            // The icon was measured with iconMargin on every side, so shifting by iconMargin keeps
            // the visible icon at padding from the top and right edges.
            ViewLayoutHelper.alignVertically(iconView, top + padding - iconMargin, (right - left) - (padding - iconMargin));
        } else {
            ViewLayoutHelper.alignVertically(ratingView, top + padding, (right - left) - padding);
        }

        ViewLayoutHelper.setPosition(bodyView, top, left);

        // The button spans from x = 0 to right and sits ctaBottomMargin above the bottom edge;
        // every later text position is taken from its top.
        ViewLayoutHelper.layout(ctaButton, 0, bottom - ctaBottomMargin - ctaButton.getMeasuredHeight(), right, bottom - ctaBottomMargin);
        ViewLayoutHelper.layout(imageView, left, top, right, bottom);

        // Height the texts need: the description plus half a padding, plus a full padding and the
        // title when the title is shown.
        int contentHeight = descriptionTextView.getMeasuredHeight() + padding / 2;
        if (titleTextView.getVisibility() == View.VISIBLE) {
            contentHeight += padding + titleTextView.getMeasuredHeight();
        }

        int titleLeft = padding + (right - left - padding * 2 - titleTextView.getMeasuredWidth()) / 2;
        int descLeft = padding + (right - left - padding * 2 - descriptionTextView.getMeasuredWidth()) / 2;

        int startTextOffset = imageView.getBottom();

        // Example: image bottom 180, button top 420, content 100 gives contentTop = 180 + (240 -
        // 100) / 2 = 250.
        if (contentHeight < ctaButton.getTop() - startTextOffset) {
            int contentTop = startTextOffset + (ctaButton.getTop() - startTextOffset - contentHeight) / 2;
            ViewLayoutHelper.setPosition(titleTextView, contentTop, titleLeft);
            // Taking the larger value keeps the description below a collapsed title (top 0) and
            // below a placed title plus titleDescGap.
            ViewLayoutHelper.setPosition(descriptionTextView, ViewLayoutHelper.maxOf(new int[]{contentTop, titleTextView.getBottom() + titleDescGap }), descLeft);
        } else {
            int ctaTop = ctaButton.getTop() - padding;
            ViewLayoutHelper.alignHorizontally(descriptionTextView, ctaTop, descLeft);
            // A zero rectangle gives the title a top of 0, which the check below reads as "not
            // placed".
            titleTextView.layout(0, 0, 0, 0);
        }

        int ctaTop;

        // The call-to-action group starts one padding above the highest placed text, or above the
        // button when neither text was placed.
        if (titleTextView.getTop() > 0) {
            ctaTop = titleTextView.getTop();
        } else if (descriptionTextView.getTop() > 0) {
            ctaTop = descriptionTextView.getTop();
        } else {
            ctaTop = ctaButton.getTop();
        }
        ctaTop -= padding;

        ViewLayoutHelper.setPosition(textGroup, bodyView.getTop(), bodyView.getLeft());
        // Example: image bottom 400, group top 350, image height 400 gives 50 > 40, so the flag is
        // set.
        ViewLayoutHelper.setPosition(ctaGroup, ctaTop, left);
        // set when the cta group covers more than a tenth of the image height
        stateHolder.setFlag(((double) (imageView.getBottom() - ctaGroup.getTop()) > 0.1 * imageView.getMeasuredHeight()));


        ViewLayoutHelper.alignBottom(adChoicesView, bottom - padding, right - padding);
        ViewLayoutHelper.alignHorizontally(sideView, bottom - padding, padding);
    }
    /**
     * Hides the title, description and text group; the body is always shown, and fitsSideBySide on
     * the width decides between a side-by-side and a stacked arrangement.
     */
    private void measureLandscape(int width, int height) {
        titleTextView.setVisibility(View.GONE);
        descriptionTextView.setVisibility(View.GONE);
        textGroup.setVisibility(View.GONE);
        bodyView.setVisibility(View.VISIBLE);

        if (fitsSideBySide(width)) {
            ageView.setVisibility(View.VISIBLE);
            ViewLayoutHelper.measure(ageView, width, height, View.MeasureSpec.AT_MOST);
            ctaGroup.setVisibility(View.GONE);

            // the body takes the width left beside the widest of the extra and image views
            int imageLimit = width - ViewLayoutHelper.maxOf(new int[]{extraView != null ? extraView.getMeasuredWidth() : 0, imageView.getMeasuredWidth() });
            // Example: width 600, image 320 wide and no extra view gives the body at most 280 in
            // both directions.
            ViewLayoutHelper.measure(bodyView, imageLimit, imageLimit, View.MeasureSpec.AT_MOST);
        } else {
            ageView.setVisibility(View.GONE);
            ctaGroup.setVisibility(View.VISIBLE);
            ViewLayoutHelper.measure(bodyView, width, height, View.MeasureSpec.AT_MOST);

        }

        // The call-to-action group is measured to exactly the body's size even when it is hidden,
        // so it can be placed over the body in the stacked case.
        ViewLayoutHelper.measure(ctaGroup, bodyView.getMeasuredWidth(), bodyView.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
    }
    /**
     * Must follow measureLandscape: it reuses fitsSideBySide, now on the laid-out width, which
     * should match the measured width so both methods take the same branch.
     */
    private void layoutLandscape(int left, int top, int right, int bottom) {


        // icon cell
        if (iconView.getVisibility() == View.VISIBLE) {
            ViewLayoutHelper.alignVertically(iconView, top + spacing - iconMargin, (right - left) - (spacing - iconMargin));
        } else {
            ViewLayoutHelper.alignVertically(ratingView, top + spacing, (right - left) - spacing);
        }

        if (fitsSideBySide(right - left)) {

            ViewLayoutHelper.layout(imageView, left, top, left + imageView.getMeasuredWidth(), bottom);

            int textLeft = spacing;
            // textRight starts one spacing past the image, so the side and age row follows the
            // image edge.
            int textRight = imageView.getRight() + spacing;

            ViewLayoutHelper.layoutRow(textLeft, textRight, ViewLayoutHelper.maxOf(new int[]{sideView.getMeasuredHeight(), ageView.getMeasuredHeight()}) + iconMargin, iconMargin, new View[]{sideView, ageView});

            ViewLayoutHelper.layout(extraView, left, top, left + (extraView != null ? extraView.getMeasuredWidth() : 0), bottom);


            // The body fills everything right of the image, down to the full height.
            bodyView.layout(imageView.getRight(), top, right, bottom);
            textGroup.layout(0, 0, 0, 0);

            stateHolder.setFlag(false);

            int adChoicesRight;

            if (iconView.getVisibility() == View.VISIBLE) {
                // Adding iconMargin back puts the ad-choices view one padding left of the visible
                // icon rather than of its margin.
                adChoicesRight = (iconView.getLeft() - padding) + iconMargin;
            } else if (ratingView.getVisibility() == View.VISIBLE) {
                adChoicesRight = ratingView.getLeft() - padding;
            } else {
                adChoicesRight = right -  spacing;
            }

            ViewLayoutHelper.alignVertically(adChoicesView, spacing,  adChoicesRight );
            ViewLayoutHelper.alignVertically(adChoicesView, spacing,  adChoicesRight);

        } else {

            ViewLayoutHelper.setPosition(sideView, spacing, spacing);
            // The body is aligned using the full height as its coordinate, putting it against the
            // bottom edge, with the image and extra view filling the bounds behind it.
            ViewLayoutHelper.alignHorizontally(bodyView, bottom - top, left);


            ViewLayoutHelper.layout(imageView, left, top, right, bottom);
            ViewLayoutHelper.layout(extraView, left, top, right, bottom);
            // The media container takes the image's exact bounds so it covers the same area.
            mediaContainer.layout(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());

            textGroup.layout(0,0, 0, 0 );
            ViewLayoutHelper.setPosition(ctaGroup, bodyView.getTop(), bodyView.getLeft());

            stateHolder.setFlag(true);
            // The ad-choices view sits one padding above the body that carries the call-to-action
            // group.
            int adChoicesTop = bodyView.getTop() - padding;
            ViewLayoutHelper.alignBottom(adChoicesView, adChoicesTop,  right - spacing);
        }

    }
    /**
     * Needs imageView measured first, since its height decides whether the title may be shown.
     */
    private void measurePortrait(int width, int height) {
        bodyView.setVisibility(View.VISIBLE);
        textGroup.setVisibility(View.VISIBLE);
        ctaGroup.setVisibility(View.VISIBLE);
        ageView.setVisibility(View.GONE);

        // leave room for the icon beside the body
        ViewLayoutHelper.measure(bodyView, width - iconSize, height, View.MeasureSpec.AT_MOST);
        // The text group takes the body's measured height exactly.
        ViewLayoutHelper.measure(textGroup, width, bodyView.getMeasuredHeight(), View.MeasureSpec.EXACTLY);

        double maxImageHeight = 1.6 * imageView.getMeasuredHeight();

        // When 1.6 times the image height exceeds the available height, only the description can
        // be shown. Example: image 320 and height 480 gives 512 > 480, so the title is hidden.
        if (maxImageHeight > height) {
            titleTextView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(descriptionTextView.getText())) {
                descriptionTextView.setVisibility(View.VISIBLE);
            }
        } else {

            if (!TextUtils.isEmpty(titleTextView.getText())) {
                titleTextView.setVisibility(View.VISIBLE);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(descriptionTextView.getText())) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
            }
        }


        // ctaButton shares the row with the ad choices and side views
        int ctaButtonWidth = width - padding * 4 - adChoicesView.getMeasuredWidth() - this.sideView.getMeasuredWidth();
        // Example: width 320, padding 10, ad-choices 30 and side view 40 leave the button at most
        // 210 wide, with its height fixed at ctaHeight.
        ctaButton.measure(
                View.MeasureSpec.makeMeasureSpec(ctaButtonWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(ctaHeight, View.MeasureSpec.EXACTLY)
        );
        // title and desc text can take all the remaining width
        final int assetWidth = width - padding * 2;
        // Both texts are measured after their visibility is set above, within the bounds less a
        // padding on each side.
        final int assetHeight = height - padding * 2;

        ViewLayoutHelper.measure(titleTextView, assetWidth, assetHeight, View.MeasureSpec.AT_MOST);
        ViewLayoutHelper.measure(descriptionTextView, assetWidth, assetHeight, View.MeasureSpec.AT_MOST);
        ViewLayoutHelper.measure(ctaGroup, width, height, View.MeasureSpec.EXACTLY);
        // Re-measures the rating at the icon size, as onMeasure does.
        ViewLayoutHelper.measure(ratingView, iconSize, iconSize, View.MeasureSpec.EXACTLY);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A square bound goes to the landscape arrangement, matching the width < height test in
        // onMeasure.
        if (right - left < bottom - top) {
            layoutPortrait(left, top, right, bottom);
        } else {
            layoutLandscape(left, top, right, bottom);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Only the spec sizes are read, and the same sizes are reported at the end whatever the
        // spec modes are.
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = View.MeasureSpec.getSize(heightMeasureSpec);

        int mediaWidth = width;
        int mediaHeight = height;

        // fit the media into the view keeping its aspect ratio
        if ((imageWidth > 0) && (imageHeight > 0)) {
            float scale = ((float) imageWidth) / imageHeight;
            float widthFactor = width / (float) imageWidth;
            // The smaller scale factor limits the fit. Example: a 1600x900 image in 320x480 gives
            // factors 0.2 and 0.53, so the width limits and mediaHeight = 320 / 1.78 = 180.
            if (Math.min(widthFactor, height / (float) imageHeight) == widthFactor && scale > 0.f) {
                mediaHeight = (int) (width / scale);
            } else {
                mediaWidth = (int) (height * scale);
            }
        }

        // Measuring and setting new sizes
        ViewLayoutHelper.measure(imageView, mediaWidth, mediaHeight, View.MeasureSpec.AT_MOST);
        ViewLayoutHelper.measure(sideView, sideSize, sideSize, View.MeasureSpec.AT_MOST);
        ViewLayoutHelper.measure(iconView, iconSize + 2 * iconMargin, iconSize + 2 * iconMargin, View.MeasureSpec.EXACTLY);
        ViewLayoutHelper.measure(ratingView, iconSize, iconSize, View.MeasureSpec.EXACTLY);
        ViewLayoutHelper.measure(adChoicesView, iconSize + 2 * iconMargin, iconSize + 2 * iconMargin, View.MeasureSpec.EXACTLY);

        // vertical layout
        if (width < height) {
            // The portrait and landscape measure methods set visibility, so they must run before
            // onLayout places views.
            measurePortrait(width, height);
        } else {
            measureLandscape(width, height);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void setBanner(@NonNull AdBanner banner) {
        // After the base class applies the banner, the extra view and media container are hidden.
        super.setBanner(banner);
        if (extraView != null) {
            extraView.setVisibility(View.GONE);
        }
        mediaContainer.setVisibility(View.GONE);
    }

}
