package migration.log

import logging.AdLogger

/**
 * Logger of the settings migrations.
 */
internal object MigrationLog : AdLogger("MigrationLog", "com.lorrafen.analytics")
