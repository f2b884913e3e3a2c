package consent6

import logging.AdLogger

internal class DefaultConfig private constructor() :
    AdLogger("ConsentModule", "com.lorrafen.consent2") {

    companion object {
        /**
         * Single shared logger; the private constructor blocks any other instance.
         */
        @JvmField
        val instance = DefaultConfig()

        /** The consent code also calls the logger through the class name and its Java forms. */
        @JvmField
        val INSTANCE: DefaultConfig = instance

        fun log(message: String) = instance.d(message)

        fun tag(message: String) = instance.d(message)

        fun d(message: String) = instance.d(message)

        fun d(message: () -> String) = instance.d(message)

        fun info(message: String) = instance.i(message)

        fun error(message: String) = instance.e(message)
    }


}
