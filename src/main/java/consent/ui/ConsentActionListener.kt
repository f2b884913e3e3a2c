/*
 * Callbacks for consent screen actions, extending GdprLinkListener. A nullable consented value
 * carries all, none or partial consent.
 */
package consent.ui

import links.GdprLinkListener

internal interface ConsentActionListener : GdprLinkListener {

    fun acceptAll(consented: Boolean?)


    fun partnersChanged(accepted: Boolean, consented: Boolean?)


    fun learnMore()


    fun saveAndExit(consented: Boolean?)


    fun preferencesChanged(accepted: Boolean, consented: Boolean?)
}
