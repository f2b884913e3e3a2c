/*
 * Each state is stored as its code, -1 or 1, and value reads that code back.
 */
package app.consent.easy

import consent5.IntValueEnum

/**
 * The terms (easy) consent: unknown until the user accepts the terms.
 */
enum class EasyConsentState(@JvmField val code: Int) : IntValueEnum {
    UNKNOWN(-1),
    ACCEPTED(1);

    override val value: Int
        get() = code
}
