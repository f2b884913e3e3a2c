package initializer

import ads.miterix.MiterixConfig
import configuration.Configurable

/**
 * Configuration holder for the Miterix SDK initializer.
 */
internal interface InitializerConfig : Configurable<MiterixConfig>
