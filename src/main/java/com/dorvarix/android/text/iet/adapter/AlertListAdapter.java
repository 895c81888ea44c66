/*
 * Shows a user's stock price alerts as cards in a RecyclerView, one card per map in alertList.
 * onBindViewHolder fills each card with the zero-padded stock code, name, nominal price and a
 * signed, colored change line. It then adds one alert_info_item row under the card for each
 * "type;;value" entry. Tapping the card opens the stock quote, or a check screen when the user is
 * not logged in. The edit link opens StockSettingActivity for a result. The delete link asks for
 * confirmation, starts a StockAlertAsyncTask with a filled-in delete URL and removes the row, and
 * a swipe dismissal from the RVHAdapter helper removes rows through the same remove method.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.base.NotificationAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class AlertListAdapter extends RecyclerView.Adapter<AlertListAdapter.ItemViewHolder> implements RVHAdapter {

    /**
     * Used for inflating, reading resources, building the delete dialog and starting screens, and
     * the edit screen's result returns to it.
     */
    private Activity activity;
    private IetApp application;
    /**
     * Held by reference and not copied, so remove() edits the caller's own list. A caller that
     * changes the list elsewhere must notify the adapter itself.
     */
    private ArrayList<Map<String, Object>> alertList;
    private PreferencesUtils preferencesUtils;
    /**
     * Read once in the constructor, so a later change of the color setting only shows in a new
     * adapter. onBindViewHolder compares it with "Up Red Down Green".
     */
    private String upDownColor;
    private String skinChangeText;
    private ADUtil adUtil;
    private NotificationAsyncTask.NotificationAsyncCallback delAlertAsyncCallback;
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback stockAsyncTaskCallback;
    /**
     * Template URL. delDialog replaces its STOCKID, USERID, DEVICEID and TOKEN markers for each
     * request.
     */
    private String delAlertUrl = Constant.URL_DEL_STOCK_ALL_ALERT_INFO;

    public enum ITEM_TYPE{
        ITEM_TYPE_ALERT;
    }

    /**
     * Every position returns ordinal 0, so all rows share one layout and ItemViewHolder always
     * looks up its views.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE.ITEM_TYPE_ALERT.ordinal();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        int viewType;

        CardView cvItem;
        TextView stockId;
        TextView stockName;
        TextView edit;
        TextView delete;
        LinearLayout alertLayout;

        TextView stockValue;
        TextView stockArrow;
        TextView stockUpDown;
        TextView stockUpDownPercent;
        /**
         * Default text colors taken from the freshly inflated layout, so a rebind can restore them
         * after an earlier stock tinted the views.
         */
        ColorStateList arrowColors, upDownColors, percentColors, valueColors;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            // Only the alert type looks up views. Any other viewType would leave every field null.
            if(viewType == ITEM_TYPE.ITEM_TYPE_ALERT.ordinal()) {
                cvItem = (CardView) itemView.findViewById(R.id.cv_item);
                stockId = (TextView) itemView.findViewById(R.id.stock_id);
                stockName = (TextView) itemView.findViewById(R.id.stock_name);
                edit = (TextView) itemView.findViewById(R.id.edit);
                delete = (TextView) itemView.findViewById(R.id.delete);
                alertLayout = (LinearLayout) itemView.findViewById(R.id.alertLayout);

                stockValue = (TextView) itemView.findViewById(R.id.stock_value);
                stockArrow = (TextView) itemView.findViewById(R.id.stock_arrow);
                stockUpDown = (TextView) itemView.findViewById(R.id.stock_up_down);
                stockUpDownPercent = (TextView) itemView.findViewById(R.id.stock_up_down_percent);
                arrowColors = stockArrow.getTextColors();
                upDownColors = stockUpDown.getTextColors();
                percentColors = stockUpDownPercent.getTextColors();
                valueColors = stockValue.getTextColors();
            }
        }

        @Override
        public void onItemSelected(int actionState) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }
    }

    /**
     * Needs a non-null Activity, because it reads the Application and the preference store from it
     * straight away.
     */
    public AlertListAdapter(ArrayList<Map<String, Object>> alertList , Activity mActivity){
        this.alertList = alertList;
        this.activity = mActivity;

        if(application == null){
            application = (IetApp) activity.getApplication();
        }

        preferencesUtils = PreferencesUtils.getInstance(activity);
        upDownColor = preferencesUtils.getUpDownColor();
        skinChangeText = preferencesUtils.getSkinChange();

        delAlertAsyncCallback = (new NotificationAsyncTask.NotificationAsyncCallback() {
            @Override
            public void notificationResponse(String response) {
                Log.d("ManageAdapter", "portfolioAsyncCallback response = " + response);

                if (response.trim().equalsIgnoreCase("done")) {

                }
            }
        });

        // Given to each StockAlertAsyncTask started in delDialog, and receives and logs that
        // task's result map.
        stockAsyncTaskCallback = (new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response) {

                Log.d("ManageAdapter", "stockAlertAsyncTaskCallback response = " + response);

                if(response == null) {

                } else {

                    if (response.isEmpty() == true) {

                    } else {

                    }

                }

            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself. The
        // parent still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alert_list_item,parent,false);
        ItemViewHolder vh = new ItemViewHolder(v, viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int pos) {

        // Every key read below with toString must be present in the map, or the bind throws.
        Map<String, Object> map = alertList.get(pos);

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ManageAdapter", "stockDel on click position = " + pos);
                delDialog(pos);
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ManageAdapter", "relativeNews on click position = " + pos);
                String stockId = "";
                // Read from alertList when the link is clicked, not from map, so it follows
                // whatever row is now at pos. The code must parse as an int for the padded log
                // value, so "5" logs as "00005".
                stockId = alertList.get(pos).get("stockId").toString();

                FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(activity);
                mFirebaseLogHelper.putString("screen_name", "alert_set");
                mFirebaseLogHelper.putString("content_type", "portfo");
                mFirebaseLogHelper.putString("bot_tab", "組合");
                mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(stockId)));
                mFirebaseLogHelper.logEvent("stock_set");

                Intent intent = new Intent(activity, StockSettingActivity.class);
                intent.putExtra("alert", true);
                intent.putExtra("stockId", stockId);
                intent.putExtra("noShow", true);
                // Uses request code 0. The result goes to the owning Activity's onActivityResult,
                // not to this adapter.
                activity.startActivityForResult(intent, 0);
            }
        });

        // Each pattern forces a sign. decimalFormat turns 1.5 into "+1.50", decimalFormat3 turns
        // -0.25 into "-0.250", and zero takes the positive pattern, giving "+0.000".
        DecimalFormat decimalFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
        DecimalFormat decimalFormat2 = new DecimalFormat("+#,###;-#,###");
        DecimalFormat decimalFormat3 = new DecimalFormat("+#,##0.000;-#,##0.000");
        // Codes are zero-padded to five digits, so "700" shows as "00700". A stockId that does not
        // parse as an int throws here.
        holder.stockId.setText(String.format("%05d",Integer.parseInt(map.get("stockId").toString())));
        holder.stockName.setText(map.get("stock_Name").toString());
        holder.stockValue.setText(map.get("stock_Nominal").toString());
        // The arrow is a glyph drawn with this asset font, which is loaded again on every bind.
        holder.stockArrow.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
        // A recycled card first drops the arrow, change figures and colors of the earlier stock.
        holder.stockArrow.setText("");
        holder.stockUpDown.setText("");
        holder.stockUpDownPercent.setText("");
        holder.stockArrow.setTextColor(holder.arrowColors);
        holder.stockUpDown.setTextColor(holder.upDownColors);
        holder.stockUpDownPercent.setTextColor(holder.percentColors);
        holder.stockValue.setTextColor(holder.valueColors);
        // A null stock_Change, the text "null" or an empty string all skip the change block, and
        // then the card keeps no arrow and the default colors. When the block runs,
        // stock_PercentChange must also parse as a double.
        if(map.get("stock_Change") != null && !map.get("stock_Change").toString().equalsIgnoreCase("null") &&
                !map.get("stock_Change").toString().equalsIgnoreCase("")) {
            holder.stockUpDown.setText(decimalFormat3.format(Double.valueOf(map.get("stock_Change").toString())));
            holder.stockUpDownPercent.setText(decimalFormat.format((Double.valueOf(map.get("stock_PercentChange").toString()))) + "%");
            // In "Up Red Down Green" mode a fall takes plate_up and a rise takes plate_down. The
            // other mode swaps the two colors. A change of exactly 0 keeps the default colors and
            // no arrow.
            if (this.upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                if (Double.valueOf(map.get("stock_Change").toString()) < 0) {
                    holder.stockUpDownPercent.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockUpDown.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockValue.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockArrow.setText(String.valueOf('\ue91c'));
                } else if (Double.valueOf(map.get("stock_Change").toString()) > 0) {
                    holder.stockUpDownPercent.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockUpDown.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockValue.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockArrow.setText(String.valueOf('\ue982'));
                }
            }
            else {
                if (Double.valueOf(map.get("stock_Change").toString()) < 0) {
                    holder.stockUpDownPercent.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockUpDown.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockValue.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockArrow.setText(String.valueOf('\ue91c'));
                } else if (Double.valueOf(map.get("stock_Change").toString()) > 0) {
                    holder.stockUpDownPercent.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockUpDown.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockValue.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockArrow.setText(String.valueOf('\ue982'));
                }
            }
        }

        // Captures map rather than pos, so the stock opened is the one bound here. A user who is
        // not logged in goes to StockCheckActivity, with MainActivity as sender, instead of the
        // quote.
        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("AlertList", "onclick="+pos);

                if (LoginUtils.isLogin(activity)) {
                    Intent intent = new Intent(activity, StockActivity.class);
                    intent.putExtra("stockId", String.format("%05d", Integer.parseInt(map.get("stockId").toString())));
                    intent.putExtra("menuHeader", false);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, StockCheckActivity.class);
                    intent.putExtra("sender", MainActivity.class);
                    activity.startActivity(intent);
                }

                // The event is logged after either screen starts, so a tap is recorded whether or
                // not the user is logged in.
                FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(activity);
                mFirebaseLogHelper.putString("screen_name", "alert_aet");
                mFirebaseLogHelper.putString("content_type", "portfo");
                mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(map.get("stockId").toString())));
                mFirebaseLogHelper.putString("bot_tab", "組合");
                mFirebaseLogHelper.logEvent("stock_quote");

            }
        });

        // Must be a non-null ArrayList. A null value throws when the loop below iterates over it.
        ArrayList<Object> itemList = (ArrayList<Object>) map.get("stock_AllAlertDisplayInfo");
        // A recycled card still holds the alert rows of its earlier stock, so they are cleared
        // before the new rows are added.
        if(holder.alertLayout.getChildCount() != 0){
            holder.alertLayout.removeAllViews();
        }

        // A non-empty noStockMessage adds one alert_complate_item row with that text, placed ahead
        // of the alert rows.
        if(map.get("noStockMessage") != null && !map.get("noStockMessage").toString().equalsIgnoreCase("")){
            LinearLayout alertLinearLayout = (LinearLayout)LayoutInflater.from(activity)
                    .inflate(R.layout.alert_complate_item , null);

            TextView complate = (TextView) alertLinearLayout.findViewById(R.id.complate);
            complate.setText(map.get("noStockMessage").toString());
            holder.alertLayout.addView(alertLinearLayout);
        }

        // Each entry is "type;;value"
        for(Object str : itemList){
            // temp[1] is read only when present. Without the ";;" separator, or with
            // an empty value such as "Label;;", split returns one element. Example:
            // "Target;;12.50" gives "Target" and "12.50".
            String[] temp = str.toString().split(";;");
            if(temp != null){
                LinearLayout alertLinearLayout = (LinearLayout)LayoutInflater.from(activity)
                        .inflate(R.layout.alert_info_item , null);

                TextView type = (TextView) alertLinearLayout.findViewById(R.id.type);
                if(temp[0] != null) {
                    type.setText(temp[0]);
                }
                TextView value = (TextView) alertLinearLayout.findViewById(R.id.value);
                if(temp.length > 1 && temp[1] != null) {
                    value.setText(temp[1]);
                }

                // Rows are added in itemList order, after any noStockMessage row.
                holder.alertLayout.addView(alertLinearLayout);
            }
        }
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    /**
     * The RVH helper calls this on a swipe. It only drops the row from alertList, and unlike the
     * dialog path it sends no request.
     */
    @Override
    public void onItemDismiss(int position, int direction) {
        Log.d("ManageAdapter", "dismiss position = " + position + "direction = " + direction);
        remove(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        swap(fromPosition, toPosition);
        return false;
    }

    /**
     * The list shrinks first, so getItemCount already gives the new size. The range change rebinds
     * every later row so their captured positions move down by one. For example, removing index 1
     * of 4 rebinds from index 1 with a count of 3.
     */
    private void remove(int position) {
        alertList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    private void swap(int firstPosition, int secondPosition) {
        Log.d("PortfolioCheck", "firstPosition = " + firstPosition + " secondPosition = " + secondPosition);

    }

    /**
     * position is fixed when the dialog opens, so whichever row sits at that index when Yes is
     * tapped is the one deleted.
     */
    private void delDialog(final int position){
        new AlertDialog.Builder(activity)
                .setTitle(R.string.book_marks_delete)
                .setMessage(R.string.download_delete_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String pId = "";
                        pId = alertList.get(position).get("stockId").toString();

                        FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(activity);
                        mFirebaseLogHelper.putString("screen_name", "alert_set");
                        mFirebaseLogHelper.putString("content_type", "portfo");
                        mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(pId)));
                        mFirebaseLogHelper.putString("bot_tab", "組合");
                        mFirebaseLogHelper.logEvent("alert_del");

                        StockAlertAsyncTask stockAsyncTask = new StockAlertAsyncTask(stockAsyncTaskCallback);
                        // String.replace changes every occurrence of a marker. With stockId "5",
                        // STOCKID becomes "00005".
                        String deleteAlert = delAlertUrl.replace("STOCKID", String.format("%05d", Integer.parseInt(pId)));
                        deleteAlert = deleteAlert.replace("USERID", LoginUtils.getUserId());
                        deleteAlert = deleteAlert.replace("DEVICEID", SystemUtils.getUUID(activity));
                        Log.d("SubscribeAdapter", "url = " + deleteAlert);
                        deleteAlert = deleteAlert.replace("TOKEN", LoginUtils.getToken());
                        // The thread-pool executor lets this request run alongside other
                        // AsyncTasks instead of queueing behind them on the default serial
                        // executor.
                        stockAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, deleteAlert);
                        // The row is removed at once, without waiting for the task. The task's
                        // result reaches stockAsyncTaskCallback later.
                        remove(position);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

}
