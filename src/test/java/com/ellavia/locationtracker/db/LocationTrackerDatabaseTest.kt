/*
 * Exercises the location tracker's Room database on a real file named location_tracker.db in the
 * Robolectric application's database directory. open builds it with both migrations. The first
 * test stores a trip, three points and an error, then reads them back through tripDao and
 * locationDao. The second test rewrites a saved file into the version 1 shape, so the next open
 * must migrate it through both steps without losing the trip row.
 */
package com.ellavia.locationtracker.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.ellavia.locationtracker.location.model.RoomLocationEntry
import com.ellavia.locationtracker.location.model.RoomLocationErrorEntry
import com.ellavia.locationtracker.location.model.RoomTripEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trip tracker's store: a trip's points and the errors waiting to be sent. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackerDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Shared by both tests. Its id T1 matches the trip id of every point and error below, so the
     * per-trip queries find them.
     */
    private val trip = RoomTripEntry("T1", null, 1000L, 0L, 0, 0, null, null, "Client visit", "E")

    /**
     * Only id, time and synced vary, so the assertions can tell points apart by id alone.
     */
    private fun point(id: Long, time: Long, synced: Boolean) =
        RoomLocationEntry(id, "T1", time, 12.9, 77.6, 900.0, 5f, 12.9, 77.6, synced, "")

    /**
     * Every call opens the same file name, so a later open sees what an earlier one wrote. The two
     * migrations are what let a version 1 file open.
     */
    private fun open() = Room.databaseBuilder(context, LocationTrackerDatabase::class.java, "location_tracker.db")
        .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3)
        .build()

    @Test
    fun tripPointsAndPendingErrors() = runBlocking(Dispatchers.IO) {
        val db = open()
        db.tripDao().insertTrip(trip)
        assertEquals(trip, db.tripDao().getCurrentTrip())

        db.locationDao().insert(point(1, 2000L, synced = false))
        db.locationDao().insert(point(2, 3000L, synced = true))
        db.locationDao().insert(point(3, 4000L, synced = false))
        // Points 1 and 3 were stored unsynced and point 2 synced, so only 1 and 3 must come back,
        // in this order.
        assertEquals(listOf(1L, 3L), db.locationDao().getUnsyncedLocations("T1").map { it.id })
        // Point 3 has both the latest time (4000) and the highest id of the three.
        assertEquals(3L, db.locationDao().getLocationEntry("T1")?.id)

        db.locationDao().insertError(RoomLocationErrorEntry(0, "T1", 5000L, "GPS", "disabled", false))
        val pending = db.locationDao().getPendingEntries()
        assertEquals(listOf("GPS"), pending.map { it.error })
        // Deleting exactly the rows the pending query returned must leave it empty.
        db.locationDao().deleteEntries(pending)
        assertEquals(emptyList<RoomLocationErrorEntry>(), db.locationDao().getPendingEntries())
        db.close()
    }

    @Test
    fun version1FileIsMigratedKeepingItsTrips() = runBlocking(Dispatchers.IO) {
        // Creates the file at the current schema with the trip in it, then closes it so the plain
        // SQLite handle below can alter the file.
        open().apply { tripDao().insertTrip(trip); close() }
        // Take the file back to version 1: no addresses, no trip source, no error table.
        SQLiteDatabase.openDatabase(context.getDatabasePath("location_tracker.db").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE location_error")
            execSQL("ALTER TABLE location DROP COLUMN address")
            execSQL("ALTER TABLE trip DROP COLUMN tripSource")
            // With the version set to 1, the next Room open runs the migrations from version 1
            // onward.
            version = 1
            close()
        }

        val db = open()
        // The trip written before the downgrade is read back equal, so the migration kept its row.
        assertEquals(trip, db.tripDao().getTripById("T1"))
        // This insert and the query after it work only if the migration recreated the
        // location_error table.
        db.locationDao().insertError(RoomLocationErrorEntry(0, "T1", 5000L, "GPS", "disabled", false))
        assertEquals(1, db.locationDao().getPendingEntries().size)
        db.close()
    }
}
