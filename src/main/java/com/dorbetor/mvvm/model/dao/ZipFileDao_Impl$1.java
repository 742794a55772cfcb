/*
 * Room insertion adapter for the zip_file table that aborts on a key conflict. bind maps a
 * ZipFile's name, path and md5 fields to the file, cer and sign columns respectively, and binds
 * NULL for each null field.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetor.mvvm.model.bean.ZipFile;

/**
 * The adapter is generic in ZipFile, so bind receives the typed entity directly and needs no cast.
 */
class ZipFileDao_Impl$1 extends EntityInsertionAdapter<ZipFile> {
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `zip_file` (`file`,`cer`,`sign`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ZipFile zipFile) {
        if (zipFile.name == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, zipFile.name);
        }
        if (zipFile.path == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, zipFile.path);
        }
        if (zipFile.md5 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, zipFile.md5);
        }
    }

    public ZipFileDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
