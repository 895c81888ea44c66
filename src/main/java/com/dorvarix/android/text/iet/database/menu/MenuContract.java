/*
 * Names the menuEntry table in Menu.db and its columns, which MenuDBHelper uses for the schema and
 * EditMenuWriteAsyncTask uses to map Menu fields to columns.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.provider.BaseColumns;

public final class MenuContract {

    /* Inner class that defines the table contents */
    public static abstract class menuEntry implements BaseColumns {
        /**
         * MenuDBHelper's onUpgrade spells this name out literally in its DROP, so a rename must
         * change it there too.
         */
        public static final String TABLE_NAME = "menuEntry";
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
         * These three columns exist in the schema built by MenuDBHelper.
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
