/*
 * Reads and writes reading bookmarks in the SQLite table reader_mark through Room's statement
 * adapters and cursor helpers. The constructor binds each adapter to the shared database handle.
 * insert and delete each run one adapter call inside a transaction. getByBookId and findByPosition
 * run a parameterised SELECT, map every cursor row to a BookMarkBean and return the list. In both
 * directions addtime passes through DateConvert, which turns the bean's date into a nullable
 * epoch-style Long and back again. Each public method calls assertNotSuspendingTransaction on the
 * database before it does any work.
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
import com.dorbetor.db.DateConvert;
import com.dorbetor.mvvm.model.bean.BookMarkBean;

import java.util.ArrayList;

public final class BookMarkDao_Impl implements BookMarkDao {
   /**
    * This database handle is shared by every adapter and query in the class, so all statements run
    * against the same Room database and its transaction state.
    */
   public final AppDbManager_Impl database;

   /**
    * Used only by delete. It matches the row on the primary key alone.
    */
   public final EntityDeletionOrUpdateAdapter deleteAdapter;

   /**
    * Used only by insert. Its statement uses REPLACE conflict resolution, so inserting a bean
    * whose id already exists overwrites that row instead of failing.
    */
   public final EntityInsertionAdapter insertAdapter;

   /**
    * Every adapter is created with the same database instance, so its compiled statements belong
    * to that database. Only the adapters stored in fields are reached by the methods below.
    */
   public BookMarkDao_Impl(AppDbManager_Impl appDbManager_Impl) {
      this.database = appDbManager_Impl;
      new EntityInsertionAdapter<BookMarkBean>(appDbManager_Impl) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, BookMarkBean bookMarkBean) {
            Long l = bookMarkBean.id;
            if (l == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindLong(1, l);
            }
            String str = bookMarkBean.markName;
            if (str == null) {
               supportSQLiteStatement.bindNull(2);
            } else {
               supportSQLiteStatement.bindString(2, str);
            }
            String str2 = bookMarkBean.bookMd5;
            if (str2 == null) {
               supportSQLiteStatement.bindNull(3);
            } else {
               supportSQLiteStatement.bindString(3, str2);
            }
            supportSQLiteStatement.bindLong(4, bookMarkBean.pos);
            supportSQLiteStatement.bindLong(5, bookMarkBean.chapterId);
            String str3 = bookMarkBean.bookInfo;
            if (str3 == null) {
               supportSQLiteStatement.bindNull(6);
            } else {
               supportSQLiteStatement.bindString(6, str3);
            }
            supportSQLiteStatement.bindDouble(7, bookMarkBean.progress);
            String str4 = bookMarkBean.filePath;
            if (str4 == null) {
               supportSQLiteStatement.bindNull(8);
            } else {
               supportSQLiteStatement.bindString(8, str4);
            }
            String str5 = bookMarkBean.chapterName;
            if (str5 == null) {
               supportSQLiteStatement.bindNull(9);
            } else {
               supportSQLiteStatement.bindString(9, str5);
            }
            supportSQLiteStatement.bindLong(10, bookMarkBean.bookId);
            Long l2 = DateConvert.toTimestamp(bookMarkBean.addTime);
            if (l2 == null) {
               supportSQLiteStatement.bindNull(11);
            } else {
               supportSQLiteStatement.bindLong(11, l2);
            }
         }
         @Override
         public String createQuery() {
            return "INSERT OR ABORT INTO `reader_mark` (`id`,`markname`,`bookmd5`,`pos`,`chapterid`,`info`,`progress`,`filepath`,`chaptername`,`bookid`,`addtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // The OR REPLACE clause makes a conflict on a unique or primary key delete the existing row
      // and insert this one. Re-saving a bookmark with an existing id therefore acts as an update.
      this.insertAdapter = new EntityInsertionAdapter<BookMarkBean>(appDbManager_Impl) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, BookMarkBean bookMarkBean) {
            Long l = bookMarkBean.id;
            if (l == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindLong(1, l);
            }
            String str = bookMarkBean.markName;
            if (str == null) {
               supportSQLiteStatement.bindNull(2);
            } else {
               supportSQLiteStatement.bindString(2, str);
            }
            String str2 = bookMarkBean.bookMd5;
            if (str2 == null) {
               supportSQLiteStatement.bindNull(3);
            } else {
               supportSQLiteStatement.bindString(3, str2);
            }
            // pos and chapterId are primitives, so no null check is needed; they are widened to
            // long for binding.
            supportSQLiteStatement.bindLong(4, bookMarkBean.pos);
            supportSQLiteStatement.bindLong(5, bookMarkBean.chapterId);
            String str3 = bookMarkBean.bookInfo;
            if (str3 == null) {
               supportSQLiteStatement.bindNull(6);
            } else {
               supportSQLiteStatement.bindString(6, str3);
            }
            // progress is a float, widened to double here. The read methods narrow it back with
            // getFloat.
            supportSQLiteStatement.bindDouble(7, bookMarkBean.progress);
            String str4 = bookMarkBean.filePath;
            if (str4 == null) {
               supportSQLiteStatement.bindNull(8);
            } else {
               supportSQLiteStatement.bindString(8, str4);
            }
            String str5 = bookMarkBean.chapterName;
            if (str5 == null) {
               supportSQLiteStatement.bindNull(9);
            } else {
               supportSQLiteStatement.bindString(9, str5);
            }
            supportSQLiteStatement.bindLong(10, bookMarkBean.bookId);
            // The date goes through DateConvert.toTimestamp first. A null Long from the converter
            // is stored as SQL NULL in the addtime column.
            Long l2 = DateConvert.toTimestamp(bookMarkBean.addTime);
            if (l2 == null) {
               supportSQLiteStatement.bindNull(11);
            } else {
               supportSQLiteStatement.bindLong(11, l2);
            }
         }
         @Override
         public String createQuery() {
            // The column order here must match the bind indexes above. Swapping two names without
            // swapping the binds would store each value in the other's column.
            return "INSERT OR REPLACE INTO `reader_mark` (`id`,`markname`,`bookmd5`,`pos`,`chapterid`,`info`,`progress`,`filepath`,`chaptername`,`bookid`,`addtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Identifies the row by primary key only, so only the id of the bean is bound.
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BookMarkBean>(appDbManager_Impl) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, BookMarkBean bookMarkBean) {
            Long l = bookMarkBean.id;
            if (l == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindLong(1, l);
            }
         }
         @Override
         public String createQuery() {
            return "DELETE FROM `reader_mark` WHERE `id` = ?";
         }
      };
      new EntityDeletionOrUpdateAdapter<BookMarkBean>(appDbManager_Impl) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, BookMarkBean bookMarkBean) {
            Long l = bookMarkBean.id;
            if (l == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindLong(1, l);
            }
            String str = bookMarkBean.markName;
            if (str == null) {
               supportSQLiteStatement.bindNull(2);
            } else {
               supportSQLiteStatement.bindString(2, str);
            }
            String str2 = bookMarkBean.bookMd5;
            if (str2 == null) {
               supportSQLiteStatement.bindNull(3);
            } else {
               supportSQLiteStatement.bindString(3, str2);
            }
            supportSQLiteStatement.bindLong(4, bookMarkBean.pos);
            supportSQLiteStatement.bindLong(5, bookMarkBean.chapterId);
            String str3 = bookMarkBean.bookInfo;
            if (str3 == null) {
               supportSQLiteStatement.bindNull(6);
            } else {
               supportSQLiteStatement.bindString(6, str3);
            }
            supportSQLiteStatement.bindDouble(7, bookMarkBean.progress);
            String str4 = bookMarkBean.filePath;
            if (str4 == null) {
               supportSQLiteStatement.bindNull(8);
            } else {
               supportSQLiteStatement.bindString(8, str4);
            }
            String str5 = bookMarkBean.chapterName;
            if (str5 == null) {
               supportSQLiteStatement.bindNull(9);
            } else {
               supportSQLiteStatement.bindString(9, str5);
            }
            supportSQLiteStatement.bindLong(10, bookMarkBean.bookId);
            Long l2 = DateConvert.toTimestamp(bookMarkBean.addTime);
            if (l2 == null) {
               supportSQLiteStatement.bindNull(11);
            } else {
               supportSQLiteStatement.bindLong(11, l2);
            }
            Long l3 = bookMarkBean.id;
            if (l3 == null) {
               supportSQLiteStatement.bindNull(12);
            } else {
               supportSQLiteStatement.bindLong(12, l3);
            }
         }
         @Override
         public String createQuery() {
            return "UPDATE OR REPLACE `reader_mark` SET `id` = ?,`markname` = ?,`bookmd5` = ?,`pos` = ?,`chapterid` = ?,`info` = ?,`progress` = ?,`filepath` = ?,`chaptername` = ?,`bookid` = ?,`addtime` = ? WHERE `id` = ?";
         }
      };
   }

   @Override
   public ArrayList getByBookId(int i) {
      // The second argument, 1, is the number of placeholders. The acquired query comes from
      // Room's pool and must be released, which the finally block does.
      RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM reader_mark WHERE bookid=(?) order by addtime DESC", 1);
      roomSQLiteQueryAcquire.bindLong(1, i);
      this.database.assertNotSuspendingTransaction();
      // false means the cursor is not copied into memory first, and null passes no cancellation
      // signal. The cursor stays open until the finally block closes it.
      Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
      try {
         // Each column index is looked up once by name before the loop, so SELECT * still maps
         // correctly if the table's column order differs. A missing column throws here, before any
         // row is read.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "markname");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bookmd5");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pos");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "chapterid");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "info");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "filepath");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "chaptername");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bookid");
         int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addtime");
         // The list is sized to the row count up front, so adding rows does not make it
         // reallocate.
         ArrayList arrayList = new ArrayList(cursorQuery.getCount());
         while (cursorQuery.moveToNext()) {
            // Nullable columns are read through isNull so that SQL NULL becomes Java null rather
            // than a default value. The int and float columns are read directly.
            Long lValueOf = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
            String string = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
            String string2 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
            int i2 = cursorQuery.getInt(columnIndexOrThrow4);
            int i3 = cursorQuery.getInt(columnIndexOrThrow5);
            String string3 = cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6);
            float f = cursorQuery.getFloat(columnIndexOrThrow7);
            String string4 = cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8);
            String string5 = cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9);
            int i4 = cursorQuery.getInt(columnIndexOrThrow10);
            // addtime is kept as a nullable Long and handed to DateConvert.toDate, which turns it
            // back into the bean's date type.
            Long lValueOf2 = cursorQuery.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow11));
            // The constructor arguments follow the same column order as the insert binding: id,
            // name, md5, pos, chapter, info, progress, path, chapter name, book id and time.
            arrayList.add(new BookMarkBean(lValueOf, string, string2, i2, i3, string3, f, string4, string5, i4, DateConvert.toDate(lValueOf2)));
         }
         return arrayList;
      } finally {
         // Closing the cursor and releasing the query in finally happens even if mapping a row
         // throws. This keeps the cursor from staying open and returns the query object to the
         // pool.
         cursorQuery.close();
         roomSQLiteQueryAcquire.release();
      }
   }

   @Override
   public ArrayList findByPosition(int i, int i2, int i3) {
      RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM reader_mark WHERE bookid=(?) AND chapterid=(?) AND pos=(?)", 3);
      roomSQLiteQueryAcquire.bindLong(1, i);
      roomSQLiteQueryAcquire.bindLong(2, i2);
      roomSQLiteQueryAcquire.bindLong(3, i3);
      this.database.assertNotSuspendingTransaction();
      // The cursor is not copied and no cancellation signal is used, the same as in getByBookId.
      // The cursor and the pooled query are freed in the finally block below.
      Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
      try {
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "markname");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bookmd5");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pos");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "chapterid");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "info");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "progress");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "filepath");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "chaptername");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bookid");
         int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "addtime");
         // The loop and its mapping are the same as in getByBookId. Only the filter in the query
         // differs.
         ArrayList arrayList = new ArrayList(cursorQuery.getCount());
         while (cursorQuery.moveToNext()) {
            Long lValueOf = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
            String string = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
            String string2 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
            int i4 = cursorQuery.getInt(columnIndexOrThrow4);
            int i5 = cursorQuery.getInt(columnIndexOrThrow5);
            String string3 = cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6);
            float f = cursorQuery.getFloat(columnIndexOrThrow7);
            String string4 = cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8);
            String string5 = cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9);
            int i6 = cursorQuery.getInt(columnIndexOrThrow10);
            Long lValueOf2 = cursorQuery.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow11));
            arrayList.add(new BookMarkBean(lValueOf, string, string2, i4, i5, string3, f, string4, string5, i6, DateConvert.toDate(lValueOf2)));
         }
         return arrayList;
      } finally {
         cursorQuery.close();
         roomSQLiteQueryAcquire.release();
      }
   }

   @Override
   public void insert(BookMarkBean bookMarkBean) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // Because of the OR REPLACE statement, a duplicate id replaces the existing row rather
         // than throwing a constraint error.
         this.insertAdapter.insert(bookMarkBean);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public void delete(BookMarkBean bookMarkBean) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // handle binds the bean's id to the DELETE statement and runs it. The number of deleted
         // rows that it returns is ignored, so deleting a bookmark that does not exist passes
         // silently.
         this.deleteAdapter.handle(bookMarkBean);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }
}
