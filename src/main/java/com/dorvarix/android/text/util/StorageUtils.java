package com.dorvarix.android.text.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

public class StorageUtils {

    private static StatFs sdStat() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }

    /** The size of the shared (SD) storage, formatted for display. */
    public static String getSDTotalSize(Context context) {
        return Formatter.formatFileSize(context, sdStat().getTotalBytes());
    }

    /** The free space of the shared (SD) storage, formatted for display. */
    public static String getSDAvailableSize(Context context) {
        return Formatter.formatFileSize(context, sdStat().getAvailableBytes());
    }
}
