package typing

import captured.CapturedTypes
import types.UnwrappedType

/**
 * Predicate as a function object: tells whether the type is captured, returned as Any.
 */
object ConvertTypeLambda : Function1<UnwrappedType, Any> {
    override fun invoke(type: UnwrappedType): Any {
        return CapturedTypes.isCaptured(type)
    }
}
