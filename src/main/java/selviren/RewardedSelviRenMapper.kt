/*
 * Rewarded mapper; all behaviour comes from AdapterBase, constructed with 2.
 */
package selviren

import mediation.AdapterBase

internal class RewardedSelviRenMapper : AdapterBase(2)
