package eventparams

/**
 * Name of an event a storage sends; its text is the event name.
 */
interface EventName
