/*
 * A LinearLayout that holds a current download state code and a table mapping state codes to label
 * text. Both constructors fill the table from four string resources and start in DOWNLOAD.
 * setState accepts only codes already in the table, so addState must register a new code before it
 * can become current. getText returns null for a code that has no entry.
 */
package com.dorvarix.android.text.iet.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.dorvarix.news.R;

@Deprecated
public class StateButton extends LinearLayout
{

    /**
     * These four codes are the keys preloaded into stateMap; any other code exists only after
     * addState.
     */
    public static final int DOWNLOAD = 0;
    public static final int CONTINUS = 1;
    public static final int PAUSE = 2;
    public static final int DELETE = 3;

    private SparseArray<String> stateMap;
    private int state;
    /**
     * Kept so initDownloadStateMap can resolve string resources; it must be set before that method
     * runs, as both constructors do.
     */
    private Context context;

    public StateButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initDownloadStateMap();
        state = DOWNLOAD;
    }

    public StateButton(Context context)
    {
        super(context);
        this.context = context;
        initDownloadStateMap();
        state = DOWNLOAD;
    }

    public void initDownloadStateMap()
    {
        stateMap = new SparseArray<>();
        stateMap.put(DOWNLOAD, context.getResources().getString(R.string.download_button_download));
        stateMap.put(CONTINUS, context.getResources().getString(R.string.download_button_continue));
        stateMap.put(PAUSE, context.getResources().getString(R.string.download_button_pause));
        stateMap.put(DELETE, context.getResources().getString(R.string.download_button_delete));
    }

    public String getText(int flag)
    {
        return stateMap.get(flag);
    }

    /**
     * Adding an existing code replaces its label, and the current state is left unchanged.
     */
    public void addState(int flag, String value)
    {
        stateMap.put(flag, value);
    }

    /**
     * An unknown code is ignored: setState(7) leaves state unchanged unless addState(7, ...) was
     * called first.
     */
    public void setState(int flag)
    {
        if (stateMap.indexOfKey(flag) >= 0)
            state = flag;
    }

    public int getState()
    {
        return state;
    }

}
