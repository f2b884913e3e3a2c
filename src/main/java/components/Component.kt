package components

/**
 * A part of the ads module that an ads session holder can keep.
 */
interface Component
