/*
 * Loads every row of the IMmenuEntry table, ordered by id, and rebuilds Menu objects from them.
 * doInBackground builds an ImMenuDBHelper and calls readMenu; readMenu is public, so it can also
 * be called directly on a worker thread. The sub-menu column is decoded from JSON into a
 * List<Menu> for each row. Any exception while querying or reading ends the loop early, and the
 * rows built so far are returned. The cursor is closed in a finally block, and the database is
 * closed after it.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.text.iet.model.menu.Menu;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ImMenuReadAsyncTask extends AsyncTask<String, Void, ArrayList<Menu>> {
    private ImMenuDBHelper menuDBHelper;
    private Context context;

    /**
     * Stores only the context; the helper is created in doInBackground.
     */
    public ImMenuReadAsyncTask(Context context) {
        try {
            this.context = context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<Menu> doInBackground(String... strings) {
        menuDBHelper = new ImMenuDBHelper(context);
        return readMenu(menuDBHelper);
    }

    @Override
    protected void onPostExecute(ArrayList<Menu> result) {
        super.onPostExecute(result);

    }

    /**
     * Returns an empty list, never null, when the table is empty or the query fails before any row
     * is built.
     */
    public ArrayList<Menu> readMenu(ImMenuDBHelper menuDBHelper){
        // Opening the database creates an empty table on first use, so a fresh install reads zero
        // rows.
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        // Define a projection that specifies which columns from the database
        // you will actually use after this query.
        String[] projection = {
                ImMenuContract.IMmenuEntry.COLUMN_NAME_ID,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_CHI_NAME,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_SUB_MENU,

                ImMenuContract.IMmenuEntry.COLUMN_NAME_API_URL,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_SIGNATURE_CODE,

                ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_PAPER,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_INVEST,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_AREA,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_AUTHENTICATION,
                ImMenuContract.IMmenuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA};
        ArrayList<Menu> menuArrayList = new ArrayList<>();
        Cursor c = null ;
        try {
            // There is no selection, so every row is read; ordering by id gives ascending id order
            // in the result.
            c = db.query(
                    ImMenuContract.IMmenuEntry.TABLE_NAME,
                    projection,
                    null,
                    null,
                    null,
                    null,
                    ImMenuContract.IMmenuEntry.COLUMN_NAME_ID
            );
            Log.d("dbtest", "c = " + c.getCount());
            // An empty cursor skips moveToFirst and the loop entirely.
            if (c.getCount() != 0) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    // Columns are looked up by name, so the projection's order does not matter,
                    // but any column read here must be in the projection.
                    long id = c.getInt(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_ID));
                    String chiName = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_CHI_NAME));
                    Log.d("dbtest", "c chiName = "+ chiName);
                    String apiURL = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_API_URL));
                    String signatureCode = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_SIGNATURE_CODE));

                    String displayOnSectionBar = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR));
                    String displayOnPaper = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_PAPER));
                    String displayOnColumn = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN));
                    String displayOnInvest = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_ON_INVEST));
                    String displayArea = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_DISPLAY_AREA));
                    String authentication = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_AUTHENTICATION));
                    String hamburgerMenuArea = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA));


                    Gson gson = new Gson();
                    // The TypeToken keeps the generic List<Menu> type so Gson builds Menu
                    // elements; a NULL or "null" column gives a null subMenu.
                    Type menuBeanListType = new TypeToken<List<Menu>>(){}.getType();
                    String testSubCat = c.getString(c.getColumnIndex(ImMenuContract.IMmenuEntry.COLUMN_NAME_SUB_MENU));
                    List<Menu> subMenu = gson.fromJson(testSubCat, menuBeanListType);

                    // All twelve values read for this row go into one Menu, which is appended in
                    // cursor order.
                    Menu menu = new Menu(id,chiName,subMenu,apiURL,signatureCode, displayOnSectionBar, displayOnPaper,  displayOnColumn ,displayOnInvest, displayArea, authentication, hamburgerMenuArea);

                    menuArrayList.add(menu);

                    c.moveToNext();
                }
            }
        }catch (Exception e){
            // Any failure is only printed, so the caller gets a partial list with no sign that
            // reading stopped early.
            e.printStackTrace();
        } finally{
            if(c!=null) {
                c.close();
            }
        }
        db.close();
        return menuArrayList;
    }
}
