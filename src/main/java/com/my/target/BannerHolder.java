/*
 * Base of the loaded sections; each subclass reports how many banners it holds.
 */
package com.my.target;

/**
 * A loaded section of the myTarget SDK that holds banners.
 */
public abstract class BannerHolder {
    public abstract int getBannersCount();
}
