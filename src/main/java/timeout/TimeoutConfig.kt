package timeout

/**
 * Milliseconds that one attempt of a MoPub waterfall may take, per format. MoPub holds this object,
 * so setting a value changes the timeout of the attempts that follow.
 */
class TimeoutConfig(var banner: Long, var inter: Long, var rewarded: Long)
