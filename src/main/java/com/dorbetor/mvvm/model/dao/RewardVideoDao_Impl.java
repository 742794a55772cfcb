/*
 * Room-backed access to the `reward_video_count` table, which holds a count per date string, with
 * RewardVideoCount.date mapped to `date` and count mapped to `number`. insert and update each run
 * a single write in their own transaction, and getByDate reads the rows for one date. The insert
 * adapter that is kept uses OR ABORT, so an insert that hits a constraint conflict fails. Changing
 * the count of an existing row goes through update, which finds the row by its date.
 */
package com.dorbetor.mvvm.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.db.AppDbManager_Impl;
import com.dorbetor.mvvm.model.bean.RewardVideoCount;

import java.util.ArrayList;

public final class RewardVideoDao_Impl implements RewardVideoDao {
  /**
   * Room database shared by both adapters and the query; it is supplied by the constructor.
   */
  public final AppDbManager_Impl __db;

  /**
   * Adapter that insert uses; on a constraint conflict, OR ABORT makes SQLite abort the statement
   * and Room raises an exception, so insert's transaction is rolled back.
   */
  public final EntityInsertionAdapter<RewardVideoCount> __insertionAdapterOfRewardVideoCount;

  /**
   * Adapter that update uses; it rewrites every row whose date equals the bean's date.
   */
  public final EntityDeletionOrUpdateAdapter<RewardVideoCount> __updateAdapterOfRewardVideoCount;

  public RewardVideoDao_Impl(AppDbManager_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardVideoCount = new EntityInsertionAdapter<RewardVideoCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `reward_video_count` (`date`,`number`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardVideoCount value) {
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        stmt.bindLong(2, value.count);
      }
    };
    // The OR REPLACE adapter is built but never kept
    new EntityInsertionAdapter<RewardVideoCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reward_video_count` (`date`,`number`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardVideoCount value) {
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        stmt.bindLong(2, value.count);
      }
    };
    this.__updateAdapterOfRewardVideoCount = new EntityDeletionOrUpdateAdapter<RewardVideoCount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `reward_video_count` SET `date` = ?,`number` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardVideoCount value) {
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        stmt.bindLong(2, value.count);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
      }
    };
  }

  @Override
  public void insert(final RewardVideoCount rewardVideoCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardVideoCount.insert(rewardVideoCount);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; a failed insert is rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RewardVideoCount rewardVideoCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but the result is dropped here; a date with no
      // matching row changes nothing and raises no error.
      __updateAdapterOfRewardVideoCount.handle(rewardVideoCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<RewardVideoCount> getByDate(final String date) {
    final String _sql = "SELECT * FROM reward_video_count WHERE date=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and `date = NULL` never matches, so the list comes back empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name; a missing column throws instead of reading the
      // wrong data.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final ArrayList<RewardVideoCount> _result = new ArrayList<RewardVideoCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardVideoCount _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpCount;
        // `number` is read with getInt and no null check, unlike `date`.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new RewardVideoCount();
        _item.date = _tmpDate;
        _item.count = _tmpCount;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
