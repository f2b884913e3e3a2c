/*
 * A lazily created per-process singleton. get reads the volatile instance without locking and
 * takes the lock only while the instance is missing.
 */
package common

/**
 * Holds one instance per process, created by [creator] from the argument of the first [get] call.
 */
open class ServiceLocator<T, A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    /**
     * Returns the instance, creating it from [arg] on the first call; later arguments are ignored.
     */
    fun get(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            // Checked again under the lock, so racing first calls create only one instance. A
            // creator that throws leaves creator set, so the next get retries.
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }

    /**
     * Returns the instance created by [get]; throws if it is not created yet.
     */
    fun getInstance(): T = checkNotNull(instance) { "${javaClass.name}: not created yet" }

    fun requireInstance(): T = getInstance()
}
