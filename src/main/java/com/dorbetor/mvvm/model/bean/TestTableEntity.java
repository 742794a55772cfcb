package com.dorbetor.mvvm.model.bean;

import androidx.room.Entity;

/**
 * 测试数据库TestTable
 */
@Entity (tableName = "test_table")
public class TestTableEntity {
}
