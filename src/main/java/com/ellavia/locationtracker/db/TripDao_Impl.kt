/*
 * Implements TripDao against the trip table using Room's runtime helpers. The init block builds
 * reusable SQL pieces once per instance: an insert-or-replace adapter, a delete-by-tripId adapter,
 * an update-or-replace adapter and a shared DELETE-all statement, all tied to the same
 * RoomDatabase. The suspend writes run inside CoroutinesRoom.execute within a transaction. The
 * suspend reads acquire a RoomSQLiteQuery, bind tripId where needed, map only the first cursor row
 * to a RoomTripEntry, and release the cursor and statement in finally. observeTripById instead
 * returns a Flow that re-runs the same mapping whenever the trip table changes.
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
import com.ellavia.locationtracker.location.model.RoomTripEntry
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Takes the RoomDatabase in the constructor and keeps it in __db, and every adapter and query
 * below runs against that one instance.
 */
class TripDao_Impl(__db: RoomDatabase) : TripDao {
  private val __db: RoomDatabase

  /**
   * Backs insertTrip, sharing one compiled INSERT statement across calls and rebinding the entity
   * each time.
   */
  private val __insertionAdapterOfRoomTripEntry: EntityInsertionAdapter<RoomTripEntry>

  /**
   * Backs deleteTrip. It matches rows only by tripId, so the other fields of the passed entry do
   * not affect which row is removed.
   */
  private val __deletionAdapterOfRoomTripEntry: EntityDeletionOrUpdateAdapter<RoomTripEntry>

  /**
   * Writes every column of an entry back to the row whose tripId equals the entry's tripId.
   */
  private val __updateAdapterOfRoomTripEntry_1: EntityDeletionOrUpdateAdapter<RoomTripEntry>

  /**
   * Holds the DELETE from trip statement, which deleteAll acquires and must release after each
   * use.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Runs once per instance, so the SQL strings and bind logic exist before any DAO method is
   * called. The method bodies assume these fields are already set.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfRoomTripEntry = object : EntityInsertionAdapter<RoomTripEntry>(__db) {
      // INSERT OR REPLACE makes an entry whose tripId matches an existing row replace that whole
      // row rather than fail. This carries out TripDao's REPLACE conflict strategy.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `trip` (`tripId`,`tripGuid`,`startTime`,`endTime`,`status`,`statusRemote`,`startAddress`,`endAddress`,`purpose`,`tripSource`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in createQuery, so a column added to
      // the query needs a bind at the matching position here. Nullable string fields bind SQL NULL
      // instead of a string.
      public override fun bind(statement: SupportSQLiteStatement, entity: RoomTripEntry) {
        if (entity.tripId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.tripId)
        }
        if (entity.tripGuid == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.tripGuid)
        }
        // Times and the two status fields are non-null primitives and go in through bindLong. The
        // Int statuses are widened with toLong, so status 2 binds as 2L.
        statement.bindLong(3, entity.startTime)
        statement.bindLong(4, entity.endTime)
        statement.bindLong(5, entity.status.toLong())
        statement.bindLong(6, entity.statusRemote.toLong())
        if (entity.startAddress == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.startAddress)
        }
        if (entity.endAddress == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.endAddress)
        }
        if (entity.purpose == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.purpose)
        }
        if (entity.tripSource == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.tripSource)
        }
      }
    }
    this.__deletionAdapterOfRoomTripEntry = object :
        EntityDeletionOrUpdateAdapter<RoomTripEntry>(__db) {
      // The WHERE clause uses only tripId, so bind fills a single placeholder.
      public override fun createQuery(): String = "DELETE FROM `trip` WHERE `tripId` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: RoomTripEntry) {
        if (entity.tripId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.tripId)
        }
      }
    }
    this.__updateAdapterOfRoomTripEntry_1 = object :
        EntityDeletionOrUpdateAdapter<RoomTripEntry>(__db) {
      // Eleven placeholders: ten SET values in column order, then tripId again for the WHERE
      // clause.
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `trip` SET `tripId` = ?,`tripGuid` = ?,`startTime` = ?,`endTime` = ?,`status` = ?,`statusRemote` = ?,`startAddress` = ?,`endAddress` = ?,`purpose` = ?,`tripSource` = ? WHERE `tripId` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: RoomTripEntry) {
        if (entity.tripId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.tripId)
        }
        if (entity.tripGuid == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.tripGuid)
        }
        statement.bindLong(3, entity.startTime)
        statement.bindLong(4, entity.endTime)
        statement.bindLong(5, entity.status.toLong())
        statement.bindLong(6, entity.statusRemote.toLong())
        if (entity.startAddress == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.startAddress)
        }
        if (entity.endAddress == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.endAddress)
        }
        if (entity.purpose == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.purpose)
        }
        if (entity.tripSource == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.tripSource)
        }
        // Position 11 fills WHERE tripId with the same value as position 1, so the update targets
        // the row with the entry's own id.
        if (entity.tripId == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.tripId)
        }
      }
    }
    // As a SharedSQLiteStatement, this lets repeated deleteAll calls reuse one compiled statement,
    // handed out by acquire and returned by release.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE from trip"
    }
  }

  /**
   * The true flag runs this as a write transaction. setTransactionSuccessful is reached only if
   * insert returns without throwing, and otherwise endTransaction rolls the insert back.
   */
  public override suspend fun insertTrip(entry: RoomTripEntry): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRoomTripEntry.insert(entry)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getTripById(tripId: String): RoomTripEntry? {
    // Acquires a pooled query with one bind slot. It must be released once the cursor is done,
    // which the finally block does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM trip WHERE tripId = ?", 1)
    var _argIndex: Int = 1
    if (tripId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, tripId)
    }
    // The CancellationSignal lets cancelling the calling coroutine abort the running SQLite query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag runs the read outside a transaction. The Callable runs on Room's query
    // executor, so the suspend call does not block the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<RoomTripEntry?> {
      // The false argument turns off cursor copying, so the cursor reads straight from the
      // database and must stay open until mapping ends.
      val _cursor: Cursor = DBUtil.query(__db, _statement, false)
      try {
        // Column indexes are looked up by name before reading the row, so the mapping does not
        // depend on the column order SELECT * returns. A missing column throws
        // IllegalArgumentException.
        val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
        val _cursorIndexOfTripGuid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripGuid")
        val _cursorIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
        val _cursorIndexOfEndTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime")
        val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
        val _cursorIndexOfStatusRemote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRemote")
        val _cursorIndexOfStartAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress")
        val _cursorIndexOfEndAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress")
        val _cursorIndexOfPurpose: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose")
        val _cursorIndexOfTripSource: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripSource")
        // moveToFirst is false on an empty result, which gives the null return. Only the first row
        // is ever read.
        val _result: RoomTripEntry?
        if (_cursor.moveToFirst()) {
          val _tmpTripId: String?
          if (_cursor.isNull(_cursorIndexOfTripId)) {
            _tmpTripId = null
          } else {
            _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
          }
          val _tmpTripGuid: String?
          if (_cursor.isNull(_cursorIndexOfTripGuid)) {
            _tmpTripGuid = null
          } else {
            _tmpTripGuid = _cursor.getString(_cursorIndexOfTripGuid)
          }
          // These four columns are read without a null check because the entity holds them as
          // non-null primitives.
          val _tmpStartTime: Long
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
          val _tmpStatus: Int
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
          val _tmpStatusRemote: Int
          _tmpStatusRemote = _cursor.getInt(_cursorIndexOfStatusRemote)
          val _tmpStartAddress: String?
          if (_cursor.isNull(_cursorIndexOfStartAddress)) {
            _tmpStartAddress = null
          } else {
            _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress)
          }
          val _tmpEndAddress: String?
          if (_cursor.isNull(_cursorIndexOfEndAddress)) {
            _tmpEndAddress = null
          } else {
            _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress)
          }
          val _tmpPurpose: String?
          if (_cursor.isNull(_cursorIndexOfPurpose)) {
            _tmpPurpose = null
          } else {
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose)
          }
          val _tmpTripSource: String?
          if (_cursor.isNull(_cursorIndexOfTripSource)) {
            _tmpTripSource = null
          } else {
            _tmpTripSource = _cursor.getString(_cursorIndexOfTripSource)
          }
          // tripId and tripSource enter the constructor through !!, so a NULL in either column
          // throws NullPointerException instead of producing an entry.
          _result =
              RoomTripEntry(_tmpTripId!!,_tmpTripGuid,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpStatusRemote,_tmpStartAddress,_tmpEndAddress,_tmpPurpose,_tmpTripSource!!)
        } else {
          _result = null
        }
        // This returns from the Callable only, and the finally block still runs before the value
        // reaches the caller.
        return@Callable _result
      } finally {
        // The cursor closes before the statement goes back to the pool, and both happen even when
        // mapping throws.
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun getCurrentTrip(): RoomTripEntry? {
    // There are zero bind slots because the status values are written into the SQL itself.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM trip WHERE status = 0 OR status = 2  LIMIT 1", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<RoomTripEntry?> {
      val _cursor: Cursor = DBUtil.query(__db, _statement, false)
      try {
        val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
        val _cursorIndexOfTripGuid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripGuid")
        val _cursorIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
        val _cursorIndexOfEndTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime")
        val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
        val _cursorIndexOfStatusRemote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRemote")
        val _cursorIndexOfStartAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress")
        val _cursorIndexOfEndAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress")
        val _cursorIndexOfPurpose: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose")
        val _cursorIndexOfTripSource: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripSource")
        // Maps the single LIMIT 1 row exactly as getTripById does, so both mappings must change
        // together if RoomTripEntry gains or loses a column.
        val _result: RoomTripEntry?
        if (_cursor.moveToFirst()) {
          val _tmpTripId: String?
          if (_cursor.isNull(_cursorIndexOfTripId)) {
            _tmpTripId = null
          } else {
            _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
          }
          val _tmpTripGuid: String?
          if (_cursor.isNull(_cursorIndexOfTripGuid)) {
            _tmpTripGuid = null
          } else {
            _tmpTripGuid = _cursor.getString(_cursorIndexOfTripGuid)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
          val _tmpStatus: Int
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
          val _tmpStatusRemote: Int
          _tmpStatusRemote = _cursor.getInt(_cursorIndexOfStatusRemote)
          val _tmpStartAddress: String?
          if (_cursor.isNull(_cursorIndexOfStartAddress)) {
            _tmpStartAddress = null
          } else {
            _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress)
          }
          val _tmpEndAddress: String?
          if (_cursor.isNull(_cursorIndexOfEndAddress)) {
            _tmpEndAddress = null
          } else {
            _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress)
          }
          val _tmpPurpose: String?
          if (_cursor.isNull(_cursorIndexOfPurpose)) {
            _tmpPurpose = null
          } else {
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose)
          }
          val _tmpTripSource: String?
          if (_cursor.isNull(_cursorIndexOfTripSource)) {
            _tmpTripSource = null
          } else {
            _tmpTripSource = _cursor.getString(_cursorIndexOfTripSource)
          }
          _result =
              RoomTripEntry(_tmpTripId!!,_tmpTripGuid,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpStatusRemote,_tmpStartAddress,_tmpEndAddress,_tmpPurpose,_tmpTripSource!!)
        } else {
          _result = null
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * Empties the trip table in one transaction. This statement leaves rows in location and
   * location_error untouched.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction starts and released in finally after endTransaction, so
      // the shared statement is returned even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      __db.beginTransaction()
      try {
        // The count of removed rows that executeUpdateDelete returns is discarded here.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Deletes by the entry's tripId inside a transaction. An entry with no matching row deletes
   * nothing and does not throw.
   */
  public override suspend fun deleteTrip(entry: RoomTripEntry): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle binds the entry into the DELETE and runs it, and its affected-row count is not
        // used here.
        __deletionAdapterOfRoomTripEntry.handle(entry)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * tripId is bound once, when the Flow is built, and every later emission reuses that bound
   * statement.
   */
  public override fun observeTripById(tripId: String): Flow<RoomTripEntry?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM trip WHERE tripId = ?", 1)
    var _argIndex: Int = 1
    if (tripId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, tripId)
    }
    // The array names the tables Room watches. Any committed change to trip, even to another
    // trip's row, re-runs call() and emits the re-read result, which may equal the previous one.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("trip"), object : Callable<RoomTripEntry?> {
      public override fun call(): RoomTripEntry? {
        // A fresh cursor opens on every emission, reading through the statement that stays bound
        // for the whole Flow.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfTripId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId")
          val _cursorIndexOfTripGuid: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripGuid")
          val _cursorIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          val _cursorIndexOfEndTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime")
          val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfStatusRemote: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "statusRemote")
          val _cursorIndexOfStartAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress")
          val _cursorIndexOfEndAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress")
          val _cursorIndexOfPurpose: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose")
          val _cursorIndexOfTripSource: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tripSource")
          val _result: RoomTripEntry?
          if (_cursor.moveToFirst()) {
            val _tmpTripId: String?
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
            }
            val _tmpTripGuid: String?
            if (_cursor.isNull(_cursorIndexOfTripGuid)) {
              _tmpTripGuid = null
            } else {
              _tmpTripGuid = _cursor.getString(_cursorIndexOfTripGuid)
            }
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
            val _tmpEndTime: Long
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            val _tmpStatusRemote: Int
            _tmpStatusRemote = _cursor.getInt(_cursorIndexOfStatusRemote)
            val _tmpStartAddress: String?
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmpStartAddress = null
            } else {
              _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress)
            }
            val _tmpEndAddress: String?
            if (_cursor.isNull(_cursorIndexOfEndAddress)) {
              _tmpEndAddress = null
            } else {
              _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress)
            }
            val _tmpPurpose: String?
            if (_cursor.isNull(_cursorIndexOfPurpose)) {
              _tmpPurpose = null
            } else {
              _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose)
            }
            val _tmpTripSource: String?
            if (_cursor.isNull(_cursorIndexOfTripSource)) {
              _tmpTripSource = null
            } else {
              _tmpTripSource = _cursor.getString(_cursorIndexOfTripSource)
            }
            _result =
                RoomTripEntry(_tmpTripId!!,_tmpTripGuid,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpStatusRemote,_tmpStartAddress,_tmpEndAddress,_tmpPurpose,_tmpTripSource!!)
          } else {
            _result = null
          }
          // Null is emitted when the row is missing, for example after deleteTrip, so collectors
          // see a removal as null while the Flow keeps running.
          return _result
        } finally {
          // Only the cursor is closed here, because the statement must outlive each call while the
          // Flow keeps re-running it.
          _cursor.close()
        }
      }

      // Releases the pooled statement only once this Callable is garbage-collected, since no
      // single call() knows it is the last.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
