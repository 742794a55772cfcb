/*
 * Room type converters that store a Date as its epoch-millisecond Long and read it back, turning
 * null into null both ways.
 */
package com.dorbetor.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * 自定义工具类进行 Date 在 SQLite 数据的相互转换
 */
public class DateConvert {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

}
