/*
 * Saves, reads and clears rows of the Room table `wishes` through suspend-style methods that each
 * take a Kotlin Continuation. The constructor builds two reusable statements, an insert-or-replace
 * adapter and a delete-all statement, which saveWish and deleteAllWishes run inside a database
 * transaction. getWishById builds a one-argument query on each call and maps at most one row back
 * to a RoomWishEntry. All three hand a Callable to CoroutinesRoom.execute, which runs it and
 * delivers the result through the continuation.
 */
package com.ellavia.data.wishes.local;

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

import com.ellavia.data.wishes.local.model.RoomWishEntry;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WishesDao_Impl implements WishesDao {
  // Database that every statement, transaction and query in this class runs against.
  public final RoomDatabase __db;

  // Built once and reused for every saveWish call; its SQL comes from createQuery and its values
  // from bind.
  public final EntityInsertionAdapter<RoomWishEntry> __insertionAdapter;

  // Shared compiled DELETE statement; each use must acquire it and later release it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllWishes;

  public WishesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<RoomWishEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key be replaced rather than
        // fail, so saving the same entry twice leaves one row.
        return "INSERT OR REPLACE INTO `wishes` (`id`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomWishEntry value) {
        // A null id is bound as SQL NULL. bindString is only reached with a non-null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The status int is widened to long, because SQLite integer binding works on long values.
        stmt.bindLong(2, value.getStatus());
      }
    };
    this.__preparedStmtOfDeleteAllWishes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wishes";
        return _query;
      }
    };
  }

  @Override
  public Object saveWish(final RoomWishEntry wish, Continuation<? super Unit> continuation) {
    // The true flag marks this as a write inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction; if insert throws, it is skipped
        // and the transaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapter.insert(wish);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllWishes(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the finally block after it ends,
        // so the shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWishes.acquire();
        __db.beginTransaction();
        try {
          // No WHERE clause, so every row in wishes is removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllWishes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getWishById(final String wishId, Continuation<? super RoomWishEntry> continuation) {
    final String _sql = "SELECT * FROM wishes WHERE id = ?";
    // The 1 is the number of bind arguments, which must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (wishId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, wishId);
    }
    // Passed to Room so the query can be cancelled along with the calling coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means a read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomWishEntry>() {
      @Override
      public RoomWishEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Throws if the result set lacks the column, so a schema change without a matching query
          // change fails here.
          final int _cursorIndexOfWishId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final RoomWishEntry _result;
          // Only the first row is read; an id with no matching row gives null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpWishId;
            if (_cursor.isNull(_cursorIndexOfWishId)) {
              _tmpWishId = null;
            } else {
              _tmpWishId = _cursor.getString(_cursorIndexOfWishId);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result = new RoomWishEntry(_tmpWishId,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query object, even when reading a column
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
