/*
 * Lists topic models as selectable rows and keeps the shared MyNewsHelper instance told which ones
 * are selected. Each row shows the topic name, a tick overlay when the model's selected flag is
 * set, and a "NEW" badge for new topics that are not selected. Tapping a row's round image flips
 * that model's flag, fades the tick in or out, and passes the whole list to the helper again, as
 * the constructor does once at the start. Holder classes and layouts exist for a title bar and a
 * bottom button, but getItemViewType returns ITEM_B for every position, so only topic rows are
 * created.
 */
package com.dorvarix.android.text.iet.adapter.myNews;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.base.MyNewsAddUserSelectNewsAsyncTask;
import com.dorvarix.android.text.iet.base.MyNewsListArticleAsyncTask;
import com.dorvarix.android.text.iet.base.MyNewsListAsyncTask;
import com.dorvarix.android.text.iet.base.MyNewsListChannelAsyncTask;
import com.dorvarix.android.text.iet.model.myNews.MyNewsSelectModel;
import com.dorvarix.android.text.iet.util.layout.MyNewsHelper;
import com.dorvarix.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MyNewsAdapter extends RecyclerView.Adapter{
    /**
     * Holds only the model of the most recent bind; click listeners read mResponse at their own
     * position instead, because every later bind overwrites this field.
     */
    private MyNewsSelectModel result;
    private RecyclerView mRecyclerView;

    private Context mContext;
    private String mSkinChangeText;
    private String mToken = "";
    private ArrayList<MyNewsSelectModel> mResponse;
    private boolean topicNew;

    private MyNewsHelper myNewsHelper;

    private MyNewsListChannelAsyncTask.AsyncTaskCallback channelAsyncTaskCallback;
    private MyNewsListArticleAsyncTask.AsyncTaskCallback myNewsListArticleAsyncTaskCallback;
    private MyNewsAddUserSelectNewsAsyncTask.AsyncTaskCallback addUserSelectNewsAsyncTaskCallback;

    /**
     * View-type codes matched by the switch in onCreateViewHolder.
     */
    private final int ITEM_A = 0;
    private final int ITEM_B = 1;
    private final int ITEM_C = 2;

    private MyNewsListAsyncTask.AsyncTaskCallback myNewsChannelSelected;




    /**
     * The list is kept by reference, so selection flags changed by taps change the caller's models
     * as well.
     */
    public MyNewsAdapter(Context context, String skinChangeText, RecyclerView recyclerView, ArrayList<MyNewsSelectModel> response) {
        mContext = context;
        mSkinChangeText = skinChangeText;
        mRecyclerView = recyclerView;
        mResponse = response;

        myNewsHelper = MyNewsHelper.getInstance();
        // Sends the starting list to the helper so its selection matches the initial flags before
        // any tap.
        myNewsHelper.selectedIdList(mResponse);

        // Logs the name of each topic that starts out selected.
        for(int i = 0; mResponse.size() > i; i++)
        {
            if(mResponse.get(i).getTitleSelect())
            {
                Log.i("test", "topic  :" + mResponse.get(i).getName());
            }
        }
    }


    public class ViewHolderA extends RecyclerView.ViewHolder {
        public TextView name;
        public ViewHolderA(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderB extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView titleSelecte;
        ImageView titleSelecteTick;
        CircleImageView titleImage;
        TextView title;
        TextView newTitle;

        public ViewHolderB(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            titleSelecte = itemView.findViewById(R.id.title_select);
            titleSelecteTick = itemView.findViewById(R.id.title_select_tick);
            titleImage = itemView.findViewById(R.id.title_image);
            title = itemView.findViewById(R.id.title);
            newTitle = itemView.findViewById(R.id.new_title);
        }
    }

    public class ViewHolderC extends RecyclerView.ViewHolder {
        Button button;
        RecyclerView recyclerView;

        private MyNewsTabAdapter myNewsTabAdapter;

        public ViewHolderC(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // A view type other than these three codes matches no case, leaving holder null, and null
        // is returned.
        switch (viewType) {

            case ITEM_A:
                View viewA = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_news_tittle_bar, parent, false);
                holder = new ViewHolderA(viewA);
                break;

            case ITEM_B:
                View viewB = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item, parent, false);
                holder = new ViewHolderB(viewB);
                break;

            case ITEM_C:
                View viewC = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_news_bottom_button, parent, false);
                holder = new ViewHolderC(viewC);
                break;


        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int mPosition) {
        if (holder.getItemViewType() == ITEM_B){
            // Any exception while binding is swallowed. The row then keeps
            // whatever was set before the failure.
            try
            {
                result = mResponse.get(mPosition);

                if(mResponse.size() != 0)
                {
                    if (result.getName() != null) {
                        ((ViewHolderB) holder).title.setText(result.getName());
                    } else {
                        ((ViewHolderB) holder).title.setText("null");
                    }
                }

                // The tick and its overlay are set both ways on every bind, since a recycled
                // holder may still show the previous row's state.
                if(result.getTitleSelect()) {
                    ((ViewHolderB) holder).titleSelecte.setVisibility(View.VISIBLE);
                    ((ViewHolderB) holder).titleSelecteTick.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderB) holder).titleSelecte.setVisibility(View.GONE);
                    ((ViewHolderB) holder).titleSelecteTick.setVisibility(View.GONE);
                }

                // The badge shows only for an unselected "NEW" topic: status "NEW" with the flag
                // false shows it, with the flag true hides it, and any other status hides it.
                if("NEW".equals(result.getStatus()) && !result.getTitleSelect())
                    ((ViewHolderB) holder).newTitle.setVisibility(View.VISIBLE);
                else
                    ((ViewHolderB) holder).newTitle.setVisibility(View.GONE);


                ((ViewHolderB) holder).titleImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mPosition is the index at bind time; the listener is replaced on each
                        // bind, so it always refers to the row this holder was last bound to.
                        Log.i("onClick", "Position " + mPosition);

                        // The badge is hidden on tap but the status stays "NEW", so a later rebind
                        // with the flag false shows it again.
                        if("NEW".equals(mResponse.get(mPosition).getStatus()))
                            ((ViewHolderB) holder).newTitle.setVisibility(View.GONE);


                        // Flag false shows the tick with a fade-in and sets it true; flag true
                        // hides it with a fade-out and sets it false, so each tap toggles the
                        // selection.
                        if(!mResponse.get(mPosition).getTitleSelect()) {
                            ((ViewHolderB) holder).titleSelecte.setVisibility(View.VISIBLE);
                            ((ViewHolderB) holder).titleSelecte.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in));

                            ((ViewHolderB) holder).titleSelecteTick.setVisibility(View.VISIBLE);
                            ((ViewHolderB) holder).titleSelecteTick.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in));


                            mResponse.get(mPosition).setTitleSelect(true);
                        }
                        else
                        {
                            ((ViewHolderB) holder).titleSelecte.setVisibility(View.GONE);
                            ((ViewHolderB) holder).titleSelecte.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out));

                            ((ViewHolderB) holder).titleSelecteTick.setVisibility(View.GONE);
                            ((ViewHolderB) holder).titleSelecteTick.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out));


                            mResponse.get(mPosition).setTitleSelect(false);
                        }

                        // The whole list, not just the tapped model, is passed again after each
                        // toggle.
                        myNewsHelper.selectedIdList(mResponse);
                    }
                });
            }catch (Exception e){

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so no bind runs.
        if(mResponse == null || mResponse.size() == 0)
        {
            return 0;
        }
        else
            return mResponse.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM_B, so this adapter never creates ViewHolderA or ViewHolderC.
        return ITEM_B;
    }

}
