/*
 * Room database whose single entity is EventEntity at schema version 2, handing out the EventDao
 * through eventsDaoInternal.
 */
package com.lorrafen.analytics.ets.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.events.EventDao
import app.events3.EventEntity

@Database(entities = [EventEntity::class], version = 2)
internal abstract class EtsDatabase : RoomDatabase() {

    abstract fun eventsDaoInternal(): EventDao
}
