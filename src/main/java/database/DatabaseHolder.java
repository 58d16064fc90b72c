package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's shared database holder: instance is the one holder, helper its open helper and
 * database the database that a screen last opened through it.
 */
public final class DatabaseHolder {
    public static DatabaseHolder instance;

    public final SQLiteOpenHelper helper;
    public SQLiteDatabase database;

    public DatabaseHolder(Context context) {
        this.helper = new CommandDatabaseHelper(context.getApplicationContext());
    }
}
