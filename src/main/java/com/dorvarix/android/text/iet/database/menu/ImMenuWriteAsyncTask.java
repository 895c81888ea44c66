/*
 * Seeds the IMmenuEntry table with a given Menu list, but only while the table has no rows.
 * doInBackground builds an ImMenuDBHelper and calls addMenu, which counts the existing rows. If
 * the table already has data, addMenu returns true without writing. If it is empty, addMenu passes
 * the work to addNewMenu, which writes each menu with replace, including the sub-menu list as Gson
 * JSON. A null list makes the task return false.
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
public class ImMenuWriteAsyncTask extends AsyncTask<String, Void, Boolean> {
    private ImMenuDBHelper menuDBHelper;
    private Context context;
    private List<Menu> menuList;

    /**
     * Only stores the context and list for use on the background thread.
     */
    public ImMenuWriteAsyncTask(Context context, List<Menu> menuList) {
        try {
            this.context = context;
            this.menuList = menuList ;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        menuDBHelper = new ImMenuDBHelper(context);
        return addMenu(menuDBHelper);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

    }

    /**
     * Writes every menu in the list; the helper hands back the same open database that addMenu
     * used, and this method closes it at the end.
     */
    private Boolean addNewMenu(ImMenuDBHelper menuDBHelper) {

        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        // One ContentValues is reused; all thirteen keys are put again for each menu, so nothing
        // leaks between rows.
        ContentValues values = new ContentValues();


        // addMenu has already returned false for a null list, so this branch is not reached from
        // doInBackground.
        if(menuList == null){
            return false;
        }
        for(Menu menu : menuList){
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_ID, menu.getId());
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_API_URL, menu.getApiURL());
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_CHI_NAME, menu.getChiName());
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_SIGNATURE_CODE, menu.getSignatureCode());

            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR, menu.getDisplayOnSectionBar());
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_PAPER, menu.getDisplayOnPaper());
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN, menu.getDisplayOnColumn());
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_INVEST, menu.getDisplayOnInvest());

            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_AREA, menu.getDisplayArea());
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_AUTHENTICATION, menu.getAuthentication());
            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA, menu.getHamburgerMenuArea());

            values.put(ImMenuContract.IMmenuEntry.COLUMN_NAME_SUB_MENU,  new Gson().toJson(menu.getSubMenu()));

            Log.d("dbtest", "new menu.getId() = "+menu.getId());
            Log.d("dbtest", "new menu.getChiName() = "+menu.getChiName());
            long newRowId = 0 ;
            try {
                // replace keys on the id primary key, so a duplicate id in the list overwrites the
                // earlier row; a failed row gives -1 and is only logged.
                newRowId = db.replace(ImMenuContract.IMmenuEntry.TABLE_NAME, null, values);
            }catch (SQLException e){
                Log.e("dbtest", "SQLException" +e.getMessage());
                e.printStackTrace();
            }
            Log.d("dbtest", "new menu newRowId = "+newRowId);
        }
        // Returns true for any non-null list, even if some rows failed.
        db.close();
        return true;
    }

    // Writes the menu only when the table is still empty
    private Boolean addMenu(ImMenuDBHelper menuDBHelper) {
        // The ordering has no effect on the result; only the cursor's row count is used.
        final String sortOrder = ImMenuContract.IMmenuEntry.COLUMN_NAME_ID;
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        if(menuList == null){
            db.close();
            return false;
        }
        // Reads all columns only to learn whether any row exists.
        Cursor cursor = db.query(ImMenuContract.IMmenuEntry.TABLE_NAME, null, null, null, null, null, sortOrder);
        // For example, a table with 5 rows returns true at once and the given list is ignored, so
        // newer menu data is not written by this task.
        if (cursor != null && cursor.getCount() != 0) {
            cursor.close();
            db.close();
            return true;
        }
        else{
            // The database is left open here because addNewMenu keeps using it and closes it
            // itself.
            if (cursor != null) {
                cursor.close();
            }
            return(addNewMenu(menuDBHelper));
        }

    }
}
