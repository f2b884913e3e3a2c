/*
 * Implementations expose only the URL whose pages are to be cached.
 */
package webrequest

/**
 * A request to load and cache the pages of a URL.
 */
interface CacheRequest {

    val targetUrl: String
}
