package ads.lanvitec4

/**
 * Where the config is requested.
 */
internal class RequestSettings(val configUrl: String = "https://config.example/config")
