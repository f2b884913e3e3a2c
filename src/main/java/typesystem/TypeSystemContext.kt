/*
 * Declares the queries a subtype checker needs over type markers, descriptors, bounds, variables
 * and arguments, and adds them to SubtypeChecker's isSubtypeOf so that one implementation answers
 * both. Most queries are member extensions, so callers can use them only where a TypeSystemContext
 * is the receiver in scope, for example inside with(context) { ... }. Many return nullable
 * results, and callers must handle null wherever a query has no answer.
 */
package typesystem

import checker.TypeChecker

/**
 * Queries on type markers used by a [SubtypeChecker].
 */
interface TypeSystemContext : SubtypeChecker {
    /**
     * Compares descriptors rather than simple types, unlike isSubtypeOf.
     */
    fun isSameTypeAs(t1: TypeDescriptor, t2: TypeDescriptor): Boolean

    /**
     * Each of these lookups may return null, so a chain of conversions needs a null check at every
     * step.
     */
    fun fromSymbol(typeSymbol: TypeSymbol): SimpleType?
    fun getTypeSymbol(type: SimpleType): TypeSymbol?
    fun getTypeVariable(type: SimpleType): TypeVariable?
    fun getParameters(type: SimpleType): TypeParameter?
    fun getVariance(typeVariable: TypeVariable): TypeCheckMode
    fun getSymbolKind(typeVariable: TypeVariable): TypeDefault

    fun getTypeOf(type: TypeMarker): TypeDescriptor?
    fun getArity(type: TypeParameter): Int
    fun getTypeArgumentAt(type: SimpleType, index: Int): TypeArgument?
    fun TypeParameter.getArgument(index: Int): TypeArgument?
    val TypeArgument.isStar: Boolean
    /**
     * isStar and varianceKind are extension properties, so they read like fields of an argument,
     * but the implementing context computes them.
     */
    val TypeArgument.varianceKind: Int
    fun TypeArgument.namedType(): TypeMarker?
    fun TypeMarker.lowerBoundIfNamed(): TypeMarker?
    fun TypeMarker.asTypeArgument(): TypeArgument?

    fun SimpleType.descriptor(): TypeDescriptor?
    fun TypeMarker.withMarkedNullability(nullable: Boolean): TypeMarker?

    fun TypeMarker.isError(): Boolean
    fun TypeMarker.isUnknown(): Boolean
    fun TypeMarker.isArray(): Boolean
    fun TypeMarker.isPrimitive(): Boolean
    fun TypeMarker.isCompound(): Boolean
    fun TypeMarker.isAnnotated(): Boolean
    fun TypeMarker.isSealed(): Boolean
    fun TypeMarker.isRecursive(): Boolean

    fun TypeMarker.nullabilityHashCode(): Int

    fun TypeVariable.isFinal(): Boolean
    fun TypeVariable.isAbstract(): Boolean

    /**
     * superclass may return null, while getTypeParameter and getBound must always return a
     * TypeEnvironment, so implementations need a value for every index they accept.
     */
    fun TypeDescriptor.superclass(): TypeEnvironment?
    fun TypeDescriptor.getTypeParameter(index: Int): TypeEnvironment
    fun TypeConstructorDescriptor.getBound(): TypeEnvironment
    fun TypeEnvironment.index(): Int

    fun TypeBound.upperBound(): SimpleType?
    fun TypeBound.lowerBound(): SimpleType?
    fun intersection(bounds: List<TypeMarker>): TypeMarker?

    fun SimpleType.isNullable(): Boolean
    fun SimpleType.withNullability(nullable: Boolean): SimpleType?

    fun SimpleType.isGeneric(): Boolean
    fun SimpleType.isParameterized(): Boolean
    fun SimpleType.isRaw(): Boolean
    fun SimpleType.isHollow(): Boolean

    fun TypeMarker.getParameter(index: Int): TypeArgument?
    fun TypeBound.getClosure(): TypeClosure?

    fun SimpleType.getSuperTypes(): Collection<TypeMarker>

    /**
     * getSuperTypes and computeInterfaces return non-null collections, so an empty collection, not
     * null, means there are none.
     */
    fun TypeDescriptor.computeInterfaces(): Collection<TypeMarker>

    fun TypeMarker.componentType(): TypeBound?
    fun TypeMarker.elementType(): SimpleType?

    fun isSubtypeUnchecked(type: TypeEnvironment, superType: TypeDescriptor): Boolean

    fun TypeMarker.unboxedType(): SimpleType?
    fun TypeMarker.boxedType(): SimpleType?

    fun SimpleType.withFlags(flags: TypeCheckMode): SimpleType?
    fun TypeDefault.defaultType(): TypeArgument?

    fun TypeDescriptor.isPrimitiveArray(): Boolean
    fun TypeDescriptor.isFinalClass(): Boolean
    fun TypeDescriptor.isAbstractClass(): Boolean
    fun TypeDescriptor.isInterface(): Boolean
    fun SimpleType.isStaticNested(): Boolean
    fun TypeDescriptor.hashSignature(): Int
    /**
     * The return type allows both null and an empty list, so callers must treat the two cases
     * separately.
     */
    fun SimpleType.findOverrides(descriptor: TypeDescriptor): List<SimpleType>?

    fun TypeDescriptor.isBuiltin(): Boolean
    fun TypeDescriptor.isNumeric(): Boolean
    fun TypeDescriptor.isVoid(): Boolean

    /**
     * Non-null, so every type variable must expose some bound marker.
     */
    val TypeVariable.boundType: TypeMarker

    /**
     * The return type comes from checker.TypeChecker, so implementations depend on that checker's
     * Strategy type.
     */
    fun SimpleType.getCheckStrategy(): TypeChecker.Strategy
}
