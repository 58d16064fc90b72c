/*
 * Creates the uniremote SQLite database the first time it is opened and fills its one table from a
 * bundled tab-separated text resource, adding one row for each line that is neither empty nor
 * starts with #. Later opens at version 1 reuse the stored rows, and onUpgrade does nothing.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.beltenia.konkaremotecontrol.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the remote-code database. On creation it fills table uniremote from the tab-separated rows
 * of R.raw.uniremote; lines starting with # are comments.
 */
public final class CommandDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;

    public CommandDatabaseHelper(Context context) {
        // The version is 1 and there is no cursor factory; because onUpgrade is empty, raising the
        // version would keep the old table and rows unchanged.
        super(context, "uniremote.db", null, 1);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE uniremote (id INTEGER PRIMARY KEY AUTOINCREMENT, modelName TEXT, buttonFragment TEXT, brand TEXT, frequency TEXT, mainframe TEXT)");
        // try-with-resources closes the reader and the raw stream even when a read fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.uniremote)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Each line needs at least five tab-separated columns, in the order modelName,
                // buttonFragment, brand, frequency, mainframe; extra columns are ignored. split
                // drops trailing empty strings, so "a\tb\tc\td\t" gives only 4 columns and
                // columns[4] throws.
                String[] columns = line.split("\t");
                ContentValues values = new ContentValues();
                values.put("modelName", columns[0]);
                values.put("buttonFragment", columns[1]);
                values.put("brand", columns[2]);
                values.put("frequency", columns[3]);
                values.put("mainframe", columns[4]);
                db.insert("uniremote", null, values);
            }
        } catch (IOException e) {
            // The error is rethrown unchecked, so onCreate fails and SQLiteOpenHelper rolls back
            // the transaction around it rather than committing a part-filled table.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
