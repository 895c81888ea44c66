/*
 * Backs a reorderable list in one of two modes fixed at construction: stock rows from the parallel
 * lists stockList and stockInfo when status is "0", otherwise portfolio rows from portfolioList.
 * Each constructor fills only the lists of its own mode, so status must match the constructor
 * used. Drags reach onItemMove, which swaps rows and posts the new order, and swipes reach
 * onItemDismiss, which deletes a stock row and posts the deletion. Stock rows can also be deleted
 * through a confirm dialog or opened in StockSettingActivity, and portfolio rows can be renamed
 * inline. Every request is a URL template with placeholder words replaced, sent through
 * LoginPostAsyncTask with setOrderAsyncCallback.
 */
package com.dorvarix.android.text.iet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.view.TextLengthWatcher;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class ManageAdapter extends RecyclerView.Adapter<ManageAdapter.ItemViewHolder> implements RVHAdapter {
    private IetApp application;
    /**
     * Stock mode only: holds each row's recordId (and order), at the same index as the matching
     * entry in stockInfo.
     */
    private ArrayList<Map<String, Object>> stockList;
    /**
     * Stock mode only: holds each row's code and its name, nameChi and nameEng, at the same index
     * as stockList, so both lists must always be changed together.
     */
    private List<Map<String, Object>> stockInfo;
    private Activity activity;
    /**
     * "0" selects stock mode and any other value selects portfolio mode, for view type, item
     * count, moves and swaps.
     */
    private String status;
    private Context mContext;
    private ArrayList<Map<String, Object>> portfolioList;
    private String upDownColor;
    private String skinChangeText;
    private PreferencesUtils preferencesUtils;
    private LoginPostAsyncTask.LoginPostCallback setOrderAsyncCallback;

    /**
     * Passed to StockSettingActivity and to stock order updates; a portfolio swap overwrites it
     * with the moved portfolio's id.
     */
    private String portfolioId;

    /**
     * Each template is filled with String.replace on placeholder words such as PORTFOLIOID,
     * USERID, DEVICEID and TOKEN before it is posted.
     */
    private String updateStockOrderUrl = Constant.URL_UPDATE_STOCK_ORDER;
    private String changeNameURl = Constant.URL_CHANGE_PORTFOLIO_NAME;
    private String delStockUrl = Constant.URL_DELETE_STOCK;
    private String updateUrl = Constant.URL_UPDATE_PORTFOLIO_ORDER;
    RelativeLayout portfolioDialog;

    private ADUtil adUtil;

    /**
     * Stock-mode constructor; portfolioList stays null, so status must be "0".
     */
    public ManageAdapter(Context mContext, ArrayList<Map<String, Object>> stockList, List<Map<String, Object>> stockInfo, Activity activity, String status, String portfolioId) {
        this.mContext = mContext;
        this.stockList = stockList;
        this.stockInfo = stockInfo;
        this.activity = activity;
        this.status = status;
        this.portfolioId = portfolioId;
        if (application == null)
            application = (IetApp) activity.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(activity);
        upDownColor = preferencesUtils.getUpDownColor();
        skinChangeText = preferencesUtils.getSkinChange();

        // In stock mode the callback only logs each server response.
        setOrderAsyncCallback = new LoginPostAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                Log.d("ManageAdapter", "portfolioAsyncCallback response = " + result);
                result.trim().equalsIgnoreCase("done");
            }
        };
    }

    /**
     * Portfolio-mode constructor; stockList, stockInfo and portfolioId stay null, so status must
     * not be "0".
     */
    public ManageAdapter(Context mContext, ArrayList<Map<String, Object>> portfolioList, Activity activity, String status) {
        this.mContext = mContext;
        this.portfolioList = portfolioList;
        this.activity = activity;
        if (application == null)
            application = (IetApp) activity.getApplication();
        this.status = status;

        preferencesUtils = PreferencesUtils.getInstance(activity);
        upDownColor = preferencesUtils.getUpDownColor();
        skinChangeText = preferencesUtils.getSkinChange();

        // Logs a portfo_tab_save analytics event only when the trimmed response equals "done",
        // ignoring case.
        setOrderAsyncCallback = new LoginPostAsyncTask.LoginPostCallback() {
            @Override
            public void loginResponse(String result) {
                Log.d("ManageAdapter", "portfolioAsyncCallback response = " + result);
                if (result.trim().equalsIgnoreCase("done")) {
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                    firebaseLogHelper.putString("screen_name", "portfo_tab_edit");
                    firebaseLogHelper.putString("content_type", "portfo");
                    firebaseLogHelper.putString("bot_tab", "組合");
                    firebaseLogHelper.logEvent("portfo_tab_save");
                }
            }
        };
    }

    /**
     * The whole list uses one view type, chosen by status rather than by position.
     */
    @Override
    public int getItemViewType(int position) {
        if (status.equalsIgnoreCase("0")) {
            return ITEM_TYPE.ITEM_TYPE_STOCK.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_PORTFOLIO.ordinal();
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View itemView = null;
        if (viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.stock_manage_item, parent, false);

        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.group_manage_item, parent, false);
        }
        return new ItemViewHolder(itemView, viewType);
    }

    /**
     * The lint check is suppressed because the listeners below keep the pos parameter.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int pos) {
        if (holder.viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()) {
            if (stockInfo.get(pos).get("code") != null && !stockInfo.get(pos).get("code").toString().equalsIgnoreCase("null") && !stockInfo.get(pos).get("code").toString().equalsIgnoreCase("")) {
                // The code must be numeric text, or parseInt throws; 5 shows as 00005, while a
                // code longer than five digits keeps all its digits.
                holder.stockId.setText(String.format("%05d", Integer.parseInt(stockInfo.get(pos).get("code").toString())));
            } else {
                holder.stockId.setText("");
            }
            // Shows the first of name, nameChi and nameEng that is neither empty nor the text
            // "null". If all three fail, the name is cleared.
            if (!stockInfo.get(pos).get("name").toString().equalsIgnoreCase("") && !stockInfo.get(pos).get("name").toString().equalsIgnoreCase("null")) {

                holder.stockName.setText(stockInfo.get(pos).get("name").toString());
            } else if (!stockInfo.get(pos).get("nameChi").toString().equalsIgnoreCase("") && !stockInfo.get(pos).get("nameChi").toString().equalsIgnoreCase("null")) {
                holder.stockName.setText(stockInfo.get(pos).get("nameChi").toString());
            } else if (!stockInfo.get(pos).get("nameEng").toString().equalsIgnoreCase("") && !stockInfo.get(pos).get("nameEng").toString().equalsIgnoreCase("null")) {
                holder.stockName.setText(stockInfo.get(pos).get("nameEng").toString());
            } else {
                holder.stockName.setText("");
            }
            // The icon typeface is loaded from assets again on each bind.
            holder.orderChange.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
            holder.orderChange.setText(String.valueOf('\ue93e'));
            holder.orderChange.setVisibility(View.VISIBLE);

            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not taken from pos, because removals
                    // shift rows; while the holder is unbound it is NO_POSITION and the click is
                    // ignored.
                    int position = holder.getAdapterPosition();
                    Log.d("ManageAdapter", "stockDel on click position = " + position);
                    if (position != RecyclerView.NO_POSITION)
                        delDialog(position);
                }
            });

            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("ManageAdapter", "relativeNews on click position = " + pos);

                    // The edit screen gets the row's code, recordId and the portfolio id, and
                    // reports back to the activity under request code 0.
                    Intent intent = new Intent(activity, StockSettingActivity.class);
                    intent.putExtra("portfolio", true);
                    intent.putExtra("stockId", stockInfo.get(pos).get("code").toString());
                    intent.putExtra("recordId", stockList.get(pos).get("recordId").toString());
                    intent.putExtra("portfolioId", portfolioId);
                    activity.startActivityForResult(intent, 0);
                }
            });
        } else {
            holder.orderChange.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
            holder.orderChange.setText(String.valueOf('\ue93e'));
            holder.orderChange.setVisibility(View.VISIBLE);

            // The first portfolio has no order handle shown, matching onItemMove, which refuses
            // any move to or from position 0.
            if (pos == 0) {
                holder.orderChange.setVisibility(View.INVISIBLE);
            }

            Log.d("portfolioList", "portfolioName = " + portfolioList.get(pos).get("portfolioName").toString());
            // A recycled holder still carries the watcher from its last row; removing it before
            // setText keeps that watcher from seeing the stored name and stops watchers from
            // piling up.
            if (holder.watcher != null)
                holder.name.removeTextChangedListener(holder.watcher);
            holder.name.setText(portfolioList.get(pos).get("portfolioName").toString());

            TextLengthWatcher watcher = new TextLengthWatcher(18, activity);
            holder.watcher = watcher;
            holder.name.addTextChangedListener(watcher);


            // Leaving the field locks it again, so the name can only be edited after the
            // change-name button is tapped.
            holder.name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus)
                        holder.name.setEnabled(false);
                }
            });

            holder.changeName.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
            holder.changeName.setText(String.valueOf('\ue950'));
            // The tap unlocks the field, puts the cursor after the last character, opens the
            // keyboard and only then installs the handler that sends the rename.
            holder.changeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.name.setEnabled(true);
                    holder.name.requestFocus();
                    holder.name.setSelection(holder.name.getText().length());

                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(holder.name, 0);

                    holder.name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                            // Only the IME send action triggers a rename; every path returns
                            // false, so the event is never marked as handled.
                            if (keyCode == EditorInfo.IME_ACTION_SEND) {
                                holder.name.clearFocus();
                                holder.name.setEnabled(false);

                                try {
                                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                                    int position = holder.getAdapterPosition();
                                    // If the holder is no longer bound the edit is dropped and
                                    // nothing is sent.
                                    if (position == RecyclerView.NO_POSITION)
                                        return false;
                                    String name = holder.name.getText().toString();
                                    // Only the new name is URL-encoded as UTF-8; the ids and token
                                    // go into the URL as they are.
                                    String changeNameUrl = changeNameURl.replace("PORTFOLIOID", portfolioList.get(position).get("portfolioId").toString()).replace("PORTFOLIONAME", URLEncoder.encode(name, "UTF-8")).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(activity)).replace("TOKEN", LoginUtils.getToken());

                                    // Renames run on the thread pool executor, so several may be
                                    // in flight at once.
                                    new LoginPostAsyncTask(setOrderAsyncCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, changeNameUrl);

                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }
                    });
                }
            });
        }
    }

    /**
     * The count comes from whichever list belongs to the current mode.
     */
    @Override
    public int getItemCount() {
        if (status.equalsIgnoreCase("0")) {
            return stockList.size();
        } else {
            return portfolioList.size();
        }

    }

    /**
     * A swipe deletes at once with no confirm dialog; remove uses stockList and stockInfo, so this
     * expects stock mode.
     */
    @Override
    public void onItemDismiss(int position,int direction) {
        Log.d("ManageAdapter", "dismiss position = " + position+"direction = "+direction);
        remove(position);
    }

    /**
     * Always returns false, whether or not a swap ran.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (status.equalsIgnoreCase("0")) {
            swap(fromPosition, toPosition);
        } else {
            // Position 0 is fixed in portfolio mode: a drag onto or off the first row leaves the
            // list unchanged.
            if (fromPosition != 0 && toPosition != 0)
                swap(fromPosition, toPosition);
        }
        return false;
    }

    /**
     * Each holder looks up only the views of its own layout; stock holders leave name and
     * changeName null, and portfolio holders leave stockId, stockName, edit and remove null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder
    {
        CardView cvItem;
        TextView stockId, stockName;
        TextView orderChange;
        FancyButton remove, edit;

        EditText name;
        TextView changeName;
        TextLengthWatcher watcher;

        int viewType;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            if (viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()) {
                orderChange = (TextView) itemView.findViewById(R.id.order_change);
                cvItem = (CardView) itemView.findViewById(R.id.cv_item);
                stockId = (TextView) itemView.findViewById(R.id.stock_id);
                stockName = (TextView) itemView.findViewById(R.id.stock_name);
                edit = (FancyButton) itemView.findViewById(R.id.edit_btn);
                remove = (FancyButton) itemView.findViewById(R.id.remove_btn);


            } else {
                orderChange = (TextView) itemView.findViewById(R.id.order_change);
                cvItem = (CardView) itemView.findViewById(R.id.cv_item);
                name = (EditText) itemView.findViewById(R.id.name);
                changeName = (TextView) itemView.findViewById(R.id.change_name);
            }
        }


        @Override
        public void onItemSelected(int actionstate) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }

    }

    /**
     * The delete is posted and the row is removed from both lists at once, without waiting for the
     * response.
     */
    private void remove(int position) {
        String recordId = stockList.get(position).get("recordId").toString();
        // The URL carries the recordId, the stock code, user id, device id, token and app version
        // name.
        String url = delStockUrl.replace("RECORDID", recordId).replace("STOCKID", stockInfo.get(position).get("code").toString()).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(activity)).replace("TOKEN", LoginUtils.getToken()).replace("DEVICEVERSION", SystemUtils.getVersionName(mContext));

        new LoginPostAsyncTask(setOrderAsyncCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);

        stockList.remove(position);
        stockInfo.remove(position);
        notifyItemRemoved(position);
        // Rows from the removed position onward are rebound so their listeners capture new pos
        // values; removing index 2 of 5 leaves 4 rows and rebinds those now at 2 and 3.
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Moves one row from firstPosition to secondPosition locally and posts its new order; the URL
     * is built before the swap, so any exception while building it leaves the list unchanged.
     */
    private void swap(int firstPosition, int secondPosition) {
        Log.d("PortfolioCheck", "firstPosition = " + firstPosition + " secondPosition = " + secondPosition);
        if (status.equalsIgnoreCase("0")) {
            try {
                String id = stockList.get(firstPosition).get("recordId").toString();

                // Only the row that started at firstPosition is sent, with its 1-based target
                // order: a move from 0 to 2 sends order 3.
                String url = updateStockOrderUrl.replace("RECORDID", id).replace("PORTFOLIOID", portfolioId);
                url = url.replace("ORDER", String.valueOf(secondPosition + 1)).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(activity)).replace("TOKEN", LoginUtils.getToken());

                // This log reads the row's order entry, so a row without one throws and the swap
                // is skipped by the catch below.
                Log.d("PortfolioCheck", "direct order = " + stockList.get(firstPosition).get("order").toString() + " set order = " + String.valueOf(secondPosition + 1));

                Collections.swap(stockList, firstPosition, secondPosition);
                Collections.swap(stockInfo, firstPosition, secondPosition);
                notifyItemMoved(firstPosition, secondPosition);

                // Order updates use the serial executor, so they reach the server one at a time in
                // the order the moves happened.
                new LoginPostAsyncTask(setOrderAsyncCallback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, url);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            try {
                // The moved portfolio's id is written into the shared portfolioId field.
                portfolioId = portfolioList.get(firstPosition).get("portfolioId").toString();

                // Portfolio orders are sent as the target position itself, not plus one: a move to
                // position 2 sends order 2.
                String url = updateUrl.replace("PORTFOLIOID", portfolioId).replace("ORDER", String.valueOf(secondPosition)).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(activity)).replace("TOKEN", LoginUtils.getToken());
                Collections.swap(portfolioList, firstPosition, secondPosition);
                notifyItemMoved(firstPosition, secondPosition);
                new LoginPostAsyncTask(setOrderAsyncCallback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, url);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * The position is captured when the dialog opens and passed to remove on Yes; No only closes
     * the dialog.
     */
    private void delDialog(int position) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.book_marks_delete)
                .setMessage(R.string.download_delete_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        remove(position);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .show();

    }

    /**
     * Ordinals serve as the int view types, so onCreateViewHolder, the holder and getItemViewType
     * all compare ordinal() values.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_STOCK,
        ITEM_TYPE_PORTFOLIO,
    }

}
