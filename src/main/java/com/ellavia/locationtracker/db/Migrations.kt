/*
 * Holds the Room steps that bring older database files up to version 3. Step 1→2 adds address to
 * location and tripSource to trip, and step 2→3 creates location_error.
 */
package com.ellavia.locationtracker.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // NOT NULL columns added to a table that already has rows need a DEFAULT, which fills
            // those rows.
            database.execSQL("ALTER TABLE `location` ADD COLUMN `address` TEXT DEFAULT '' NOT NULL")
            database.execSQL("ALTER TABLE `trip` ADD COLUMN `tripSource` TEXT DEFAULT 'E' NOT NULL")
        }
    }

	val MIGRATION_2_3 = object : Migration(2, 3) {
		override fun migrate(database: SupportSQLiteDatabase) {
			try {
				// These columns must match RoomLocationErrorEntry, or Room's schema check after
				// migrating fails.
				database.execSQL("CREATE TABLE IF NOT EXISTS `location_error` (`id` INTEGER NOT NULL, `tripId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `error` TEXT NOT NULL, `reason` TEXT  NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))")
			}catch (e:Exception){
				e.printStackTrace()
			}
		}
	}

}
