/*
 * Keeps a shopping cart in the zct_shoppingcart table of the SQLite database shoppingcart.db and
 * maps its rows to and from ShoppingCartBean objects. Each method opens a connection from the
 * shared helper, runs one statement or query, and closes the database before returning, so no
 * connection stays open between calls. Deletes, updates and lookups select rows by shopid. save
 * inserts a new row without looking for an existing row with the same shopid, so repeated saves of
 * one product give several rows that the shopid-based methods then treat together.
 */
package utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bean.ShoppingCartBean;

import db.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartSqliteImpl {
    //数据库帮助对象，构造函数中第2个参数为数据库的名字，第4个参数为当前数据库的版本
    private DBHelper dbOpenHandler = null;

    //初始化适配器
    public ShoppingCartSqliteImpl(Context context) {
        // The helper is built once per instance and reused by every method below; the database
        // name and DBHelper.VERSION are fixed here.
        dbOpenHandler = new DBHelper(context, "shoppingcart.db", null, DBHelper.VERSION);
    }


    //保存到购物车表
    public void save(ShoppingCartBean tusers) {
        //得到一个可写的数据库
        SQLiteDatabase database = dbOpenHandler.getWritableDatabase();
        // Values are bound by position, so the Object array must list the nine getters in the same
        // order as the column list; binding also keeps names and prices out of the SQL text.
        database.execSQL("insert into zct_shoppingcart (businessid,businessname,shopid,shopImageurl,shopname,shopclass,shopspec,shopprice,num) " +
                        "values(?,?,?,?,?,?,?,?,?)",
                new Object[]{tusers.getBusinessid(), tusers.getBusinessname(), tusers.getShopid(), tusers.getShopImageurl(),
                        tusers.getShopname(), tusers.getShopclass(), tusers.getShopspec(), tusers.getShopprice(),tusers.getNum()});
        // Closing after each write means the next call reopens the database through the helper.
        database.close();
    }
    //删除 购物车对象
    public void delete(Integer id) {
        SQLiteDatabase database = dbOpenHandler.getWritableDatabase();
        // Removes every row with this shopid, including duplicates left by repeated saves; id must
        // not be null because toString is called on it.
        database.execSQL("delete from zct_shoppingcart where shopid=?", new Object[]{id.toString()});
        database.close();
    }
    //删除 所有购物车对象
    public void deleteAll() {
        SQLiteDatabase database = dbOpenHandler.getWritableDatabase();
        // With no where clause every row is removed but the table itself stays, unlike DropTable.
        database.execSQL("delete from zct_shoppingcart");
        database.close();
    }
    //更改数量
    public void update(ShoppingCartBean shoppingCartBean) {
        SQLiteDatabase database = dbOpenHandler.getWritableDatabase();
        // Only num changes, and it changes on every row whose shopid matches.
        database.execSQL("update zct_shoppingcart set num=? where shopid=?", new Object[]{shoppingCartBean.getNum(),shoppingCartBean.getShopid()});
        database.close();
    }

    //更改
    public void update(int num,String shopspec,String shopprice,String shopname,String shopid) {
        SQLiteDatabase database = dbOpenHandler.getWritableDatabase();
        // Overwrites quantity, spec, price and name together on all rows matching shopid;
        // businessid, image and class are left as they were.
        database.execSQL("update zct_shoppingcart set num=?, shopspec=?, shopprice=?, shopname=? where shopid=?", new Object[]{num,shopspec,shopprice,shopname,shopid});
        database.close();
    }


    /**
     * Returns null rather than an empty list when no row matches, so callers must check for null
     * before iterating.
     */
    public List<ShoppingCartBean> find(String id) {
        List<ShoppingCartBean> shoppingCartBeen = null;
        SQLiteDatabase database = dbOpenHandler.getReadableDatabase();
        Cursor cursor = database.rawQuery("select * from zct_shoppingcart where shopid=?", new String[]{id.toString()});
        while (cursor.moveToNext()) {
            ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
            // Columns are found by name, so a renamed column in the table breaks this mapping.
            shoppingCartBean.setBusinessid(cursor.getInt(cursor.getColumnIndex("businessid")));
            shoppingCartBean.setBusinessname(cursor.getString(cursor.getColumnIndex("businessname")));
            shoppingCartBean.setShopid(cursor.getInt(cursor.getColumnIndex("shopid")));
            shoppingCartBean.setShopImageurl(cursor.getString(cursor.getColumnIndex("shopImageurl")));
            shoppingCartBean.setShopname(cursor.getString(cursor.getColumnIndex("shopname")));
            shoppingCartBean.setShopclass(cursor.getString(cursor.getColumnIndex("shopclass")));
            shoppingCartBean.setShopspec(cursor.getString(cursor.getColumnIndex("shopspec")));
            shoppingCartBean.setShopprice(cursor.getString(cursor.getColumnIndex("shopprice")));
            shoppingCartBean.setNum(cursor.getInt(cursor.getColumnIndex("num")));
            // The list is created only when the first row arrives, which is why a lookup with no
            // matches returns null.
            if (shoppingCartBeen == null) {
                shoppingCartBeen = new ArrayList<>();
            }
            shoppingCartBeen.add(shoppingCartBean);
        }
        cursor.close();
        database.close();
        return shoppingCartBeen;
    }


    /**
     * Unlike find, this always returns a list, empty when the table has no rows.
     */
    public List<ShoppingCartBean> findAll() {
        List<ShoppingCartBean> lists = new ArrayList<ShoppingCartBean>();
        SQLiteDatabase database = dbOpenHandler.getReadableDatabase();
        Cursor cursor = database.rawQuery("select * from zct_shoppingcart ", null);
        while (cursor.moveToNext()) {
            ShoppingCartBean tusers = new ShoppingCartBean();
            tusers.setBusinessid(cursor.getInt(cursor.getColumnIndex("businessid")));
            tusers.setBusinessname(cursor.getString(cursor.getColumnIndex("businessname")));
            tusers.setShopid(cursor.getInt(cursor.getColumnIndex("shopid")));
            tusers.setShopImageurl(cursor.getString(cursor.getColumnIndex("shopImageurl")));
            tusers.setShopname(cursor.getString(cursor.getColumnIndex("shopname")));
            tusers.setShopclass(cursor.getString(cursor.getColumnIndex("shopclass")));
            tusers.setShopspec(cursor.getString(cursor.getColumnIndex("shopspec")));
            tusers.setShopprice(cursor.getString(cursor.getColumnIndex("shopprice")));
            tusers.setNum(cursor.getInt(cursor.getColumnIndex("num")));
            lists.add(tusers);
        }
        cursor.close();
        database.close();
        return lists;
    }


    //得到一共多少条数据
    public long getCount() {
        SQLiteDatabase database = dbOpenHandler.getReadableDatabase();
        Cursor cursor = database.rawQuery("select count(*) from zct_shoppingcart ", null);
        // count(*) always yields exactly one row, so moving to the first row needs no check; an
        // empty table gives 0.
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        database.close();
        return count;
    }

    //删除表
    public void DropTable() {
        SQLiteDatabase database = dbOpenHandler.getReadableDatabase();
        // After this runs, statements on zct_shoppingcart fail until the table exists again.
        database.execSQL("drop table zct_shoppingcart");
        database.close();
    }
}
