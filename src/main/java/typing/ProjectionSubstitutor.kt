/*
 * Maps each captured type constructor back to the projection it was captured from, letting a
 * substitution replace captured types with their original arguments.
 */
package typing

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

class ProjectionSubstitutor : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        // Any other constructor gets null, meaning no substitution for it.
        val projection = (key as? CapturedTypeConstructor)?.projection ?: return null
        // A star projection is replaced by an out-projection of its type
        return if (projection.isStarProjection()) {
            TypeProjectionImpl(Variance.OUT_VARIANCE, projection.getType())
        } else {
            // Non-star projections are returned as captured, keeping their variance.
            projection
        }
    }
}
