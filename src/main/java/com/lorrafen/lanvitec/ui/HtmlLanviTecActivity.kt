package com.lorrafen.lanvitec.ui

/**
 * Hosts the web campaigns.
 */
class HtmlLanviTecActivity : LanviTecActivity()
