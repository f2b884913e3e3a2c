package yp

import xp.e_2
import xp.p_2

/**
 * Provides a fixed [a]
 */
class a_2(val a: p_2) : p_2.b_2 {
    /**
     * The request is ignored; every call returns the same a.
     */
    override fun a(request: e_2): p_2 {
        return a
    }
}
