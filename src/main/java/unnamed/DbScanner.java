package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvaria.base.CommonApp;

import org.xutils.db.annotation.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the junk-rule DB (database "junk_rules.db"): the path rules of table junk_path (path, name)
 * and the app categories of AppInfoCleanEntity's table. A missing DB or table throws.
 */
public class DbScanner {
    private static final DbScanner INSTANCE = new DbScanner();

    public static DbScanner getInstance() {
        return INSTANCE;
    }

    public List<DbItem> scanItems() {
        List<DbItem> items = new ArrayList<>();
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery("SELECT path, name FROM junk_path", null)) {
            while (c.moveToNext()) {
                items.add(new DbItem(c.getString(0), c.getString(1)));
            }
        }
        return items;
    }

    public List<AppInfoCleanEntity> scanCategories() {
        List<AppInfoCleanEntity> categories = new ArrayList<>();
        String table = AppInfoCleanEntity.class.getAnnotation(Table.class).name();
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery("SELECT * FROM " + table, null)) {
            while (c.moveToNext()) {
                categories.add(new AppInfoCleanEntity());
            }
        }
        return categories;
    }

    private static SQLiteDatabase open() {
        String path = CommonApp.get().getDatabasePath("junk_rules.db").getPath();
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }
}
