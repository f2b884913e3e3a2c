/*
 * Uses the banner view's content view as the row. bind hands the card to the banner view, and
 * dispose clears it with null.
 */
package com.my.target;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a card's banner view in a CardsAdapter.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    private final BannerView2 bannerView;

    public BannerViewHolder(@NonNull BannerView2 bannerView) {
        super(bannerView.getContentView());
        this.bannerView = bannerView;
    }

    public void bind(@NonNull BannerItem2 item, int position) {
        bannerView.setBanner(item);
    }

    public void dispose() {
        bannerView.setBanner(null);
    }
}
