/*
 * Pairs a Kotlin type, exposed as a, with a flag b.
 */
package yn

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class h_2(
  type: KotlinType,
  val b: Boolean
) {
  val a: KotlinType = type
}
