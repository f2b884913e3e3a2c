package ads

import ads.dalvavel3.DalvaVelConfigs
import config.holder.Configurable

/**
 * Fixes the configurable type to DalvaVelConfigs so callers need no type argument.
 */
internal interface ConfigStore : Configurable<DalvaVelConfigs>
