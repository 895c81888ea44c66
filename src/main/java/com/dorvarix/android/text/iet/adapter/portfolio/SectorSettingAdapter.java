/*
 * Shows a list of sector rows grouped under header rows and lets the user follow sectors into a
 * companion SubscribeAdapter. Each bind checks the row's "sectorId" against followList to decide
 * whether the row is drawn as followed. In edit mode, tapping an unfollowed row appends an entry
 * to followList, up to three entries, and passes that same list to the companion adapter's
 * refresh. The companion adapter can hand a list back through refreshFollowList. setEdit, refresh
 * and refreshFollowList each swap state and redraw every row.
 */
package com.dorvarix.android.text.iet.adapter.portfolio;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SectorSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = "SectorSettingAdapter";
    /**
     * Rows to show, in order; a row whose "groupId" is non-null is a header, and every other row
     * must hold non-null "name" and "sectorId" values, because bind calls toString on them.
     */
    private ArrayList<Map<String, Object>> totalList;
    /**
     * Followed sectors, keyed by "sectorId"; the click handler appends to this list object and
     * passes the same reference to SubscribeAdapter.refresh, so both adapters read one list.
     */
    private ArrayList<Map<String, Object>> followList;
    /**
     * Defaults to true, so unfollowed rows are tappable until setEdit(false) is called.
     */
    private Boolean isEdit = true;
    private IetApp application;
    private final Activity mActivity;
    private SubscribeAdapter adapter;
    private PreferencesUtils preferencesUtils;
    /**
     * Read once at construction; "styleTwo" selects the DM_gray colours, and any other value
     * selects the default colours, so a skin change is only seen by a newly built adapter.
     */
    private String skinChangeText;

    public SectorSettingAdapter(Activity activity, ArrayList<Map<String, Object>> list,
                                ArrayList<Map<String, Object>> followList, SubscribeAdapter adapter) {
        this.mActivity = activity;
        // The field is always null here, so the application is always taken from the activity.
        if (this.application == null)
            this.application = (IetApp) activity.getApplication();
        this.totalList = list;
        this.adapter = adapter;
        this.followList = followList;
        preferencesUtils = PreferencesUtils.getInstance(mActivity);
        skinChangeText = preferencesUtils.getSkinChange();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: headers inflate plate_list_item and sector
        // rows inflate subscribed_item.
        if (viewType == ITEM_TYPE.ITEM_TYPE_GROUP.ordinal()) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.plate_list_item, parent, false);
            ItemViewHolder vh = new ItemViewHolder(v, viewType);
            return vh;
        }else {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.subscribed_item, parent, false);
            TargetViewHolder vh = new TargetViewHolder(v, viewType);
            return vh;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A missing "groupId" key and a null value both make the row a sector row.
        if (totalList.get(position).get("groupId") != null) {
            return ITEM_TYPE.ITEM_TYPE_GROUP.ordinal();
        }else {
            return ITEM_TYPE.ITEM_TYPE_TARGET.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Map sectorObj = totalList.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder)holder).sectorName.setText(sectorObj.get("name").toString());
        }else {
            ((TargetViewHolder)holder).plateName.setText(sectorObj.get("name").toString());
            ((TargetViewHolder)holder).selected = false;
            // Linear scan comparing ids as strings, ignoring case; for example, with followed ids
            // "12" and "7" a row with id "7" sets selected and stops the loop, and an empty
            // followList leaves it false.
            for (Map map : followList) {
                if (map.get("sectorId").toString().equalsIgnoreCase(sectorObj.get("sectorId").toString())) {
                    ((TargetViewHolder)holder).selected = true;
                    break;
                }else {
                    ((TargetViewHolder)holder).selected = false;
                }
            }
            // Unfollowed rows use the second colour set; followed rows use the first set further
            // down.
            if (!((TargetViewHolder)holder).selected) {
                if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                    ((TargetViewHolder)holder).plateName.setTextColor(mActivity.getResources().getColor(R.color.DM_gray_2));
                }else {
                    ((TargetViewHolder)holder).plateName.setTextColor(mActivity.getResources().getColor(R.color.download_subtitle2));
                }
                if (isEdit) {
                    ((TargetViewHolder)holder).delIcon.setVisibility(View.VISIBLE);
                    ((TargetViewHolder)holder).delIcon.bringToFront();
                    ((TargetViewHolder)holder).subLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Caps follows at three: with three entries the toast is shown and
                            // nothing is added, and with two entries the tap adds the third.
                            if (followList.size() >= 3) {
                                Toast.makeText(mActivity, R.string.max_three_sector, Toast.LENGTH_SHORT).show();
                            }else {
                                totalList.get(position).get("name").toString().equalsIgnoreCase("");
                                // The new entry uses the key "sectorName", which SubscribeAdapter
                                // reads for sector rows, copied from this row's "name".
                                Map<String, Object> map = new HashMap<>();
                                map.put("sectorName", totalList.get(position).get("name"));
                                map.put("sectorId", totalList.get(position).get("sectorId"));
                                map.put("ErrCode", null);
                                followList.add(map);
                                // The adapter must be set before any tap, and refresh redraws the
                                // subscribed list from the grown list.
                                adapter.refresh(followList);
                                ((TargetViewHolder) holder).delIcon.setVisibility(View.GONE);
                                if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                                    ((TargetViewHolder) holder).plateName.setTextColor(mActivity.getResources().getColor(R.color.DM_gray_1));
                                }else {
                                    ((TargetViewHolder) holder).plateName.setTextColor(mActivity.getResources().getColor(R.color.plate_unchange));
                                }
                                ((TargetViewHolder)holder).subLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {}
                                });
                            }
                        }
                    });
                }else {
                    ((TargetViewHolder)holder).delIcon.setVisibility(View.GONE);
                    ((TargetViewHolder)holder).subLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {}
                    });
                }
            }else {
                ((TargetViewHolder)holder).delIcon.setVisibility(View.GONE);
                ((TargetViewHolder)holder).subLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {}
                });
                // Followed rows get no icon, a no-op click, and the same colours that a newly
                // followed row receives.
                if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                    ((TargetViewHolder)holder).plateName.setTextColor(mActivity.getResources().getColor(R.color.DM_gray_1));
                }else {
                    ((TargetViewHolder)holder).plateName.setTextColor(mActivity.getResources().getColor(R.color.plate_unchange));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return totalList.size();
    }

    /**
     * Header holder; the drag-helper callbacks only print.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        TextView sectorName;
        int viewType;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            sectorName = (TextView)itemView.findViewById(R.id.sectorName);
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
     * Sector-row holder; only the icon, card, click area, name and plate layout are looked up, so
     * the stock fields stay null.
     */
    public class TargetViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        int viewType;
        CardView cvItem;
        TextView stockNum;
        TextView stockName;
        TextView plateName;
        LinearLayout stockLayout;
        LinearLayout plateLayout;
        RelativeLayout subLayout;
        ImageView delIcon;
        /**
         * Recomputed on every bind from followList, so its initial value only matters before the
         * first bind.
         */
        Boolean selected = Boolean.valueOf(false);

        public TargetViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            this.delIcon = (ImageView)itemView.findViewById(R.id.delIcon);
            this.cvItem = (CardView)itemView.findViewById(R.id.cv_item);
            this.subLayout = (RelativeLayout)itemView.findViewById(R.id.subLayout);
            this.plateName = (TextView)itemView.findViewById(R.id.plate_name);
            this.plateLayout = (LinearLayout)itemView.findViewById(R.id.plate_layout);
            // Shows the sector part of the subscribed_item layout, which both adapters inflate.
            plateLayout.setVisibility(View.VISIBLE);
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
     * The ordinals are the view-type ints: GROUP is 0 and TARGET is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_GROUP,
        ITEM_TYPE_TARGET
    }

    /**
     * Redraws every row so the icons and click handlers match the new mode.
     */
    public void setEdit(Boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference; later edits to it show after the next notify.
     */
    public void refresh(ArrayList<Map<String, Object>> list) {
        totalList = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the followed list so every row re-checks its followed state.
     */
    public void refreshFollowList(ArrayList<Map<String, Object>> followList) {
        this.followList = followList;
        notifyDataSetChanged();
    }

}
