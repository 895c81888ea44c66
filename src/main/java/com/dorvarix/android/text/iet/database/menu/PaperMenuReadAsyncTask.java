/*
 * Loads every row of the menuEntry table on a background thread and turns each row into a Menu,
 * ordered by id. doInBackground builds a fresh PaperMenuDBHelper from the stored Context and
 * passes it to readMenu. readMenu queries the table, walks the cursor, decodes the JSON sub-menu
 * column with Gson, and closes the cursor and then the database before returning. onPostExecute
 * only defers to the superclass, so a caller that wants the list must override it or call readMenu
 * directly.
 */
package com.dorvarix.android.text.iet.database.menu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.dorvarix.android.text.iet.model.menu.Menu;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PaperMenuReadAsyncTask extends AsyncTask<String, Void, ArrayList<Menu>> {
    /**
     * Replaced on every doInBackground run; readMenu works on the helper passed to it, which here
     * is this same object.
     */
    private PaperMenuDBHelper menuDBHelper;
    private Context context;

    /**
     * Only keeps the context; no database is opened until the task runs.
     */
    public PaperMenuReadAsyncTask(Context ctx) {
        try {
            this.context = ctx;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected ArrayList<Menu> doInBackground(String... objs) {
        menuDBHelper = new PaperMenuDBHelper(context);
        return readMenu(menuDBHelper);
    }

    @Override
    protected void onPostExecute(ArrayList<Menu> menuList) {
        super.onPostExecute(menuList);
    }

    /**
     * Never returns null: if a row fails to parse, the exception is printed and the rows gathered
     * so far are returned, so the list may be partial or empty.
     */
    public ArrayList<Menu> readMenu(PaperMenuDBHelper menuDBHelper) {
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();


        // The getColumnIndex lookups below use these same names, so a column dropped from this
        // list would not be found when rows are read.
        String[] projection = {"id", "chiName",
                "subMenu", "apiURL",
                "signatureCode", "displayOnSectionBar",
                "displayOnPaper", "displayOnColumn",
                "displayOnInvest", "displayArea",
                "authentication", "hamburgerMenuArea"
        };

        Cursor c = null;
        ArrayList<Menu> menuList = new ArrayList<>();

        try {
            // No selection and ascending id order, so the whole table comes back sorted by id.
            c = db.query("menuEntry", projection, null, null, null, null, "id");
            Log.d("dbtest", "c = " + c.getCount());
            // An empty table skips the loop and yields an empty list.
            if (c.getCount() != 0) {
                c.moveToFirst();

                while (!c.isAfterLast()) {
                    // The id is read as an int and widened to the long that the Menu constructor
                    // takes.
                    long itemId = c.getInt(c.getColumnIndex("id"));
                    String itemName = c.getString(c.getColumnIndex("chiName"));
                    Log.d("dbtest", "c chiName = " + itemName);
                    String apiUrl = c.getString(c.getColumnIndex("apiURL"));
                    String signatureCode = c.getString(c.getColumnIndex("signatureCode"));
                    String displayOnSectionBar = c.getString(c.getColumnIndex("displayOnSectionBar"));
                    String displayOnPaper = c.getString(c.getColumnIndex("displayOnPaper"));
                    String displayOnColumn = c.getString(c.getColumnIndex("displayOnColumn"));
                    String displayOnInvest = c.getString(c.getColumnIndex("displayOnInvest"));
                    String displayArea = c.getString(c.getColumnIndex("displayArea"));
                    String authentication = c.getString(c.getColumnIndex("authentication"));
                    String hamburgerMenuArea = c.getString(c.getColumnIndex("hamburgerMenuArea"));

                    // Sub menus are stored as a JSON array
                    Gson gson = new Gson();
                    // The anonymous subclass keeps the List<Menu> element type at runtime, so Gson
                    // builds Menu objects rather than generic maps.
                    com.google.gson.reflect.TypeToken<List<Menu>> listTypeToken = new com.google.gson.reflect.TypeToken<List<Menu>>() {
                    };
                    // A null subMenu column makes Gson return null, so that Menu gets a null
                    // sub-menu list.
                    List<Menu> subMenu = gson.fromJson(c.getString(c.getColumnIndex("subMenu")), listTypeToken.getType());

                    Menu item = new Menu(itemId, itemName, subMenu, apiUrl, signatureCode, displayOnSectionBar, displayOnPaper, displayOnColumn, displayOnInvest, displayArea, authentication, hamburgerMenuArea);
                    menuList.add(item);
                    c.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally frees the cursor even when parsing threw; the database is closed
            // only after this.
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return menuList;
    }

}
