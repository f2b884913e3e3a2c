package log

import logging.ModuleLogger

/**
 * Logger of the campaign web views.
 */
internal object WebViewLog : ModuleLogger("WebView", moduleName = "com.lorrafen.lanvitec")
