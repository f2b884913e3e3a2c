package dalvavel

import logging.AdLogger

/**
 * [AdLogger] of the DalvaVel module.
 */
object DalvaVelModule : AdLogger("EasyDalvaVel", "com.lorrafen.ads.dalvavel")
