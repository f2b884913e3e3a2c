package ads.lanvitec4

/**
 * A config as the server sent it, with the privacy policy and terms revisions of its headers.
 */
internal class ConfigResponse(val ppRev: String, val tRev: String, val config: String)
