/*
 * Stores and reads reward rows in the `read_reward` table through Room's database object. Each
 * RewardBean field maps to a column with a different name: id to `id`, bookId to `number`,
 * rewardCount to `share_times`, rewardType to `pop_times` and message to `day`. Saving and reading
 * both use this same mapping. saveReward writes one bean in its own transaction, and getRewards
 * loads the rows whose `number` equals a given book id.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.mvvm.model.bean.RewardBean;

import java.util.ArrayList;

public final class RewardDao_Impl implements RewardDao {
  /**
   * Room database that every insert, transaction and query in this class runs against; it is
   * supplied by the constructor.
   */
  public final AppDbManager_Impl __db;

  /**
   * Adapter that saveReward uses; with OR REPLACE, a row that collides on a unique or key column
   * is deleted and written again instead of making the insert fail.
   */
  public final EntityInsertionAdapter<RewardBean> __insertionAdapterOfRewardBean;

  public RewardDao_Impl(AppDbManager_Impl __db) {
    this.__db = __db;
    // The OR ABORT adapter is built but never kept; inserts go through the OR REPLACE one
    new EntityInsertionAdapter<RewardBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `read_reward` (`id`,`number`,`share_times`,`pop_times`,`day`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.bookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bookId);
        }
        stmt.bindLong(3, value.rewardCount);
        stmt.bindLong(4, value.rewardType);
        if (value.message == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.message);
        }
      }
    };
    this.__insertionAdapterOfRewardBean = new EntityInsertionAdapter<RewardBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `read_reward` (`id`,`number`,`share_times`,`pop_times`,`day`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.bookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bookId);
        }
        stmt.bindLong(3, value.rewardCount);
        stmt.bindLong(4, value.rewardType);
        if (value.message == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.message);
        }
      }
    };
  }

  @Override
  public void saveReward(final RewardBean bean) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardBean.insert(bean);
      // Reached only if insert did not throw; without it, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the transaction is always closed and the insert is
      // committed or rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<RewardBean> getRewards(final String bookId) {
    final String _sql = "SELECT * FROM read_reward WHERE number=(?)";
    // Borrows a pooled query object with one argument slot; it has to be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId binds NULL, and `number = NULL` is never true in SQL, so the result is then an
    // empty list.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfRewardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_times");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "pop_times");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      // Sized to the row count; when no rows match, the method returns an empty list, not null.
      final ArrayList<RewardBean> _result = new ArrayList<RewardBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardBean _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final int _tmpRewardCount;
        // share_times and pop_times are read as plain ints with no null check, unlike the other
        // three columns.
        _tmpRewardCount = _cursor.getInt(_cursorIndexOfRewardCount);
        final int _tmpRewardType;
        _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item = new RewardBean();
        _item.id = _tmpId;
        _item.bookId = _tmpBookId;
        _item.rewardCount = _tmpRewardCount;
        _item.rewardType = _tmpRewardType;
        _item.message = _tmpMessage;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
