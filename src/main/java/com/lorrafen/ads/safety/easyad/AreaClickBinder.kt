/*
 * Adapts a ClickRegionResolver to an RxJava map step: each Pair of Size and Rect that reaches
 * apply is handed to resolver.updateRects, and Unit is emitted in its place.
 */
package com.lorrafen.ads.safety.easyad

import ad.click.ClickRegionResolver
import ad.click.Size
import android.graphics.Rect

import io.reactivex.functions.Function

class AreaClickBinder(val resolver: ClickRegionResolver) : Function<Pair<Size, Rect>, Unit> {
    override fun apply(measures: Pair<Size, Rect>): Unit {
        resolver.updateRects(measures)
        return Unit
    }
}
