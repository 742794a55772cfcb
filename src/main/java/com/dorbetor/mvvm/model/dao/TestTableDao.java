/*
 * Room DAO interface for the test table that declares no queries.
 */
package com.dorbetor.mvvm.model.dao;

import androidx.room.Dao;

@Dao
public interface TestTableDao {
}
