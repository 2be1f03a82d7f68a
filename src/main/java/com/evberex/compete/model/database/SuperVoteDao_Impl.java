/*
 * Stores and reads per-competition super-vote rows in the left_super_votes table through Room.
 * Both insert methods run the shared insertion adapter inside a transaction on the one
 * RoomDatabase, and a row that breaks a uniqueness constraint replaces the stored row instead of
 * failing. The lookup binds a competition id, maps the first matching row to a LeftSuperVote and
 * returns null when nothing matches. Every method first asserts it is not inside a suspending
 * transaction.
 */
package com.evberex.compete.model.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evberex.compete.model.data.LeftSuperVote;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SuperVoteDao implementation in the form Room's annotation processor writes it.
 * CompeteDatabase_Impl builds it; table and column names follow that file's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SuperVoteDao_Impl implements SuperVoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeftSuperVote> __insertionAdapterOfLeftSuperVote;

  public SuperVoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeftSuperVote = new EntityInsertionAdapter<LeftSuperVote>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder positions that bind fills as 1, 2 and 3.
        return "INSERT OR REPLACE INTO `left_super_votes` (`competition_id`,`left_supervotes`,`user_subs_count`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LeftSuperVote entity) {
        // Statement indices are 1-based and must follow the column order in createQuery.
        statement.bindLong(1, entity.getCompetition_id());
        statement.bindLong(2, entity.getLeft_supervotes());
        statement.bindLong(3, entity.getUser_subs_count());
      }
    };
  }

  @Override
  public void insertSuperVote(final LeftSuperVote vote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeftSuperVote.insert(vote);
      // Marking success before endTransaction commits the insert; if insert throws, this is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSuperVotes(final List<LeftSuperVote> votes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure partway leaves none of the list written; an
      // empty list writes nothing.
      __insertionAdapterOfLeftSuperVote.insert(votes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LeftSuperVote loadSuperVoteById(final int competitionId) {
    final String _sql = "select * from left_super_votes where competition_id = ?";
    // The query object comes from a shared pool, which is why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, competitionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name because select * returns columns in table order; a
      // missing column throws here.
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfLeftSupervotes = CursorUtil.getColumnIndexOrThrow(_cursor, "left_supervotes");
      final int _cursorIndexOfUserSubsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_subs_count");
      final LeftSuperVote _result;
      // Only the first row is read; for example, competitionId 5 with no stored row yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpCompetition_id_1;
        _tmpCompetition_id_1 = _cursor.getInt(_cursorIndexOfCompetitionId);
        final int _tmpLeft_supervotes_2;
        _tmpLeft_supervotes_2 = _cursor.getInt(_cursorIndexOfLeftSupervotes);
        final int _tmpUser_subs_count_3;
        _tmpUser_subs_count_3 = _cursor.getInt(_cursorIndexOfUserSubsCount);
        _result = new LeftSuperVote(_tmpCompetition_id_1,_tmpLeft_supervotes_2,_tmpUser_subs_count_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed since every column is read with getInt.
    return Collections.emptyList();
  }
}
