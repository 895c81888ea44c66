/*
 * Lists the user's followed stocks or followed sectors, depending on the type string fixed at
 * construction, and lets the user remove entries. In edit mode, tapping a row opens a Yes/No
 * dialog; Yes sets listChanged and removes the row. A swipe dismiss from the drag helper also
 * removes the row, but without the dialog or the flag, and moves are only logged. For the sector
 * type "1", removal first hands relationList to the linked SectorSettingAdapter, set through
 * setAdapter, so that list redraws its followed state.
 */
package com.dorvarix.android.text.iet.adapter.portfolio;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.ItemViewHolder> implements RVHAdapter {
    /**
     * Rows shown; stock rows need "stockName" and a numeric "stockId", and sector rows need
     * "sectorName".
     */
    private ArrayList<Map<String, Object>> relationList;
    /**
     * "0" makes every row a stock row and any other value makes every row a sector row, but the
     * sector-list sync in remove runs only for "1".
     */
    private String type;
    /**
     * Defaults to true; setIsEdit does not redraw, so a refresh call is needed for it to take
     * effect.
     */
    private Boolean isEdit = true;
    /**
     * Set only when a removal is confirmed in the dialog; callers read and reset it through the
     * getter and setter.
     */
    private Boolean listChanged = false;
    private SectorSettingAdapter adapter;
    private IetApp application;
    private final Activity mActivity;
    private String delStockUrl = Constant.URL_DEL_USER_STOCK_RELATION;
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback stockAsyncTaskCallback;
    private PreferencesUtils preferencesUtils;
    private String skinChangeText;

    public SubscribeAdapter(Activity activity,
                            ArrayList<Map<String, Object>> list,
                            String type) {
        this.mActivity = activity;
        if (this.application == null)
            this.application = (IetApp) activity.getApplication();
        relationList = list;
        this.type = type;
        preferencesUtils = PreferencesUtils.getInstance(mActivity);
        skinChangeText = preferencesUtils.getSkinChange();
        stockAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response) {
                Log.d("SubscribeAdapter", "stockAlertAsyncTaskCallback response = " + response);
                if (response != null) {
                    response.isEmpty();
                }
            }

            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response, String code) {
            }
        };
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate one layout, and the holder shows the stock part or the sector part.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribed_item, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v, viewType);
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on the adapter's type, so all rows share one view type.
        if (type.equalsIgnoreCase("0")) {
            return ITEM_TYPE.ITEM_TYPE_STOCK.ordinal();
        }else {
            return ITEM_TYPE.ITEM_TYPE_PLATE.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        Map map = relationList.get(position);
        if (holder.viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()) {
            holder.stockName.setText(map.get("stockName").toString());
            // Parses the id as an int and pads it with zeros to five digits, so "700" becomes
            // "00700"; a longer id prints in full and a non-numeric id throws.
            holder.stockNum.setText(String.format("%05d", Integer.parseInt(map.get("stockId").toString())));
        }else {
            holder.plateName.setText(map.get("sectorName").toString());
        }
        // Edit mode shows the red remove icon and makes a tap open the delete dialog for this
        // bind-time position.
        if (isEdit) {
            holder.delIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.remove_stock_red));
            holder.delIcon.setVisibility(View.VISIBLE);
            holder.delIcon.bringToFront();
            holder.subLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()) {
                        delDialog(position, "");
                    }else {
                        delDialog(position, holder.plateName.getText().toString());
                    }
                }
            });
        }else {
            // Replaces any listener left on a recycled holder with one that does nothing.
            holder.delIcon.setVisibility(View.GONE);
            holder.subLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });
        }
    }

    @Override
    public int getItemCount() {
        return relationList.size();
    }

    @Override
    public void onItemDismiss(int position, int direction) {
        Log.d("ManageAdapter", "dismiss position = " + position + "direction = " + direction);
        remove(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only logs and returns false, so dragging never reorders relationList.
        swap(fromPosition, toPosition);
        return false;
    }

    // Removes the item at the given position
    private void remove(int position) {
        // Passes the same list object before the row is removed; the rebind it requests runs on a
        // later layout pass, so the sector list sees the list after the removal.
        if (type.equalsIgnoreCase("1")) {
            if (adapter != null) {
                adapter.refreshFollowList(relationList);
            }
        }
        // The range notify rebinds the rows after the removed one, so their click listeners
        // capture their new positions; for example, removing position 1 of 4 shifts the old rows 2
        // and 3 to positions 1 and 2.
        relationList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    private void swap(int firstPosition, int secondPosition) {
        Log.d("PortfolioCheck","firstPosition = " + firstPosition + " secondPosition = "+ secondPosition);
    }
    public enum ITEM_TYPE {
        ITEM_TYPE_STOCK,
        ITEM_TYPE_PLATE
    }

    private void delDialog(final int position, final String plateName) {
        // Confirms a deletion; the No button only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.book_marks_delete)
                .setMessage(R.string.download_delete_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Set before remove so the flag records the change once the user confirms.
                        listChanged = true;
                        remove(position);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        int viewType;
        CardView cvItem;
        TextView stockNum;
        TextView stockName;
        TextView plateName;
        LinearLayout stockLayout;
        LinearLayout plateLayout;
        RelativeLayout subLayout;
        ImageView delIcon;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            this.delIcon = (ImageView)itemView.findViewById(R.id.delIcon);
            this.cvItem = (CardView)itemView.findViewById(R.id.cv_item);
            this.subLayout = (RelativeLayout)itemView.findViewById(R.id.subLayout);
            // Only the views for this holder's type are looked up and made visible, so the other
            // type's fields stay null.
            if (viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal()) {
                this.stockNum = (TextView)itemView.findViewById(R.id.stock_num);
                this.stockName = (TextView)itemView.findViewById(R.id.stock_name);
                this.stockLayout = (LinearLayout)itemView.findViewById(R.id.stock_layout);
                stockLayout.setVisibility(View.VISIBLE);
            }else {
                this.plateName = (TextView)itemView.findViewById(R.id.plate_name);
                this.plateLayout = (LinearLayout)itemView.findViewById(R.id.plate_layout);
                plateLayout.setVisibility(View.VISIBLE);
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
     * Links the sector list, which remove then keeps in sync for type "1".
     */
    public void setAdapter(SectorSettingAdapter adapter) {
        this.adapter = adapter;
    }
    public void setIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
    }
    public Boolean getListChanged() {
        return this.listChanged;
    }
    public void setListChanged(Boolean listChanged) {
        this.listChanged = listChanged;
    }
    /**
     * Keeps the given list reference and redraws every row.
     */
    public void refresh(ArrayList<Map<String, Object>> list) {
        relationList = list;
        notifyDataSetChanged();
    }
}
