/*
 * Builds the Room open helper and invalidation tracker for a database with one events table at
 * schema version 2, and hands out its event DAO. On first creation the delegate creates the events
 * table and Room's master table and stores IDENTITY_HASH there. RoomOpenHelper compares that
 * stored value with the one passed in on later opens. clearAllTables empties the events table, and
 * the DAO is made once, on its first request.
 */
package com.lorrafen.analytics.ets.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.events.EventDao;
import app.events.EventDaoImpl;

/**
 * The implementation Room builds for {@link EtsDatabase} (what its annotation processor would
 * generate): the schema of version 2 and the event DAO.
 */
@SuppressWarnings({"unchecked", "deprecation", "RestrictedApi"})
public final class EtsDatabase_Impl extends EtsDatabase {
    // Passed to RoomOpenHelper as both the current and the legacy hash and written into
    // room_master_table; changing it without a schema change makes existing databases fail Room's
    // check on open.
    private static final String IDENTITY_HASH = "3f7c1e2a9b4d5e6f708192a3b4c5d6e7";

    // volatile so the double-checked creation in eventsDaoInternal publishes a fully built DAO to
    // other threads.
    private volatile EventDao eventDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 2 tells the open helper which schema this delegate describes; a database at
        // another version goes through Room's migration handling, which may drop tables through
        // dropAllTables.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `payload_text` TEXT NOT NULL, `immediate_event` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row in the master table however
                // often creation runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `events`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Keeps the opened database and starts the invalidation tracker on it, so changes
                // to events can be reported from then on.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The helper factory from the configuration opens the database named there, with
        // RoomOpenHelper as the callback that drives create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the events table is watched, so observers learn of changes to it alone.
        return new InvalidationTracker(this, "events");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete below runs synchronously.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back, leaving the table unchanged.
            beginTransaction();
            db.execSQL("DELETE FROM `events`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public EventDao eventsDaoInternal() {
        // Checked again under the lock so two threads arriving together still create only one
        // EventDaoImpl.
        if (eventDao == null) {
            synchronized (this) {
                if (eventDao == null) eventDao = new EventDaoImpl(this);
            }
        }
        return eventDao;
    }
}
