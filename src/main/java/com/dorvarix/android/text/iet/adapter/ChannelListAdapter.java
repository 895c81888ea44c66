/*
 * Shows channel menu entries in one of two modes, picked once from status at construction. When
 * status is "2", every row is an editable row; any other value gives plain rows. A plain row opens
 * the main news page at its index and finishes the activity. Editable rows can be deleted, swiped
 * and dragged through the RVHAdapter callbacks, and these change the caller's list in place. Rows
 * whose signature code is "home" or "mylist" cannot be deleted or swiped away, and no drag may
 * move them or land on them. Reordering needs the host activity to be a CustomChannelActivity.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.activity.CustomChannelActivity;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToPageUtil;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.Collections;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ItemViewHolder> implements RVHAdapter {

    private final Activity activity;
    /**
     * This is the caller's list, not a copy: remove and swap change it directly, so the caller
     * sees the new order and membership.
     */
    private final List<Menu> channelList;
    /**
     * Compared ignoring case against "2" on every getItemViewType call. It must not be null, or
     * that call throws.
     */
    private String status;
    private PreferencesUtils preferencesUtils;

    /**
     * The ordinals serve as the int view types, so reordering these constants changes which branch
     * onBindViewHolder takes.
     */
    public enum ITEM_TYPE {ITEM_TYPE_CHANNEL, ITEM_TYPE_EDIT_CHANNEL}


    /**
     * Keeps the view type it was created with, so onBindViewHolder branches on the holder and not
     * on the position.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        int viewType;
        ImageView channelDel;
        TextView channelName;
        TextView orderChange;
        CardView cvItem;

        public ItemViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            channelDel = view.findViewById(R.id.channel_delete);
            channelName = view.findViewById(R.id.channel_name);
            orderChange = view.findViewById(R.id.order_change);
            cvItem = view.findViewById(R.id.cv_item);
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

    public ChannelListAdapter(List<Menu> channelList, Activity activity, String status) {
        this.channelList = channelList;
        this.activity = activity;
        this.status = status;
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on status, so all rows share one type. For example, status "2"
        // makes every position ITEM_TYPE_EDIT_CHANNEL.
        int viewType = ITEM_TYPE.ITEM_TYPE_CHANNEL.ordinal();
        if (status.equalsIgnoreCase("2")) {
            viewType = ITEM_TYPE.ITEM_TYPE_EDIT_CHANNEL.ordinal();
        }
        return viewType;
    }

    @Override
    public ChannelListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        preferencesUtils = PreferencesUtils.getInstance(activity);
        preferencesUtils.getSkinChange();
        // Both view types inflate the same layout, and onBindViewHolder alone decides which child
        // views show.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_list_item, parent, false);
        return new ItemViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        if (holder.viewType == ITEM_TYPE.ITEM_TYPE_CHANNEL.ordinal()) {
            // The icon is a glyph from a font in the app assets, and the character code picks
            // which glyph is drawn.
            holder.orderChange.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
            holder.orderChange.setText(String.valueOf('\ue906'));
            holder.orderChange.setVisibility(View.VISIBLE);
            holder.channelDel.setVisibility(View.GONE);
            holder.channelName.setText(channelList.get(position).getChiName());

            // The listener captures the position at bind time and logs it. It then passes that
            // index to ToPageUtil.goMainPageNews and calls finish, which takes this menu off the
            // back stack.
            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(activity);
                    firebaseLogHelper.putString("screen_name", "menu");
                    firebaseLogHelper.putInt("position", position);
                    firebaseLogHelper.logEvent("channel_tap");

                    Intent intent = ToPageUtil.goMainPageNews(activity, position, false);
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        } else if (holder.viewType == ITEM_TYPE.ITEM_TYPE_EDIT_CHANNEL.ordinal()) {
            holder.channelName.setText(channelList.get(position).getChiName());
            holder.orderChange.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
            holder.orderChange.setText(String.valueOf('\ue93e'));
            holder.orderChange.setVisibility(View.VISIBLE);
            // For pinned rows the icon is INVISIBLE rather than GONE, so it still takes its space
            // and the name stays aligned with the other rows. getSignatureCode must not return
            // null here.
            if (channelList.get(position).getSignatureCode().equalsIgnoreCase("home")
                    || channelList.get(position).getSignatureCode().equalsIgnoreCase("mylist")) {

                holder.orderChange.setVisibility(View.INVISIBLE);
                holder.channelDel.setVisibility(View.GONE);
            } else {
                holder.channelDel.setVisibility(View.VISIBLE);
                holder.channelDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, because earlier deletions shift rows
                        // after this holder was bound.
                        Log.d("CustomChannelActivity", "channelDel on click position = " + holder.getAdapterPosition());
                        remove(holder.getAdapterPosition());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    @Override
    public void onItemDismiss(int position, int direction) {
        Log.d("PortfolioStockFragment", "dismiss position = "+position + "direction = "+direction);
        // "home" and "mylist" rows are pinned, as they get no delete button: the swiped row is
        // put back instead of removed.
        if (channelList.get(position).getSignatureCode().equalsIgnoreCase("home")
                || channelList.get(position).getSignatureCode().equalsIgnoreCase("mylist")) {
            notifyItemChanged(position);
            return;
        }
        remove(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Returns true when the move is refused and false when the swap was done. For example,
        // dragging row 3 onto row 0 whose code is "home" returns true and leaves the list as it
        // was. The "mylist" and "home" checks lead to the same result.
        boolean fix = false;
        if ((channelList.get(fromPosition).getSignatureCode().equalsIgnoreCase("mylist")) ||
                (channelList.get(toPosition).getSignatureCode().equalsIgnoreCase("mylist"))) {
            fix = true;

        } else if ((channelList.get(fromPosition).getSignatureCode().equalsIgnoreCase("home")) ||
                (channelList.get(toPosition).getSignatureCode().equalsIgnoreCase("home"))) {
            fix = true;
        } else {
            swap(fromPosition, toPosition);
        }
        return fix;
    }

    /**
     * After removing the entry, this rebinds every row from the position to the end so their
     * listeners capture the shifted indices. For a list of 5, removing index 1 rebinds indices 1
     * to 4. An index out of range throws inside the try, and the exception is only printed.
     */
    private void remove(int position) {
        try {
            channelList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the order as changed on the host. The cast throws ClassCastException if the activity
     * is not a CustomChannelActivity.
     */
    private void swap(int fromPosition, int toPosition) {
        ((CustomChannelActivity) activity).setChangePosition(true);
        // Collections.swap exchanges two entries, while notifyItemMoved animates one row moving.
        // The two agree when the positions are adjacent, such as 2 and 3.
        Collections.swap(channelList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }
}
