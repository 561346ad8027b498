package com.bribeno.numerologyuser.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Test
    public void savedSearchIsReadBackAndFoundAsRecord() {
        SQLiteDatabase db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("mobile", "13800000000");
        values.put("searchInfo", "蛇");
        values.put("infoDetail", "梦见蛇");
        assertTrue(DatabaseManager.insert(db, "HistoryInfo", values) > 0);

        String sql = "select * from HistoryInfo where mobile = ?";
        List<SearchEntry> entries = DatabaseManager.readEntries(DatabaseManager.query(db, sql, new String[]{"13800000000"}));
        assertEquals(1, entries.size());
        assertEquals("蛇", entries.get(0).getSearchInfo());
        assertEquals("梦见蛇", entries.get(0).getInfoDetail());

        assertTrue(DatabaseManager.hasRecord(DatabaseManager.query(db, sql, new String[]{"13800000000"})));
        assertFalse(DatabaseManager.hasRecord(DatabaseManager.query(db, sql, new String[]{"13900000000"})));
    }
}
