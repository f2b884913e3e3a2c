/*
 * Gson-mapped rating configuration in which each JSON key has a field default. The enabled flag
 * arrives as an integer, not as a boolean.
 */
package app.rate.config

import com.google.gson.annotations.SerializedName

internal class RateConfigImpl : RateConfig {

    /**
     * Kept as an int. isEnabled is true only for exactly 1, so 0, 2 or -1 all mean disabled.
     */
    @SerializedName("enabled")
    private var enabled = 0

    /**
     * Field defaults apply when the key that @SerializedName names is absent.
     */
    @SerializedName("start")
    override val start = 1

    @SerializedName("interval")
    override val interval = 10

    @SerializedName("limit")
    override val limit = 3

    @SerializedName("ver")
    override val version = 1

    @SerializedName("title")
    override val title = "Hello"

    @SerializedName("message")
    override val message = "Do you like our app?"

    @SerializedName("ok")
    override val ok = "Yes, Rate it!"

    @SerializedName("cancel")
    override val cancel = "Cancel"

    override val isEnabled get() = enabled == 1

    override fun toString(): String {
        return "RateConfigImpl(enabled=$enabled, start=$start, interval=$interval, limit=$limit, version=$version, title='$title', message='$message', ok='$ok', cancel='$cancel')"
    }

}
