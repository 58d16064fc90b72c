package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import database.CommandDatabaseHelper;

/**
 * The app's shared database holder: k is the one instance, i its open helper and j the database
 * that a screen last opened through it.
 */
public final class mx0 {
    public static mx0 k;

    public final Object i;
    public SQLiteDatabase j;

    public mx0(Context context) {
        this.i = new CommandDatabaseHelper(context.getApplicationContext());
    }
}
