/*
 * Stores VersionDetails objects as rows of version_details_table on a Room database and reads them
 * back. Writes go through an insertion adapter, an update adapter or a shared delete statement,
 * all built once in init. Each write runs inside its own transaction through CoroutinesRoom, so a
 * batch either commits fully or is rolled back. Reads bind their arguments into a pooled query and
 * run it with a cancellation signal. They look columns up by name and parse the JSON details
 * column back into a map with the same Gson instance the writers use.
 */
package com.ellavia.data.dataVersion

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
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Callable

class DataVersionDao_Impl(__db: RoomDatabase) : DataVersionDao {
  private val __db: RoomDatabase

  /**
   * Builds INSERT OR REPLACE statements, so a row that clashes on a uniqueness constraint is
   * replaced instead of making the insert fail.
   */
  private val __insertionAdapterOfVersionDetails: EntityInsertionAdapter<VersionDetails>

  /**
   * Matches rows by processId; an entity whose processId has no row changes nothing.
   */
  private val __updateAdapterOfVersionDetails: EntityDeletionOrUpdateAdapter<VersionDetails>

  /**
   * Shared by both adapters and both readers, so details are written and parsed with the same Gson
   * settings.
   */
  private val __jsonConverter: JsonConverter = JsonConverter()

  /**
   * Reused by deleteAll; each use must acquire the statement and release it afterwards.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfVersionDetails = object : EntityInsertionAdapter<VersionDetails>(__db) 
      {
      protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `version_details_table` (`processId`,`currentVersion`,`oldVersion`,`details`) VALUES (?,?,?,?)"
      }

      // Bind indices follow the column order in the query above: processId, currentVersion,
      // oldVersion, details.
      protected override fun bind(statement: SupportSQLiteStatement, entity: VersionDetails) {
        statement.bindLong(1, entity.processId.toLong())
        // Android's bindString rejects null, so a null version has to be bound with bindNull.
        if (entity.currentVersion == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.currentVersion)
        }
        if (entity.oldVersion == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.oldVersion)
        }
        // The details map is stored as JSON text, for example a map of "a" to "1" becomes
        // {"a":"1"}.
        val _tmp: String = __jsonConverter.gson.toJson(entity.details)
        statement.bindString(4, _tmp)
      }
    }
    this.__updateAdapterOfVersionDetails = object :
        EntityDeletionOrUpdateAdapter<VersionDetails>(__db) {
      protected override fun createQuery(): String {
        return "UPDATE OR ABORT `version_details_table` SET `processId` = ?,`currentVersion` = ?,`oldVersion` = ?,`details` = ? WHERE `processId` = ?"
      }

      protected override fun bind(statement: SupportSQLiteStatement, entity: VersionDetails) {
        // processId is bound twice, once as the new value and once at index 5 for the WHERE
        // clause, so an update rewrites the row in place and keeps its processId.
        statement.bindLong(1, entity.processId.toLong())
        if (entity.currentVersion == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.currentVersion)
        }
        if (entity.oldVersion == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.oldVersion)
        }
        val _tmp: String = __jsonConverter.gson.toJson(entity.details)
        statement.bindString(4, _tmp)
        statement.bindLong(5, entity.processId.toLong())
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM version_details_table"
        return _query
      }
    }
  }

  /**
   * Runs on Room's write path as one transaction around a single update.
   */
  public override suspend fun updateVersion(data: VersionDetails): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfVersionDetails.handle(data)
        __db.setTransactionSuccessful()
      } finally {
        // If handle throws before setTransactionSuccessful, ending the transaction here rolls it
        // back.
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getVersionByProcessId(processId: Int): VersionDetails? {
    val _sql: String = "SELECT * FROM version_details_table WHERE processId = ?"
    val _argCount: Int = 1
    // Takes a query object from Room's pool; the finally block below returns it after the cursor
    // is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, processId.toLong())
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<VersionDetails?> {
      public override fun call(): VersionDetails? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Because columns are looked up by name, the mapping does not depend on column order,
          // and a missing column throws.
          val _cursorIndexOfProcessId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "processId")
          val _cursorIndexOfCurrentVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion")
          val _cursorIndexOfOldVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "oldVersion")
          val _cursorIndexOfDetails: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "details")
          val _result: VersionDetails?
          if (_cursor.moveToFirst()) {
            val _tmpProcessId: Int
            _tmpProcessId = _cursor.getInt(_cursorIndexOfProcessId)
            val _tmpCurrentVersion: String?
            if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
              _tmpCurrentVersion = null
            } else {
              _tmpCurrentVersion = _cursor.getString(_cursorIndexOfCurrentVersion)
            }
            val _tmpOldVersion: String?
            if (_cursor.isNull(_cursorIndexOfOldVersion)) {
              _tmpOldVersion = null
            } else {
              _tmpOldVersion = _cursor.getString(_cursorIndexOfOldVersion)
            }
            val _tmpDetails: String?
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails)
            }
            // Parses the stored JSON back into a map, reversing the toJson call in the adapters.
            val _tmpDetails_1: Map<String, String> = __jsonConverter.gson.fromJson(_tmpDetails,
                object : TypeToken<Map<String?, String?>?>() {
                }.getType())
            // A null currentVersion or oldVersion column makes !! throw a NullPointerException
            // here instead of returning a row.
            _result = VersionDetails(_tmpProcessId, _tmpCurrentVersion!!, _tmpOldVersion!!,
                _tmpDetails_1)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the statement is released, which returns the query object
          // to the pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Inserts every entity in one transaction. If any insert throws, none are kept. An entity that
   * conflicts with an existing row, or with one inserted earlier in the same list, replaces it.
   */
  public override suspend fun insertAllVersion(entities: List<VersionDetails>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfVersionDetails.insert(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getAllVersion(): List<VersionDetails> {
    val _sql: String = "SELECT * FROM version_details_table"
    // The query has no placeholders, so the pooled object is acquired with zero argument slots.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<MutableList<VersionDetails>> {
      public override fun call(): MutableList<VersionDetails> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfProcessId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "processId")
          val _cursorIndexOfCurrentVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion")
          val _cursorIndexOfOldVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "oldVersion")
          val _cursorIndexOfDetails: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "details")
          // The list is sized to the cursor's row count, and an empty table yields an empty list.
          val _result: MutableList<VersionDetails> = ArrayList<VersionDetails>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: VersionDetails
            val _tmpProcessId: Int
            _tmpProcessId = _cursor.getInt(_cursorIndexOfProcessId)
            val _tmpCurrentVersion: String?
            if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
              _tmpCurrentVersion = null
            } else {
              _tmpCurrentVersion = _cursor.getString(_cursorIndexOfCurrentVersion)
            }
            val _tmpOldVersion: String?
            if (_cursor.isNull(_cursorIndexOfOldVersion)) {
              _tmpOldVersion = null
            } else {
              _tmpOldVersion = _cursor.getString(_cursorIndexOfOldVersion)
            }
            val _tmpDetails: String?
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails)
            }
            val _tmpDetails_1: Map<String, String> = __jsonConverter.gson.fromJson(_tmpDetails,
                object : TypeToken<Map<String?, String?>?>() {
                }.getType())
            _item = VersionDetails(_tmpProcessId, _tmpCurrentVersion!!, _tmpOldVersion!!,
                _tmpDetails_1)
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

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired before the transaction and released in finally after the
      // transaction ends, so it goes back for reuse even when the delete throws.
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

  public override suspend fun updateAllVersion(entities: List<VersionDetails>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Updates each entity by its processId within the one transaction. Entities with no
        // matching row are passed over, and a failure on any of them rolls back all of them.
        __updateAdapterOfVersionDetails.handleMultiple(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })
}
