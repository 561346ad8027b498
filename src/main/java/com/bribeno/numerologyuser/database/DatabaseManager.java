/*
 * Gathers static helpers around one shared DatabaseHelper: lazy creation of the helper, raw
 * queries, a row check, reading rows into SearchEntry objects, and inserts with logging. Callers
 * get a database from getInstance, run query, and pass the cursor to hasRecord or readEntries.
 */
package com.bribeno.numerologyuser.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    private static DatabaseHelper helper = null;

    public static DatabaseHelper getInstance(Context context) {
        // Created on the first call with that call's context and reused afterwards; contexts
        // passed later are ignored.
        if (helper == null) {
            helper = new DatabaseHelper(context);//创建数据库帮助类对象
        }
        return helper;
    }

    /**
     * 查询是否存在此条记录
     */
    public static boolean hasRecord(Cursor cursor) {
        // A true result leaves the cursor open and moved onto its first row, so the caller must
        // close it; a false result closes it here, and a null cursor also returns false.
        if (cursor != null && cursor.moveToNext()) {
            Log.i("DBManager", "---数据中已存在该条记录");
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        Log.i("DBManager", "---数据中无记录");
        return false;
    }

    public static Cursor query(SQLiteDatabase db, String sql, String[] selectionArgs) {
        Cursor cursor = null;
        // Returns null when db is null; hasRecord accepts that, while readEntries requires a
        // cursor.
        if (db != null) {
            cursor = db.rawQuery(sql, selectionArgs);
        }
        return cursor;
    }

    public static List<SearchEntry> readEntries(Cursor cursor) {
        List<SearchEntry> result = new ArrayList<>();
        // Reads every remaining row and then closes the cursor; the cursor needs _id, searchInfo,
        // mobile and infoDetail columns, as HistoryInfo has.
        while (cursor.moveToNext()) {
            int idindex = cursor.getColumnIndex("_id");
            int id = cursor.getInt(idindex);// 得到位于当前行的第N个索引的值
            int searchIndex = cursor.getColumnIndex("searchInfo");
            String searchInfo = cursor.getString(searchIndex);
            int mobileIndex = cursor.getColumnIndex("mobile");
            String mobile = cursor.getString(mobileIndex);
            int infoIndex = cursor.getColumnIndex("infoDetail");
            String infoDetail = cursor.getString(infoIndex);
            SearchEntry item = new SearchEntry(id, searchInfo, mobile, infoDetail);
            result.add(item);
        }
        cursor.close();
        return result;
    }

    /**
     * 插入新数据
     */
    public static long insert(SQLiteDatabase db, String tableName, ContentValues content) {
        long rawId = db.insert(tableName, null, content);
        // SQLiteDatabase.insert returns the new row id, or -1 on error; autoincrement ids start at
        // 1, so a positive id means success.
        if (rawId > 0) {
            Log.i("DBManager", "---插入数据成功");
        } else {
            Log.i("DBManager", "---插入数据失败");
        }
        return rawId;
    }
}
