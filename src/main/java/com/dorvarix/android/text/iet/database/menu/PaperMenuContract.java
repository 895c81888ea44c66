/*
 * Names the `menuEntry` table and its twelve columns, shared by the SQL in `PaperMenuDBHelper` and
 * by the read and write tasks.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.provider.BaseColumns;

public final class PaperMenuContract {

    /**
     * Holds only constants; BaseColumns adds _ID and _COUNT, but the table's key is the id column,
     * not _ID.
     */
    public static abstract class menuEntry implements BaseColumns {
        public static final String TABLE_NAME = "menuEntry";

        /**
         * This id column is the table's integer primary key, and the write task fills it with list
         * positions.
         */
        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_CHI_NAME = "chiName";
        public static final String COLUMN_NAME_SUB_MENU = "subMenu";
        public static final String COLUMN_NAME_API_URL = "apiURL";
        public static final String COLUMN_NAME_SIGNATURE_CODE = "signatureCode";
        public static final String COLUMN_NAME_DISPLAY_ON_SECTION_BAR = "displayOnSectionBar";
        public static final String COLUMN_NAME_DISPLAY_ON_PAPER = "displayOnPaper";
        public static final String COLUMN_NAME_DISPLAY_ON_COLUMN = "displayOnColumn";
        public static final String COLUMN_NAME_DISPLAY_ON_INVEST = "displayOnInvest";
        public static final String COLUMN_NAME_DISPLAY_AREA = "displayArea";
        public static final String COLUMN_NAME_AUTHENTICATION = "authentication";
        public static final String COLUMN_NAME_HAMBURGER_MENU_AREA = "hamburgerMenuArea";

    }
}
