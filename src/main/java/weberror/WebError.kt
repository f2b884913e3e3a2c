package weberror

/**
 * A web view load that failed with the given WebViewClient error code.
 */
class WebError(val errorCode: Int) : Exception("Web view error $errorCode")
