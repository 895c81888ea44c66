/*
 * Shows the user's stock price alerts as cards in a RecyclerView, with one card per map in
 * alertList. Each bind fills in the stock code, name and nominal price, then a signed change and
 * percent coloured by the user's up/down colour preference, then one row per alert line. Tapping a
 * card opens the stock quote screen. Edit opens the alert settings screen for a result. Delete
 * asks for confirmation, sends a delete request and drops the row, and a swipe dismissal from the
 * helper library also drops rows. Every click logs an analytics event with the stock code padded
 * to five digits.
 */
package com.dorvarix.android.text.iet.adapter.stock.stockAlert;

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

import com.dorvarix.android.text.iet.base.NotificationAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.ui.portfolio.setting.NewStockSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment.Companion.StockSettingType;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

/**
 * Holds the caller's list itself, not a copy, so removals from the delete dialog or a swipe change
 * that same list and the caller sees them.
 */
public class AlertListAdapter extends RecyclerView.Adapter<AlertListAdapter.ItemViewHolder> implements RVHAdapter {

    /**
     * Only one view type exists: getItemViewType always returns its ordinal, 0, and ItemViewHolder
     * checks for that value before looking up its views.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_ALERT,
    }

    /**
     * Each map needs stockId, stock_Name, stock_Nominal and stock_AllAlertDisplayInfo, a list of
     * "type;;value" strings. stock_Change, stock_PercentChange and noStockMessage are optional.
     */
    private ArrayList<Map<String,Object>> alertList;
    private Activity activity;

    private PreferencesUtils preferencesUtils;
    private IetApp application;
    /**
     * Read once in the constructor, so a change of colour scheme in preferences only shows in a
     * newly created adapter.
     */
    private String upDownColor;
    private String skinChangeText;
    /**
     * URL template whose STOCKID, USERID, DEVICEID and TOKEN placeholders are filled in for each
     * delete in delDialog.
     */
    private String delAlertUrl = Constant.URL_DEL_STOCK_ALL_ALERT_INFO;


    public AlertListAdapter(ArrayList<Map<String,Object>> alertList , Activity activity){
        this.alertList = alertList;
        this.activity = activity;
        if (null == application) application = (IetApp) activity.getApplication();

        preferencesUtils = PreferencesUtils.getInstance(activity);
        upDownColor = preferencesUtils.getUpDownColor();
        skinChangeText = preferencesUtils.getSkinChange();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = -1;

        viewType = ITEM_TYPE.ITEM_TYPE_ALERT.ordinal();
        return viewType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_list_item, parent, false);

        return new ItemViewHolder(v,viewType);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int pos) {
        // The click listeners below capture pos. It stays correct after a removal only because
        // remove() asks the RecyclerView to rebind the rows that follow.
        final Map<String,Object> item = alertList.get(pos);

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
                // Reads the list entry at pos at click time rather than the bound item. The
                // settings screen gets the raw stockId, while the analytics event gets the padded
                // form.
                String stockId = alertList.get(pos).get("stockId").toString();
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(activity);
                firebaseLogHelper.putString("screen_name", "alert_set");
                firebaseLogHelper.putString("content_type", "portfo");
                firebaseLogHelper.putString("bot_tab", "組合");
                // Pads to five digits, so "5" becomes "00005" and "700" becomes "00700". A stockId
                // that is not an integer throws NumberFormatException here.
                firebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(stockId)));
                firebaseLogHelper.logEvent("stock_set");
                Intent intent = new Intent(activity, NewStockSettingActivity.class);
                intent.putExtra("KEY_STOCK_SETTING_TYPE",
                        StockSettingType.ALERT_HIDE_MY_ALERT);
                intent.putExtra("stockId", stockId);
                // Uses request code 0, so the result comes back to the hosting activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 0);

            }
        });

        // The separate positive and negative patterns give every non-zero value an explicit sign.
        // For example, 3.2 becomes "+3.20" and -1234.5 becomes "-1,234.50".
        DecimalFormat twoDecimalFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
        DecimalFormat noDeciamlFormat = new DecimalFormat("+#,###;-#,###");
        DecimalFormat threeDecimalFormat = new DecimalFormat("+#,##0.000;-#,##0.000");

        // Shown padded to five digits, so stockId 5 appears as "00005".
        holder.stockId.setText(String.format("%05d", Integer.parseInt(item.get("stockId").toString())));
        holder.stockName.setText(item.get("stock_Name").toString());
        holder.stockValue.setText(item.get("stock_Nominal").toString());
        // The font is loaded from assets on every bind. The arrow characters set below are drawn
        // with this font.
        holder.stockArrow.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
        // A recycled card first drops the arrow, change figures and colours of the earlier stock.
        holder.stockArrow.setText("");
        holder.stockUpDown.setText("");
        holder.stockUpDownPercent.setText("");
        holder.stockArrow.setTextColor(holder.arrowColors);
        holder.stockUpDown.setTextColor(holder.upDownColors);
        holder.stockUpDownPercent.setTextColor(holder.percentColors);
        holder.stockValue.setTextColor(holder.valueColors);

        // Parsing only happens when stock_Change is non-null and is not the literal text "null" or
        // empty. Otherwise change, percent, colours and arrow keep the defaults set above.
        // stock_PercentChange is parsed under this same guard.
        if(item.get("stock_Change")!=null &&
                !item.get("stock_Change").toString().equalsIgnoreCase("null")&&
                !item.get("stock_Change").toString().equalsIgnoreCase("")) {
            // The change uses three decimals (0.25 becomes "+0.250") and the percent uses two plus
            // a "%" suffix (-1.5 becomes "-1.50%"). A value that does not parse as a number throws
            // NumberFormatException.
            holder.stockUpDown.setText(threeDecimalFormat.format(Double.valueOf(item.get("stock_Change").toString())));
            holder.stockUpDownPercent.setText(twoDecimalFormat.format(Double.valueOf(item.get("stock_PercentChange").toString())) + "%");
            // The colour resources swap between the two schemes. Under "Up Red Down Green", a fall
            // uses plate_up and a rise uses plate_down. Any other setting uses them the other way
            // round. A change of exactly 0 matches neither branch, so it keeps no arrow and the
            // default colours.
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                if (Double.valueOf(item.get("stock_Change").toString()) < 0) {
                    holder.stockUpDownPercent.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockUpDown.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockValue.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockArrow.setText(String.valueOf('\uE91C'));
                } else if (Double.valueOf(item.get("stock_Change").toString()) > 0) {
                    holder.stockUpDownPercent.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockUpDown.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockValue.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockArrow.setText(String.valueOf('\uE982'));
                }
            } else {
                if (Double.valueOf(item.get("stock_Change").toString()) < 0) {
                    holder.stockUpDownPercent.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockUpDown.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockValue.setTextColor(activity.getResources().getColor(R.color.plate_down));
                    holder.stockArrow.setText(String.valueOf('\uE91C'));
                } else if (Double.valueOf(item.get("stock_Change").toString()) > 0) {
                    holder.stockUpDownPercent.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockUpDown.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockArrow.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockValue.setTextColor(activity.getResources().getColor(R.color.plate_up));
                    holder.stockArrow.setText(String.valueOf('\uE982'));

                }
            }
        }

        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("AlertList", "onclick=" + pos);
                Intent intent = new Intent(activity, StockActivity.class);
                intent.putExtra("stockId", String.format("%05d",Integer.parseInt(item.get("stockId").toString())));
                intent.putExtra("menuHeader", false);
                activity.startActivity(intent);
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(activity);
                firebaseLogHelper.putString("screen_name", "alert_aet");
                firebaseLogHelper.putString("content_type", "portfo");
                firebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(item.get("stockId").toString())));
                firebaseLogHelper.putString("bot_tab", "組合");
                firebaseLogHelper.logEvent("stock_quote");

            }
        });

        // The cast is unchecked: the stored value must be a list or this line throws
        // ClassCastException. Its elements are turned into text with toString() below.
        ArrayList<String> allAlertInfo = (ArrayList<String>) item.get("stock_AllAlertDisplayInfo");

        // A recycled card still holds the rows added on its earlier bind, so they are cleared
        // before new rows go in.
        if (holder.alertLayout.getChildCount()!=0) holder.alertLayout.removeAllViews();
        // A non-empty noStockMessage adds one message row above the alert rows.
        if(item.get("noStockMessage")!=null &&
                !item.get("noStockMessage").toString().equalsIgnoreCase("")){
            // Inflated without a parent, so the root's layout_ attributes from the XML are not
            // applied and addView gives it default LinearLayout params.
            LinearLayout linearLayout = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.alert_complate_item,null);
            TextView complate = linearLayout.findViewById(R.id.complate);
            complate.setText(item.get("noStockMessage").toString());
            holder.alertLayout.addView(linearLayout);
        }

        // each entry is "type;;value"
        for(Object info:allAlertInfo){
            // For example, "Target;;12.50" gives "Target" and "12.50". An entry without ";;", or
            // with nothing after it, gives one element, so the value text stays empty.
            String type[] = info.toString().split(";;");
            if(type!=null){
                LinearLayout linearLayout = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.alert_info_item,null);
                TextView typetv = linearLayout.findViewById(R.id.type);
                String t = type[0];
                if(t!=null)typetv.setText(t);
                TextView value = linearLayout.findViewById(R.id.value);
                String v = type.length > 1 ? type[1] : null;
                if(v!=null)value.setText(v);
                holder.alertLayout.addView(linearLayout);

            }
        }



    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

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
     * Removes the entry from the shared list, animates the removal, then rebinds the rows from
     * position onward so their listeners capture their new positions.
     */
    private void remove(int position) {
        alertList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    private void swap(int firstPosition, int secondPosition) {
        Log.d("PortfolioCheck","firstPosition = "+firstPosition + " secondPosition = "+secondPosition);

    }


    /**
     * position is the one captured at bind time. On Yes, the event is logged, the delete request
     * starts, and the row is removed at once without waiting for the reply. No just closes the
     * dialog.
     */
    private void delDialog(final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.book_marks_delete)
                .setMessage(R.string.download_delete_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String stockId = alertList.get(position).get("stockId").toString();
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(activity);
                        firebaseLogHelper.putString("screen_name", "alert_set");
                        firebaseLogHelper.putString("content_type", "portfo");
                        firebaseLogHelper.putString("stock", String.format("%05d",Integer.parseInt(stockId)));
                        firebaseLogHelper.putString("bot_tab","組合");
                        firebaseLogHelper.logEvent("alert_del");
                        StockAlertAsyncTask portfolioDeleteAsyncTask = new StockAlertAsyncTask(stockAsyncTaskCallback, activity.getApplicationContext());
                        // String.replace swaps every occurrence of each placeholder, filling in
                        // the padded stock code, the logged-in user id, the device UUID and the
                        // login token.
                        String url = delAlertUrl.replace("STOCKID", String.format("%05d",Integer.parseInt(stockId))).replace("USERID", LoginUtils.getUserId()).replace("DEVICEID", SystemUtils.getUUID(activity)).replace("TOKEN",LoginUtils.getToken());
                        Log.d("SubscribeAdapter", "url = " + url);
                        // THREAD_POOL_EXECUTOR lets this request run in parallel with other
                        // AsyncTasks instead of queueing on the default serial executor.
                        portfolioDeleteAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR , url);
                        remove(position);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
        builder.show();

    }

    private NotificationAsyncTask.NotificationAsyncCallback delAlertAsyncCallback = new NotificationAsyncTask.NotificationAsyncCallback(){

        @Override
        public void notificationResponse(String response) {

            Log.d("ManageAdapter","portfolioAsyncCallback response = "+response);

            if(response.trim().equalsIgnoreCase("done")){
            }else{

            }
        }
    };

    /**
     * Receives the delete reply. The shown handler only logs it, so the card list does not change
     * whatever the reply holds.
     */
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback stockAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback(){

        @Override
        public void sockAlertAsyncTaskResponse(Map<String, Object> response) {

            Log.d("ManageAdapter","stockAlertAsyncTaskCallback response = "+response);
            if(null!=response) {
                if (response.isEmpty()) {

                } else {

                }
            }
        }

        @Override
        public void sockAlertAsyncTaskResponse(Map<String, Object> response, String stockCode) {

        }

    };


    /**
     * Looks up views only for the alert type and stores each change view's default ColorStateList.
     * onBindViewHolder puts these back before colouring a recycled card.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        CardView cvItem;
        TextView stockId;
        TextView stockName;
        TextView edit,delete;
        LinearLayout alertLayout;
        TextView stockValue;
        TextView stockArrow, stockUpDown,stockUpDownPercent;
        ColorStateList arrowColors, upDownColors, percentColors, valueColors;

        int viewType;

        public ItemViewHolder(View itemView,int viewType) {
            super(itemView);
            this.viewType = viewType;
            if (viewType == ITEM_TYPE.ITEM_TYPE_ALERT.ordinal()) {
                this.cvItem = itemView.findViewById(R.id.cv_item);
                this.stockId = itemView.findViewById(R.id.stock_id);
                this.stockName = itemView.findViewById(R.id.stock_name);
                this.edit = itemView.findViewById(R.id.edit);
                this.delete = itemView.findViewById(R.id.delete);
                this.alertLayout = itemView.findViewById(R.id.alertLayout);
                this.stockValue = itemView.findViewById(R.id.present_value);
                this.stockArrow = itemView.findViewById(R.id.stock_arrow);
                this.stockUpDown = itemView.findViewById(R.id.stock_up_down);
                this.stockUpDownPercent = itemView.findViewById(R.id.stock_up_down_percent);
                this.arrowColors = stockArrow.getTextColors();
                this.upDownColors = stockUpDown.getTextColors();
                this.percentColors = stockUpDownPercent.getTextColors();
                this.valueColors = stockValue.getTextColors();
            }
        }

        /**
         * Drag-state hooks from the helper library. Both only print to standard output.
         */
        @Override
        public void onItemSelected(int actionstate) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }
    }
}
