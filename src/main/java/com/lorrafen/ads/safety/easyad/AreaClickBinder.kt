package com.lorrafen.ads.safety.easyad

import ad.click.ClickRegionResolver

import common.NoResult
import common.Pair2

import functions.MapFunction

/**
 * Maps each width/height pair onto the resolver's regions; the emitted result carries no data.
 */
class AreaClickBinder(val resolver: ClickRegionResolver) : MapFunction<Pair2<Int, Int>, NoResult> {
    override fun apply(measures: Pair2<Int, Int>): NoResult {
        resolver.updateRects(measures)
        return NoResult.INSTANCE
    }
}
