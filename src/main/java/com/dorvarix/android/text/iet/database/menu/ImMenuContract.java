/*
 * Names the IMmenuEntry table and its columns, which ImMenuDBHelper uses to build the schema and
 * the IM read and write tasks use to map Menu fields to columns.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.provider.BaseColumns;

public final class ImMenuContract {

    /* Inner class that defines the table contents */
    public static abstract class IMmenuEntry implements BaseColumns {
        /**
         * The DROP statements in ImMenuDBHelper spell this name out literally, so a rename must
         * change them too.
         */
        public static final String TABLE_NAME = "IMmenuEntry";
        /**
         * Declared INTEGER PRIMARY KEY, so replace with an existing id overwrites that row.
         */
        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_API_URL = "apiURL";
        public static final String COLUMN_NAME_CHI_NAME = "chiName";
        public static final String COLUMN_NAME_SIGNATURE_CODE = "signatureCode";

        public static final String COLUMN_NAME_DISPLAY_ON_SECTION_BAR = "displayOnSectionBar";
        public static final String COLUMN_NAME_DISPLAY_ON_PAPER = "displayOnPaper";
        public static final String COLUMN_NAME_DISPLAY_ON_COLUMN = "displayOnColumn";
        public static final String COLUMN_NAME_DISPLAY_ON_INVEST = "displayOnInvest";

        /**
         * These three columns are written by ImMenuWriteAsyncTask and read back by
         * ImMenuReadAsyncTask.
         */
        public static final String COLUMN_NAME_DISPLAY_AREA = "displayArea";
        public static final String COLUMN_NAME_AUTHENTICATION= "authentication";
        public static final String COLUMN_NAME_HAMBURGER_MENU_AREA = "hamburgerMenuArea";

        /**
         * Holds a Menu's nested sub-menu list as one JSON string.
         */
        public static final String COLUMN_NAME_SUB_MENU = "subMenu";


    }
}
