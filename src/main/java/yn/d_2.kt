package yn

import on.b_2
import on.e_2
import on.j0_2
import on.p0_2
import pn.h_2

/**
 * Visibility and source come from original; the receiver flag is receiverParameterType != null.
 */
class d_2(
    ownerDescriptor: e_2,
    original: p0_2,
    receiverParameterType: p0_2?,
    name: j0_2
) : f_2(
    ownerDescriptor,
    h_2.a_2.b,
    original.p(),
    original.visibility,
    receiverParameterType != null,
    name.getName(),
    original.getSource(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
