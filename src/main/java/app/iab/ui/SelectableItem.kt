/*
 * Expandable list item whose selected flag can be set from outside.
 */
package app.iab.ui

import consent3.Expandable

interface SelectableItem : Expandable {

    fun updateSelected(selected: Boolean)
}
