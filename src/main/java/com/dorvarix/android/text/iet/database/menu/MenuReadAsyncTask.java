/*
 * Reads every row of the `menuEntry` table on a background thread and turns each row into a
 * `Menu`, ordered by the `id` column. `doInBackground` builds a `MenuDBHelper` from the stored
 * context and passes it to `readMenu`, which queries twelve columns, decodes the JSON in `subMenu`
 * into a nested list with Gson, and closes the cursor and database before returning. Any failure
 * during the query or row loop is logged and the rows read so far are returned. `onPostExecute`
 * adds nothing, so callers collect the list through `AsyncTask.get()` or by calling `readMenu`
 * directly.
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

public class MenuReadAsyncTask extends AsyncTask<String, Void, ArrayList<Menu>> {

    private MenuDBHelper menuDBHelper;
    private Context context;

    public MenuReadAsyncTask(Context context) {

        try {
            this.context = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<Menu> doInBackground(String... strings) {
        // The helper is created here, on the worker thread, and any string arguments to execute
        // are ignored.
        menuDBHelper = new MenuDBHelper(context);
        return readMenu(menuDBHelper);
    }

    @Override
    protected void onPostExecute(ArrayList<Menu> menuArrayList) {
        super.onPostExecute(menuArrayList);
    }

    /**
     * Also callable without the task; it opens and closes the database itself, so a caller must
     * not use the same database handle afterwards.
     */
    public ArrayList<Menu> readMenu(MenuDBHelper menuDBHelper) {
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        Cursor c = null;

        // Every column read below is fetched with getColumnIndex, so each must appear in this
        // projection; a missing one returns -1, getString then throws, and the catch below ends
        // the loop.
        String[] projection = {
                PaperMenuContract.menuEntry.COLUMN_NAME_ID,
                PaperMenuContract.menuEntry.COLUMN_NAME_CHI_NAME,
                PaperMenuContract.menuEntry.COLUMN_NAME_SUB_MENU,
                PaperMenuContract.menuEntry.COLUMN_NAME_API_URL,
                PaperMenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE,
                PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR,
                PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_PAPER,
                PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN,
                PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_INVEST,
                PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_AREA,
                PaperMenuContract.menuEntry.COLUMN_NAME_AUTHENTICATION,
                PaperMenuContract.menuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA
        };

        List<Menu> menuList = new ArrayList<>();

        Log.i("checkDBMenu", "run:: ");
        try {
            // No selection, so all rows are returned, sorted ascending by id; the write task
            // stores list positions there, so rows return in the order they were written.
            c = db.query(
                    PaperMenuContract.menuEntry.TABLE_NAME,  // The table to query
                    projection,            // The array of columns to return (pass null to get all)
                    null,              // The columns for the WHERE clause
                    null,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    PaperMenuContract.menuEntry.COLUMN_NAME_ID               // The sort order
            );
            Log.i("checkDBMenu", "c = " + c.getCount());
            Log.d("dbtest", "c = " + c.getCount());

            // With zero rows the loop is skipped and an empty list is returned.
            if(c.getCount() != 0) {

                c.moveToFirst();

                while (!c.isAfterLast()) {
                    // Read as an int and widened to long, so id values beyond the int range would
                    // not come through intact.
                    long id = c.getInt(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_ID));
                    String chiName = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_CHI_NAME));
                    Log.d("dbtest", "c chiName = " + chiName);
                    String apiURL = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_API_URL));
                    String signatureCode = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE));
                    String displayOnSectionBar = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_SECTION_BAR));
                    String displayOnPaper = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_PAPER));
                    String displayOnColumn = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_COLUMN));
                    String displayOnInvest = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_ON_INVEST));
                    String displayArea = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_DISPLAY_AREA));
                    String authentication = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_AUTHENTICATION));
                    String hamburgerMenuArea = c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_HAMBURGER_MENU_AREA));

                    Gson gson = new Gson();  // Or use new GsonBuilder().create();
                    // An anonymous TypeToken subclass keeps the generic List<Menu> type so Gson
                    // builds Menu objects rather than maps.
                    final Type type = new TypeToken<List<Menu>>() {
                    }.getType();
                    // A stored JSON text of null, or a null column, yields a null subMenu rather
                    // than an empty list.
                    List<Menu> subMenu = gson.fromJson(c.getString(c.getColumnIndex(PaperMenuContract.menuEntry.COLUMN_NAME_SUB_MENU)), type);


                    // Constructor arguments follow the column order read above, with subMenu
                    // third.
                    Menu menu = new Menu(id, chiName, subMenu, apiURL, signatureCode, displayOnSectionBar, displayOnPaper,
                            displayOnColumn, displayOnInvest, displayArea, authentication, hamburgerMenuArea);
                    menuList.add(menu);

                    c.moveToNext();
                }

            }

        } catch (Exception e) {
            // Rows added before the exception stay in the list, so a failure partway returns a
            // partial result, not null.
            Log.i("checkDBMenu", "getDBMenu error = " + e.toString());
            e.printStackTrace();
        }finally {
            if(c!=null) {
                c.close();
            }
        }

        // Closed after the cursor; on this path the database is closed even when the loop failed.
        db.close();
        // The cast holds because menuList was created as an ArrayList.
        return (ArrayList<Menu>) menuList;
    }
}
