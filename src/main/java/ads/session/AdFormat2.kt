/*
 * Ad formats whose string form is their lowercase value.
 */
package ads.session

enum class AdFormat2(val value: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded");

    override fun toString(): String = value
}
