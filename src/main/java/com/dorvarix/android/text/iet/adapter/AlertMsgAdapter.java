/*
 * Lists triggered alert messages grouped under date headers, and StickyAdapter pins the current
 * header at the top. totalList is one flat list. A map with a non-null dateStart is a date header
 * row, and any other map is a message row with title, message, timeString and stockId. Each row's
 * section value gives the position of its header, which the sticky layer binds through
 * onBindHeaderViewHolder. Tapping a message that has a stock code opens its quote, or the check
 * screen when the user is not logged in, and logs the tap, while refresh and setEdit rebind the
 * whole list.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;
import com.shuhart.stickyheader.StickyAdapter;

import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class AlertMsgAdapter extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    private final String TAG = "AlertMsgAdapter";
    /**
     * Held by reference, so the caller's list is the data shown.
     */
    private ArrayList<Map<String, Object>> totalList;
    private final Activity mActivity;
    private Boolean isEdit = false;
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    private String skinChangeText;

    /**
     * section must be an integer string holding the adapter position of this row's header. For
     * example, rows [date s=0, msg s=0, date s=2, msg s=2] map position 3 to header 2.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        Log.d("AlertMsgAdapter"," section"+ ((Map<String, Object>)totalList.get(itemPosition)).get("section").toString());
        return Integer.valueOf(((Map<String, Object>)totalList.get(itemPosition)).get("section").toString());
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int headerPosition) {
        // headerPosition indexes totalList, so the row there must be a date header whose map holds
        // dateStart.
        Map<String, Object> map = totalList.get(headerPosition);

       Log.d("AlertMsgAdapter"," headerPosition  = "+headerPosition+ "map.get(\"dateStart\").toString()" + map.get("dateStart").toString());
        if(map.get("dateStart") != null){((ItemViewHolder) viewholder).dateStart.setText(map.get("dateStart").toString());}

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> map = totalList.get(position);

        // ItemViewHolder holds the date layout. Any other holder is a RecordViewHolder, since
        // onCreateViewHolder makes only these two.
        if(holder instanceof ItemViewHolder){
            ((ItemViewHolder) holder).dateStart.setText(map.get("dateStart").toString());
        }else {
            ((RecordViewHolder) holder).title.setText(map.get("title").toString());
            ((RecordViewHolder) holder).msg.setText(map.get("message").toString());
            ((RecordViewHolder) holder).dateStr.setText(map.get("timeString").toString());

            ((RecordViewHolder) holder).cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("AlertMsgAdapter", "onclick="+position);
                    String stockId = "";
                    stockId = map.get("stockId").toString();
                    // An empty stockId makes the tap do nothing. The code is passed on unpadded
                    // but logged zero-padded, so it must parse as an int, and "388" logs as
                    // "00388".
                    if(!stockId.equalsIgnoreCase("")){
                        if (LoginUtils.isLogin(mActivity)) {
                            Intent intent = new Intent(mActivity, StockActivity.class);
                            intent.putExtra("stockId", stockId);
                            intent.putExtra("menuHeader", false);
                            mActivity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mActivity, StockCheckActivity.class);
                            intent.putExtra("sender", MainActivity.class);
                            mActivity.startActivity(intent);
                        }

                        FirebaseLogHelper mFirebaseLogHelper = new FirebaseLogHelper(mActivity);
                        mFirebaseLogHelper.putString("screen_name", "price_reach");
                        mFirebaseLogHelper.putString("content_type", "data");
                        mFirebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(stockId)));
                        mFirebaseLogHelper.logEvent("stock_quote");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return totalList.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        int viewType;

        TextView title;
        TextView msg;
        TextView dateStr;
        CardView cvItem;


        public RecordViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            title = (TextView) itemView.findViewById(com.facebook.R.id.title);
            msg = (TextView) itemView.findViewById(R.id.msg);
            dateStr = (TextView) itemView.findViewById(R.id.dateStr);
            cvItem = (CardView) itemView.findViewById(R.id.cv_item);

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

    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        int viewType;

        TextView dateStart;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            dateStart = (TextView) itemView.findViewById(R.id.dateStart);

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

    public enum ITEM_TYPE {
        ITEM_TYPE_DATE,  ITEM_TYPE_RECORD
    }

    /**
     * Needs a non-null Activity, because the Application and the preference store are read from it
     * at once.
     */
    public AlertMsgAdapter(Activity activity , ArrayList<Map<String, Object>> list ) {

        mActivity = activity;
        this.totalList = list;

        if(application == null){
            application = (IetApp) mActivity.getApplication();
        }
        preferencesUtils = PreferencesUtils.getInstance(mActivity);
        skinChangeText = preferencesUtils.getSkinChange();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE.ITEM_TYPE_DATE.ordinal()){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.alert_date_item,parent,false);
            ItemViewHolder vh = new ItemViewHolder(v, viewType);

            return vh;

        }else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.alert_msg_item,parent,false);
            RecordViewHolder vh = new RecordViewHolder(v, viewType);

            return vh;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
       // createViewHolder routes to onCreateViewHolder, so the pinned header uses the same
       // alert_date_item layout as the inline date rows.
       return createViewHolder(parent,ITEM_TYPE.ITEM_TYPE_DATE.ordinal());
    }

    @Override
    public int getItemViewType(int position) {

        // The presence of a non-null dateStart alone decides the type, so a map that has one is
        // drawn as a header even if it also holds a title.
        if(totalList.get(position).get("dateStart") != null){
            return ITEM_TYPE.ITEM_TYPE_DATE.ordinal();
        }else {
            return ITEM_TYPE.ITEM_TYPE_RECORD.ordinal();
        }

    }



    /**
     * Stores the flag and rebinds every row.
     */
    public void setEdit(Boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Takes the caller's list by reference. Later edits to that list show only after another
     * notify call.
     */
    public void refresh(ArrayList<Map<String, Object>> list) {
        this.totalList = list;
        notifyDataSetChanged();
    }


}
