/*
 * Replaces every row of the menuEntry table in Menu.db with a given list of Menu objects, working
 * on an AsyncTask background thread. doInBackground creates a MenuDBHelper and hands it to
 * addEditMenu, which deletes all rows and then writes each menu with replace. Each menu's sub-menu
 * list is stored as one Gson JSON string. The task yields false only when the list is null;
 * onPostExecute adds nothing to the superclass.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.dorvarix.android.text.iet.model.menu.Menu;

import java.util.List;

public class EditMenuWriteAsyncTask extends AsyncTask<String, Void, Boolean> {
    private MenuDBHelper menuDBHelper;
    private Context context;
    private List<Menu> menuList;

    /**
     * Only stores the context and list; the database helper is built later in doInBackground, off
     * the calling thread.
     */
    public EditMenuWriteAsyncTask(Context context, List<Menu> menuList) {
        try {
            this.context = context;
            this.menuList = menuList ;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        menuDBHelper = new MenuDBHelper(context);
        return addEditMenu(menuDBHelper);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

    }

    private Boolean addEditMenu(MenuDBHelper menuDBHelper) {

        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        // One ContentValues is reused for every menu; each pass puts the same keys again, so no
        // value carries over from the previous row.
        ContentValues values = new ContentValues();


        // A null list returns before the delete, so the table keeps its old rows.
        if(menuList == null){
            db.close();
            return false;
        }
        // Clear the whole table before writing the edited menu
        db.delete(MenuContract.menuEntry.TABLE_NAME, null, null);
        for(Menu menu : menuList){
            values.put(MenuContract.menuEntry.COLUMN_NAME_ID, menu.getId());
            values.put(MenuContract.menuEntry.COLUMN_NAME_API_URL, menu.getApiURL());
            values.put(MenuContract.menuEntry.COLUMN_NAME_CHI_NAME, menu.getChiName());
            values.put(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE, menu.getSignatureCode());

            values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR, menu.getDisplayOnSectionBar());
            values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_PAPER, menu.getDisplayOnPaper());
            values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN, menu.getDisplayOnColumn());
            values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_INVEST, menu.getDisplayOnInvest());

            // Gson turns a null sub-menu into the text "null", which the readers' fromJson turns
            // back into null.
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_MENU,  new Gson().toJson(menu.getSubMenu()));

            Log.d("dbtest", "new menu.getId() = "+menu.getId());
            Log.d("dbtest", "new menu.getChiName() = "+menu.getChiName());
            long newRowId = 0 ;
            try {
                // replace is INSERT OR REPLACE on the id primary key, so two menus with the same
                // id leave only the later one. A failed row gives -1 and the loop goes on.
                newRowId = db.replace(MenuContract.menuEntry.TABLE_NAME, null, values);
            }catch (SQLException e){
                Log.e("dbtest", "SQLException" +e.getMessage());
                e.printStackTrace();
            }

            Log.d("dbtest", "new menu newRowId = "+newRowId);
        }
        db.close();
        // A non-null list gives true, including an empty list, which leaves the table empty;
        // per-row results are only logged.
        return true;
    }
}
