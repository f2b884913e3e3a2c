package com.my.target;

/**
 * A card of a CardsAdapter.
 */
public class BannerItem2 extends BannerData {
}
