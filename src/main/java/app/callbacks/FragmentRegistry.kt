/*
 * Builds ad network modules by reflection from a fixed list of class names, skipping any name that
 * is not on the classpath. Classes that extend BaseAdNetworkFragment are built with the registry's
 * context, and any other class is built through an empty constructor. A failed instantiation drops
 * that entry, and the result keeps the order of the names.
 */
package app.callbacks

import android.content.Context
import com.lorrafen.ads.fragmentation.BaseAdNetworkFragment
import com.mopub.common.util.Reflection

/**
 * Utility class to dynamically instantiate ad network support fragments by reflection.
 * Every instantiated fragment is used as an [AdNetworkModule].
 */
class FragmentRegistry(context: Context) {
    /**
     * This order sets the order of the built modules.
     */
    val fragmentClassNames: List<String> = listOf(
        "com.lorrafen.ads.fragmentation.DraraTixFragment",
        "com.lorrafen.ads.fragmentation.MyTargetFragment",
        "com.lorrafen.ads.fragmentation.OguryFragment",
        "com.lorrafen.ads.fragmentation.TikTokFragment",
        "com.lorrafen.ads.fragmentation.VerizonFragment",
        "com.lorrafen.ads.fragmentation.YandexFragment",
        "com.lorrafen.ads.fragmentation.InMobiFragment",
        "com.lorrafen.ads.fragmentation.MintegralFragment",
        "com.lorrafen.ads.fragmentation.VungleFragment"
    )

    /**
     * Built once, on first access, and then reused; the lambda keeps the constructor's context
     * until then.
     */
    val fragments: List<AdNetworkModule> by lazy {
        return@lazy fragmentClassNames
            .filter { Reflection.classFound(it) }
            .mapNotNull { className ->
                val clazz = runCatching {
                    // Fails for a missing class or for one that is not a BaseAdNetworkFragment
                    // subclass, which sends that name to the empty-constructor branch.
                    Class.forName(className).asSubclass(BaseAdNetworkFragment::class.java)
                }
                // Fragments are created with a context, other modules with an empty constructor
                val maybeFragment: AdNetworkModule? = if (clazz.isSuccess) {
                    runCatching {
                        Reflection.instantiateClassWithConstructor(
                            className,
                            BaseAdNetworkFragment::class.java,
                            arrayOf(Context::class.java),
                            arrayOf(context)
                        )
                    }.getOrNull() as AdNetworkModule?
                } else {
                    // Reached for non-fragment classes, which must have a no-argument constructor
                    // and implement AdNetworkModule.
                    runCatching {
                        Reflection.instantiateClassWithEmptyConstructor(
                            className,
                            AdNetworkModule::class.java
                        )
                    }.getOrNull()
                }
                // A null here removes the entry from the list.
                return@mapNotNull maybeFragment
            }
    }

}
