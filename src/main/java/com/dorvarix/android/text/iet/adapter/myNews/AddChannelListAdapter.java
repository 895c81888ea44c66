/*
 * Shows a list of channels as cards, each of which can expand to reveal its sub menus laid out two
 * per row. Tapping a sub menu adds it to a separate list of the user's chosen channels when no
 * entry with the same signature code is already there (compared ignoring case) and the list holds
 * fewer than 20. Each addition renumbers the chosen list's ids from 1, saves it through
 * LocalFileUtil.saveDBMenu and refreshes the ChannelListAdapter showing that list. Drag and swipe
 * come through RVHAdapter: a move swaps two channels and a dismiss removes one. The preferences
 * field is set only when a holder is created, and binding relies on it.
 */
package com.dorvarix.android.text.iet.adapter.myNews;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.Collections;
import java.util.List;

public class AddChannelListAdapter extends
        RecyclerView.Adapter<AddChannelListAdapter.ItemViewHolder> implements RVHAdapter {

    /**
     * Upper bound on the chosen list: an add is allowed only while its size is below 20, so it
     * never grows past 20 through this adapter.
     */
    private static final int CNANNEL_NUM = 20;
    private final List<Menu> channelList;
    private final List<Menu> menuList;
    private final Activity activity;
    private final ChannelListAdapter channelListAdapter;
    /**
     * Decides whether sub menu rows start expanded after each bind.
     */
    private Boolean showAll = false;
    private ColorStateList oldColors;
    private PreferencesUtils preferencesUtils;

    public AddChannelListAdapter(List<Menu> channelList, Activity activity,
                                 ChannelListAdapter channelListAdapter, List<Menu> menuList, Boolean showAll) {
        super();
        this.channelList = channelList;
        this.activity = activity;
        this.menuList = menuList;
        this.channelListAdapter = channelListAdapter;
        this.showAll = showAll;
    }

    @Override
    public int getItemViewType(int position) {
        return ChannelListAdapter.ITEM_TYPE.ITEM_TYPE_CHANNEL.ordinal();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder and initSubmenu read this field and it is assigned nowhere else, so a
        // holder must be created before any bind; RecyclerView always creates a holder before
        // binding it.
        preferencesUtils = PreferencesUtils.getInstance(activity);//IMPORTANT

        preferencesUtils.getSkinChange();
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.channel_add_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(v, viewType);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.channelName.setText(channelList.get(position).getChiName());

        // The icon font is loaded from assets on every bind, and the glyph set next is drawn from
        // that font.
        holder.addChannelAll.setTypeface(Typeface.createFromAsset(
                activity.getAssets(), "hket-icon.ttf"));
        holder.addChannelAll.setText(String.valueOf('\ue900'));

        preferencesUtils.getSkinChange();

        final Menu item = channelList.get(position);
        // Holders are recycled, so the sub menu rows left by an earlier channel are cleared before
        // new ones are added; without this they would pile up.
        holder.submenuLayout.removeAllViews();
        if (item.getSubMenu() != null) {
            initSubmenu(holder, position, item);
            // The tap toggles between VISIBLE and GONE and switches the arrow glyph; a layout in
            // any other visibility state is left unchanged.
            holder.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.submenuLayout.getVisibility() == View.VISIBLE) {
                        holder.haveSubmenu.setVisibility(View.GONE);
                        holder.submenuLayout.setVisibility(View.GONE);
                        holder.channelArrow.setText(String.valueOf('\ue904'));
                    } else if (holder.submenuLayout.getVisibility() == View.GONE) {
                        holder.haveSubmenu.setVisibility(View.VISIBLE);
                        holder.submenuLayout.setVisibility(View.VISIBLE);
                        holder.channelArrow.setText(String.valueOf('\ue907'));
                    }
                }
            });
        } else {
            // The listener is cleared so a recycled holder from a channel with sub menus stops
            // toggling, and the arrow is emptied.
            holder.cvItem.setOnClickListener(null);
            holder.haveSubmenu.setVisibility(View.GONE);
            holder.submenuLayout.setVisibility(View.GONE);
            holder.channelArrow.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    @Override
    public void onItemDismiss(int position, int direction) {
        Log.d("PortfolioStockFragment", "dismiss position = " + position
                + "direction = " + direction);
        remove(position);
    }

    @Override
    public boolean onItemMove(int from_position, int to_position) {
        // Swaps the channels and then returns false to the helper.
        swap(from_position, to_position);
        return false;
    }

    /**
     * Removing shifts every later row up one, so after notifyItemRemoved the rows from that
     * position to the new count are marked changed and rebound.
     */
    private void remove(int position) {
        channelList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());

    }

    /**
     * Swaps in the list, announces the move, then marks both positions changed so each row rebinds
     * with its new position.
     */
    private void swap(int firstPosition, int secondPosition) {

        Collections.swap(channelList, firstPosition, secondPosition);

        notifyItemMoved(firstPosition, secondPosition);
        notifyItemChanged(firstPosition);
        notifyItemChanged(secondPosition);

    }

    /**
     * Builds one row view per pair of sub menus, colours each entry as added or not, and wires its
     * tap to add it to the chosen list. It then sets the expanded state from showAll. It reads
     * preferencesUtils, so it runs only after onCreateViewHolder.
     */
    public void initSubmenu(ItemViewHolder holder, int position, Menu item) {
        try {
            holder.channelArrow.setText(String.valueOf('\ue904'));
            List<Menu> submenuList = item.getSubMenu();
            // The skin is read once per bind; "styleTwo", in any letter case, picks style_two_text
            // for names and anything else picks user_guide_background.
            String skinChange = preferencesUtils.getSkinChange();

            // Each sub item row holds up to two sub menus
            for (int i = 0; i < submenuList.size(); i = i + 2) {

                View subView = LayoutInflater.from(activity).inflate(
                        R.layout.channel_add_sub_item, null);
                Menu subMenuMapOne = submenuList.get(i);
                TextView add_sub_channel_one = (TextView) subView
                        .findViewById(R.id.add_sub_channel_one);
                add_sub_channel_one.setTypeface(Typeface.createFromAsset(
                        activity.getAssets(), "hket-icon.ttf"));
                add_sub_channel_one.setTextColor(ContextCompat.getColor(activity, R.color.header_background));
                add_sub_channel_one.setText(String.valueOf('\ue900'));

                TextView channel_name_one = (TextView) subView
                        .findViewById(R.id.channel_name_one);
                if (skinChange.equalsIgnoreCase("styleTwo")) {
                    channel_name_one.setTextColor(activity.getResources().getColor(R.color.style_two_text));
                } else {
                    channel_name_one.setTextColor(activity.getResources().getColor(R.color.user_guide_background));
                }
                channel_name_one.setText(subMenuMapOne.getChiName());
                // The sub menu id is kept on the name view as its tag.
                channel_name_one.setTag(subMenuMapOne.getId());

                // An entry whose signature code matches any chosen channel, ignoring case, gets
                // the added colour and the other glyph on both views.
                for (Menu m : menuList) {
                    if (subMenuMapOne.getSignatureCode().equalsIgnoreCase(
                            m.getSignatureCode())) {
                        channel_name_one.setTextColor(activity.getResources().getColor(R.color.added_channel));
                        add_sub_channel_one.setTextColor(activity.getResources().getColor(R.color.added_channel));
                        add_sub_channel_one.setText(String.valueOf('\ue966'));
                    }
                }

                LinearLayout sub_menu_one = (LinearLayout) subView
                        .findViewById(R.id.sub_menu_one);
                sub_menu_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set to true when any chosen channel shares this entry's signature code,
                        // ignoring case; in that case the toast is shown and nothing is added.
                        Boolean exist = false;
                        for (Menu m : menuList) {
                            if (subMenuMapOne.getSignatureCode()
                                    .equalsIgnoreCase(m.getSignatureCode())) {
                                Toast.makeText(activity, "已存在你的自選列表。", Toast.LENGTH_SHORT).show();
                                exist = true;
                            }
                        }
                        if (!exist) {
                            if (menuList.size() < CNANNEL_NUM) {
                                item.getChiName();
                                subMenuMapOne.setChiName(subMenuMapOne
                                        .getChiName());
                                // The Menu object itself goes into the chosen list, so clearing
                                // its sub menus here also changes the same object inside this
                                // channel's list.
                                subMenuMapOne
                                        .setSubMenu(null);
                                menuList.add(subMenuMapOne);
                                // The chosen list is shared with ChannelListAdapter, so that
                                // adapter is told to redraw.
                                channelListAdapter.notifyDataSetChanged();
                                LocalFileUtil localFile = new LocalFileUtil(
                                        activity);
                                // Ids follow list order after the add, e.g. three chosen channels
                                // get 1, 2 and 3, before the whole list is saved.
                                int i = 1;
                                for (Menu m : menuList) {
                                    m.setId(Long.valueOf(i));
                                    i++;
                                }
                                localFile.saveDBMenu(menuList);
                                Toast.makeText(activity, "已新增。",
                                        Toast.LENGTH_SHORT).show();
                                // This row view is not rebound after the add, so it is recoloured
                                // here to show the entry as added.
                                channel_name_one
                                        .setTextColor(activity
                                                .getResources()
                                                .getColor(
                                                        R.color.added_channel));
                                add_sub_channel_one
                                        .setTextColor(activity.getResources()
                                                .getColor(
                                                        R.color.added_channel));
                                add_sub_channel_one.setText(String
                                        .valueOf('\ue966'));

                            } else {
                                Toast.makeText(activity, "已超過上限，不能再新增。",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // When i + 1 equals the size, i is the last index of an odd count, e.g. three sub
                // menus end at i = 2; the row keeps only its first entry filled and the loop
                // stops.
                if ((i + 1) == submenuList.size()) {
                    holder.submenuLayout.addView(subView);
                    break;
                } else {
                    // The second half repeats the first half's colouring, duplicate check, limit,
                    // renumbering and save for the entry at i + 1.
                    Menu subMenuMapTwo = submenuList.get(i + 1);
                    TextView add_sub_channel_two = (TextView) subView
                            .findViewById(R.id.add_sub_channel_two);
                    add_sub_channel_two.setTypeface(Typeface.createFromAsset(
                            activity.getAssets(), "hket-icon.ttf"));
                    add_sub_channel_two.setTextColor(ContextCompat.getColor(activity, R.color.header_background));
                    add_sub_channel_two.setText(String.valueOf('\ue900'));

                    TextView channel_name_two = (TextView) subView
                            .findViewById(R.id.channel_name_two);
                    if (skinChange.equalsIgnoreCase("styleTwo")) {
                        channel_name_two.setTextColor(activity.getResources().getColor(R.color.style_two_text));
                    } else {
                        channel_name_two.setTextColor(activity.getResources().getColor(R.color.user_guide_background));
                    }
                    channel_name_two.setText(subMenuMapTwo.getChiName());
                    channel_name_two.setTag(subMenuMapTwo.getId());

                    for (Menu m : menuList) {
                        if (subMenuMapTwo.getSignatureCode().equalsIgnoreCase(
                                m.getSignatureCode())) {
                            channel_name_two.setTextColor(activity.getResources().getColor(R.color.added_channel));
                            add_sub_channel_two.setTextColor(activity.getResources().getColor(R.color.added_channel));
                            add_sub_channel_two.setText(String.valueOf('\ue966'));
                        }
                    }

                    LinearLayout sub_menu_two = (LinearLayout) subView
                            .findViewById(R.id.sub_menu_two);
                    sub_menu_two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Boolean exist = false;
                            for (Menu m : menuList) {
                                if (subMenuMapTwo.getSignatureCode()
                                        .equalsIgnoreCase(m.getSignatureCode())) {
                                    Toast.makeText(activity, "已存在你的自選列表。", Toast.LENGTH_SHORT).show();
                                    exist = true;
                                }
                            }
                            if (!exist) {
                                // Same cap as the first half: adding is allowed only while the
                                // chosen list holds fewer than 20.
                                if (menuList.size() < CNANNEL_NUM) {
                                    item.getChiName();
                                    subMenuMapTwo.setChiName(subMenuMapTwo
                                            .getChiName());
                                    subMenuMapTwo
                                            .setSubMenu(null);
                                    menuList.add(subMenuMapTwo);
                                    channelListAdapter.notifyDataSetChanged();
                                    LocalFileUtil localFile = new LocalFileUtil(
                                            activity);
                                    int i = 1;
                                    for (Menu m : menuList) {
                                        m.setId(Long.valueOf(i));
                                        i++;
                                    }
                                    localFile.saveDBMenu(menuList);
                                    Toast.makeText(activity, "已新增。",
                                            Toast.LENGTH_SHORT).show();
                                    channel_name_two
                                            .setTextColor(activity
                                                    .getResources()
                                                    .getColor(
                                                            R.color.added_channel));
                                    add_sub_channel_two
                                            .setTextColor(activity
                                                    .getResources()
                                                    .getColor(
                                                            R.color.added_channel));
                                    add_sub_channel_two.setText(String
                                            .valueOf('\ue966'));
                                } else {
                                    Toast.makeText(activity, "已超過上限，不能再新增。",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    holder.submenuLayout.addView(subView);
                }
            }
            // Applied after all rows are built; the arrow glyphs match the ones the card tap
            // toggles between.
            if (showAll == true) {
                holder.haveSubmenu.setVisibility(View.VISIBLE);
                holder.submenuLayout.setVisibility(View.VISIBLE);
                holder.channelArrow.setText(String.valueOf('\ue907'));
            } else {
                holder.haveSubmenu.setVisibility(View.GONE);
                holder.submenuLayout.setVisibility(View.GONE);
                holder.channelArrow.setText(String.valueOf('\ue904'));
            }
        } catch (Exception e) {
            // An exception while building, e.g. a null signature code on a sub menu, is printed
            // and swallowed; rows already added stay and the showAll step is skipped.
            e.printStackTrace();
        }

    }

    /**
     * Non-static so it can read the adapter's activity to load the icon font for the arrow.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements
            RVHViewHolder {
        int viewType;
        TextView channelName;
        TextView channelArrow;
        CardView cvItem;
        View haveSubmenu;
        LinearLayout submenuLayout;
        TextView addChannelAll;
        LinearLayout channelNameLayout;

        public ItemViewHolder(View view, int viewType) {
            super(view);

            this.viewType = viewType;
            channelName = (TextView) view.findViewById(R.id.channel_name);
            channelArrow = (TextView) view.findViewById(R.id.channel_arrow);
            cvItem = (CardView) view.findViewById(R.id.cv_item);
            channelArrow.setTypeface(Typeface.createFromAsset(
                    activity.getAssets(), "hket-icon.ttf"));
            haveSubmenu = view.findViewById(R.id.have_submenu);
            submenuLayout = (LinearLayout) view
                    .findViewById(R.id.submenu_layout);

            addChannelAll = (TextView) view.findViewById(R.id.add_channel_all);
            channelNameLayout = (LinearLayout) itemView.findViewById(R.id.channelNameLayout);

        }

        /**
         * Drag selection and release only print to standard output.
         */
        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");

        }

        @Override
        public void onItemSelected(int actionstate) {
            System.out.println("Item is selected");


        }

    }

    public void addChanel_callback(String chanelName) {
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_CHANNEL;
    }
}
