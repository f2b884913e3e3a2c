package flow

import kotlin.coroutines.Continuation

/**
 * Stored as a plain three-argument function taking the collector, the value and the continuation.
 */
@Suppress("UNCHECKED_CAST")
@JvmField
val EMIT_FUNCTION = rp.d_2<Any?>::emit as Function3<rp.d_2<Any?>, Any?, Continuation<Unit>, Any?>
