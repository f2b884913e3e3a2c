package core

/**
 * Prepared once by the object it is handed to, before that object is used.
 */
interface Invoker {

    fun prepare()
}
