/*
 * Hands out a fresh .png path for a saved emoji, making its folder on demand; each name joins the
 * clock and a counter and is retried until no file has it.
 */
package com.dratevel.afromoji;

import android.content.Context;

import java.io.File;

/**
 * Names the files the editor saves its emoji to.
 */
public class FileUtil {

    /**
     * Static, so it keeps rising across calls and separates two names made in the same
     * millisecond.
     */
    private static int count;

    /**
     * Returns a new, not yet existing .png file in the folder folderName under the app's external
     * files dir, making the folder when needed, or null when the folder can't be made.
     */
    public static File getNewFile(Context context, String folderName) {
        File folder = new File(context.getExternalFilesDir(null), folderName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file;
        do {
            file = new File(folder, "emoji_" + System.currentTimeMillis() + "_" + (++count) + ".png");
        } while (file.exists());
        return file;
    }
}
