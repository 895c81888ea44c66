/*
 * Lists received price-alert messages grouped under sticky date headers. totalList is a flat list
 * of maps: a map with a dateStart value is a date header row, and any other map is a message row
 * with title, message, timeString and stockId. Every row also carries a section index that points
 * at its header's position. The StickyAdapter uses that index to pin the matching date at the top
 * while scrolling. Tapping a message opens the stock quote screen and logs an analytics event.
 */
package com.dorvarix.android.text.iet.adapter.stock.stockAlert;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;
import com.shuhart.stickyheader.StickyAdapter;

import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class AlertMsgAdapter extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    private final String TAG = "AlertMsgAdapter";
    /**
     * Replaced by reference in refresh(). Positions in this list are what the section values refer
     * to.
     */
    private ArrayList<Map<String,Object>> totalList;

    private final Activity mActivity;
    private Boolean isEdit = false;

    private PreferencesUtils preferencesUtils;
    private IetApp application;
    private String skinChangeText;

    public enum ITEM_TYPE {
        ITEM_TYPE_DATE,
        ITEM_TYPE_RECORD,
    }


    /**
     * Returns the row's section as the header's adapter position. For example, with headers at 0
     * and 3, rows 1 and 2 hold section 0 and row 4 holds section 3, so scrolling to row 4 pins row
     * 3's date. A missing section throws NullPointerException, and a non-integer one throws
     * NumberFormatException.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        Log.d(TAG," section"+ totalList.get(itemPosition).get("section").toString());

        return  Integer.valueOf(totalList.get(itemPosition).get("section").toString());
    }

    /**
     * Binds the pinned header from the header row's map. The holder is expected to come from
     * onCreateHeaderViewHolder, so it is cast to ItemViewHolder.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int headerPosition) {
        Map<String,Object> map = totalList.get(headerPosition);
        Log.d(TAG," headerPosition  = "+headerPosition + "map.get(\"dateStart\").toString()"+map.get("dateStart").toString());
        ItemViewHolder itemViewHolder =(ItemViewHolder)holder;

        if(map.get("dateStart")!=null){
            itemViewHolder.dateStart.setText(map.get("dateStart").toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Goes through createViewHolder, so onCreateViewHolder inflates the date layout and
        // returns an ItemViewHolder, the same type used for date rows in the list.
        return createViewHolder(parent,ITEM_TYPE.ITEM_TYPE_DATE.ordinal());
    }

    public AlertMsgAdapter(Activity activity,ArrayList<Map<String,Object>> totalList){
        mActivity = activity;
        this.totalList = totalList;

        if (null == application) application = (IetApp) activity.getApplication();

        preferencesUtils = PreferencesUtils.getInstance(activity);
        skinChangeText = preferencesUtils.getSkinChange();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        if (viewType == ITEM_TYPE.ITEM_TYPE_DATE.ordinal()) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_date_item, parent, false);
            return new ItemViewHolder(v, viewType);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_msg_item, parent, false);
            return new RecordViewHolder(v, viewType);
        }

    }

    @Override
    public int getItemViewType(int position) {
       // Any non-null dateStart marks a date header. A row with no dateStart key, or a null one,
       // is a message.
       if(totalList.get(position).get("dateStart")==null)
           return  ITEM_TYPE.ITEM_TYPE_RECORD.ordinal();
       else
           return  ITEM_TYPE.ITEM_TYPE_DATE.ordinal();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Map<String,Object> map = totalList.get(position);
        // The holder type follows getItemViewType, so date rows get ItemViewHolder and message
        // rows get RecordViewHolder.
        if(holder instanceof ItemViewHolder){
            final ItemViewHolder itemViewHolder =(ItemViewHolder)holder;

            itemViewHolder.dateStart.setText(map.get("dateStart").toString());
        }else{
            RecordViewHolder recordViewHolder =(RecordViewHolder)holder;
            recordViewHolder.title.setText(map.get("title").toString());
            recordViewHolder.msg.setText(map.get("message").toString());
            recordViewHolder.dateStr.setText(map.get("timeString").toString());

            recordViewHolder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onclick=" + position);
                    // The quote screen gets stockId as stored, while the analytics event pads it
                    // to five digits, so "5" becomes "00005".
                    String stockId = map.get("stockId").toString();
                    Intent intent = new Intent(mActivity, StockActivity.class);
                    intent.putExtra("stockId", stockId);
                    intent.putExtra("menuHeader", false);
                    mActivity.startActivity(intent);

                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                    firebaseLogHelper.putString("screen_name", "price_reach");
                    firebaseLogHelper.putString("content_type", "data");
                    firebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(stockId)));
                    firebaseLogHelper.logEvent("stock_quote");
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        return totalList.size();
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void setEdit(Boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the new list by reference and rebinds all rows. The section indexes inside it must
     * match positions in the new list.
     */
    public void refresh(ArrayList<Map<String,Object>> groupList){
        totalList = groupList;
        notifyDataSetChanged();
    }


    /**
     * Holder for date rows, used both in the list and as the pinned header.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        TextView dateStart;

        int viewType;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            this.dateStart = itemView.findViewById(R.id.dateStart);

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
     * Holder for message rows. cvItem takes the click that opens the stock quote screen.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        TextView title;
        TextView msg;
        TextView dateStr;
        CardView cvItem;

        int viewType;

        public RecordViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            this.title = itemView.findViewById(R.id.title);
            this.msg = itemView.findViewById(R.id.msg);
            this.dateStr = itemView.findViewById(R.id.dateStr);
            this.cvItem = itemView.findViewById(R.id.cv_item);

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
}
