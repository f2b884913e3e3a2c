/*
 * Base for ad network modules built from a Context; it fills in the consent hook so subclasses
 * need not.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import app.callbacks.AdNetworkModule
import consent4.ConsentInfo

/**
 * An ad network module created by FragmentRegistry with the app context; it takes consent as a
 * boolean only, so the IAB consent record is ignored.
 */
internal abstract class BaseAdNetworkFragment(context: Context) : AdNetworkModule {

    /**
     * An empty lambda: it accepts any ConsentInfo and returns without reading it.
     */
    override val iabConsentConsumer: (ConsentInfo) -> Unit = {}
}
