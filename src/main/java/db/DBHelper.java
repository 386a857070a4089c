/*
 * Builds and migrates this app's SQLite schema through the SQLiteOpenHelper callbacks. onCreate
 * makes the full current schema directly: the news and shopping cart tables by raw SQL, and the
 * bean-backed tables through DbUtil. onUpgrade brings an older database to the same shape. Any
 * table added to onCreate needs a matching upgrade step, and the version passed to the constructor
 * must rise for that step to run.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import bean.CouponBean;
import bean.FaqBean;
import bean.GroupsBean;
import bean.LocalSubscriberBean;
import bean.ShopBean;
import bean.StoreBean;
import bean.UserCompanyBean;
import bean.VideoBean;

import utils.DbUtil;

public class DBHelper extends SQLiteOpenHelper {
    private static final String TAG = "TestSQLite";
    /**
     * Current schema version; onUpgrade handles databases stored at versions 1 and 2.
     */
    public static final int VERSION = 3;


    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(TAG, "create Database------------->");
        String sql = "create table zct_news(title varchar(40),imgurl varchar(50)," +
                "summary varchar(500),appid varchar(50))";
        db.execSQL(sql);

        DbUtil dbUtil = DbUtil.factory();
        dbUtil.createTable(db, CouponBean.class, true);
        dbUtil.createTable(db, FaqBean.class, true);
        dbUtil.createTable(db, UserCompanyBean.class, true);
        dbUtil.createTable(db, GroupsBean.class, true);
        dbUtil.createTable(db, StoreBean.class, true);
        dbUtil.createTable(db, VideoBean.class, true);
        dbUtil.createTable(db, ShopBean.class, true);

        // onUpgrade makes the same call for versions 1 and 2, so fresh and upgraded databases end
        // with the same subscriber table.
        dbUtil.createTable(db, LocalSubscriberBean.class, false);

        // Must match the cart definition in onUpgrade's version 1 step, so that both paths give
        // the same columns.
        String shoppingcart = "create table zct_shoppingcart(businessid integer(50),businessname varchar(200)," +
                "shopid integer(50),shopImageurl varchar(300),shopname varchar(200)," +
                "shopclass varchar(200),shopspec varchar(200),shopprice varchar(200)," +
                "num integer(20) )";
        db.execSQL(shoppingcart);
    }

    /**
     * Applies the schema changes from the given old version onwards; the version 2 index tables
     * are replaced by the local subscriber table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e(TAG, "update Database------------->");
        // Each step upgrades by one version; an older database runs every later step in turn.
        if (oldVersion == 1) {
            // Version 1 databases lack the cart table. The two index tables created here are
            // dropped again by the next step.
            db.execSQL("create table index_local_login(position integer," +
                    "id varchar(20), city varchar(30), uid varchar(20))");
            db.execSQL("create table index_local_no_login(position integer," +
                    "id varchar(20), city varchar(30))");
            String shoppingcart = "create table zct_shoppingcart(businessid integer(50),businessname varchar(200)," +
                    "shopid integer(50),shopImageurl varchar(300),shopname varchar(200)," +
                    "shopclass varchar(200),shopspec varchar(200),shopprice varchar(200)," +
                    "num integer(20) )";
            db.execSQL(shoppingcart);
        }
        if (oldVersion == 1 || oldVersion == 2) {
            DbUtil dbUtil = DbUtil.factory();
            // The drops come before the create so that an upgraded database ends up like a fresh
            // one. From version 1 both blocks run; from version 2 only this one runs.
            dbUtil.dropTable(db, "index_local_login");
            dbUtil.dropTable(db, "index_local_no_login");
            dbUtil.createTable(db, LocalSubscriberBean.class, false);
        }
    }

}
