/*
 * Shows a list of sector groups and sectors, in which the user picks up to three sectors to
 * follow. Rows whose map has a non-null "groupId" are drawn as plain group headers. Every other
 * row is a sector, drawn as followed when its "sectorId" matches an entry in the follow list. In
 * edit mode, tapping an unfollowed sector appends it to the follow list, pushes that list to the
 * SubscribeAdapter and marks the row followed in place. setEdit, refresh and refreshFollowList
 * change state and rebind every row, so click handlers and colours match the new state.
 */
package com.dorvarix.android.text.iet.adapter;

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
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SectorSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = SectorSettingAdapter.class.getSimpleName();
    private final Activity mActivity;
    private IetApp application;
    /**
     * Header and sector rows mixed in display order. Sector rows need non-null "name" and
     * "sectorId" entries, because binding calls toString on both.
     */
    private ArrayList<Map<String, Object>> totalList;
    /**
     * Followed sectors, each with a "sectorId". The click handler adds to this list object
     * directly, so the caller's list and the one passed to SubscribeAdapter.refresh both see the
     * change.
     */
    private ArrayList<Map<String, Object>> followList;
    private SubscribeAdapter adapter;
    private PreferencesUtils preferencesUtils;
    /**
     * Read once at construction, so a skin change only takes effect in a new adapter.
     */
    private String skinChangeText;
    /**
     * Starts true, so rows accept taps until setEdit(false) is called.
     */
    private Boolean isEdit = true;


    public SectorSettingAdapter(final Activity mActivity, ArrayList<Map<String, Object>> totalList, ArrayList<Map<String, Object>> followList, SubscribeAdapter adapter) {
        this.mActivity = mActivity;
        // The field is still null here, so the application is always taken from the activity. It
        // must be an IetApp, or the cast throws ClassCastException.
        if (application == null)
            this.application = (IetApp) mActivity.getApplication();
        this.totalList = totalList;
        this.adapter = adapter;
        this.followList = followList;
        preferencesUtils = PreferencesUtils.getInstance(mActivity);
        skinChangeText = preferencesUtils.getSkinChange();
    }

    /**
     * View types are these ordinals: 0 for group headers and 1 for sectors.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_GROUP,
        ITEM_TYPE_TARGET,
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == ITEM_TYPE.ITEM_TYPE_GROUP.ordinal()) {
            v = LayoutInflater.from(mActivity).inflate(R.layout.plate_list_item, parent, false);
            ItemViewHolder pitemViewHolder = new ItemViewHolder(v, viewType);
            return pitemViewHolder;
        } else {
            v = LayoutInflater.from(mActivity).inflate(R.layout.subscribed_item, parent, false);
            TargetViewHolder titemViewHolder = new TargetViewHolder(v, viewType);
            return titemViewHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only a non-null "groupId" makes a header. A row that lacks the key is treated as a
        // sector.
        if (totalList.get(position).get("groupId") != null) {
            return ITEM_TYPE.ITEM_TYPE_GROUP.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_TARGET.ordinal();
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> targetData = totalList.get(position);
        // Any holder that is not an ItemViewHolder is treated as a sector row.
        if (!(holder instanceof ItemViewHolder)) {
            final TargetViewHolder targetViewHolder = (TargetViewHolder) holder;
            targetViewHolder.plateName.setText(targetData.get("name").toString());
            // Reset before the search so a recycled holder does not keep the previous row's state.
            // With an empty follow list, the row stays unfollowed.
            targetViewHolder.selected = false;
            for (Map<String, Object> follow : followList) {
                // Ids are compared as strings, ignoring case, so an Integer 12 and the String "12"
                // match. The loop stops at the first match.
                if (follow.get("sectorId").toString().equalsIgnoreCase(targetData.get("sectorId").toString())) {
                    targetViewHolder.selected = true;
                    break;
                } else {
                    targetViewHolder.selected = false;
                }
            }
            if (!targetViewHolder.selected) {
                if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                    targetViewHolder.plateName.setTextColor(mActivity.getResources().getColor(R.color.DM_gray_2));
                } else {
                    targetViewHolder.plateName.setTextColor(mActivity.getResources().getColor(R.color.download_subtitle2));
                }
                // In edit mode, an unfollowed sector shows its icon on top and becomes tappable to
                // follow.
                if (isEdit) {
                    targetViewHolder.delIcon.setVisibility(View.VISIBLE);
                    targetViewHolder.delIcon.bringToFront();

                    targetViewHolder.subLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A list of size 0, 1 or 2 allows one more, so at most three sectors
                            // are followed. Once three are followed, a tap only shows the
                            // max_three_sector toast.
                            if (followList.size() < 3) {
                                totalList.get(position).get("name").toString().equalsIgnoreCase("");
                                // The new follow entry copies the name and id from this row and
                                // adds a null ErrCode.
                                Map<String, Object> addFollowsData = new HashMap<>();
                                addFollowsData.put("sectorName", totalList.get(position).get("name"));
                                addFollowsData.put("sectorId", totalList.get(position).get("sectorId"));
                                addFollowsData.put("ErrCode", null);
                                followList.add(addFollowsData);
                                // The subscribed list is refreshed first. This adapter does not
                                // rebind here, so the row's icon and colour are changed directly
                                // below.
                                adapter.refresh(followList);
                                targetViewHolder.delIcon.setVisibility(View.GONE);
                                if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                                    targetViewHolder.plateName.setTextColor(mActivity.getResources().getColor(R.color.DM_gray_1));
                                } else {
                                    targetViewHolder.plateName.setTextColor(mActivity.getResources().getColor(R.color.plate_unchange));
                                }
                                // Swapping in a no-op handler stops a second tap from adding the
                                // same sector twice.
                                targetViewHolder.subLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                            } else {
                                Toast.makeText(mActivity, R.string.max_three_sector, Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                } else {
                    // Outside edit mode the icon is hidden, and a no-op handler removes any add
                    // listener left from an earlier bind.
                    targetViewHolder.delIcon.setVisibility(View.GONE);
                    targetViewHolder.subLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            } else {
                targetViewHolder.delIcon.setVisibility(View.GONE);
                // Clears any add listener left on a recycled holder from an unselected row.
                targetViewHolder.subLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Followed sectors get the same colour the click handler applies right after a
                // follow.
                if (skinChangeText.equalsIgnoreCase("styleTwo")) {
                    targetViewHolder.plateName.setTextColor(mActivity.getResources().getColor(R.color.DM_gray_1));
                } else {
                    targetViewHolder.plateName.setTextColor(mActivity.getResources().getColor(R.color.plate_unchange));
                }
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Headers only show their name and get no click handler.
            itemViewHolder.sectorName.setText(targetData.get("name").toString());
        }
    }

    @Override
    public int getItemCount() {
        return totalList.size();
    }

    /**
     * Rebinds every row so handlers and icons match the new mode. Rows already followed look the
     * same in both modes.
     */
    public void setEdit(Boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Replaces the row list reference and rebinds. Later item lookups and view types read the new
     * list.
     */
    public void refresh(ArrayList<Map<String, Object>> totalList) {
        this.totalList = totalList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the follow list reference and rebinds. Later follows are appended to this new list.
     */
    public void refreshFollowList(ArrayList<Map<String, Object>> followList) {
        this.followList = followList;
        notifyDataSetChanged();
    }

    /**
     * Header holder. Its RVHViewHolder selection callbacks only print to standard output.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        TextView sectorName;
        int viewType;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            sectorName = (TextView) itemView.findViewById(R.id.sectorName);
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
     * Sector holder. selected records the follow state worked out at bind time, and plateLayout is
     * made visible once, at creation.
     */
    public class TargetViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        LinearLayout stockLayout;
        ImageView delIcon;
        int viewType;
        RelativeLayout subLayout;
        CardView cvItem;
        TextView stockNum;
        TextView stockName;
        TextView plateName;
        LinearLayout plateLayout;
        Boolean selected = false;

        public TargetViewHolder(View v, int viewType) {
            super(v);
            this.viewType = viewType;
            delIcon = (ImageView) v.findViewById(R.id.delIcon);
            cvItem = (CardView) v.findViewById(R.id.cv_item);
            subLayout = v.findViewById(R.id.subLayout);
            plateName = (TextView) v.findViewById(R.id.plate_name);
            plateLayout = (LinearLayout) v.findViewById(R.id.plate_layout);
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

}
