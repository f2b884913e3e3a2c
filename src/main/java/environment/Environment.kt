package environment

import events.EventListener2

/**
 * What crash and ANR reports add about where they happened: the connection and the device.
 */
class Environment(val connectionInfo: EventListener2, val deviceInfo: EventListener2)
