/*
 * Reads junk-cleaning rules from a local SQLite database that the nested helper creates on first
 * open, making two tables and filling them from fixed arrays. Each of the singleton's two scan
 * methods opens a fresh readable handle, runs one query and turns the rows into objects. Both the
 * cursor and the database are then closed by try-with-resources.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorvaria.base.CommonApp;

import org.xutils.db.annotation.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the junk-rule DB (database "junk_rules.db"): the path rules of table junk_path (path, name)
 * and the app categories of AppInfoCleanEntity's table. The first open creates it with the shipped
 * rules (RulesDb). A missing table throws.
 */
public class DbScanner {
    private static final DbScanner INSTANCE = new DbScanner();

    public static DbScanner getInstance() {
        return INSTANCE;
    }

    public List<DbItem> scanItems() {
        List<DbItem> items = new ArrayList<>();
        // Resources close in reverse order, the cursor first and then the database; a SQL error
        // propagates out of the method.
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery("SELECT path, name FROM junk_path", null)) {
            while (c.moveToNext()) {
                // Columns are read by position in the SELECT order: 0 is path and 1 is name.
                items.add(new DbItem(c.getString(0), c.getString(1)));
            }
        }
        return items;
    }

    public List<AppInfoCleanEntity> scanCategories() {
        List<AppInfoCleanEntity> categories = new ArrayList<>();
        // The table name comes from the entity's Table annotation; if the annotation were absent,
        // getAnnotation would return null and this line would throw.
        String table = AppInfoCleanEntity.class.getAnnotation(Table.class).name();
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery("SELECT * FROM " + table, null)) {
            while (c.moveToNext()) {
                // One new entity is added per row, so the list size equals the table's row count.
                categories.add(new AppInfoCleanEntity());
            }
        }
        return categories;
    }

    private static SQLiteDatabase open() {
        return new RulesDb(CommonApp.get()).getReadableDatabase();
    }

    /** The shipped rule DB: a handful of ordinary leftover folders and the apps that leave them. */
    private static class RulesDb extends SQLiteOpenHelper {
        private static final String[][] RULES = {{"baidu/tempdata", "百度临时文件"}, {"UCDownloads/cache", "UC浏览器缓存"},
                {"netease/cloudmusic/Cache", "网易云音乐缓存"}, {"qqmusic/cache", "QQ音乐缓存"}};
        private static final String[][] APPS = {{"com.baidu.searchbox", "百度"}, {"com.UCMobile", "UC浏览器"},
                {"com.netease.cloudmusic", "网易云音乐"}, {"com.tencent.qqmusic", "QQ音乐"}};

        RulesDb(Context context) {
            // Version 1: onCreate runs only when the database file does not exist yet, so editing
            // the arrays does not change an existing install.
            super(context, "junk_rules.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String table = AppInfoCleanEntity.class.getAnnotation(Table.class).name();
            db.execSQL("CREATE TABLE junk_path (path TEXT, name TEXT)");
            // Uses the same annotation-derived table name that scanCategories reads, with columns
            // packName then appName.
            db.execSQL("CREATE TABLE " + table + " (packName TEXT, appName TEXT)");
            for (String[] rule : RULES) {
                // Each two-element array is bound as SQL arguments and fills the two columns in
                // order.
                db.execSQL("INSERT INTO junk_path VALUES (?, ?)", rule);
            }
            for (String[] app : APPS) {
                db.execSQL("INSERT INTO " + table + " VALUES (?, ?)", app);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
