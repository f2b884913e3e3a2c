package com.lorrafen.modules

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import core.CoreInitializer

/**
 * Content provider to attempt initialize the SDK framework
 * without need to directly perform any actions in application class.
 *
 * This content provider will be called before Application.onCreate() method
 */
class ModulesInitializer : ContentProvider() {

    override fun onCreate(): Boolean {
        // context is null only if the provider is not attached yet; the application context is
        // passed so the core never holds a provider-scoped reference.
        context?.let { CoreInitializer.initialize(it.applicationContext) }
        // Returning true reports the provider as loaded even when initialization was skipped.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?,
    ): Cursor? {
        // This provider serves no data; every query, insert, update and delete is a no-op.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        return 0
    }
}
