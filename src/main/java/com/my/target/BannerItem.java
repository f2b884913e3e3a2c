package com.my.target;

/**
 * A banner of a BannerGroup.
 */
public class BannerItem {
}
