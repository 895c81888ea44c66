/*
 * Drives a RecyclerView of video programme menus in one of two modes fixed at construction. In
 * all-section mode the rows come from maps whose "itemType" selects a header or item layout and
 * whose "itemData" holds a VideoMenu; headers are reported as sticky, and a tap opens that
 * programme's video page. In the other mode each row is one VideoMenu from videoMenuList,
 * highlighted when it is the selected menu. A tap there makes it the selection, hands it to the
 * fragment, reloads the video list and redraws every row. Taps in both modes log analytics events
 * through FirebaseLogHelper.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.LayoutManager.StickyHeaders;
import com.dorvarix.android.text.iet.model.menu.VideoMenu;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToPageUtil;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {
    private String TAG = "VideoSectionAdapter";
    /**
     * The selection defaults to the first menu when none is given; updateCurrentMenu then calls
     * contains on videoMenuList, so that list must not be null here.
     */
    public VideoSectionAdapter(Context mContext, VideoSectionFragment videoSectionFragment, Boolean isAllSectionPageIn, ArrayList<Map<String, Object>> videoAllSectionAdapterDataList, List<VideoMenu> videoMenuList, VideoMenu selectedMenu) {

        this.mContext = mContext;
        this.videoSectionFragment = videoSectionFragment;
        this.videoMenuList = videoMenuList;
        this.isAllSectionPageIn = isAllSectionPageIn;
        this.videoAllSectionAdapterDataList = videoAllSectionAdapterDataList;
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        skinChangeText = preferencesUtils.getSkinChange();
        this.selectedMenu = selectedMenu;
        if (selectedMenu==null && videoMenuList!=null && videoMenuList.size()!=0){
            this.selectedMenu = videoMenuList.get(0);
        }

        updateCurrentMenu(this.selectedMenu);
    }

    /**
     * Sets the selection and derives isFirstVideoMenu, which is true when the menu is not in the
     * list, null included; in that state binding highlights every row instead of just one.
     */
    public void updateCurrentMenu(VideoMenu videoMenu) {
        selectedMenu = videoMenu;
        isFirstVideoMenu = !videoMenuList.contains(videoMenu);
    }

    /**
     * Ordinals are the view types: 0 for a header and 1 for an item, matched against the numbers
     * stored under "itemType".
     */
    public enum ITEM_TYPE {
        //各區塊
        ITEM_TYPE_Header,
        ITEM_TYPE_ITEM,
    }
    private Context mContext;
    private VideoSectionFragment videoSectionFragment;
    private List<VideoMenu> videoMenuList;
    /**
     * Compared by reference during binding, so only the same object held in videoMenuList is
     * highlighted.
     */
    private VideoMenu selectedMenu;
    /**
     * Chooses the data source and layouts for the whole adapter; nothing here changes it after
     * construction.
     */
    private boolean isAllSectionPageIn;
    /**
     * Each entry is a map with "itemType", a number matching an ITEM_TYPE ordinal, and "itemData",
     * a VideoMenu.
     */
    private ArrayList<Map<String, Object>> videoAllSectionAdapterDataList;
    private PreferencesUtils preferencesUtils;
    private boolean isFirstVideoMenu = false;
    private String skinChangeText;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // In all-section mode viewType picks a header or an item; in menu mode it is ignored and
        // every row uses the same layout.
        if (isAllSectionPageIn) {
            if (viewType == ITEM_TYPE.ITEM_TYPE_Header.ordinal()) {
                View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_all_section_header_item, parent, false);
                return new VideoSectionAdapter.VideoAllSectionHeaderViewHolder(mItemView);
            } else {
                View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_all_section_item, parent, false);
                return new VideoSectionAdapter.VideoAllSectionViewHolder(mItemView);
            }
        } else {
            View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_section_item, parent, false);
            return new VideoSectionAdapter.ItemViewHolder(mItemView, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any failure while binding is printed, and the row's title and click action are cleared.
        try {
            if (holder instanceof ItemViewHolder) {
                // Menu mode indexes videoMenuList by adapter position, which matches getItemCount
                // for this mode.
                final VideoMenu finalCurrentVideoMenu = videoMenuList.get(position);
                // When the selection is outside the list, every menu is drawn at full colour and
                // opacity; otherwise only the selected one is, and the rest are grey at half
                // opacity.
                if (isFirstVideoMenu){
                    ((ItemViewHolder) holder).title.setTextColor(mContext.getResources().getColor(R.color.gray_F1F1F1));
                    ((ItemViewHolder) holder).imageView.setAlpha(1.0f);
                }else {
                    ((ItemViewHolder) holder).title.setTextColor(finalCurrentVideoMenu == selectedMenu ? mContext.getResources().getColor(R.color.gray_F1F1F1) : mContext.getResources().getColor(R.color.gray_8D8D91));
                    ((ItemViewHolder) holder).imageView.setAlpha(finalCurrentVideoMenu == selectedMenu ? 1.0f : 0.5f);
                }
                ((ItemViewHolder) holder).title.setText(finalCurrentVideoMenu.getChineseName() != null ? finalCurrentVideoMenu.getChineseName() : "");
                    // An empty URL is passed as null because Picasso rejects an empty path string;
                    // the error drawable stands in when a load fails.
                    Picasso.get()
                            .load(TextUtils.isEmpty(finalCurrentVideoMenu.getImageUrl()) ? null : finalCurrentVideoMenu.getImageUrl())
                            .error(R.drawable.hket_member)
                            .into(((ItemViewHolder) holder).imageView);
                ((ItemViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection change is guarded on its own so that a failure in the
                        // fragment calls still lets the analytics below run.
                        try {
                            // The selection is set first so that the fragment receives the new
                            // menu and the redraw reflects it.
                            updateCurrentMenu(finalCurrentVideoMenu);

                            videoSectionFragment.allPageSetCurrentVideoMenu(selectedMenu);
                            videoSectionFragment.callVideoList();
                            // Redraws all rows because both the old and the new selection change
                            // colour.
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //firebase GA
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        // Two events are logged per tap: the helper's default event carrying this
                        // menu's name, then a program_tap event with a fixed main_tab label.
                        firebaseLogHelper.putString("screen_name", "video_listing");
                        firebaseLogHelper.putString("content_type", "video");
                        firebaseLogHelper.putString("main_tab", finalCurrentVideoMenu.getChineseName() != null ? finalCurrentVideoMenu.getChineseName() : "");
                        firebaseLogHelper.putString("bot_tab", "TV");
                        firebaseLogHelper.logEvent();

                        firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "video_listing");
                        firebaseLogHelper.putString("content_type", "video");
                        firebaseLogHelper.putString("main_tab", "最新短片");
                        firebaseLogHelper.putString("bot_tab", "TV");
                        firebaseLogHelper.logEvent("program_tap");


                    }
                });

            } else if (holder instanceof VideoSectionAdapter.VideoAllSectionViewHolder) {
                // The cast assumes itemData holds a VideoMenu; when it is null nothing is set, so
                // a recycled holder keeps its previous title and click action.
                final VideoMenu currentVideoMenu = (VideoMenu) videoAllSectionAdapterDataList.get(position).get("itemData");

                if (currentVideoMenu != null) {
                    ((VideoSectionAdapter.VideoAllSectionViewHolder) holder).videoAllSectionTitle.setText(currentVideoMenu.getChineseName() != null ? currentVideoMenu.getChineseName() : "");
                        ((VideoSectionAdapter.VideoAllSectionViewHolder) holder).videoAllSectionIcon2.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                        ((VideoSectionAdapter.VideoAllSectionViewHolder) holder).videoAllSectionIcon2.setText(String.valueOf('\ue906'));
                    // Same empty-to-null handling as the menu rows, for Picasso's sake.
                    String url = TextUtils.isEmpty(currentVideoMenu.getImageUrl()) ? null : currentVideoMenu.getImageUrl();
                    Picasso.get()
                            .load(url).error(R.drawable.hket_member)
                            .into(((VideoSectionAdapter.VideoAllSectionViewHolder) holder).videoAllSectionIcon);
                    ((VideoSectionAdapter.VideoAllSectionViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the video page for this programme by its Chinese name, with
                            // the same fixed flags that header rows pass.
                            Intent intent = ToPageUtil.goMainPageVideo(mContext, currentVideoMenu.getChineseName(), true, false);
                            mContext.startActivity(intent);
                            //firebase GA

                            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                            firebaseLogHelper.putString("screen_name", "video_program_list");
                            firebaseLogHelper.putString("content_type", "video");
                            // Logs the position captured when the row was bound, which can differ
                            // from its current position if rows have moved since.
                            firebaseLogHelper.putInt("position", position);
                            firebaseLogHelper.putString("bot_tab", "TV");
                            firebaseLogHelper.logEvent("program_tap");
                        }
                    });
                }

            } else if (holder instanceof VideoAllSectionHeaderViewHolder) {
                // There is no null check on this value; a missing itemData throws, and the catch
                // below clears the row.
                final VideoMenu videoMenuItem = (VideoMenu) videoAllSectionAdapterDataList.get(position).get("itemData");
                // A null name leaves a recycled header showing its previous title.
                if (videoMenuItem.getChineseName() != null) {
                    ((VideoSectionAdapter.VideoAllSectionHeaderViewHolder) holder).videoAllSectionHeaderTitle.setText(videoMenuItem.getChineseName());
                }

                ((VideoSectionAdapter.VideoAllSectionHeaderViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = ToPageUtil.goMainPageVideo(mContext, videoMenuItem.getChineseName(), true, false);
                        mContext.startActivity(intent);
                        //firebase GA

                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        firebaseLogHelper.putString("screen_name", "video_program_list");
                        firebaseLogHelper.putString("content_type", "video");
                        firebaseLogHelper.putInt("position", position);
                        firebaseLogHelper.putString("bot_tab", "TV");
                        firebaseLogHelper.logEvent("program_tap");
                    }
                });
            }
        } catch (Exception e){
            e.printStackTrace();
            // Clearing stops a recycled holder from showing, or acting on, the row it held before.
            clearRow(holder);
        }
    }

    /**
     * Resets the title and every click listener that binding can set, according to the holder
     * kind; images are left as they are.
     */
    private void clearRow(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(null);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).title.setText("");
            ((ItemViewHolder) holder).layout.setOnClickListener(null);
        } else if (holder instanceof VideoAllSectionViewHolder) {
            ((VideoAllSectionViewHolder) holder).videoAllSectionTitle.setText("");
        } else if (holder instanceof VideoAllSectionHeaderViewHolder) {
            ((VideoAllSectionHeaderViewHolder) holder).videoAllSectionHeaderTitle.setText("");
        }
    }

    /**
     * In all-section mode the stored itemType, parsed as an int, is the view type. A missing
     * value, non-numeric text or an out-of-range position falls through to the default of 0, the
     * header ordinal, so such a row is created as a header.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if (isAllSectionPageIn && videoAllSectionAdapterDataList.get(position).get("itemType") != null) {
                return Integer.parseInt(videoAllSectionAdapterDataList.get(position).get("itemType").toString());
            }
        }catch (Exception e){
            // Only refills the stack trace; the exception is otherwise dropped.
            e.fillInStackTrace();
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the mode, and a null list counts as empty.
        if (isAllSectionPageIn) {
            return videoAllSectionAdapterDataList != null ? videoAllSectionAdapterDataList.size() : 0;
        }
        return videoMenuList != null ? videoMenuList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Defers to the default, so rows have no stable ids.
        return super.getItemId(position);
    }

    /**
     * viewType is accepted but not stored; the three views are looked up once.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        public ConstraintLayout layout;

        public ItemViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageViews);
            title = itemView.findViewById(R.id.title);
            layout = itemView.findViewById(R.id.layout);
        }
    }

    public class VideoAllSectionViewHolder extends RecyclerView.ViewHolder {
        public TextView videoAllSectionTitle;
        public ImageView videoAllSectionIcon;
        public TextView videoAllSectionIcon2;

        public VideoAllSectionViewHolder(@NonNull View itemView) {
            super(itemView);
            videoAllSectionIcon = itemView.findViewById(R.id.videoAllSectionIcon);
            videoAllSectionTitle = itemView.findViewById(R.id.videoAllSectionTitle);
            videoAllSectionIcon2 = itemView.findViewById(R.id.videoAllSectionIcon2);
        }
    }

    public class VideoAllSectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView videoAllSectionHeaderTitle;

        public VideoAllSectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            videoAllSectionHeaderTitle = itemView.findViewById(R.id.videoAllSectionHeaderTitle);
        }
    }

    /**
     * A row sticks only when its itemType parses to the header ordinal; in menu mode, or when the
     * value is missing or unreadable, the result is false.
     */
    @Override
    public boolean isStickyHeader(int position) {
        try {
            if (isAllSectionPageIn && videoAllSectionAdapterDataList.get(position).get("itemType") != null) {
                if (Integer.parseInt(videoAllSectionAdapterDataList.get(position).get("itemType").toString()) == ITEM_TYPE.ITEM_TYPE_Header.ordinal()) {
                    return true;
                } else {
                    return false;
                }
            }
        }catch (Exception e){
            e.fillInStackTrace();
        }

        return false;
    }
}
