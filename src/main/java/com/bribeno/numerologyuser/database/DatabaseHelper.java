/*
 * Opens the local SQLite database "FangXiangJia" at version 1 and creates three tables,
 * HistoryInfo, SosSearch and ImOrderInfo, each keyed by an autoincrement _id.
 */
package com.bribeno.numerologyuser.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // 第一个参数为上下文Context对象
        // 第二个参数为数据库的名称
        // 第三个工厂参数，一般传null
        // 第四个参数为数据库版本，从1开始
        super(context, "FangXiangJia", null, 1);
    }

    /**
     * 该方法在创建数据的时候调用
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate only when the database file does not yet exist, so edits
        // to these statements never reach a database that was already created.
        Log.i("helper", "--onCreate-");
        // 调用execSQL方法创建一个表，遵循sqlite的命令规则，注意主键和自增
        db.execSQL("create table HistoryInfo(_id integer primary key autoincrement,mobile varchar,searchInfo varchar,infoDetail varchar)");
        db.execSQL("create table SosSearch(_id integer primary key autoincrement,mobile varchar,searchInfo varchar)");
        db.execSQL("create table ImOrderInfo(_id integer primary key autoincrement,orderId varchar,autoInfo varchar)");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
