package core

/**
 * A handle of the module's core; [contracts.Handle] extends it.
 */
interface BaseHandle
