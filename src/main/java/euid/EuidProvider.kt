/*
 * Exposes the stored EUID value as a String Setting.
 */
package euid

import preference.Setting

interface EuidProvider {
    val euid: Setting<String>
}
