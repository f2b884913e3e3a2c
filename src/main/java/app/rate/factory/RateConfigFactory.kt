/*
 * Open subclass of um.a_2 whose b returns dn.a_2() typed as c_2.
 */
package app.rate.factory

import cn.c_2

internal open class RateConfigFactory : um.a_2() {
    override fun b(): c_2 = dn.a_2()
}
