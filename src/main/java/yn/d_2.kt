/*
 * Builds a Java property descriptor from a function descriptor. The owner comes from
 * ownerDescriptor, and modality, visibility and source are taken from original. The name is read
 * from the name property descriptor. One flag is true only when receiverParameterType is non-null.
 * Annotations are always empty, the kind is always DECLARATION, and the remaining arguments are
 * fixed to null or false.
 */
package yn

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

class d_2(
    ownerDescriptor: ClassDescriptor,
    original: SimpleFunctionDescriptor,
    receiverParameterType: SimpleFunctionDescriptor?,
    name: PropertyDescriptor
) : JavaPropertyDescriptor(
    ownerDescriptor,
    AnnotationsImpl(emptyList()),
    original.getModality(),
    original.visibility,
    receiverParameterType != null,
    name.getName(),
    original.getSource(),
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)
