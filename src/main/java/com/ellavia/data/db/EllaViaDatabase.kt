/*
 * Declares the app's Room database: the entity classes that become its tables, its schema version,
 * and one DAO accessor per feature area, which Room's generated subclass implements.
 */
package com.ellavia.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ellavia.data.attendance.local.AttendanceDao
import com.ellavia.data.attendance.local.model.RoomAttendanceRequest
import com.ellavia.data.attendance.local.model.RoomAttendanceSetting
import com.ellavia.data.attendance.local.model.RoomCheckInSetting
import com.ellavia.data.dataVersion.DataVersionDao
import com.ellavia.data.dataVersion.VersionDetails
import com.ellavia.data.permission.local.PermissionDao
import com.ellavia.data.permission.local.model.RoomGlobalMenu
import com.ellavia.data.permission.local.model.RoomMenu
import com.ellavia.data.permission.local.model.RoomRecentRequestEntry
import com.ellavia.data.user.local.UserDao
import com.ellavia.data.user.local.model.RoomCredentials
import com.ellavia.data.user.local.model.RoomMoodSettings
import com.ellavia.data.user.local.model.RoomToken
import com.ellavia.data.user.local.model.RoomUser
import com.ellavia.data.user.local.model.RoomUserQrConfig
import com.ellavia.data.wishes.local.WishesDao
import com.ellavia.data.wishes.local.model.RoomWishEntry

/**
 * Version 22 is where MIGRATION_21_22 ends. Adding or changing any listed entity changes the
 * schema, so this number must rise and a matching Migration must be supplied. Otherwise Room
 * refuses to open an existing database whose stored schema differs.
 */
@Database(
    entities = [
        RoomGlobalMenu::class,
        RoomMenu::class,
        RoomToken::class,
        RoomUser::class,
        RoomMoodSettings::class,
        RoomUserQrConfig::class,
        RoomCredentials::class,
        RoomWishEntry::class,
        RoomCheckInSetting::class,
        RoomAttendanceSetting::class,
        RoomAttendanceRequest::class,
        RoomRecentRequestEntry::class,
        VersionDetails::class,
    ],
    version = 22
)
/**
 * Abstract because Room generates the concrete class. Instances come from Room's database builder,
 * which is also where the Migrations objects have to be registered.
 */
abstract class EllaViaDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao
    abstract fun getAttendanceDao(): AttendanceDao
    abstract fun getPermissionDao(): PermissionDao
    abstract fun getWishesDao(): WishesDao
    /**
     * Its table, version_details_table, is created for existing installs by MIGRATION_21_22.
     */
    abstract fun getDataVersionDao(): DataVersionDao

}
