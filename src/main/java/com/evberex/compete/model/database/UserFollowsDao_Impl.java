/*
 * Keeps a cache of follow states in the user_follows table, one row per user id, with the state
 * stored as 0 or 1. Writes use a reusable INSERT OR REPLACE adapter or a shared delete statement,
 * each in its own transaction. Reads bind ids into a query, turn each cursor row into a
 * UserFollow, and always close the cursor and release the query. No method suspends, and each
 * checks first that it runs outside a suspending transaction. FollowStateCallback calls
 * insertFollow from a Dispatchers.IO coroutine, off the main thread.
 */
package com.evberex.compete.model.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evberex.compete.model.data.UserFollow;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The UserFollowsDao implementation in the form Room's annotation processor writes it.
 * CompeteDatabase_Impl builds it; table and column names follow that file's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFollowsDao_Impl implements UserFollowsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserFollow> __insertionAdapterOfUserFollow;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFollowById;

  public UserFollowsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFollow = new EntityInsertionAdapter<UserFollow>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE means the latest write for an id wins: writing UserFollow(7, true) and then
        // UserFollow(7, false) leaves id 7 with is_followed 0.
        return "INSERT OR REPLACE INTO `user_follows` (`id`,`is_followed`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final UserFollow entity) {
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads treat any
        // non-zero value as true.
        final int _tmpBool_1 = entity.is_followed() ? 1 : 0;
        statement.bindLong(2, _tmpBool_1);
      }
    };
    this.__preparedStmtOfDeleteFollowById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from user_follows where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFollow(final UserFollow follow) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so a
    // failed insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFollow.insert(follow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFollows(final List<UserFollow> follows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure part way keeps none of its rows.
      __insertionAdapterOfUserFollow.insert(follows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFollowById(final int followId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally so the next call can reuse it.
    // Deleting an id with no row changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, followId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFollowById.release(_stmt);
    }
  }

  @Override
  public UserFollow loadFollowById(final int followId) {
    final String _sql = "select * from user_follows where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, followId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_followed");
      final UserFollow _result;
      // Only the first row is read; null means no row has this id.
      if (_cursor.moveToFirst()) {
        final int _tmpId_2;
        _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIs_followed_3;
        final int _tmpInt_4;
        _tmpInt_4 = _cursor.getInt(_cursorIndexOfIsFollowed);
        _tmpIs_followed_3 = _tmpInt_4 != 0;
        _result = new UserFollow(_tmpId_2,_tmpIs_followed_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor never stays open and the pooled query is
      // always returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserFollow> loadFollowsByIds(final List<Integer> followIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from user_follows where id in (");
    final int _inputSize = followIds.size();
    // Writes one ? per id, so three ids give in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : followIds) {
      // A null id is bound as NULL, which equals nothing in SQL and so matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_followed");
      // Rows come back in the order SQLite returns them, not the order of followIds. Ids with no
      // row are simply missing from the result.
      final List<UserFollow> _result = new ArrayList<UserFollow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserFollow _item_1;
        final int _tmpId_5;
        _tmpId_5 = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIs_followed_6;
        final int _tmpInt_7;
        _tmpInt_7 = _cursor.getInt(_cursorIndexOfIsFollowed);
        _tmpIs_followed_6 = _tmpInt_7 != 0;
        _item_1 = new UserFollow(_tmpId_5,_tmpIs_followed_6);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO stores only plain columns, so it needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
