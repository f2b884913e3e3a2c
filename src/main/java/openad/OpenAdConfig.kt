package openad

/**
 * Settings of the ads shown when the app is opened.
 */
interface OpenAdConfig
