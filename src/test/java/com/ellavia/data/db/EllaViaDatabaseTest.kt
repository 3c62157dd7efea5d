/*
 * Opens the Room database through the same DI factory the app uses and checks that a stored QR
 * server config and a data-version record read back equal to what was written. It also checks that
 * a file forced back to schema version 21 is upgraded on the next open without losing its user
 * row. Each test opens and closes its own instance. The migration test closes Room's handle before
 * editing the file with plain SQLite, so the raw connection works on a file Room has released.
 */
package com.ellavia.data.db

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.ellavia.data.dataVersion.VersionDetails
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.BaseModule_ProvideDesignDatabaseFactory
import com.ellavia.data.user.local.model.RoomUserQrConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's database as its DI factory builds it: the QR server settings and the data versions it keeps. */
@RunWith(RobolectricTestRunner::class)
class EllaViaDatabaseTest {

    /**
     * Robolectric's application context; the database file named ellavia.db is found through its
     * database path.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The gateway and SignalR fields are null, so the round trip also shows that nullable columns
     * come back null rather than empty.
     */
    private val qrConfig = RoomUserQrConfig(
        serverConfig = "http://127.0.0.1:8080",
        domainCode = "ACME",
        userId = 7,
        userCode = "U7",
        authServer = "http://127.0.0.1:8081",
        gatewayServer = null,
        signalrUrl = null
    )

    private fun open() = BaseModule_ProvideDesignDatabaseFactory.provideDesignDatabase(BaseModule(), context)

    @Test
    fun qrConfigAndVersionDetailsRoundTrip() = runBlocking {
        val db = open()
        db.getUserDao().insertUserQrConfig(qrConfig)
        // first() takes the flow's first emission, which is the row as stored at the moment of
        // collection.
        assertEquals(qrConfig, db.getUserDao().observeUserQrConfig().first())

        val details = VersionDetails(3, "3.9", "3.2", mapOf("BADGE_FEED" to "[]"))
        db.getDataVersionDao().insertAllVersion(listOf(details))
        assertEquals(details, db.getDataVersionDao().getVersionByProcessId(3))
        db.close()
    }

    @Test
    fun version21FileIsMigratedKeepingItsRows() = runBlocking {
        // Writes a row under the current schema, then closes so the raw SQLite edit below works on
        // a released file.
        open().apply { getUserDao().insertUserQrConfig(qrConfig); close() }
        // Take the file back to version 21: no version table, no isEmailBlocked column.
        SQLiteDatabase.openDatabase(context.getDatabasePath("ellavia.db").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE version_details_table")
            execSQL("ALTER TABLE user DROP COLUMN isEmailBlocked")
            // Room compares this SQLite user_version with its own schema version on the next open,
            // so setting 21 makes it run its migrations from 21 upward.
            version = 21
            close()
        }

        val db = open()
        assertEquals(qrConfig, db.getUserDao().observeUserQrConfig().first())
        // The table dropped above is used again here, so the insert and read-back show the
        // migration recreated it; VersionDetails(1) leaves every other field at its default.
        db.getDataVersionDao().insertAllVersion(listOf(VersionDetails(1)))
        assertEquals(listOf(VersionDetails(1)), db.getDataVersionDao().getAllVersion())
        db.close()
    }
}
