/*
 * Exposes FlowCollector.emit as a plain three-argument function taking collector, value and
 * continuation.
 */
package flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
@JvmField
val EMIT_FUNCTION = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
