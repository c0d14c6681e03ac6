package com.seltavex.jdjzb.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CommonUtils {
    /**
     * The text of assets/list.json, read as UTF-8 with its lines joined without separators. If an
     * IOException occurs, whatever was read so far is returned.
     */
    public static String readListJson(Context context) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("list.json"), "UTF-8"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                text.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
