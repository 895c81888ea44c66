/*
 * Binds each EBook into a card with a Glide-loaded cover, a watch button and a category badge.
 * Both taps go to the host EBookActivity. The cover opens a detail pop-up, and the button logs two
 * analytics events and then passes the book's category and URL to eBookWatchOnClick. Clicks do
 * nothing if the context is another type. Binding runs inside a try, so an exception ends binding
 * for that row without any report.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.model.EBook;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.news.R;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class EBookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<EBook> bookList;

    public EBookListAdapter(Context context, ArrayList<EBook> bookList) {
        this.mContext = context;
        this.bookList = bookList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_book_list_item, parent, false);
        return new ViewHolderB(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        try {
            ViewHolderB btnHolder = (ViewHolderB) holder;

            Log.d("BookCate", String.valueOf(bookList.get(position).getBookCate()));

            Glide.with(mContext).load(bookList.get(position).getBookPicURL()).into(btnHolder.eBookImg);

            // The listener captures the bound position and reads the book at click time, so it
            // uses whatever list bookList points to when the tap happens.
            btnHolder.btnText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof EBookActivity) {

                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                        // The first event carries the book number under "ebook_tap".
                        firebaseLogHelper.putString("screen_name", "ebookshelf");
                        firebaseLogHelper.putString("content_type", "ebook");
                        firebaseLogHelper.putInt("ebook_num", bookList.get(position).getBookNo());
                        firebaseLogHelper.logEvent("ebook_tap");

                        // The second helper sets its own parameters and calls logEvent with no
                        // event name.
                        FirebaseLogHelper firebaseLogHelper1 = new FirebaseLogHelper(mContext);
                        firebaseLogHelper1.putString("screen_name", "ma_ebook");
                        firebaseLogHelper1.putString("content_type", "miniapp");
                        firebaseLogHelper1.logEvent();

                        ((EBookActivity) mContext).eBookWatchOnClick(bookList.get(position).getBookCate(), bookList.get(position).getBookURL());
                    }
                }
            });

            btnHolder.eBookImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof EBookActivity) {
                        ((EBookActivity) mContext).eBookDetailPopUp(bookList.get(position));
                    }
                }
            });

            // Every row gets the same fixed button label.
            btnHolder.btnText.setText("\u89c0\u770b");

            //set book cate
            final String bookCate = bookList.get(position).getBookCate();
            switch (bookCate) {
                case "free":
                    btnHolder.circleBtn.setVisibility(View.GONE);
                    break;
                case "member":
                    btnHolder.circleBtn.setVisibility(View.VISIBLE);
                    btnHolder.circleBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.e_book_cate_member));
                    btnHolder.iconText.setVisibility(View.GONE);
                    btnHolder.bookCate.setText("\u6703\u54e1");
                    break;
                case "paid":
                    btnHolder.circleBtn.setVisibility(View.VISIBLE);
                    btnHolder.circleBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.e_book_cate_paid));
                    btnHolder.iconText.setVisibility(View.VISIBLE);
                    btnHolder.iconText.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                    btnHolder.iconText.setText(String.valueOf('\ue994'));
                    btnHolder.bookCate.setText("\u8a02\u6236");
                    break;
            }

        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    /**
     * Swaps only the reference that getItemCount and binding read. No notify call is made here, so
     * the caller must notify the adapter before rows refresh.
     */
    public void updateList (ArrayList < EBook > list) {
        bookList = list;
    }

    public class ViewHolderB extends RecyclerView.ViewHolder {

        ImageView eBookImg;

        LinearLayout circleBtn;
        TextView iconText;
        TextView bookCate;
        FancyButton btnText;

        boolean selected = false;

        public ViewHolderB(View view) {
            super(view);
            this.eBookImg = view.findViewById(R.id.eBookImg);

            this.circleBtn = view.findViewById(R.id.circleBtn);
            this.iconText = view.findViewById(R.id.iconText);
            this.bookCate = view.findViewById(R.id.bookCate);
            this.btnText = view.findViewById(R.id.btnText);
        }
    }

}
