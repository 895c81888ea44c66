/*
 * Shows the channel menu as a RecyclerView list in one of two modes, chosen by the status string
 * given at construction. In browse mode each row is a tappable card that logs a tap event and
 * opens the news page at that row's index. In edit mode each row shows a drag glyph and, except
 * for the "home" and "mylist" channels, a delete button. Edit-mode changes come from the delete
 * buttons and from the RVHAdapter drag and swipe callbacks; each one changes the shared channel
 * list in place and then notifies the adapter so the views match the list.
 */
package com.dorvarix.android.text.iet.adapter.myNews;

import android.annotation.SuppressLint;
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

import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.ui.customChannel.CustomChannelActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.Collections;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ItemViewHolder> implements RVHAdapter {
    /**
     * The list passed in is stored as is, not copied, so removals and swaps here are seen by any
     * caller holding the same list.
     */
    private final List<Menu> channelList;
    private final Activity activity;
    private String status;
    private PreferencesUtils preferencesUtils;

    public ChannelListAdapter(List<Menu> list, Activity activity, String status) {
        this.channelList = list;
        this.activity = activity;
        this.status = status;
    }


    @Override
    public int getItemViewType(int position) {
        int type = ITEM_TYPE.ITEM_TYPE_CHANNEL.ordinal();
        // Every row gets the same type: status "2", in any case, gives ITEM_TYPE_EDIT_CHANNEL,
        // ordinal 1; any other value, such as "1", gives ITEM_TYPE_CHANNEL, ordinal 0.
        if (status.equalsIgnoreCase("2")) type = ITEM_TYPE.ITEM_TYPE_EDIT_CHANNEL.ordinal();
        return type;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        preferencesUtils = PreferencesUtils.getInstance(this.activity);
        preferencesUtils.getSkinChange();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_list_item, parent, false);
        // Both modes share one layout; the view type is kept on the holder so onBindViewHolder can
        // choose the branch.
        return new ItemViewHolder(view, viewType);
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int pos) {

        if (holder.viewType == ITEM_TYPE.ITEM_TYPE_CHANNEL.ordinal()) {
            // Icons are glyphs from a font bundled in assets; the code point set next picks which
            // icon shows.
            holder.orderChange.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
            holder.orderChange.setText(String.valueOf((char) 0xe906));
            holder.orderChange.setVisibility(View.VISIBLE);
            holder.channelDel.setVisibility(View.GONE);

            holder.channelName.setText(channelList.get(pos).getChiName());

            // pos is captured when the row is bound, so the tap logs and opens the index the row
            // had at that bind.
            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String posStr = "";
                    try {
                        posStr = pos + "";
                    } catch (Exception e) {
                    }
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(activity);
                    firebaseLogHelper.putString("screen_name", "menu");
                    firebaseLogHelper.putString("position", posStr);
                    firebaseLogHelper.logEvent("channel_tap");

                    Intent intent = ToPageUtil.goMainPageNews(activity, pos, false);

                    activity.startActivity(intent);
                    // Finishing the activity closes the menu once the news page is started.
                    activity.finish();
                }
            });

        } else if (holder.viewType == ITEM_TYPE.ITEM_TYPE_EDIT_CHANNEL.ordinal()) {

            holder.channelName.setText(channelList.get(pos).getChiName());
            holder.orderChange.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
            holder.orderChange.setText(String.valueOf((char) 0xe93e));
            holder.orderChange.setVisibility(View.VISIBLE);

            // The two pinned channels get neither drag glyph nor delete button; INVISIBLE keeps
            // the glyph's space so the name stays aligned, while GONE frees the delete button's
            // space.
            if (channelList.get(pos).getSignatureCode().equalsIgnoreCase("home") || channelList.get(pos).getSignatureCode().equalsIgnoreCase("mylist")) {
                holder.orderChange.setVisibility(View.INVISIBLE);
                holder.channelDel.setVisibility(View.GONE);
            } else {
                holder.channelDel.setVisibility(View.VISIBLE);

                // The delete reads the holder's current adapter position at click time, so it
                // follows earlier moves and removals.
                holder.channelDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int currentPos = holder.getAdapterPosition();
                        Log.d("CustomChannelActivity", "channelDel on click position = " + currentPos);
                        remove(currentPos);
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
        Log.d("PortfolioStockFragment", "dismiss position = " + position + "direction = " + direction);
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
        // "home" and "mylist" channels keep their place
        if (channelList.get(fromPosition).getSignatureCode().equalsIgnoreCase("mylist") || channelList.get(toPosition).getSignatureCode().equalsIgnoreCase("mylist") || channelList.get(fromPosition).getSignatureCode().equalsIgnoreCase("home") || channelList.get(toPosition).getSignatureCode().equalsIgnoreCase("home")) {
            return true;
        } else {
            swap(fromPosition, toPosition);
            return false;
        }


    }

    /**
     * Removes the row and rebinds every row from it to the end so each holder matches its new
     * index; with 5 rows, remove(2) drops the third and calls notifyItemRangeChanged(2, 4). An
     * exception, such as from the index -1 that getAdapterPosition gives for a detached holder, is
     * printed and the list is left as it was.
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

    private void swap(int first, int second) {
        ((CustomChannelActivity) activity).setChangePosition(true);
        Collections.swap(channelList, first, second);
        notifyItemMoved(first, second);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements
            RVHViewHolder {

        ImageView channelDel;
        TextView channelName;
        TextView orderChange;
        CardView cvItem;
        /**
         * The type is fixed when the holder is made, so a holder only binds in the mode it was
         * created for.
         */
        int viewType;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            channelDel = itemView.findViewById(R.id.channel_delete);
            channelName = itemView.findViewById(R.id.channel_name);
            orderChange = itemView.findViewById(R.id.order_change);
            cvItem = itemView.findViewById(R.id.cv_item);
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
     * Only the ordinals are used, as view-type codes, so the order of these constants sets the
     * codes 0 and 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CHANNEL,
        ITEM_TYPE_EDIT_CHANNEL,
    }

}
