package yn

import dp.z_2

class h_2(
  type: z_2,
  val b: Boolean
) {
  /**
   * Holds type as given; b is stored beside it.
   */
  val a: z_2 = type
}
