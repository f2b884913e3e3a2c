/*
 * Holds a protobuf extension registry together with generated extensions that read annotation
 * lists off metadata messages. These cover constructors, classes, functions, properties, enum
 * entries, value parameters, types and type parameters. One more extension gives a property's
 * constant argument value. Every field is read-only and set once from its constructor argument.
 * Each field is best identified by the message type in its generic signature.
 */
package yo

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

open class a_2(
        storage: ExtensionRegistryLite,
        flags: GeneratedExtension<ProtoBuf.Package, Int>,
        constructorAnnotations: GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>>,
        classAnnotations: GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>>,
        functionAnnotations: GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>>,
        propertyAnnotations: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
        propertyGetterAnnotations: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
        propertySetterAnnotations: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
        fieldAnnotations: GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>>,
        constantValues: GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value>,
        typeAnnotations: GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>>,
        valueParameterAnnotations: GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>>,
        typeParameterAnnotations: GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>>
) {
    val a: ExtensionRegistryLite = storage
    val b: GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> = constructorAnnotations
    val c: GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> = classAnnotations
    val d: GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> = functionAnnotations
    /**
     * e, f and g all take the Property message type, so only their source separates them: e comes
     * from propertyAnnotations, f from the getter argument and g from the setter argument.
     */
    val e: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> = propertyAnnotations
    val f: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> = propertyGetterAnnotations
    val g: GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> = propertySetterAnnotations
    val h: GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> = fieldAnnotations
    /**
     * i is the only extension here that yields a single Argument.Value instead of an annotation
     * list.
     */
    val i: GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> = constantValues
    /**
     * j reads from ValueParameter messages and k from Type messages.
     */
    val j: GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> = typeAnnotations
    val k: GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> = valueParameterAnnotations
    val l: GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> = typeParameterAnnotations
}
