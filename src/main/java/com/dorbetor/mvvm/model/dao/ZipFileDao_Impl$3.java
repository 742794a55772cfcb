/*
 * Shared Room statement that deletes every row of zip_file; Room compiles it once and hands it out
 * through acquire and release.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ZipFileDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM zip_file";
    }

    public ZipFileDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
