/*
 * Wires the notification detail item views to a NotificationDetailDisplayModel: setViewModel marks
 * a dirty bit and requests a rebind, and executeBindings reads the title, content, display date
 * and read state, then writes text and a text color to four views. A read item gets one shared
 * dimmed color on all four views, while an unread item gives each view its own color. Dirty bits
 * in a long, changed under a lock on this object, are shared by the setter and the binding pass;
 * no observable fields are registered, so edits inside a model appear only after it is set again.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.notification.detail.displaymodel.NotificationDetailDisplayModel;
import com.dorvarix.news.R;

public class ItemNotificationDetailBindingImpl extends ItemNotificationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon card and icon are found by id into slots 5 and 6; slots 0 to 4 hold the root
        // and the four text views that receive data.
        sViewsWithIds.put(R.id.ivNotificationDetailIconCard, 5);
        sViewsWithIds.put(R.id.ivNotificationDetailIcon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 3 is appCompatTextView, 6 the icon,
        // 5 the card, 4 the date, 2 the content and 1 the title, so changing an index sends values
        // to the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared on the root and the four data views only; the id-located card and icon
        // keep theirs.
        this.appCompatTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationDate.setTag(null);
        this.tvNotificationDetailContent.setTag(null);
        this.tvNotificationDetailTitle.setTag(null);
        setRootTag(root);
        // Runs one full pass from the start so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with bit 0x2, which executeBindings treats
                // the same as a model change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((NotificationDetailDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationDetailDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3 here; the next pass finds 0x3 & 0x3
            // nonzero and rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a model set during this pass keeps its bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvarix.android.text.iet.ui.notification.detail.displaymodel.NotificationDetailDisplayModel viewModel = mViewModel;
        boolean viewModelIsRead = false;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelDisplayDate = null;
        java.lang.String viewModelTitle = null;
        int contentTextColor = 0;
        int titleTextColor = 0;
        int dateTextColor = 0;
        int appCompatTextViewTextColor = 0;

        long dirtyFlagsOrViewModelNotNull = dirtyFlags & 0x3L;
        if (dirtyFlagsOrViewModelNotNull != 0) {

                // With a null model isRead stays false, so the views get the unread colors and
                // null text; each color is resolved from its resource through the view it will be
                // set on.
                if (viewModel != null) {
                    // read viewModel.isRead
                    viewModelIsRead = viewModel.isRead();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.displayDate
                    viewModelDisplayDate = viewModel.getDisplayDate();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsRead) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }
            // read viewModel.isRead() ? @color/notification_detail_dimmed : @color/text_gray_666666_AEAEAE
            contentTextColor = ((viewModelIsRead) ? (getColorFromResource(tvNotificationDetailContent, R.color.notification_detail_dimmed)) : (getColorFromResource(tvNotificationDetailContent, R.color.text_gray_666666_AEAEAE)));
            // read viewModel.isRead() ? @color/notification_detail_dimmed : @color/text_black_D8D8D8
            titleTextColor = ((viewModelIsRead) ? (getColorFromResource(tvNotificationDetailTitle, R.color.notification_detail_dimmed)) : (getColorFromResource(tvNotificationDetailTitle, R.color.text_black_D8D8D8)));
            // read viewModel.isRead() ? @color/notification_detail_dimmed : @color/gray_AEAEAE_7B7A7A
            dateTextColor = ((viewModelIsRead) ? (getColorFromResource(notificationDate, R.color.notification_detail_dimmed)) : (getColorFromResource(notificationDate, R.color.gray_AEAEAE_7B7A7A)));
            // read viewModel.isRead() ? @color/notification_detail_dimmed : @color/gray_AEAEAE_7B7A7A
            appCompatTextViewTextColor = ((viewModelIsRead) ? (getColorFromResource(appCompatTextView, R.color.notification_detail_dimmed)) : (getColorFromResource(appCompatTextView, R.color.gray_AEAEAE_7B7A7A)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Both appCompatTextView and notificationDate show the same display date, each
                // with its own color.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, viewModelDisplayDate);
                this.appCompatTextView.setTextColor(appCompatTextViewTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDate, viewModelDisplayDate);
                this.notificationDate.setTextColor(dateTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationDetailContent, viewModelContent);
                this.tvNotificationDetailContent.setTextColor(contentTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationDetailTitle, viewModelTitle);
                this.tvNotificationDetailTitle.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
