/*
 * Caches network results for offline use in two ways: news lists and seven named list bean types
 * go into the SQLite database zct_date through DbUtil, and any Serializable object can be written
 * to or read from a file under the app's files directory. Database writes first delete the rows
 * stored under an appid and then insert the new ones tagged with that appid, and database reads
 * rebuild beans from the rows for an appid. List beans are copied by reflection, matching each
 * declared field name to a column of the same name. When nothing is cached, or caching is off,
 * reads give null or an empty list.
 */
package utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bean.NewsBean;

import com.yd.bangbendi.application.MyApplication;

import db.DBHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("unchecked")
public class UtilIOSer {

    /**
     * The cache is read only in NORMAL url mode; CACHE_LOCAL just logs and returns null, CACHE_DB
     * reads from the database, and any other mode returns null.
     */
    protected static <T> T getCaChe(Context context, String url, String appid, boolean isCache, String path, Class<T> clazz, CacheMode cacheMode, OkhttpUtil.GetUrlMode getUrlMode) {
        T t = null;
        if (getUrlMode == OkhttpUtil.GetUrlMode.NORMAL) {
            switch (cacheMode) {
                case CACHE_LOCAL:
                    LogUtil.e("暂未开启问件缓存", clazz);
                    break;
                case CACHE_DB:
                    t = getCaCheDd(context, url, appid, isCache, path, clazz);
                    break;
            }
        }
        return t;
    }


    /**
     * Only CACHE_LOCAL and CACHE_DB are branched on in getCaChe; each constant carries an int
     * code.
     */
    protected enum CacheMode {
        SUCCESS(0x021),
        ERROR(0x022),
        ERROR_NO_NETWORK(0x023),
        CACHE_LOCAL(0x024),
        CACHE_DB(0x025);

        private int cacheMode;

        CacheMode(int cacheMode) {
            this.cacheMode = cacheMode;
        }
    }

    /**
     * Runs only when context, url and appid are non-null, caching is on, the url contains
     * news_get.json and the bean's class is exactly NewsBean; all other calls do nothing.
     */
    static protected <T> void cacheDate(final Context context, String url, final String appid, final boolean isCache, String path, final T bean) {
            if (context != null && url != null && appid != null && isCache) {
                if (url.contains("news_get.json") && bean.getClass() == NewsBean.class) {
                    ArrayList<NewsBean.Newslist> newslist = ((NewsBean) bean).getNewslist();
                    DBHelper dbHelper = new DBHelper(context, "zct_date", null, DBHelper.VERSION);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    DbUtil dbUtil = new DbUtil();
                    // Old news for this appid is removed first, so an empty newslist leaves that
                    // appid with no cached news.
                    dbUtil.deleteAppId(db, "zct_news", appid);
                    for (NewsBean.Newslist news : newslist) {
                        ContentValues cv = new ContentValues();
                        // Only title, image url and summary are kept per item, which is all
                        // getCaCheDd reads back.
                        cv.put("title", news.getTitle());
                        cv.put("imgurl", news.getImgurl());
                        cv.put("summary", news.getSummary());
                        cv.put("appid", appid);
                        dbUtil.insert(db, "zct_news", cv);
                    }
                    db.close();
                }
            }
    }

    static protected <T> void cacheDate(OkhttpUtil.GetUrlMode getUrlMode, final Context context, String url, final String appid, final boolean isCache, String path, ArrayList<T> bean, Class<T> clas) {
        // The list cache is written only in PULL_DOWN or NORMAL url mode, besides the same null
        // and isCache checks as the news variant.
        if (context != null && url != null && appid != null && isCache && (getUrlMode == OkhttpUtil.GetUrlMode.PULL_DOWN||getUrlMode== OkhttpUtil.GetUrlMode.NORMAL)) {
            putDbDateArray(context,bean,clas,appid);
        }
    }

    /**
     * 参数   任意Array<class>属性bean即可.
     * 只保存列表中的第一项.
     * @param context
     * @param list
     * @param clas
     * @param <T>
     */
    private static  <T> void putDbDateArray(Context context,ArrayList<T> list,Class<T> clas,String appid){
        // Only the seven listed simple class names are cached; for any other class the switch
        // matches nothing and no database is opened.
        DBHelper dbHelper = new DBHelper(context, "zct_date", null, DBHelper.VERSION);
        SQLiteDatabase db= null;
        switch (clas.getSimpleName()) {
            case "VideoBean":
            case "GroupsBean":
            case "CouponBean":
            case "ShopBean":
            case "StoreBean":
            case "FaqBean":
            case "UserCompanyBean":
                if (db==null){
                    db = dbHelper.getWritableDatabase();
                    DbUtil dbUtil = new DbUtil();
                    // The table is named after the bean's simple class name, and that appid's rows
                    // are deleted even if the list turns out empty, which clears its cache.
                    dbUtil.deleteAppId(db, clas.getSimpleName(), appid);
                }
                Iterator<T> iterator = list.iterator();
                if (iterator.hasNext()) {
                    T o = iterator.next();

                    ContentValues cv = new ContentValues();
                    Class o1 = o.getClass();
                    // getDeclaredFields returns only fields declared on the item's own class, not
                    // inherited ones; field types print as "int" for primitives and "class
                    // java.lang.String" for classes, which is what the case labels match, and
                    // types with no case, such as double, are left out of the row.
                    Field[] declaredFields = o1.getDeclaredFields();
                    for (Field field : declaredFields) {
                        try {
                            field.setAccessible(true);
                            Object o2 = field.get(o);
                            String simpleName = field.getType().toString();
                            String name = field.getName();
                            switch (simpleName) {
                                case "float":
                                    // For primitive fields field.get returns a boxed value, never
                                    // null, so these null defaults take effect only in the String
                                    // case.
                                    if (o2 == null) {
                                        o2 = 0.0f;
                                    }
                                    cv.put(name, (float) o2);
                                    break;
                                case "int":
                                    if (o2 != null) {
                                        o2 = (int) o2;
                                        // Example: an int field count holding 5 is stored as
                                        // column count = 5.
                                        cv.put(name, (int) o2);
                                    }
                                    break;
                                case "long":
                                    if (o2 == null) {
                                        o2 = 0l;
                                    }
                                    cv.put(name, (long) o2);
                                    break;
                                case "boolean":
                                    if (o2 == null) {
                                        o2 = false;
                                    }
                                    // true is stored as 1 and false as 0, matching the read side,
                                    // which treats any nonzero value as true.
                                    cv.put(name, (boolean) o2 ? 1 : 0);
                                    break;
                                case "class java.lang.String":
                                    if (o2 == null) {
                                        // A null String is stored as an empty string, so a read
                                        // gives "" rather than null.
                                        o2 = "";
                                    }
                                    cv.put(name, o2.toString());
                                    break;
                                case "class java.util.ArrayList":

                                    break;
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    // The row is tagged with the same appid used for the delete above.
                    cv.put("appid", appid);
                    DbUtil dbUtil = new DbUtil();
                    dbUtil.insert(db, o.getClass().getSimpleName(), cv);
                }
                if (db!=null){
                    db.close();
                }
                break;
        }
    }
    /**
     * Rebuilds the cached list for a bean class and appid; classes outside the seven names get an
     * empty list and no database is opened.
     */
    private static <T> ArrayList<T> getDbDateArray(Context context,Class<T> clas, String appid){
        ArrayList<T> clazz = new ArrayList<>();
        DBHelper dbHelper = new DBHelper(context, "zct_date", null, DBHelper.VERSION);
        SQLiteDatabase db= null;
        switch (clas.getSimpleName()) {
            case "VideoBean":
            case "GroupsBean":
            case "CouponBean":
            case "ShopBean":
            case "StoreBean":
            case "FaqBean":
            case "UserCompanyBean":
                if (db==null){
                    db = dbHelper.getReadableDatabase();
                }
                DbUtil dbUtil = new DbUtil();
                Cursor cursor = dbUtil.queryArra(db, appid, clas);
                Object o = null;
                while (cursor.moveToNext()) {
                    try {
                        // Each row gets a new instance, which needs a no-argument constructor the
                        // code may call.
                        o =clas.newInstance();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    Field[] declaredFields = clas.getDeclaredFields();
                    // Every declared field is looked up as a column of the same name; each field
                    // has its own try, so an error on one field, such as a missing column, is
                    // printed and the remaining fields are still filled.
                    for (Field field : declaredFields) {
                        try {
                            field.setAccessible(true);
                            String simpleName = field.getType().toString();
                            String name = field.getName();
                            switch (simpleName) {
                                case "int":
                                    field.set(o, cursor.getInt(cursor.getColumnIndex(name)));
                                    break;
                                case "long":
                                    field.set(o, cursor.getLong(cursor.getColumnIndex(name)));
                                    break;
                                case "boolean":
                                    int b;
                                    b = cursor.getInt(cursor.getColumnIndex(name));
                                    // Any nonzero stored value reads as true, the inverse of the
                                    // 1/0 written by putDbDateArray.
                                    field.set(o, b == 0 ? false : true);
                                    break;
                                case "class java.lang.String":
                                    String s;
                                    s = cursor.getString(cursor.getColumnIndex(name));
                                    // A NULL column becomes "", the same value a null field was
                                    // written as.
                                    if (s == null) {
                                        s = "";
                                    }
                                    field.set(o, s);
                                    break;
                                case "class java.util.ArrayList":
                                    //没有列表属性的bean.  不需要考虑此项.
                                    break;
                                case "float":
                                    field.set(o, cursor.getFloat(cursor.getColumnIndex(name)));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The cast is unchecked; the object was made from clas, so it matches T.
                    clazz.add((T) o);
                }
                cursor.close();
                db.close();
                break;
        }
        return clazz;
    }

    /**
     * Only NewsBean is read from the database; any other class, or caching off, returns null.
     */
    static  protected <T> T getCaCheDd(Context context, String url, String appid, boolean isCache, String path, Class<T> clazz) {
        T t = null;
        if (isCache&&clazz==NewsBean.class) {
            NewsBean newsBean = new NewsBean();
            ArrayList<NewsBean.Newslist> newslist1 = new ArrayList<>();
            try {
                DBHelper dbHelper = new DBHelper(context, "zct_date", null, DBHelper.VERSION);
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                DbUtil dbUtil = new DbUtil();
                Cursor cursor = dbUtil.queryNews(db, appid);
                while (cursor.moveToNext()) {
                    NewsBean.Newslist item = newsBean.new Newslist();
                    item.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    item.setImgurl(cursor.getString(cursor.getColumnIndex("imgurl")));
                    item.setSummary(cursor.getString(cursor.getColumnIndex("summary")));
                    newslist1.add(item);
                }
                cursor.close();
                db.close();
                // An empty result leaves t null, so callers see no cache rather than an empty
                // NewsBean.
                if (newslist1.size()==0){
                }else {
                    newsBean.setNewslist(newslist1);
                    t = (T) newsBean;
                }
            } catch (Exception e) {
                // Any database error is printed and the method returns the null set at the start.
                e.printStackTrace();
            }
        }
        return t;
    }

    static protected <T> ArrayList<T> getCaCheDdArray(Context context, String url, String appid, boolean isCache, String path, Class<T> clazz) {
        ArrayList<T> ts;
        // With caching off an empty list is returned, never null.
        if (isCache){
            ts = getDbDateArray(context,clazz, appid);
        }else {
            ts = new ArrayList<>();
        }
        return ts;
    }




    /**
     * * 读取数据
     *
     * @param clazz 读取对象
     * @param path  目录, in the app's own files folder
     */
    public static <T extends Serializable> T inPutDate(Class<T> clazz, String path) {
        // The path "zct/date" is never read from disk and gives null; for other paths a missing
        // file also gives null.
        T t = null;
        try {
            if (path.equals("zct/date")) {
            } else {
                // The file is <files dir>/<path>/<simple class name>.log, so classes with the same
                // simple name in different packages share one file.
                File file = new File(MyApplication.context.getFilesDir().toString() + File.separator + path + File.separator + clazz.getSimpleName() + ".log");
                if (!file.exists()) {
                    return null;
                }
                FileInputStream inputStream = new FileInputStream(file.toString());
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
                    // The object is cast to T unchecked; any read or cast error goes to the catch
                    // below and null is returned.
                    t = (T) objectInputStream.readObject();
                    objectInputStream.close();
                } finally {
                    // The finally closes the file stream even when readObject throws.
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Returns true after writing t to the same file name inPutDate reads, false if any step
     * throws; no path is special-cased here.
     */
    public static <T extends Serializable> boolean outDate(T t, String path) {
        boolean b = true;
        try {
            File file = new File(MyApplication.context.getFilesDir().toString() + File.separator + path + File.separator + t.getClass().getSimpleName() + ".log");
            if (!file.getParentFile().exists()) {
                // Missing directories are created so the write below has a folder to go in.
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening the stream truncates an existing file, so each call replaces the previously
            // stored object.
            FileOutputStream outputStream = new FileOutputStream(file.toString());
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
                objectOutputStream.writeObject(t);
                objectOutputStream.flush();
                objectOutputStream.close();
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            b = false;
            e.printStackTrace();
        }
        return b;
    }

}
