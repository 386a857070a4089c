/*
 * Builds and runs SQLite statements for bean classes, using reflection to take the table name from
 * a class's simple name and the columns from its declared fields. createTable and queryArra map
 * fields the same way: String, float, long, int and boolean fields become columns, while ArrayList
 * and other field types are skipped, so queried names match created columns. Other helpers delete
 * or reposition rows by appid or id_N in a named table, or work on the fixed tables
 * LocalSubscriberBean and zct_news. A shared instance is obtained through factory().
 */
package utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

public class DbUtil {

    private static DbUtil dbUtil;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static DbUtil factory() {
        if (dbUtil == null)
            dbUtil = new DbUtil();
        return dbUtil;
    }

    public <T> void createTable(SQLiteDatabase db, Class<T> clazz, boolean isAppid) {
        Field[] fields = clazz.getDeclaredFields();
        StringBuffer sql = new StringBuffer("create table " + clazz.getSimpleName().toString() + "(");
        for (Field field : fields) {
            field.setAccessible(true);
            String type = field.getType().toString();
            String name = field.getName();
            // Class.toString() gives "class java.lang.String" for reference types but the bare
            // name such as "int" for primitives, so wrapper types like Integer match no case and
            // get no column.
            switch (type) {
                case "class java.util.ArrayList":
                    break;
                case "class java.lang.String":
                    sql.append(name + " text,");
                    break;
                case "float":
                    sql.append(name + " float,");
                    break;
                case "long":
                    sql.append(name + " long,");
                    break;
                case "int":
                    sql.append(name + " int,");
                    break;
                case "boolean":
                    sql.append(name + " bit,");
                    break;
            }
        }
        // Example: a class Foo with String title and int id gives "create table Foo(title text,id
        // int,appid varchar(50))" when isAppid is true; when false the trailing comma is removed,
        // giving "create table Foo(title text,id int)".
        if (isAppid) {
            sql.append("appid varchar(50))");
        } else {
            sql.deleteCharAt(sql.length() - 1);
            sql.append(")");
        }
        db.execSQL(sql.toString());
    }

    public void insert(SQLiteDatabase db, String tableName, ContentValues cValue) {
        // The insert is skipped when the database or values are null or the table name is empty.
        if (db != null && cValue != null && !tableName.isEmpty()) {
            db.insert(tableName, null, cValue);
        }
    }

    private void insert(SQLiteDatabase db, String text) {
        String stu_sql = "insert into zct_news(i,snumber) values('xiaoming','01005')";
        db.execSQL(stu_sql);
    }

    public void deleteAppId(SQLiteDatabase db, String table, String appid) {
        String sql = "delete from " + table + " where appid = ?";
        // The appid is bound as an argument rather than concatenated into the SQL.
        db.execSQL(sql, new Object[]{appid});
    }

    public void deleteFromTable(SQLiteDatabase db, String table) {
        String sql = "delete from " + table;
        db.execSQL(sql);
    }

    public void updateFromId_N(SQLiteDatabase db, String table, int position, String id_N) {
        // The int position is written into the SQL text, while id_N is bound as an argument.
        String sql = "update " + table + " set position = " + position + " where id_N = ?";
        db.execSQL(sql, new Object[]{id_N});
    }

    public void deleteFromId_N(SQLiteDatabase db, String table, String id_N) {
        String sql = "delete from " + table + " where id_N = ?";
        db.execSQL(sql, new Object[]{id_N});
    }

    //查询数据库中的所有列
    public <T> Cursor queryArra(SQLiteDatabase db, String appid, Class<T> cla) {
        // Columns come from the class's declared fields, so the appid column added by createTable
        // is used only in the filter and is not returned.
        StringBuffer sbf = new StringBuffer();
        Field[] fields = cla.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                String type = field.getType().toString();
                String name = field.getName();
                switch (type) {
                    case "class java.util.ArrayList":
                        break;
                    case "class java.lang.String":
                        sbf.append(name + ",");
                        break;
                    case "float":
                        sbf.append(name + ",");
                        break;
                    case "long":
                        sbf.append(name + ",");
                        break;
                    case "int":
                        sbf.append(name + ",");
                        break;
                    case "boolean":
                        sbf.append(name + ",");
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Drops the trailing comma before splitting, e.g. "title,id," becomes the columns
        // {"title","id"}.
        sbf.deleteCharAt(sbf.length() - 1);
        String[] columns = sbf.toString().split(",");
        String selection = "appid=?";
        String[] selectionArgs = {String.valueOf(appid)};
        // Reads the table named after the class, keeping only rows whose appid matches; the caller
        // must close the returned cursor.
        return db.query(cla.getSimpleName(), columns, selection, selectionArgs, null, null, null);
    }

    public Cursor queryIndexLocal(SQLiteDatabase db) {
        String table = "LocalSubscriberBean";
        return db.query(table, null, null, null, null, null, null);
    }

    /**
     * Counts rows by running the full query, and the finally block closes the cursor even if
     * getCount throws.
     */
    public int IndexLocalCount(SQLiteDatabase db) {
        Cursor cursor = queryIndexLocal(db);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns true when at least one LocalSubscriberBean row has the given id_N.
     */
    public boolean isExistenceId_N(SQLiteDatabase db, String id_N) {
        Cursor cursor = db.query("LocalSubscriberBean", new String[]{"id_N"}, "id_N=?", new String[]{id_N}, null, null, null);
        try {
            return cursor.getCount() != 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns only title, imgurl and summary for the given appid; the caller closes the cursor.
     */
    public Cursor queryNews(SQLiteDatabase db, String appid) {
        String[] columns = new String[]{"title", "imgurl", "summary"};
        String selection = "appid=?";
        String[] selectionArgs = {String.valueOf(appid)};
        Cursor cursor = db.query("zct_news", columns, selection, selectionArgs, null, null, null);
        return cursor;
    }

    public void dropTable(SQLiteDatabase db, String table) {
        String sql = "DROP TABLE " + table;
        db.execSQL(sql);
    }
}
