package spenttime

/**
 * Tracks the time spent in the app.
 */
interface SpentTimeTracker
