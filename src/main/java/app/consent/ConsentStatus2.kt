/*
 * Consent states, each with the integer value that IntValueEnum requires.
 */
package app.consent

import consent5.IntValueEnum

enum class ConsentStatus2(override val value: Int) : IntValueEnum {
    UNKNOWN(-1),
    ACCEPTED(1),
    REJECTED(2),
    PARTIAL(3),
}
