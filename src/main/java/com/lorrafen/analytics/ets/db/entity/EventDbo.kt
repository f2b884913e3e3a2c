/*
 * Room migration from version 1 to 2 that rebuilds the events table. It creates events_new with
 * the listed columns, copies every row across, drops the old table and renames the new one. The
 * column names come from shared constants, so all four statements refer to the same columns.
 */
package com.lorrafen.analytics.ets.db.entity

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val TABLE_EVENTS = "events"

private const val COL_ID = "id"
private const val COL_TIME = "time"
private const val COL_NAME = "name"
private const val COL_PAYLOAD = "payload_text"
private const val COL_IMMEDIATE = "immediate_event"

/**
 * The order matters: rows are copied before the drop, or they would be lost, and the rename comes
 * last so the table ends under its original name.
 */
internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `${TABLE_EVENTS}_new` (
                `${COL_ID}` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `${COL_TIME}` INTEGER NOT NULL, 
                `${COL_NAME}` TEXT NOT NULL, 
                `${COL_PAYLOAD}` TEXT NOT NULL, 
                `${COL_IMMEDIATE}` INTEGER NOT NULL
            )
            """.trimIndent()
        )

        // The explicit column list keeps each row's id, and it requires the version 1 table to
        // have all five columns, or this statement fails.
        database.execSQL(
            """
            INSERT INTO `${TABLE_EVENTS}_new` (`${COL_ID}`, `${COL_TIME}`, `${COL_NAME}`, `${COL_PAYLOAD}`, `${COL_IMMEDIATE}`) 
                SELECT `${COL_ID}`, `${COL_TIME}`, `${COL_NAME}`, `${COL_PAYLOAD}`, `${COL_IMMEDIATE}` FROM `${TABLE_EVENTS}`
            """.trimIndent()
        )

        database.execSQL(
            """
            DROP TABLE `${TABLE_EVENTS}`
            """.trimIndent()
        )

        database.execSQL(
            """
            ALTER TABLE `${TABLE_EVENTS}_new` RENAME TO `${TABLE_EVENTS}`
            """.trimIndent()
        )
    }
}
