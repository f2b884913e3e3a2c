/*
 * Extends the reflection annotation descriptor with a single Boolean query, p.
 */
package yn

interface g : kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor {
    fun p(): Boolean
}
