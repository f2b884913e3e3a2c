package typing

import descriptors.TypeParameterDescriptor
import types.KotlinType

/**
 * Groups a type parameter with its in-projected and out-projected types.
 */
class VarianceProjections(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType
)
