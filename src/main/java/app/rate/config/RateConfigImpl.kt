package app.rate.config

import tf.c_2

internal class RateConfigImpl : RateConfig {

    /**
     * Stored as an integer; only exactly 1 enables the prompt.
     */
    @c_2("enabled")
    private var enabled = 0

    /**
     * Field defaults apply when the serialized key c_2 names is absent.
     */
    @c_2("start")
    override val start = 1

    @c_2("interval")
    override val interval = 10

    @c_2("limit")
    override val limit = 3

    @c_2("ver")
    override val version = 1

    @c_2("title")
    override val title = "Hello"

    @c_2("message")
    override val message = "Do you like our app?"

    @c_2("ok")
    override val ok = "Yes, Rate it!"

    @c_2("cancel")
    override val cancel = "Cancel"

    /**
     * Any value other than 1, including 0, reads as disabled.
     */
    override val isEnabled get() = enabled == 1

    override fun toString(): String {
        return "RateConfigImpl(enabled=$enabled, start=$start, interval=$interval, limit=$limit, version=$version, title='$title', message='$message', ok='$ok', cancel='$cancel')"
    }

}
