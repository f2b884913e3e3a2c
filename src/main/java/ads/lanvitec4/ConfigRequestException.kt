package ads.lanvitec4

import java.io.IOException

/**
 * The config server answered [code] without a config.
 */
class ConfigRequestException(val code: Int, message: String) : IOException("$code $message")
