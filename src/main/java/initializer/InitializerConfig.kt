package initializer

import ads.miterix.MiterixConfig
import config.holder.Configurable

/**
 * Configuration holder for the Miterix SDK initializer.
 */
internal interface InitializerConfig : Configurable<MiterixConfig>
