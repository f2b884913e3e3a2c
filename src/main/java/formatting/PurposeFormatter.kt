package formatting

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

/**
 * Text of purpose lists on the consent screens.
 */
internal object PurposeFormatter {

    /** List bullets of the vendor list's legal texts ("* " or "- " at a line start). */
    val patterns: List<Regex> = listOf(Regex("(?m)^\\* ?"), Regex("(?m)^- "))

    /** One purpose name a line, each after a bullet. */
    fun format(purposes: List<PurposeData>): String =
        purposes.joinToString("\n") { "• ${it.name}" }
}
