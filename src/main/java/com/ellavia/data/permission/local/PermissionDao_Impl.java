/*
 * Stores and reads permission-related menu data in three Room tables: menus, global_menus and
 * recent_requests. The constructor builds insert adapters and reusable DELETE statements against
 * one RoomDatabase, and each public method hands its work to CoroutinesRoom.execute as a Callable.
 * Writes pass true for the transaction flag and also open an explicit transaction. Reads pass a
 * CancellationSignal and map cursor rows into model objects. Team and non-team global menus share
 * one table and are told apart by isTeam, written as 1 or 0, so the clear and query methods split
 * on that column. Cursors, pooled queries and shared statements are released in finally blocks, so
 * a failing call still returns them.
 */
package com.ellavia.data.permission.local;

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

import com.ellavia.data.permission.local.model.RoomGlobalMenu;
import com.ellavia.data.permission.local.model.RoomMenu;
import com.ellavia.data.permission.local.model.RoomRecentRequestEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PermissionDao_Impl implements PermissionDao {
  /**
   * The database that every adapter, statement and query in this class runs against; it is public
   * because PermissionDao_Impl$9 opens its transactions through it.
   */
  public final RoomDatabase __db;

  /**
   * Writes global_menus rows. PermissionDao_Impl$9 uses it for batch inserts, so it must stay
   * reachable from that class.
   */
  public final EntityInsertionAdapter<RoomGlobalMenu> __insertionAdapterOfRoomGlobalMenu;

  /**
   * Writes one recent_requests row at a time for insertRecentRequest.
   */
  public final EntityInsertionAdapter<RoomRecentRequestEntry> __insertionAdapterOfRoomRecentRequestEntry;

  /**
   * Each SharedSQLiteStatement holds one DELETE that is reused across calls. Every user acquires
   * it, executes it and releases it in a finally block, so the next call can acquire it again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMenus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteNonTeamGlobalMenus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTeamGlobalMenus;

  public final SharedSQLiteStatement __preparedStmtOfClearRecentRequests;

  /**
   * The constructor only builds the adapter and statement objects around the given database, and
   * each keeps a reference to it.
   */
  public PermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    new EntityInsertionAdapter<RoomMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menus` (`activeStatus`,`controlKey`,`cssClassName`,`iconImagePath`,`includeMenu`,`menuId`,`menuName`,`menuType`,`moduleId`,`navigationCode`,`navigationPath`,`parentKey`,`sequenceNumber`,`tooltipText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomMenu entity) {
        entity.getClass();
        statement.bindNull(1);
        statement.bindNull(2);
        statement.bindNull(3);
        statement.bindNull(4);
        statement.bindLong(5, 0);
        statement.bindLong(6, 0);
        statement.bindNull(7);
        statement.bindNull(8);
        statement.bindLong(9, 0);
        statement.bindNull(10);
        statement.bindNull(11);
        statement.bindLong(12, 0);
        statement.bindLong(13, 0);
        statement.bindNull(14);
      }
    };
    // Binds 18 values by position, in the same order as the column list in the query; a column
    // added or reordered on one side must be matched on the other, or values land in the wrong
    // columns.
    this.__insertionAdapterOfRoomGlobalMenu = new EntityInsertionAdapter<RoomGlobalMenu>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into id when the entity's id is 0, and writes any other id as
        // given. With INSERT OR REPLACE, a row that conflicts on a unique key is overwritten
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `global_menus` (`id`,`menuId`,`actionName`,`actionPath`,`controllerName`,`actionMethodName`,`displayName`,`navigationCode`,`isGlobalSearch`,`isGlobalAction`,`moduleId`,`moduleName`,`accessRightId`,`dataAccessValidationType`,`actionCategoryType`,`sequenceNo`,`isPin`,`isTeam`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomGlobalMenu entity) {
        // The id is always bound as a long here; the nullif in the SQL, not this code, decides
        // whether a 0 becomes NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMenuId());
        final String _tmp = entity.getActionName();
        // Android's bindString does not accept null, so each nullable string column is checked and
        // bound with bindNull when it has no value; this repeats for every text column below.
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = entity.getActionPath();
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = entity.getControllerName();
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = entity.getActionMethodName();
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = entity.getDisplayName();
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = entity.getNavigationCode();
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        // Booleans are stored as integers, true as 1 and false as 0. For example, a pinned team
        // menu binds 1 at positions 17 and 18. The readers below turn any non-zero value back into
        // true.
        final int _tmp_6 = entity.isGlobalSearch() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.isGlobalAction() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        statement.bindLong(11, entity.getModuleId());
        final String _tmp_8 = entity.getModuleName();
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_8);
        }
        statement.bindLong(13, entity.getAccessRightId());
        final String _tmp_9 = entity.getDataAccessValidationType();
        if (_tmp_9 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_9);
        }
        statement.bindLong(15, entity.getActionCategoryType());
        statement.bindLong(16, entity.getSequenceNo());
        final int _tmp_10 = entity.isPin() ? 1 : 0;
        statement.bindLong(17, _tmp_10);
        final int _tmp_11 = entity.isTeam() ? 1 : 0;
        statement.bindLong(18, _tmp_11);
      }
    };
    // Unlike the global menu insert, the id here is bound directly with no nullif, so an entry
    // with id 0 is stored with id 0. INSERT OR REPLACE overwrites a row that conflicts on a unique
    // key.
    this.__insertionAdapterOfRoomRecentRequestEntry = new EntityInsertionAdapter<RoomRecentRequestEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_requests` (`id`,`menuId`,`count`,`title`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomRecentRequestEntry entity) {
        // Positions 1 to 5 follow the column order id, menuId, count, title, date; date is the
        // only value read back as a long.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMenuId());
        statement.bindLong(3, entity.getCount());
        final String _tmp = entity.getTitle();
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getDate());
      }
    };
    this.__preparedStmtOfDeleteAllMenus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menus";
        return _query;
      }
    };
    // Together with the next statement, this splits global_menus by isTeam, so team rows and
    // non-team rows can each be cleared without touching the other set.
    this.__preparedStmtOfDeleteNonTeamGlobalMenus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM global_menus WHERE isTeam = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTeamGlobalMenus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM global_menus WHERE isTeam = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearRecentRequests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_requests";
        return _query;
      }
    };
  }

  /**
   * Removes only the global menus whose isTeam is 0; team rows stay until clearTeamMenus runs. For
   * example, with two rows where isTeam is 0 and one where it is 1, only the one team row remains
   * afterwards.
   */
  @Override
  public Object clearGlobalMenus(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts, and is released in the
        // finally block only after endTransaction. The same order is used by every delete method
        // below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonTeamGlobalMenus.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // endTransaction commits only after this mark, so an exception from executeUpdateDelete
          // makes the finally block roll the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNonTeamGlobalMenus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties the menus table completely; it is the only method here that touches that table.
   */
  public Object deleteAllMenus(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMenus.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMenus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every recent_requests row in one transaction; getRecentRequestEntries returns an empty
   * list afterwards.
   */
  @Override
  public Object clearRecentRequests(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecentRequests.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRecentRequests.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Mirror of clearGlobalMenus for rows whose isTeam is 1; non-team rows are left as they are.
   */
  @Override
  public Object clearTeamMenus(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeamGlobalMenus.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTeamGlobalMenus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns every recent_requests row as a list. The query has no ORDER BY, so row order is
   * whatever SQLite returns. An empty table gives an empty list, never null.
   */
  @Override
  public Object getRecentRequestEntries(Continuation<? super List<RoomRecentRequestEntry>> $completion) {
    final String _sql = "SELECT * FROM recent_requests";
    // The second argument is the number of ? placeholders; this query has none. The pooled query
    // object is released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing a CancellationSignal lets cancelling the calling coroutine interrupt the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomRecentRequestEntry>>() {
      @Override
      public List<RoomRecentRequestEntry> call() throws Exception {
        // The cursor is closed and the query released in finally, even when a column lookup or row
        // read throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
          // the table lacks a named column, so a renamed column fails here instead of returning
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list capacity is taken from the cursor's row count; for zero rows the loop never
          // runs.
          final List<RoomRecentRequestEntry> _result = new ArrayList<RoomRecentRequestEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomRecentRequestEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpTitle;
            // A NULL title is read back as null rather than as an empty string, matching the
            // insert adapter's bindNull.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            // Constructor arguments follow the column order id, menuId, count, title, date.
            _item = new RoomRecentRequestEntry(_tmpId,_tmpMenuId,_tmpCount,_tmpTitle,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the team global menus whose menuId equals the argument; for menuId 7, only rows with
   * menuId 7 and isTeam 1 come back. No match gives an empty list.
   */
  @Override
  public Object getTeamMenusById(final int menuId,
      Continuation<? super List<RoomGlobalMenu>> $completion) {
    final String _sql = "SELECT * FROM global_menus WHERE menuId = ? AND isTeam = 1";
    // The query has one placeholder, bound at position 1 before the callable runs, so the value is
    // fixed when the coroutine starts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomGlobalMenu>>() {
      @Override
      public List<RoomGlobalMenu> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
          final int _cursorIndexOfActionPath = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPath");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controllerName");
          final int _cursorIndexOfActionMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionMethodName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfNavigationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationCode");
          final int _cursorIndexOfIsGlobalSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalSearch");
          final int _cursorIndexOfIsGlobalAction = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalAction");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfAccessRightId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRightId");
          final int _cursorIndexOfDataAccessValidationType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAccessValidationType");
          final int _cursorIndexOfActionCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionCategoryType");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNo");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeam");
          // The result list starts with the cursor's row count as its capacity; each row becomes
          // one RoomGlobalMenu.
          final List<RoomGlobalMenu> _result = new ArrayList<RoomGlobalMenu>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomGlobalMenu _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            final String _tmpActionName;
            // Nullable text columns are read with an isNull check first, so stored NULLs come back
            // as null; the same pattern repeats for each string field.
            if (_cursor.isNull(_cursorIndexOfActionName)) {
              _tmpActionName = null;
            } else {
              _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
            }
            final String _tmpActionPath;
            if (_cursor.isNull(_cursorIndexOfActionPath)) {
              _tmpActionPath = null;
            } else {
              _tmpActionPath = _cursor.getString(_cursorIndexOfActionPath);
            }
            final String _tmpControllerName;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpControllerName = null;
            } else {
              _tmpControllerName = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpActionMethodName;
            if (_cursor.isNull(_cursorIndexOfActionMethodName)) {
              _tmpActionMethodName = null;
            } else {
              _tmpActionMethodName = _cursor.getString(_cursorIndexOfActionMethodName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpNavigationCode;
            if (_cursor.isNull(_cursorIndexOfNavigationCode)) {
              _tmpNavigationCode = null;
            } else {
              _tmpNavigationCode = _cursor.getString(_cursorIndexOfNavigationCode);
            }
            // Integer flag columns become booleans by comparing with 0, so 1 and any other
            // non-zero value read as true.
            final boolean _tmpIsGlobalSearch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGlobalSearch);
            _tmpIsGlobalSearch = _tmp != 0;
            final boolean _tmpIsGlobalAction;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGlobalAction);
            _tmpIsGlobalAction = _tmp_1 != 0;
            final int _tmpModuleId;
            _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final int _tmpAccessRightId;
            _tmpAccessRightId = _cursor.getInt(_cursorIndexOfAccessRightId);
            final String _tmpDataAccessValidationType;
            if (_cursor.isNull(_cursorIndexOfDataAccessValidationType)) {
              _tmpDataAccessValidationType = null;
            } else {
              _tmpDataAccessValidationType = _cursor.getString(_cursorIndexOfDataAccessValidationType);
            }
            final int _tmpActionCategoryType;
            _tmpActionCategoryType = _cursor.getInt(_cursorIndexOfActionCategoryType);
            final int _tmpSequenceNo;
            _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
            final boolean _tmpIsPin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_2 != 0;
            final boolean _tmpIsTeam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTeam);
            _tmpIsTeam = _tmp_3 != 0;
            // The argument order matches the insert adapter's column order, from id through
            // isTeam; a change to the model's constructor must keep this call in step.
            _item = new RoomGlobalMenu(_tmpId,_tmpMenuId,_tmpActionName,_tmpActionPath,_tmpControllerName,_tmpActionMethodName,_tmpDisplayName,_tmpNavigationCode,_tmpIsGlobalSearch,_tmpIsGlobalAction,_tmpModuleId,_tmpModuleName,_tmpAccessRightId,_tmpDataAccessValidationType,_tmpActionCategoryType,_tmpSequenceNo,_tmpIsPin,_tmpIsTeam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The whole list is inserted by PermissionDao_Impl$9 inside one transaction, so a failure on any
   * row leaves none of the list stored.
   */
  @Override
  public Object insertGlobalMenus(ArrayList menus, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new PermissionDao_Impl$9(this, menus), $completion);
  }

  /**
   * Stores a single recent request in its own transaction. Because the insert is INSERT OR
   * REPLACE, an entry that conflicts on a unique key replaces the stored row instead of raising an
   * error.
   */
  @Override
  public Object insertRecentRequest(final RoomRecentRequestEntry entry,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back.
          __insertionAdapterOfRoomRecentRequestEntry.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns all team global menus, whatever their menuId. The mapping is the same as in
   * getTeamMenusById, and an empty match gives an empty list.
   */
  @Override
  public Object getTeamMenus(Continuation<? super List<RoomGlobalMenu>> $completion) {
    final String _sql = "SELECT * FROM global_menus WHERE isTeam = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomGlobalMenu>>() {
      @Override
      public List<RoomGlobalMenu> call() throws Exception {
        // The cursor is read without copying, and closed in finally together with the release of
        // the pooled query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
          final int _cursorIndexOfActionPath = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPath");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controllerName");
          final int _cursorIndexOfActionMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionMethodName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfNavigationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationCode");
          final int _cursorIndexOfIsGlobalSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalSearch");
          final int _cursorIndexOfIsGlobalAction = CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalAction");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfAccessRightId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRightId");
          final int _cursorIndexOfDataAccessValidationType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAccessValidationType");
          final int _cursorIndexOfActionCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionCategoryType");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNo");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfIsTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeam");
          final List<RoomGlobalMenu> _result = new ArrayList<RoomGlobalMenu>(_cursor.getCount());
          // Each pass of the loop turns one cursor row into one RoomGlobalMenu, reading flag
          // columns as non-zero for true.
          while (_cursor.moveToNext()) {
            final RoomGlobalMenu _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            final String _tmpActionName;
            if (_cursor.isNull(_cursorIndexOfActionName)) {
              _tmpActionName = null;
            } else {
              _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
            }
            final String _tmpActionPath;
            if (_cursor.isNull(_cursorIndexOfActionPath)) {
              _tmpActionPath = null;
            } else {
              _tmpActionPath = _cursor.getString(_cursorIndexOfActionPath);
            }
            final String _tmpControllerName;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpControllerName = null;
            } else {
              _tmpControllerName = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpActionMethodName;
            if (_cursor.isNull(_cursorIndexOfActionMethodName)) {
              _tmpActionMethodName = null;
            } else {
              _tmpActionMethodName = _cursor.getString(_cursorIndexOfActionMethodName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpNavigationCode;
            if (_cursor.isNull(_cursorIndexOfNavigationCode)) {
              _tmpNavigationCode = null;
            } else {
              _tmpNavigationCode = _cursor.getString(_cursorIndexOfNavigationCode);
            }
            final boolean _tmpIsGlobalSearch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGlobalSearch);
            _tmpIsGlobalSearch = _tmp != 0;
            final boolean _tmpIsGlobalAction;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGlobalAction);
            _tmpIsGlobalAction = _tmp_1 != 0;
            final int _tmpModuleId;
            _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final int _tmpAccessRightId;
            _tmpAccessRightId = _cursor.getInt(_cursorIndexOfAccessRightId);
            final String _tmpDataAccessValidationType;
            if (_cursor.isNull(_cursorIndexOfDataAccessValidationType)) {
              _tmpDataAccessValidationType = null;
            } else {
              _tmpDataAccessValidationType = _cursor.getString(_cursorIndexOfDataAccessValidationType);
            }
            final int _tmpActionCategoryType;
            _tmpActionCategoryType = _cursor.getInt(_cursorIndexOfActionCategoryType);
            final int _tmpSequenceNo;
            _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
            final boolean _tmpIsPin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_2 != 0;
            final boolean _tmpIsTeam;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTeam);
            _tmpIsTeam = _tmp_3 != 0;
            _item = new RoomGlobalMenu(_tmpId,_tmpMenuId,_tmpActionName,_tmpActionPath,_tmpControllerName,_tmpActionMethodName,_tmpDisplayName,_tmpNavigationCode,_tmpIsGlobalSearch,_tmpIsGlobalAction,_tmpModuleId,_tmpModuleName,_tmpAccessRightId,_tmpDataAccessValidationType,_tmpActionCategoryType,_tmpSequenceNo,_tmpIsPin,_tmpIsTeam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one recent request by id. It returns the first matching row, or null when none
   * exists.
   */
  @Override
  public Object getRecentRequestEntryById(final int id,
      Continuation<? super RoomRecentRequestEntry> $completion) {
    final String _sql = "SELECT * FROM recent_requests WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long at position 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomRecentRequestEntry>() {
      @Override
      public RoomRecentRequestEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final RoomRecentRequestEntry _result;
          // moveToFirst returns false on an empty result, which leads to the null branch; if
          // several rows matched, only the first is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _result = new RoomRecentRequestEntry(_tmpId,_tmpMenuId,_tmpCount,_tmpTitle,_tmpDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, whether a row was
          // found, none was found, or a read threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
