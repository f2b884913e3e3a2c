package app.consent

/**
 * Subclassing captures the generic type Map<String, Boolean> so it survives erasure.
 */
class ConsentMapTypeToken : wf.a_2<Map<String, Boolean>>()
