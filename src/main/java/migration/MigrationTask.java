/*
 * Runs as an RxJava Action that decides whether to delete the analytics database left by an older
 * install. The prior version comes from the KEY_VERSION_CODE preference. When that key is absent,
 * an existing database counts as version 1, and a missing database ends the task with nothing to
 * do.
 */
package migration;

import android.content.SharedPreferences;

import io.reactivex.functions.Action;

public final class MigrationTask implements Action
{
    public final SharedPreferences prefs;
    public final PreferencesMigrator owner;

    public MigrationTask(SharedPreferences sharedPreferences, PreferencesMigrator migrationHelper, int n) {
        this.prefs = sharedPreferences;
        this.owner = migrationHelper;
    }

    @Override
    public final void run() {
        SharedPreferences prefs = this.prefs;
        PreferencesMigrator helper = this.owner;
        boolean oldVersionExists = prefs.contains("KEY_VERSION_CODE");
        int oldVersion = 0;
        if (!oldVersionExists) {
            // Without a stored version code an existing database counts as version 1.
            oldVersion = 1;
            if (!helper.context.getDatabasePath("easy_analytics_aws.db").exists()) return;
        }else{
            oldVersion = prefs.getInt("KEY_VERSION_CODE", 0);
        }
        // Only versions of 1 or lower lead to deletion. A stored 2 or 3 keeps the database, while
        // a missing key with the database present gives 1 and deletes it.
        if (3 != oldVersion && oldVersion <= 1) {
            helper.context.deleteDatabase("easy_analytics_aws.db");
            return;
        }
    }

}
