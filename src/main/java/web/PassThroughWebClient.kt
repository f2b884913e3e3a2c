package web

/**
 * Web client which uses resource by provided url.
 */
internal class PassThroughWebClient(listener: PageListener) : BaseWebClient(listener)
