/*
 * Supplies the persisted install time and revenue total, which RevenueTracker casts to
 * MutableSetting.
 */
package app.mapping2

import preference.Setting

interface RevenueSource {

    val installTime: Setting<Long>

    val revenue: Setting<Double>
}
