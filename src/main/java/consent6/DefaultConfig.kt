package consent6

import oc.AdLogger

internal class DefaultConfig private constructor() :
    AdLogger("ConsentModule", "com.lorrafen.consent2") {

    companion object {
        /**
         * Single shared logger; the private constructor blocks any other instance.
         */
        val instance = DefaultConfig()
    }


}
