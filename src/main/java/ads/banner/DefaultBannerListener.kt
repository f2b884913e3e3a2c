/*
 * Supplies do-nothing defaults for MoPub banner callbacks and rewarded placement events, so
 * subclasses override only the callbacks they need. The same type also holds unrelated helpers.
 * They build JVM member signature strings, map between Java and Kotlin read-only and mutable
 * collection classes through JavaToKotlinClassMap, walk class supertypes, build Gson maps and
 * throw on descriptor errors. The companion holds shared instances, marker symbols and a routine
 * that runs a handler for an undelivered element while collecting its failures. No member keeps
 * state, so any instance behaves like any other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package ads.banner

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.UndeliveredElementException
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.utils.DFS as DepthFirstSearch
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import rewarded.events.RewardedPlacementReporter

@Suppress("EmptyFunctionBlock")
open class DefaultBannerListener() :
    MoPubView.BannerAdListener,
    DepthFirstSearch.Neighbors<ClassDescriptor>,
    ObjectConstructor<Any>,
    ErrorReporter,
    RewardedPlacementReporter {

    override fun onClick(placement: String) {}

    override fun onImpression(placement: String) {}

    override fun onViewFailed(placement: String) {}

    override fun onExpired() {}

    override fun onClosed(placement: String) {}

    override fun onFinished(placement: String) {}

    /**
     * The argument is ignored, and the object is the same as one from the no-argument constructor.
     */
    constructor(constructorConstructor: ConstructorConstructor) : this()

    /**
     * Each call returns a new, empty, insertion-ordered map.
     */
    override fun construct(): Any = LinkedTreeMap<String, Any>()

    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedClasses: List<String>) {
        // The descriptor must be a ClassDescriptorImpl; any other implementation makes the cast
        // throw ClassCastException instead of this exception.
        throw IllegalStateException(
            "Incomplete hierarchy for class ${(descriptor as ClassDescriptorImpl).name}, unresolved classes $unresolvedClasses"
        )
    }

    // Supertypes of the class, as class descriptors.
    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> =
        current.typeConstructor.supertypes.asSequence()
            .mapNotNull { it.constructor.declarationDescriptor as? ClassDescriptor }
            .asIterable()

    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Wraps each parameter list in a constructor descriptor, so "I" becomes "<init>(I)V".
     */
    fun constructors(vararg signatures: String): Array<String> =
        signatures.map { "<init>($it)V" }.toTypedArray()

    fun convertReadOnlyToMutable(descriptor: ClassDescriptor): ClassDescriptor {
        val fqName = DescriptorUtils.getFqName(descriptor)
        // The lookup returns null for classes with no mutable counterpart, and that null becomes
        // an IllegalArgumentException. For kotlin.collections.List the result is the MutableList
        // class from the same built-ins.
        val oppositeClassFqName = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(fqName)
            ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
        return DescriptorUtilsKt.getBuiltIns(descriptor).getBuiltInClassByFqName(oppositeClassFqName)
    }

    /**
     * A LinkedHashSet keeps the signatures in argument order and drops duplicates, so
     * inClass("java/lang/String", "length()I") gives {"java/lang/String.length()I"}.
     */
    fun inClass(internalName: String, vararg signatures: String): Set<String> =
        signatures.mapTo(LinkedHashSet()) { "$internalName.$it" }

    fun inJavaLang(name: String, vararg signatures: String): Set<String> =
        inClass(javaLang(name), *signatures)

    /**
     * Same as inClass with the name prefixed by java/util/, so inJavaUtil("List", "size()I")
     * yields "java/util/List.size()I".
     */
    fun inJavaUtil(name: String, vararg signatures: String): Set<String> =
        inClass(javaUtil(name), *signatures)

    fun isMutable(mutable: ClassDescriptor): Boolean {
        val fqName = DescriptorUtils.getFqName(mutable)
        return JavaToKotlinClassMap.INSTANCE.isMutable(fqName)
    }

    fun isReadOnly(readOnly: ClassDescriptor): Boolean {
        val fqName = DescriptorUtils.getFqName(readOnly)
        return JavaToKotlinClassMap.INSTANCE.isReadOnly(fqName)
    }

    fun javaFunction(name: String): String = "java/util/function/$name"

    fun javaLang(name: String): String = "java/lang/$name"

    fun javaUtil(name: String): String = "java/util/$name"

    fun signature(internalName: String, jvmDescriptor: String): String = "$internalName.$jvmDescriptor"

    fun mapJavaToKotlin(fqName: FqName, builtIns: KotlinBuiltIns, arity: Int? = null): ClassDescriptor? {
        val classId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)
        // Returns null when the Java name has no Kotlin counterpart; java.util.List, for example,
        // maps to the built-in kotlin.collections.List.
        return if (classId != null) builtIns.getBuiltInClassByFqName(classId.asSingleFqName()) else null
    }

    override fun onBannerLoaded(banner: MoPubView) {}
    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode?) {}
    override fun onBannerClicked(banner: MoPubView) {}
    override fun onBannerExpanded(banner: MoPubView) {}
    override fun onBannerCollapsed(banner: MoPubView) {}

    companion object {
        /**
         * These instances hold no state and behave identically; they differ only by name.
         */
        @JvmField
        val DEFAULT = DefaultBannerListener()

        @JvmField
        val NO_OP = DefaultBannerListener()

        @JvmField
        val SIGNATURE_BUILDER = DefaultBannerListener()

        @JvmField
        val CLASS_MAPPER = DefaultBannerListener()

        /**
         * Each Symbol is a distinct marker object compared by reference, and its name serves only
         * for display.
         */
        @JvmField
        val EMPTY = Symbol("EMPTY")

        @JvmField
        val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

        @JvmField
        val OFFER_FAILED = Symbol("OFFER_FAILED")

        @JvmField
        val POLL_FAILED = Symbol("POLL_FAILED")

        @JvmField
        val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")

        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")

        @JvmField
        val ERROR_REPORTER = DefaultBannerListener()

        // Runs the handler; a failure either becomes a new exception or is added to the given one.
        @JvmStatic
        fun <E> callUndeliveredElementHandler(
            onUndeliveredElement: (E) -> Unit,
            element: E,
            undeliveredElementException: UndeliveredElementException?
        ): UndeliveredElementException? {
            // There are three outcomes. With no failure, the given exception is returned
            // unchanged, possibly null. A failure with no prior exception returns a new one
            // wrapping it. A failure with a prior exception is attached to it as suppressed, and
            // the same object is returned.
            try {
                onUndeliveredElement(element)
            } catch (ex: Throwable) {
                // The identity check keeps an exception from being added as suppressed to the
                // exception it is already the cause of; a new wrapper is made instead.
                if (undeliveredElementException == null || undeliveredElementException.cause === ex) {
                    return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
                }
                undeliveredElementException.addSuppressed(ex)
            }
            return undeliveredElementException
        }
    }
}
