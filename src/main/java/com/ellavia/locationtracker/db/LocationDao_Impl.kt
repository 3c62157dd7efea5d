/*
 * Stores GPS location rows and location-error rows in SQLite through Room, and reads them back for
 * a single trip. Writes go through insertion and deletion adapters or two shared DELETE
 * statements, all built once in init. Each write opens a transaction, marks it successful only
 * after its statement runs, and ends it in finally, so a throw rolls the write back. Reads bind
 * the trip id and flags into a pooled RoomSQLiteQuery, copy each cursor row column by column into
 * an entity, then close the cursor and release the query. Suspend methods hand their work to
 * Room's executors, the two observe methods return Flows that rerun their query after
 * location-table changes, and insertAll and getPendingEntries block the calling thread.
 */
package com.ellavia.locationtracker.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.ellavia.locationtracker.location.model.RoomLocationEntry
import com.ellavia.locationtracker.location.model.RoomLocationErrorEntry
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Implements LocationDao against the RoomDatabase passed in. Every adapter and shared statement
 * below is tied to that same database, so all methods share its connection, its transaction state
 * and its invalidation tracking.
 */
public class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao {
  /**
   * Database that every method runs against. It opens and ends the transactions, runs the cursors
   * and supplies the executors used by CoroutinesRoom.
   */
  public val __db: RoomDatabase

  /**
   * Writes error rows into location_error with INSERT OR REPLACE, so a conflicting row is
   * overwritten instead of failing the insert.
   */
  public val errorInsertionAdapter: EntityInsertionAdapter<RoomLocationErrorEntry>

  /**
   * Deletes error rows by id alone. The other fields of each entity passed in are ignored.
   */
  public val __errorDeletionAdapterOfRoomLocationErrorEntry: EntityDeletionOrUpdateAdapter<RoomLocationErrorEntry>

  /**
   * Writes location rows with INSERT OR REPLACE. It is used for a single row by insert and for a
   * whole list by insertAll.
   */
  public val entryInsertionAdapter: EntityInsertionAdapter<RoomLocationEntry>

  /**
   * Compiled DELETE that is reused across calls. It must be acquired before use and released
   * afterwards, which deleteAll does in its finally block so that later calls can get it again.
   */
  public val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Shared DELETE on location, filtered by trip and sync flag, that backs updateSyncFlag.
   * Placeholder ?1 takes the trip id and ?2 takes the flag as 0 or 1.
   */
  public val __preparedStmtOfDeleteEntries: SharedSQLiteStatement

  init {
    this.__db = __db
    this.errorInsertionAdapter = object : EntityInsertionAdapter<RoomLocationErrorEntry>(__db) {
      // The id placeholder is wrapped in nullif(?, 0), so an id of 0 is bound as NULL. That lets
      // SQLite assign the key when id is an integer primary key. Any nonzero id is written as
      // given, and under OR REPLACE it overwrites a row that already holds it.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `location_error` (`id`,`tripId`,`timeStamp`,`error`,`reason`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Binds the six values in the order of the column list above. Nullable strings go through
      // bindNull because bindString does not accept null.
      public override fun bind(statement: SupportSQLiteStatement, entity: RoomLocationErrorEntry) {
        statement.bindLong(1, entity.id)
        if (entity.tripId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.tripId)
        }
        statement.bindLong(3, entity.timeStamp)
        if (entity.error == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.error)
        }
        if (entity.reason == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.reason)
        }
        // SQLite has no boolean type, so sync is stored as 1 for true and 0 for false. The readers
        // turn any nonzero value back into true.
        val _tmp: Int = if (entity.sync) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__errorDeletionAdapterOfRoomLocationErrorEntry = object :
        EntityDeletionOrUpdateAdapter<RoomLocationErrorEntry>(__db) {
      // Deletes one error row per call. When the id matches no row, nothing is removed and no
      // error is raised.
      public override fun createQuery(): String = "DELETE FROM `location_error` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: RoomLocationErrorEntry) {
        statement.bindLong(1, entity.id)
      }
    }
    this.entryInsertionAdapter = object : EntityInsertionAdapter<RoomLocationEntry>(__db) {
      // Uses the same nullif(?, 0) id handling as the error insert. The remaining ten placeholders
      // follow the column list, so bind indices 2 to 11 must stay in exactly that order.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `location` (`id`,`tripId`,`timeStamp`,`gpsLatitude`,`gpsLongitude`,`altitude`,`accuracy`,`correctedLatitude`,`correctedLongitude`,`isRecordSynced`,`address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: RoomLocationEntry) {
        statement.bindLong(1, entity.id)
        if (entity.tripId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.tripId)
        }
        statement.bindLong(3, entity.timeStamp)
        statement.bindDouble(4, entity.gpsLatitude)
        statement.bindDouble(5, entity.gpsLongitude)
        statement.bindDouble(6, entity.altitude)
        // accuracy is a Float that is widened to Double for binding, and the readers narrow it
        // back with getFloat. For example, 3.5f round-trips unchanged.
        statement.bindDouble(7, entity.accuracy.toDouble())
        statement.bindDouble(8, entity.correctedLatitude)
        statement.bindDouble(9, entity.correctedLongitude)
        // isRecordSynced is stored as 1 or 0. The filters in updateSyncStatus, observeErrors and
        // getUnsyncedLocations compare against 0, and getLocationsByTripId compares against 1.
        val _tmp: Int = if (entity.isRecordSynced) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        if (entity.address == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.address)
        }
      }
    }
    // Removes every location row, whatever its trip or sync state. Rows in location_error are not
    // touched.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE from location"
    }
    this.__preparedStmtOfDeleteEntries = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE from location WHERE tripId = ? AND isRecordSynced = ?"
    }
  }

  /**
   * The true argument makes Room run the callable as transactional work. The single insert is
   * wrapped in a transaction so that a failed insert is rolled back. The row id assigned by SQLite
   * is not returned.
   */
  public override suspend fun insertError(entry: RoomLocationErrorEntry): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        errorInsertionAdapter.insert(entry)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes every location_error row whose id matches an entry in the list, all inside one
   * transaction, so either all matched rows go or none do. Ids with no row are skipped, and an
   * empty list simply commits an empty transaction.
   */
  public override suspend fun deleteEntries(entries: ArrayList<RoomLocationErrorEntry>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __errorDeletionAdapterOfRoomLocationErrorEntry.handleMultiple(entries)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Inserts one location row inside its own transaction, running as transactional work like
   * insertError.
   */
  public override suspend fun insert(entry: RoomLocationEntry): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        entryInsertionAdapter.insert(entry)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired outside the transaction and released after endTransaction
      // in finally. That returns it for reuse even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Blocking variant of insert that runs on the caller's thread rather than a Room executor. All
   * entries are written in one transaction, so a failure on any entry leaves none of the list
   * stored.
   */
  public override fun insertAll(entries: ArrayList<RoomLocationEntry>) {
    // Rejects a call made from a coroutine context inherited from a suspending Room transaction,
    // where this blocking transaction would run outside that transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      entryInsertionAdapter.insert(entries)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Reads at most limit unsynced rows of one trip, oldest first; the query only reads and changes
   * no flag. For limit = 20 and tripId "T1", the query binds ?1 = "T1", ?2 = 0 and ?3 = 20, and
   * yields up to 20 rows with isRecordSynced = 0 in ascending timeStamp.
   */
  public override suspend fun updateSyncStatus(
    limit: Int,
    tripId: String,
  ): List<RoomLocationEntry> {
    val _sql: String =
        "SELECT * FROM location WHERE tripId = ? AND isRecordSynced = ? ORDER BY timeStamp ASC LIMIT ?"
    // Borrows a pooled query sized for three arguments. It goes back to the pool in the finally
    // block of call, so it must not be used after the result is returned.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    if (tripId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, tripId)
    }
    var _argIndex: Int = 2
    // The sync marker is fixed at 0 here instead of coming from a parameter, so only unsynced rows
    // can match.
    val _tmp: Int = 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, limit.toLong())
    // Lets Room abort the running SQLite query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false argument marks this as a plain read that does not need the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<RoomLocationEntry>> {
      public override fun call(): List<RoomLocationEntry> {
        // The false argument means the cursor is used as returned, without first being copied into
        // memory. It stays open until the finally block closes it.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          // Column positions are looked up by name once per query, so the mapping does not depend
          // on the column order of SELECT *. A missing column throws IllegalArgumentException.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
          val _cursorIndexOfTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp")
          val _cursorIndexOfGpsLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLatitude")
          val _cursorIndexOfGpsLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLongitude")
          val _cursorIndexOfAltitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude")
          val _cursorIndexOfAccuracy: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy")
          val _cursorIndexOfCorrectedLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLatitude")
          val _cursorIndexOfCorrectedLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLongitude")
          val _cursorIndexOfIsRecordSynced: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordSynced")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
          // The capacity is preset from the row count, so the list does not need to grow while it
          // is filled.
          val _result: MutableList<RoomLocationEntry> = ArrayList<RoomLocationEntry>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RoomLocationEntry
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTripId: String?
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
            }
            val _tmpTimeStamp: Long
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
            val _tmpGpsLatitude: Double
            _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude)
            val _tmpGpsLongitude: Double
            _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude)
            val _tmpAltitude: Double
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude)
            val _tmpAccuracy: Float
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
            val _tmpCorrectedLatitude: Double
            _tmpCorrectedLatitude = _cursor.getDouble(_cursorIndexOfCorrectedLatitude)
            val _tmpCorrectedLongitude: Double
            _tmpCorrectedLongitude = _cursor.getDouble(_cursorIndexOfCorrectedLongitude)
            val _tmpIsRecordSynced: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecordSynced)
            // Any nonzero integer counts as synced, which matches the 1/0 written by the insertion
            // adapter.
            _tmpIsRecordSynced = _tmp_1 != 0
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            // tripId and address are read as nullable but asserted non-null here. A row with NULL
            // in either column makes the whole call throw NullPointerException, and no list is
            // returned.
            _item =
                RoomLocationEntry(_tmpId,_tmpTripId!!,_tmpTimeStamp,_tmpGpsLatitude,_tmpGpsLongitude,_tmpAltitude,_tmpAccuracy,_tmpCorrectedLatitude,_tmpCorrectedLongitude,_tmpIsRecordSynced,_tmpAddress!!)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Emits the trip's full location list, oldest first, when collected. It emits again after each
   * change Room records on the location table, including changes to other trips' rows, and each
   * emission is a fresh list.
   */
  public override fun observeLocations(tripId: String): Flow<List<RoomLocationEntry>> {
    val _sql: String = "SELECT * FROM location WHERE tripId = ? ORDER BY timeStamp ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    if (tripId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, tripId)
    }
    // The table-name array tells Room which invalidations trigger a rerun. Every rerun reuses the
    // same bound statement, so call closes only the cursor and never releases the query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("location"), object : Callable<List<RoomLocationEntry>> {
      public override fun call(): List<RoomLocationEntry> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
          val _cursorIndexOfTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp")
          val _cursorIndexOfGpsLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLatitude")
          val _cursorIndexOfGpsLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLongitude")
          val _cursorIndexOfAltitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude")
          val _cursorIndexOfAccuracy: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy")
          val _cursorIndexOfCorrectedLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLatitude")
          val _cursorIndexOfCorrectedLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLongitude")
          val _cursorIndexOfIsRecordSynced: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordSynced")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
          val _result: MutableList<RoomLocationEntry> = ArrayList<RoomLocationEntry>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RoomLocationEntry
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTripId: String?
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
            }
            val _tmpTimeStamp: Long
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
            val _tmpGpsLatitude: Double
            _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude)
            val _tmpGpsLongitude: Double
            _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude)
            val _tmpAltitude: Double
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude)
            val _tmpAccuracy: Float
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
            val _tmpCorrectedLatitude: Double
            _tmpCorrectedLatitude = _cursor.getDouble(_cursorIndexOfCorrectedLatitude)
            val _tmpCorrectedLongitude: Double
            _tmpCorrectedLongitude = _cursor.getDouble(_cursorIndexOfCorrectedLongitude)
            val _tmpIsRecordSynced: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRecordSynced)
            _tmpIsRecordSynced = _tmp != 0
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            _item =
                RoomLocationEntry(_tmpId,_tmpTripId!!,_tmpTimeStamp,_tmpGpsLatitude,_tmpGpsLongitude,_tmpAltitude,_tmpAccuracy,_tmpCorrectedLatitude,_tmpCorrectedLongitude,_tmpIsRecordSynced,_tmpAddress!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The pooled query is returned only when this callable is garbage collected, because the
      // Flow can rerun call at any time until then.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the trip's location rows with isRecordSynced = 0, oldest first, and emits again after
   * each change to the location table. It reads the location table, not location_error.
   */
  public override fun observeErrors(tripId: String): Flow<List<RoomLocationEntry>> {
    val _sql: String =
        "SELECT * FROM location WHERE tripId = ? AND isRecordSynced = ? ORDER BY timeStamp ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    if (tripId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, tripId)
    }
    var _argIndex: Int = 2
    val _tmp: Int = 0
    // ?2 is bound to 0 once, and every rerun of the Flow keeps that binding.
    _statement.bindLong(_argIndex, _tmp.toLong())
    return CoroutinesRoom.createFlow(__db, false, arrayOf("location"), object : Callable<List<RoomLocationEntry>> {
      public override fun call(): List<RoomLocationEntry> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
          val _cursorIndexOfTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp")
          val _cursorIndexOfGpsLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLatitude")
          val _cursorIndexOfGpsLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLongitude")
          val _cursorIndexOfAltitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude")
          val _cursorIndexOfAccuracy: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy")
          val _cursorIndexOfCorrectedLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLatitude")
          val _cursorIndexOfCorrectedLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLongitude")
          val _cursorIndexOfIsRecordSynced: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordSynced")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
          val _result: MutableList<RoomLocationEntry> = ArrayList<RoomLocationEntry>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RoomLocationEntry
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTripId: String?
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
            }
            val _tmpTimeStamp: Long
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
            val _tmpGpsLatitude: Double
            _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude)
            val _tmpGpsLongitude: Double
            _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude)
            val _tmpAltitude: Double
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude)
            val _tmpAccuracy: Float
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
            val _tmpCorrectedLatitude: Double
            _tmpCorrectedLatitude = _cursor.getDouble(_cursorIndexOfCorrectedLatitude)
            val _tmpCorrectedLongitude: Double
            _tmpCorrectedLongitude = _cursor.getDouble(_cursorIndexOfCorrectedLongitude)
            val _tmpIsRecordSynced: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecordSynced)
            _tmpIsRecordSynced = _tmp_1 != 0
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            _item =
                RoomLocationEntry(_tmpId,_tmpTripId!!,_tmpTimeStamp,_tmpGpsLatitude,_tmpGpsLongitude,_tmpAltitude,_tmpAccuracy,_tmpCorrectedLatitude,_tmpCorrectedLongitude,_tmpIsRecordSynced,_tmpAddress!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the query when the callable is collected, for the same reason as in
      // observeLocations.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Deletes the trip's location rows whose isRecordSynced equals synced, inside one transaction;
   * rows are removed, not updated. For ("T1", true), it binds ?1 = "T1" and ?2 = 1, removes T1's
   * synced rows and leaves the unsynced ones.
   */
  public override suspend fun updateSyncFlag(tripId: String, synced: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquiring and binding happen before beginTransaction. Release follows endTransaction in
      // finally, so the statement is free for reuse even after a failure.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteEntries.acquire()
      if (tripId == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, tripId)
      }
      var _argIndex: Int = 2
      val _tmp: Int = if (synced) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteEntries.release(_stmt)
      }
    }
  })

  /**
   * Blocking read, on the caller's thread, of up to 50 error rows with sync = 0, newest first.
   * Older pending rows beyond those 50 show up only after newer ones leave the sync = 0 set, for
   * example when deleteEntries removes them.
   */
  public override fun getPendingEntries(): ArrayList<RoomLocationErrorEntry> {
    val _sql: String = "SELECT * FROM location_error WHERE sync = 0 ORDER BY timeStamp DESC LIMIT 50"
    // The query has no placeholders, so the pooled query is acquired with zero arguments.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
      val _cursorIndexOfTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp")
      val _cursorIndexOfError: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "error")
      val _cursorIndexOfReason: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "reason")
      val _cursorIndexOfSync: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sync")
      val _result: ArrayList<RoomLocationErrorEntry> =
          ArrayList<RoomLocationErrorEntry>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: RoomLocationErrorEntry
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpTripId: String?
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
        }
        val _tmpTimeStamp: Long
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
        val _tmpError: String?
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError)
        }
        val _tmpReason: String?
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason)
        }
        val _tmpSync: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfSync)
        _tmpSync = _tmp != 0
        // tripId, error and reason are asserted non-null. A NULL in any of them throws
        // NullPointerException for the whole batch.
        _item =
            RoomLocationErrorEntry(_tmpId,_tmpTripId!!,_tmpTimeStamp,_tmpError!!,_tmpReason!!,_tmpSync)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the trip's most recent location row by timeStamp, or null when the trip has no rows.
   * When two rows share the top timeStamp, SQLite decides which one comes back.
   */
  public override suspend fun getLocationEntry(tripId: String): RoomLocationEntry? {
    val _sql: String = "SELECT * FROM location WHERE tripId = ? ORDER BY timeStamp DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    if (tripId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, tripId)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<RoomLocationEntry?> {
      public override fun call(): RoomLocationEntry? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
          val _cursorIndexOfTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp")
          val _cursorIndexOfGpsLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLatitude")
          val _cursorIndexOfGpsLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLongitude")
          val _cursorIndexOfAltitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude")
          val _cursorIndexOfAccuracy: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy")
          val _cursorIndexOfCorrectedLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLatitude")
          val _cursorIndexOfCorrectedLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLongitude")
          val _cursorIndexOfIsRecordSynced: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordSynced")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
          val _result: RoomLocationEntry?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTripId: String?
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
            }
            val _tmpTimeStamp: Long
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
            val _tmpGpsLatitude: Double
            _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude)
            val _tmpGpsLongitude: Double
            _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude)
            val _tmpAltitude: Double
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude)
            val _tmpAccuracy: Float
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
            val _tmpCorrectedLatitude: Double
            _tmpCorrectedLatitude = _cursor.getDouble(_cursorIndexOfCorrectedLatitude)
            val _tmpCorrectedLongitude: Double
            _tmpCorrectedLongitude = _cursor.getDouble(_cursorIndexOfCorrectedLongitude)
            val _tmpIsRecordSynced: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRecordSynced)
            _tmpIsRecordSynced = _tmp != 0
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            _result =
                RoomLocationEntry(_tmpId,_tmpTripId!!,_tmpTimeStamp,_tmpGpsLatitude,_tmpGpsLongitude,_tmpAltitude,_tmpAccuracy,_tmpCorrectedLatitude,_tmpCorrectedLongitude,_tmpIsRecordSynced,_tmpAddress!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns a list with at most one element: the trip's newest row with isRecordSynced = 1. The
   * list is empty when no row of that trip is synced.
   */
  public override suspend fun getLocationsByTripId(tripId: String): List<RoomLocationEntry> {
    val _sql: String =
        "SELECT * FROM location WHERE tripId = ? AND isRecordSynced = 1 ORDER BY timeStamp DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    if (tripId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, tripId)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<RoomLocationEntry>> {
      public override fun call(): List<RoomLocationEntry> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
          val _cursorIndexOfTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp")
          val _cursorIndexOfGpsLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLatitude")
          val _cursorIndexOfGpsLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLongitude")
          val _cursorIndexOfAltitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude")
          val _cursorIndexOfAccuracy: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy")
          val _cursorIndexOfCorrectedLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLatitude")
          val _cursorIndexOfCorrectedLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLongitude")
          val _cursorIndexOfIsRecordSynced: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordSynced")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
          val _result: MutableList<RoomLocationEntry> = ArrayList<RoomLocationEntry>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RoomLocationEntry
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTripId: String?
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
            }
            val _tmpTimeStamp: Long
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
            val _tmpGpsLatitude: Double
            _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude)
            val _tmpGpsLongitude: Double
            _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude)
            val _tmpAltitude: Double
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude)
            val _tmpAccuracy: Float
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
            val _tmpCorrectedLatitude: Double
            _tmpCorrectedLatitude = _cursor.getDouble(_cursorIndexOfCorrectedLatitude)
            val _tmpCorrectedLongitude: Double
            _tmpCorrectedLongitude = _cursor.getDouble(_cursorIndexOfCorrectedLongitude)
            val _tmpIsRecordSynced: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsRecordSynced)
            _tmpIsRecordSynced = _tmp != 0
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            _item =
                RoomLocationEntry(_tmpId,_tmpTripId!!,_tmpTimeStamp,_tmpGpsLatitude,_tmpGpsLongitude,_tmpAltitude,_tmpAccuracy,_tmpCorrectedLatitude,_tmpCorrectedLongitude,_tmpIsRecordSynced,_tmpAddress!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all unsynced rows of the trip, oldest first, with no limit. The filter matches
   * updateSyncStatus, minus its LIMIT.
   */
  public override suspend fun getUnsyncedLocations(tripId: String): List<RoomLocationEntry> {
    val _sql: String =
        "SELECT * FROM location WHERE tripId = ? AND isRecordSynced = ? ORDER BY timeStamp ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    if (tripId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, tripId)
    }
    var _argIndex: Int = 2
    val _tmp: Int = 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<RoomLocationEntry>> {
      public override fun call(): List<RoomLocationEntry> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
          val _cursorIndexOfTimeStamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp")
          val _cursorIndexOfGpsLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLatitude")
          val _cursorIndexOfGpsLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLongitude")
          val _cursorIndexOfAltitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude")
          val _cursorIndexOfAccuracy: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy")
          val _cursorIndexOfCorrectedLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLatitude")
          val _cursorIndexOfCorrectedLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "correctedLongitude")
          val _cursorIndexOfIsRecordSynced: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordSynced")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
          val _result: MutableList<RoomLocationEntry> = ArrayList<RoomLocationEntry>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RoomLocationEntry
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpTripId: String?
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
            }
            val _tmpTimeStamp: Long
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp)
            val _tmpGpsLatitude: Double
            _tmpGpsLatitude = _cursor.getDouble(_cursorIndexOfGpsLatitude)
            val _tmpGpsLongitude: Double
            _tmpGpsLongitude = _cursor.getDouble(_cursorIndexOfGpsLongitude)
            val _tmpAltitude: Double
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude)
            val _tmpAccuracy: Float
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
            val _tmpCorrectedLatitude: Double
            _tmpCorrectedLatitude = _cursor.getDouble(_cursorIndexOfCorrectedLatitude)
            val _tmpCorrectedLongitude: Double
            _tmpCorrectedLongitude = _cursor.getDouble(_cursorIndexOfCorrectedLongitude)
            val _tmpIsRecordSynced: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecordSynced)
            _tmpIsRecordSynced = _tmp_1 != 0
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            _item =
                RoomLocationEntry(_tmpId,_tmpTripId!!,_tmpTimeStamp,_tmpGpsLatitude,_tmpGpsLongitude,_tmpAltitude,_tmpAccuracy,_tmpCorrectedLatitude,_tmpCorrectedLongitude,_tmpIsRecordSynced,_tmpAddress!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Returns the pooled query only after the cursor is closed, on both the success and the
          // failure path.
          _statement.release()
        }
      }
    })
  }
}
