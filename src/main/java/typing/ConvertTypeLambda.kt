/*
 * A singleton function that returns, boxed as Any, whether the given unwrapped type is a captured
 * type.
 */
package typing

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt as CapturedTypes
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object ConvertTypeLambda : Function1<UnwrappedType, Any> {
    override fun invoke(type: UnwrappedType): Any {
        return CapturedTypes.isCaptured(type)
    }
}
