/*
 * Holds Room Migration objects, each of which moves the on-disk SQLite schema up one version with
 * hand-written SQL. Room chains them in order when it opens an older database, so each step may
 * rely only on the schema the step before it left. The SQL must reproduce exactly the columns,
 * nullability and primary keys that Room expects from the entities, or Room's check after
 * migration fails.
 */
package com.ellavia.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    /**
     * Creates the three attendance tables. IF NOT EXISTS keeps the step from failing when a table
     * is already there. Booleans are INTEGER columns holding 0 or 1, which is how Room stores
     * them.
     */
    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `check_in_settings` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`allowGeoFencing` INTEGER NOT NULL, " +
                        "`attendancePolicyId` INTEGER NOT NULL, " +
                        "`checkInOutPolicyId` INTEGER NOT NULL, " +
                        "`enableMobileCheckIn` INTEGER NOT NULL, " +
                        "`enableWebCheckIn` INTEGER NOT NULL, " +
                        "`geoFencingLocationRadius` REAL NOT NULL, " +
                        "`isLocationRequired` INTEGER NOT NULL, " +
                        "`isPhotoRequired` INTEGER NOT NULL, " +
                        "`lastLogOnPunch` TEXT NOT NULL, " +
                        "`numberOfPhotos` INTEGER NOT NULL, " +
                        "`punchSource` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `attendance_settings` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`controlType` TEXT NOT NULL, " +
                        "`isActive` INTEGER NOT NULL, " +
                        "`multipleUpdate` INTEGER NOT NULL, " +
                        "`settingId` INTEGER NOT NULL, " +
                        "`settingName` TEXT NOT NULL, " +
                        "`status` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )

            // The location and document columns allow NULL, so their entity fields must be
            // nullable. punchTime and remarks must not be null.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `attendance_requests` (" +
                        "`uuid` TEXT NOT NULL, " +
                        "`latitude` REAL, " +
                        "`longitude` REAL, " +
                        "`accuracy` REAL, " +
                        "`locationTime` INTEGER, " +
                        "`punchTime` INTEGER NOT NULL, " +
                        "`remarks` TEXT NOT NULL, " +
                        "`firstDocument` TEXT, " +
                        "`secondDocument` TEXT, " +
                        "PRIMARY KEY(`uuid`)" +
                        ")"
            )
        }
    }

    /**
     * SQLite will not add a NOT NULL column without a default, so DEFAULT 0 is given here and
     * every existing user row gets 0 for both keys.
     */
    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `user` ADD COLUMN `organizationKeyOne` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `user` ADD COLUMN `organizationKeyTwo` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Existing global_menus rows read as isTeam false (0) after this step.
     */
    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `global_menus` ADD COLUMN `isTeam` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Existing rows get 0 for both isLoggedOn and generalSettingId.
     */
    val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `user` ADD COLUMN `isLoggedOn` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `attendance_settings` ADD COLUMN `generalSettingId` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Empty steps still matter: Room needs a migration path across every version between the
     * stored one and the target. These let databases at 14, 15 or 16 reach 17 without running any
     * SQL.
     */
    val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //no changes
        }
    }
    val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
    val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    /**
     * Both flags default to 0. gatewayServer is a nullable TEXT column, which SQLite can add
     * without a default, so existing rows hold NULL.
     */
    val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `check_in_settings` ADD COLUMN `isPhotoFacialRequired` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `check_in_settings` ADD COLUMN `allowGeoFencingLiveTracking` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `user_qr_config` ADD COLUMN `gatewayServer` TEXT")

        }
    }
    /**
     * The string concatenation only splits long statements across lines; each execSQL call still
     * runs a single statement.
     */
    val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `check_in_settings` " +
                    "ADD COLUMN `restrictOnlyTempLocationApproval` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `check_in_settings` " +
                    "ADD COLUMN `specificLocationApprovalDays` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `user_qr_config` ADD COLUMN `signalrUrl` TEXT")
            database.execSQL("ALTER TABLE `token` ADD COLUMN `refreshTokenGateway` TEXT")
        }
    }

    /**
     * `date` is an INTEGER NOT NULL column, so the entity's date field must map to an integer type
     * here.
     */
    val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `recent_requests` (" +
                        "`id` INTEGER NOT NULL," +
                        "`menuId` INTEGER NOT NULL, " +
                        "`count` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`date` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )
        }
    }

    /**
     * disableRememberMe starts at 0 for existing tokens. companyLogoPath is added as nullable,
     * which leaves NULL in existing user rows.
     */
    val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {

            database.execSQL(
                "ALTER TABLE `token` ADD COLUMN `disableRememberMe` INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL(
                "ALTER TABLE `user` ADD COLUMN `companyLogoPath` TEXT"
            )
        }
    }

    val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `user` ADD COLUMN `isEmailBlocked` INTEGER NOT NULL DEFAULT 0"
            )
            // Creates the table for VersionDetails, with NOT NULL on each of its non-null fields.
            // details is TEXT, so the map must be stored as text. The entity's Kotlin defaults are
            // not SQL defaults, so no DEFAULT clause appears and every insert has to supply each
            // column.
            database.execSQL(
                """
            CREATE TABLE IF NOT EXISTS version_details_table (
                processId INTEGER NOT NULL PRIMARY KEY,
                currentVersion TEXT NOT NULL,
                oldVersion TEXT NOT NULL,
                details TEXT NOT NULL
            )
        """.trimIndent()
            )
        }
    }
}
