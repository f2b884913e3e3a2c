package com.lorrafen.lanvitec.ui

/**
 * Hosts the dialog campaigns.
 */
class DialogLanviTecActivity : LanviTecActivity()
