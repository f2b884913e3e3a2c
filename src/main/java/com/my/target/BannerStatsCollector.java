package com.my.target;

/**
 * Collects the statistics of a loaded section.
 */
public interface BannerStatsCollector<T extends BannerHolder> {
}
