/*
 * Banner mapper; all behaviour comes from AdapterBase, constructed with 2.
 */
package selviren

import mediation.AdapterBase

internal class BannerSelviRenMapper : AdapterBase(2)
