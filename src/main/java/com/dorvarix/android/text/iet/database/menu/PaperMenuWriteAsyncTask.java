/*
 * Fills the menuEntry table from a supplied list of menus on a background thread, but only while
 * the table has no rows. doInBackground builds a PaperMenuDBHelper and calls addMenu, which counts
 * the existing rows. On an empty table it hands off to addNewMenu, which writes each menu whose
 * hamburgerMenuArea is "paid" in any letter case and stores its sub-menus as a JSON array. The
 * result is true when the table already had rows or every write succeeded, and false when the list
 * is null or any write failed.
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
import com.dorvarix.android.text.iet.model.menu.Menu;

import java.util.List;

@Deprecated
public class PaperMenuWriteAsyncTask extends AsyncTask<String, Void, Boolean> {
    private PaperMenuDBHelper menuDBHelper;
    private Context context;
    /**
     * Set once in the constructor; if it is null, both write methods return false.
     */
    private List<Menu> menuList;

    public PaperMenuWriteAsyncTask(Context ctx, List<Menu> menuList) {
        try {
            this.context = ctx;
            this.menuList = menuList;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Boolean doInBackground(String... objs) {
        menuDBHelper = new PaperMenuDBHelper(context);
        return addMenu(menuDBHelper);
    }

    @Override
    protected void onPostExecute(Boolean flag) {
        super.onPostExecute(flag);
    }

    /**
     * One ContentValues is reused for every menu; each key is put again per menu, so no value is
     * left over from the previous one.
     */
    private Boolean addNewMenu(PaperMenuDBHelper menuDBHelper) {

        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        boolean allStored = true;
        if (menuList != null) {
            for (Menu menu : menuList) {
                // Menus in any other area are skipped and do not count as failures; a null
                // hamburgerMenuArea throws here.
                if (menu.getHamburgerMenuArea().equalsIgnoreCase("paid")) {
                    values.put("id", menu.getId());
                    values.put("apiURL", menu.getApiURL());
                    values.put("chiName", menu.getChiName());
                    values.put("signatureCode", menu.getSignatureCode());
                    values.put("displayOnSectionBar", menu.getDisplayOnSectionBar());
                    values.put("displayOnPaper", menu.getDisplayOnPaper());
                    values.put("displayOnColumn", menu.getDisplayOnColumn());
                    values.put("displayOnInvest", menu.getDisplayOnInvest());
                    values.put("displayArea", menu.getDisplayArea());
                    values.put("authentication", menu.getAuthentication());
                    values.put("hamburgerMenuArea", menu.getHamburgerMenuArea());

                    // This is the JSON array form that PaperMenuReadAsyncTask parses back with a
                    // List<Menu> TypeToken.
                    String jsonString = (new Gson()).toJson(menu.getSubMenu());
                    values.put("subMenu", jsonString);

                    Log.d("dbtest", "new menu.getId() = " + menu.getId());
                    Log.d("dbtest", "new menu.getChiName() = " + menu.getChiName());

                    // Starting at -1 means a caught SQLException is treated the same as replace
                    // reporting failure.
                    long newRowId = -1;
                    try {
                        // replace is SQLite's INSERT OR REPLACE, so a row that clashes on a unique
                        // key is overwritten rather than rejected.
                        newRowId = db.replace("menuEntry", null, values);
                    } catch (SQLException e) {
                        Log.e("dbtest", "SQLException" + e.getMessage());
                        e.printStackTrace();
                    }

                    // One failed menu makes the result false, but the loop still goes on to the
                    // remaining menus.
                    if (newRowId == -1) {
                        allStored = false;
                    }
                    Log.d("dbtest", "new menu newRowId = " + newRowId);
                }
            }
        } else {
            return false;
        }
        db.close();
        return allStored;

    }

    /**
     * A table that already has rows returns true without any write, so this task never refreshes
     * existing rows.
     */
    private Boolean addMenu(PaperMenuDBHelper menuDBHelper) {
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        if (menuList != null) {

            // A null projection fetches all columns, though only the row count is used.
            Cursor c = db.query("menuEntry", null, null, null, null, null, "id");

            Log.d("dbtest", "4new menuList = " + c + " :" + c.getCount());
            // Only fill the table when it is still empty
            if (c != null && c.getCount() != 0) {
                c.close();
                db.close();
                return true;
            } else {
                c.close();
                return addNewMenu(menuDBHelper);
            }
        } else {
            db.close();
            return false;
        }
    }

}
