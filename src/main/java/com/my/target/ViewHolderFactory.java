/*
 * Supplies each BannerView2 that a new BannerViewHolder wraps.
 */
package com.my.target;

import androidx.annotation.NonNull;

/**
 * Creates the banner views of a CardsAdapter.
 */
public interface ViewHolderFactory {
    @NonNull
    BannerView2 createBannerView();
}
