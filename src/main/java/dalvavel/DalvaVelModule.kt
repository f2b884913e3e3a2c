package dalvavel

import ads.logger.AdLogger

/**
 * [AdLogger] of the DalvaVel module.
 */
object DalvaVelModule : AdLogger("EasyDalvaVel", "com.lorrafen.ads.dalvavel")
