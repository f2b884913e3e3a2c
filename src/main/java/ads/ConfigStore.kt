package ads

import ads.dalvavel3.DalvaVelConfigs
import configstore.Configurable

/**
 * Fixes the configurable type to DalvaVelConfigs so callers need no type argument.
 */
interface ConfigStore : Configurable<DalvaVelConfigs>
