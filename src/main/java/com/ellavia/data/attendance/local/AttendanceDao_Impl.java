/*
 * Stores and reads attendance data in a Room database: check-in settings, queued attendance
 * requests, and deletes on those tables and on attendance_settings. Each insertion adapter or
 * shared delete statement is built once in the constructor and used by one DAO method. Writes run
 * through CoroutinesRoom.execute inside an explicit begin, setTransactionSuccessful, end sequence,
 * so a failure before the success mark rolls the change back. Reads bind a pooled RoomSQLiteQuery,
 * map cursor columns by name into model constructors, and close the cursor and release the query
 * in finally. Every method takes a Continuation and returns Object, the Kotlin suspending-call
 * form.
 */
package com.ellavia.data.attendance.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellavia.data.attendance.local.model.RoomAttendanceRequest;
import com.ellavia.data.attendance.local.model.RoomAttendanceSetting;
import com.ellavia.data.attendance.local.model.RoomCheckInSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttendanceDao_Impl implements AttendanceDao {
  /**
   * Single database handle shared by every adapter, statement and query below; every transaction
   * begins and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Its bind writes by position, so the column list in its query and the bind indexes one to
   * sixteen must stay in the same order.
   */
  public final EntityInsertionAdapter<RoomCheckInSetting> __insertionAdapterOfRoomCheckInSetting;

  public final EntityInsertionAdapter<RoomAttendanceRequest> __insertionAdapterOfRoomAttendanceRequest;

  /**
   * Each of the four shared statements compiles its DELETE on first acquire and hands it back on
   * release; a caller that skips release makes later callers compile a fresh statement instead of
   * reusing this one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCheckInSettings;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAttendanceSettings;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAttendanceRequestByUuid;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAttendanceRequests;

  /**
   * The constructor only builds adapters and statement holders; no SQL runs until a DAO method
   * uses them.
   */
  public AttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomCheckInSetting = new EntityInsertionAdapter<RoomCheckInSetting>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a primary key or unique constraint replace
        // the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `check_in_settings` (`id`,`allowGeoFencing`,`attendancePolicyId`,`checkInOutPolicyId`,`enableMobileCheckIn`,`enableWebCheckIn`,`geoFencingLocationRadius`,`isLocationRequired`,`isPhotoRequired`,`lastLogOnPunch`,`numberOfPhotos`,`punchSource`,`restrictOnlyTempLocationApproval`,`specificLocationApprovalDays`,`isPhotoFacialRequired`,`allowGeoFencingLiveTracking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomCheckInSetting value) {
        // Placeholders are 1-based and follow the column list; booleans are stored as 1 or 0, e.g.
        // allowGeoFencing true binds 1 at index 2.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getAllowGeoFencing() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getAttendancePolicyId());
        stmt.bindLong(4, value.getCheckInOutPolicyId());
        final int _tmp_1;
        _tmp_1 = value.getEnableMobileCheckIn() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getEnableWebCheckIn() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindDouble(7, value.getGeoFencingLocationRadius());
        final int _tmp_3;
        _tmp_3 = value.isLocationRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPhotoRequired() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // Nullable text columns bind SQL NULL explicitly, because bindString rejects a null value.
        if (value.getLastLogOnPunch() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastLogOnPunch());
        }
        stmt.bindLong(11, value.getNumberOfPhotos());
        if (value.getPunchSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPunchSource());
        }
        final int _tmp_5;
        _tmp_5 = value.getRestrictOnlyTempLocationApproval() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        stmt.bindLong(14, value.getSpecificLocationApprovalDays());
        // These two values are written as plain integers with no boolean conversion, and
        // getCheckInSettings reads them back with getInt unchanged.
        stmt.bindLong(15, value.isPhotoFacialRequired());
        stmt.bindLong(16, value.getAllowGeoFencingLiveTracking());
      }
    };
    // Adapter for attendance_settings; it is constructed but never stored or used.
    new EntityInsertionAdapter<RoomAttendanceSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attendance_settings` (`id`,`controlType`,`isActive`,`multipleUpdate`,`settingId`,`generalSettingId`,`settingName`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomAttendanceSetting value) {
        stmt.bindLong(1, 0);
        stmt.bindNull(2);
        stmt.bindLong(3, 0);
        stmt.bindLong(4, 0);
        stmt.bindLong(5, 0);
        stmt.bindLong(6, 0);
        stmt.bindNull(7);
        stmt.bindNull(8);
      }
    };
    this.__insertionAdapterOfRoomAttendanceRequest = new EntityInsertionAdapter<RoomAttendanceRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attendance_requests` (`uuid`,`latitude`,`longitude`,`accuracy`,`locationTime`,`punchTime`,`remarks`,`firstDocument`,`secondDocument`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomAttendanceRequest value) {
        // Every column but punchTime has a null branch, binding either NULL or the value; e.g.
        // latitude 12.5 binds 12.5, a null latitude binds NULL.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(4);
        } else {
          // Accuracy is widened to double for binding; getAttendanceRequests narrows it back with
          // getFloat.
          stmt.bindDouble(4, value.getAccuracy());
        }
        if (value.getLocationTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocationTime());
        }
        // punchTime is the one column bound with no null branch; the read side also treats it as a
        // primitive long.
        stmt.bindLong(6, value.getPunchTime());
        if (value.getRemarks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemarks());
        }
        if (value.getFirstDocument() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstDocument());
        }
        if (value.getSecondDocument() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSecondDocument());
        }
      }
    };
    this.__preparedStmtOfDeleteCheckInSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM check_in_settings";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAttendanceSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_settings";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAttendanceRequestByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_requests where uuid= ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAttendanceRequests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendance_requests";
        return _query;
      }
    };
  }

  @Override
  public Object insertCheckInSetting(final RoomCheckInSetting checkInSetting,
      Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a write on Room's transaction path; the explicit
    // transaction inside makes the insert commit only when insert returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful comes after insert inside try, so an exception from insert
        // skips it and endTransaction in finally rolls back; Unit.INSTANCE is the coroutine's
        // result.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomCheckInSetting.insert(checkInSetting);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAttendanceRequest(final RoomAttendanceRequest attendanceRequest,
      Continuation<? super Unit> continuation) {
    // Same transaction sequence as insertCheckInSetting, through the attendance-request adapter; a
    // stored row with a clashing key is replaced.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomAttendanceRequest.insert(attendanceRequest);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCheckInSettings(Continuation<? super Unit> continuation) {
    // Empties check_in_settings; a later getCheckInSettings then finds no row and returns null.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction,
        // in finally, so it returns to the shared slot on success and on failure alike.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckInSettings.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCheckInSettings.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAttendanceLogs(Continuation<? super Unit> continuation) {
    // Empties the attendance_settings table through its shared DELETE statement; check_in_settings
    // and attendance_requests are not touched.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendanceSettings.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAttendanceSettings.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAttendanceRequestByUuid(final String uuid,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The uuid fills the query's single placeholder, index 1, before the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendanceRequestByUuid.acquire();
        int _argIndex = 1;
        // A null uuid binds SQL NULL rather than throwing; since uuid = NULL is never true in SQL,
        // that call deletes no row.
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAttendanceRequestByUuid.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllTables(Continuation<? super Unit> continuation) {
    // Delegates to the interface's default implementation.
    return AttendanceDao.DefaultImpls.clearAllTables(this, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    // Only attendance_requests is emptied here; check_in_settings and attendance_settings keep
    // their rows.
    return deleteAttendanceRequests(continuation);
  }

  @Override
  public Object deleteAttendanceRequests(Continuation<? super Unit> continuation) {
    // Removes every queued attendance request in one statement inside a transaction, with the same
    // acquire, end, release order as the other deletes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendanceRequests.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAttendanceRequests.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAttendanceRequests(final int limit,
      Continuation<? super List<RoomAttendanceRequest>> continuation) {
    // The limit is bound as a parameter rather than spliced into the SQL; limit 0 yields an empty
    // list, and SQLite treats a negative limit as no limit, returning every row.
    final String _sql = "SELECT * FROM attendance_requests LIMIT ?";
    // The query comes from Room's pool sized for one argument and must be released exactly once,
    // which the callable's finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false marks a read that needs no transaction; the cancellation signal lets Room stop
    // the query when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomAttendanceRequest>>() {
      @Override
      public List<RoomAttendanceRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTime");
          final int _cursorIndexOfPunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "punchTime");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfFirstDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDocument");
          final int _cursorIndexOfSecondDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "secondDocument");
          // Sized to the row count so the list does not regrow while it fills.
          final List<RoomAttendanceRequest> _result = new ArrayList<RoomAttendanceRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomAttendanceRequest _item;
            final String _tmpUuid;
            // Nullable columns are tested with isNull first, because getString, getDouble,
            // getFloat and getLong cannot report a null; e.g. a NULL latitude becomes a null
            // Double.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final Long _tmpLocationTime;
            if (_cursor.isNull(_cursorIndexOfLocationTime)) {
              _tmpLocationTime = null;
            } else {
              _tmpLocationTime = _cursor.getLong(_cursorIndexOfLocationTime);
            }
            // Read with no isNull check, matching the unconditional bind of punchTime on insert.
            final long _tmpPunchTime;
            _tmpPunchTime = _cursor.getLong(_cursorIndexOfPunchTime);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpFirstDocument;
            if (_cursor.isNull(_cursorIndexOfFirstDocument)) {
              _tmpFirstDocument = null;
            } else {
              _tmpFirstDocument = _cursor.getString(_cursorIndexOfFirstDocument);
            }
            final String _tmpSecondDocument;
            if (_cursor.isNull(_cursorIndexOfSecondDocument)) {
              _tmpSecondDocument = null;
            } else {
              _tmpSecondDocument = _cursor.getString(_cursorIndexOfSecondDocument);
            }
            // Arguments follow the same order as the insert's column list, uuid through
            // secondDocument, so a new column must be added in both places.
            _item = new RoomAttendanceRequest(_tmpUuid,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpLocationTime,_tmpPunchTime,_tmpRemarks,_tmpFirstDocument,_tmpSecondDocument);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query sit in finally, so a throw from
          // getColumnIndexOrThrow or from mapping still frees both.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCheckInSettings(Continuation<? super RoomCheckInSetting> continuation) {
    // LIMIT 1 means at most one settings row is read even if several are stored.
    final String _sql = "SELECT * FROM check_in_settings LIMIT 1";
    // The query has no placeholders, so the pooled query is acquired with an argument count of
    // zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomCheckInSetting>() {
      @Override
      public RoomCheckInSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAllowGeoFencing = CursorUtil.getColumnIndexOrThrow(_cursor, "allowGeoFencing");
          final int _cursorIndexOfAttendancePolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePolicyId");
          final int _cursorIndexOfCheckInOutPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInOutPolicyId");
          final int _cursorIndexOfEnableMobileCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "enableMobileCheckIn");
          final int _cursorIndexOfEnableWebCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "enableWebCheckIn");
          final int _cursorIndexOfGeoFencingLocationRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "geoFencingLocationRadius");
          final int _cursorIndexOfIsLocationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationRequired");
          final int _cursorIndexOfIsPhotoRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhotoRequired");
          final int _cursorIndexOfLastLogOnPunch = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogOnPunch");
          final int _cursorIndexOfNumberOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPhotos");
          final int _cursorIndexOfPunchSource = CursorUtil.getColumnIndexOrThrow(_cursor, "punchSource");
          final int _cursorIndexOfRestrictOnlyTempLocationApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictOnlyTempLocationApproval");
          final int _cursorIndexOfSpecificLocationApprovalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "specificLocationApprovalDays");
          final int _cursorIndexOfIsPhotoFacialRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhotoFacialRequired");
          final int _cursorIndexOfAllowGeoFencingLiveTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allowGeoFencingLiveTracking");
          final RoomCheckInSetting _result;
          // moveToFirst is false on an empty table, which leads to a null result rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpAllowGeoFencing;
            final int _tmp;
            // Booleans decode as nonzero means true; e.g. a stored 1 or 2 reads as true, 0 as
            // false, the reverse of the 1 or 0 written by bind.
            _tmp = _cursor.getInt(_cursorIndexOfAllowGeoFencing);
            _tmpAllowGeoFencing = _tmp != 0;
            final int _tmpAttendancePolicyId;
            _tmpAttendancePolicyId = _cursor.getInt(_cursorIndexOfAttendancePolicyId);
            final int _tmpCheckInOutPolicyId;
            _tmpCheckInOutPolicyId = _cursor.getInt(_cursorIndexOfCheckInOutPolicyId);
            final boolean _tmpEnableMobileCheckIn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnableMobileCheckIn);
            _tmpEnableMobileCheckIn = _tmp_1 != 0;
            final boolean _tmpEnableWebCheckIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnableWebCheckIn);
            _tmpEnableWebCheckIn = _tmp_2 != 0;
            final double _tmpGeoFencingLocationRadius;
            _tmpGeoFencingLocationRadius = _cursor.getDouble(_cursorIndexOfGeoFencingLocationRadius);
            final boolean _tmpIsLocationRequired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocationRequired);
            _tmpIsLocationRequired = _tmp_3 != 0;
            final boolean _tmpIsPhotoRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhotoRequired);
            _tmpIsPhotoRequired = _tmp_4 != 0;
            final String _tmpLastLogOnPunch;
            if (_cursor.isNull(_cursorIndexOfLastLogOnPunch)) {
              _tmpLastLogOnPunch = null;
            } else {
              _tmpLastLogOnPunch = _cursor.getString(_cursorIndexOfLastLogOnPunch);
            }
            final int _tmpNumberOfPhotos;
            _tmpNumberOfPhotos = _cursor.getInt(_cursorIndexOfNumberOfPhotos);
            final String _tmpPunchSource;
            if (_cursor.isNull(_cursorIndexOfPunchSource)) {
              _tmpPunchSource = null;
            } else {
              _tmpPunchSource = _cursor.getString(_cursorIndexOfPunchSource);
            }
            final boolean _tmpRestrictOnlyTempLocationApproval;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRestrictOnlyTempLocationApproval);
            _tmpRestrictOnlyTempLocationApproval = _tmp_5 != 0;
            final int _tmpSpecificLocationApprovalDays;
            _tmpSpecificLocationApprovalDays = _cursor.getInt(_cursorIndexOfSpecificLocationApprovalDays);
            // Kept as int, mirroring the bindLong writes, unlike the boolean columns read beside
            // them.
            final int _tmpIsPhotoFacialRequired;
            _tmpIsPhotoFacialRequired = _cursor.getInt(_cursorIndexOfIsPhotoFacialRequired);
            final int _tmpAllowGeoFencingLiveTracking;
            _tmpAllowGeoFencingLiveTracking = _cursor.getInt(_cursorIndexOfAllowGeoFencingLiveTracking);
            _result = new RoomCheckInSetting(_tmpId,_tmpAllowGeoFencing,_tmpAttendancePolicyId,_tmpCheckInOutPolicyId,_tmpEnableMobileCheckIn,_tmpEnableWebCheckIn,_tmpGeoFencingLocationRadius,_tmpIsLocationRequired,_tmpIsPhotoRequired,_tmpLastLogOnPunch,_tmpNumberOfPhotos,_tmpPunchSource,_tmpRestrictOnlyTempLocationApproval,_tmpSpecificLocationApprovalDays,_tmpIsPhotoFacialRequired,_tmpAllowGeoFencingLiveTracking);
          } else {
            // Callers receive null when no check-in settings are stored, e.g. after
            // deleteCheckInSettings.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
