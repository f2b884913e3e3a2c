package app.config2

/**
 * Read-only view of whether the config has loaded.
 */
interface ConfigStatus {

    /**
     * Returns true if the config is already loaded.
     * Otherwise, false.
     */
    fun isReady(): Boolean
}
