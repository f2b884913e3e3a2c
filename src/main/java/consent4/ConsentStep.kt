/*
 * Listed in the order in which the flow controller's nextStep() hands them out.
 */
package consent4

/**
 * The next screen the consent flow needs: the terms, the ads consent, or none (finished).
 */
enum class ConsentStep {
    TERMS,
    ADS,
    FINISH
}
