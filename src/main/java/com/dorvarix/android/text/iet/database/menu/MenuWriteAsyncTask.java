/*
 * Replaces the cached menu in the `menuEntry` table with a given list of `MenuNew` items on a
 * background thread. `doInBackground` returns false for a null list and otherwise runs `addMenu`,
 * which deletes every row and checks that the table is empty. Only then does it call `addNewMenu`,
 * which writes each item inside one transaction. Each item's position in the list becomes its
 * `id`, so reading by `id` restores the list order.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.dorvarix.android.text.iet.model.menu.MenuNew;

import java.util.List;

public class MenuWriteAsyncTask extends AsyncTask<String, Void, Boolean> {

    private MenuDBHelper menuDBHelper;
    private Context context;
    private List<MenuNew> menuList;

    public MenuWriteAsyncTask(Context context, List<MenuNew> menuList) {

        try {
            this.context = context;
            this.menuList = menuList;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected Boolean doInBackground(String... strings) {
        menuDBHelper = new MenuDBHelper(context);
        // A null list returns false before any database work, so existing rows are kept.
        if(menuList == null) return false;
        return addMenu(menuDBHelper);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
    }

    private Boolean addNewMenu(MenuDBHelper menuDBHelper) {
        SQLiteDatabase db ;
        db = menuDBHelper.getWritableDatabase();

        // One ContentValues object is reused, which is safe only because every key is put again on
        // each pass, overwriting the previous row's values.
        ContentValues values = new ContentValues();

        if (menuList == null) return false;
            db.beginTransaction();
        for (int i = 0; i < menuList.size() ; i++) {
            MenuNew menu =  menuList.get(i);
            long newRowId = 0;

            // The row key is the list index, not menu.getId(); for a list of three items the ids
            // are 0, 1 and 2.
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_ID, i);
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_API_URL, menu.getApiURL());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_CHI_NAME, menu.getChiName());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE, menu.getSignatureCode());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR, menu.getDisplayOnSectionBar());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_PAPER, menu.getDisplayOnPaper());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN, menu.getDisplayOnColumn());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_INVEST, menu.getDisplayOnInvest());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_AREA, menu.getDisplayArea());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_AUTHENTICATION, menu.getAuthentication());
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA, menu.getHamburgerMenuArea());

            Gson gson = new Gson();
            // A null submenu is stored as the JSON text null, which the read task turns back into
            // a null list.
            values.put(PaperMenuContract.menuEntry.COLUMN_NAME_SUB_MENU, gson.toJson(menu.getSubMenu()));

            try {
                // replace overwrites any row with the same id and returns -1 when the row cannot
                // be written, and the loop goes on to the next item.
                newRowId = db.replace(PaperMenuContract.menuEntry.TABLE_NAME, null, values);
                Log.d("dbtest", "new write menu.getId() = " + menu.getId());
                Log.d("dbtest", "new write menu.getChiName() = " + menu.getChiName() + " " + newRowId);
            } catch (SQLException e) {
                Log.e("dbtest", "SQLException" + e.getMessage());
                e.printStackTrace();
            }
            Log.d("dbtest", "new menu newRowId = " + newRowId);
        }
        // The transaction is marked successful even if some rows failed, so the rows that were
        // written are committed.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return true;
    }

    private Boolean addMenu(MenuDBHelper menuDBHelper) {
        SQLiteDatabase db ;
        db = menuDBHelper.getWritableDatabase();

        ContentValues values = new ContentValues();

        if (menuList == null) return false;
        // Clears all rows outside any transaction before the new ones are inserted.
        db.delete(PaperMenuContract.menuEntry.TABLE_NAME,null,null);
        Cursor cursorAll = db.query(
                PaperMenuContract.menuEntry.TABLE_NAME,   //The table to query
                null,
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,
                PaperMenuContract.menuEntry.COLUMN_NAME_ID               // The sort order
        );

        Log.d("dbtest", "write db check cursorAll :: " + cursorAll.getCount());
        // If rows survive the delete, the method returns true without writing anything new.
        if (cursorAll != null && cursorAll.getCount() != 0) {
            cursorAll.close();
            db.close();
            return true;
        }
        if (cursorAll != null) cursorAll.close();

        // The database is not closed on this path; addNewMenu gets a writable database from the
        // same helper and closes it when done.
        return addNewMenu(menuDBHelper);
    }

}
