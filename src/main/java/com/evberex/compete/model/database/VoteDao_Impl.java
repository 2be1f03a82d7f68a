/*
 * Stores the votes of each submission in the votes table: the submission id, plus its vote list
 * turned into one text column by CompeteTypeConverters and turned back into a list on reading.
 * Inserts replace any row with the same id, inside a transaction. The loads rebuild SubmissionVote
 * objects from the rows, and a NULL column gives a null list. Each method blocks and checks first
 * that it runs outside a suspending transaction. The cursor and query are always freed when a load
 * finishes.
 */
package com.evberex.compete.model.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evberex.compete.model.data.SubmissionVote;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The VoteDao implementation in the form Room's annotation processor writes it.
 * CompeteDatabase_Impl builds it; table and column names follow that file's schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoteDao_Impl implements VoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubmissionVote> __insertionAdapterOfSubmissionVote;

  // Used both ways: what intListToString writes, stringToIntList must be able to read back.
  private final CompeteTypeConverters __competeTypeConverters = new CompeteTypeConverters();

  public VoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionVote = new EntityInsertionAdapter<SubmissionVote>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The latest list stored for a submission replaces the earlier one, so saving the same id
        // twice keeps one row.
        return "INSERT OR REPLACE INTO `votes` (`id`,`all_votes`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SubmissionVote entity) {
        statement.bindLong(1, entity.getId());
        final String _tmpConverted_1 = __competeTypeConverters.intListToString(entity.getAll_votes());
        // A null from the converter is bound as NULL, so the row is still written and later reads
        // back as a null list.
        if (_tmpConverted_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpConverted_1);
        }
      }
    };
  }

  @Override
  public void insertVote(final SubmissionVote vote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert happens inside a transaction; if it throws, endTransaction rolls it back.
      __insertionAdapterOfSubmissionVote.insert(vote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVotes(final List<SubmissionVote> votes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way keeps none of its
      // rows.
      __insertionAdapterOfSubmissionVote.insert(votes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SubmissionVote loadVoteById(final int submissionId) {
    final String _sql = "select * from votes where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, submissionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "all_votes");
      final SubmissionVote _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId_2;
        _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
        final List<Integer> _tmpAll_votes_3;
        final String _tmpString_4;
        // A NULL column skips the converter entirely, so stringToIntList only ever sees stored
        // text.
        if (_cursor.isNull(_cursorIndexOfAllVotes)) {
          _tmpString_4 = null;
        } else {
          _tmpString_4 = _cursor.getString(_cursorIndexOfAllVotes);
        }
        if (_tmpString_4 == null) {
          _tmpAll_votes_3 = null;
        } else {
          _tmpAll_votes_3 = __competeTypeConverters.stringToIntList(_tmpString_4);
        }
        _result = new SubmissionVote(_tmpId_2,_tmpAll_votes_3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubmissionVote> loadVotesByIds(final List<Integer> submissionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from votes where id in (");
    final int _inputSize = submissionIds.size();
    // Writes one ? per id, so two ids give in (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : submissionIds) {
      // A null id is bound as NULL and matches no row.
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
      final int _cursorIndexOfAllVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "all_votes");
      // Rows come in SQLite's order, not the order of submissionIds. Ids with no stored votes are
      // missing from the result.
      final List<SubmissionVote> _result = new ArrayList<SubmissionVote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubmissionVote _item_1;
        final int _tmpId_5;
        _tmpId_5 = _cursor.getInt(_cursorIndexOfId);
        final List<Integer> _tmpAll_votes_6;
        final String _tmpString_7;
        if (_cursor.isNull(_cursorIndexOfAllVotes)) {
          _tmpString_7 = null;
        } else {
          _tmpString_7 = _cursor.getString(_cursorIndexOfAllVotes);
        }
        if (_tmpString_7 == null) {
          _tmpAll_votes_6 = null;
        } else {
          _tmpAll_votes_6 = __competeTypeConverters.stringToIntList(_tmpString_7);
        }
        _item_1 = new SubmissionVote(_tmpId_5,_tmpAll_votes_6);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs even when conversion throws, so the cursor closes and the pooled query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty; the converter this DAO uses is built directly in its field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
