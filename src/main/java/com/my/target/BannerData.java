package com.my.target;

/**
 * What a BannerView2 shows.
 */
public class BannerData {
}
