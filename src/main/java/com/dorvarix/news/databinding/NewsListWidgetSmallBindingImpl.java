/*
 * Builds the concrete binding for the small news list layout. A static table maps 26 view ids to
 * slots 1 to 26, mapBindings fills an array of 27 from the root view, and the private constructor
 * casts each slot into its field. With no includes, no observed fields and no variables, all
 * binding work reduces to setting and clearing a single dirty flag.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class NewsListWidgetSmallBindingImpl extends NewsListWidgetSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // The root is not listed; it is found through its binding tag and placed in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_layout, 1);
        sViewsWithIds.put(R.id.channel_icon, 2);
        sViewsWithIds.put(R.id.channel_name, 3);
        sViewsWithIds.put(R.id.author_name, 4);
        sViewsWithIds.put(R.id.article_layout, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.image_layout, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.columnistInfo, 10);
        sViewsWithIds.put(R.id.columnistIcon, 11);
        sViewsWithIds.put(R.id.columnistAuthor, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.columnistTitle, 14);
        sViewsWithIds.put(R.id.llRelatedStocks, 15);
        sViewsWithIds.put(R.id.subtitle_layout, 16);
        sViewsWithIds.put(R.id.channel, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.date, 20);
        sViewsWithIds.put(R.id.hot_tag, 21);
        sViewsWithIds.put(R.id.sub_tag, 22);
        sViewsWithIds.put(R.id.invest_tag, 23);
        sViewsWithIds.put(R.id.bookmark_button, 24);
        sViewsWithIds.put(R.id.share_button, 25);
        sViewsWithIds.put(R.id.separator, 26);
    }

    public NewsListWidgetSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NewsListWidgetSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so no field change can ever arrive. Casts follow
        // the abstract constructor's parameter order; for example, articleLayout comes from slot
        // 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Only the root was found by its tag, so only its tag needs clearing; every other view
        // here has an id.
        this.itemView.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions there is nothing to apply; clearing the flags is
            // what makes hasPendingBindings report false afterward.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the variable argument is dropped.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
