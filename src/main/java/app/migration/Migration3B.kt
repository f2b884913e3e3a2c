/*
 * Same as Migration3A: a NetworksConfigDto adapter built with 3.
 */
package app.migration

import quanofen.config.NetworksConfigDto
import mediation.AdapterBase

class Migration3B : AdapterBase<NetworksConfigDto>(3) {
}
