/*
 * openDatabase returns a read-write handle, and each call opens a new handle on the same file.
 */
package com.seltavex.jdjzb.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The tips database: assets/skill.db is copied to the app's database folder on first use and
 * opened from there.
 */
public class SQLdm {
    private static final String DB_NAME = "skill.db";

    public SQLiteDatabase openDatabase(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        // The copy happens only when the file is absent, so changes made through the read-write
        // handle survive. A changed asset is never copied over an existing file.
        if (!file.exists()) {
            // The databases folder may not exist on a fresh install. The result of mkdirs is
            // ignored because the output stream below fails if the folder is still missing.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in chunks of 8192 bytes. read returns -1 at the end of the stream, which
                // ends the loop.
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A failed copy is rethrown as an unchecked exception, so callers need no try
                // block.
                throw new IllegalStateException("cannot copy " + DB_NAME, e);
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
