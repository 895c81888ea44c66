/*
 * Drives one image entry of the leave-message list from an ImageGalleryDisplayModel. Setting the
 * model marks the binding dirty and asks for a rebind. executeBindings then reads the model's
 * process status once and turns it into visibility, text, drawables and a background colour for
 * the entry's views. The shared state is mDirtyFlags, a bit set guarded by the object's monitor:
 * bit 0x1 marks a new model and bit 0x2 a full invalidation. The constructor must map and untag
 * the views before invalidateAll queues the first pass.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Concrete binding that supplies the view fields declared by ItemLeaveMessageImageBinding and
 * overrides its setViewModel.
 */
public class ItemLeaveMessageImageBindingImpl extends ItemLeaveMessageImageBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to the slot each one takes in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is cast to the parent's ImageView argument and slot 8 to its second TextView, so
        // these numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.vLeaveImage, 7);
        sViewsWithIds.put(R.id.ivUploadFailDesc, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and returns a nine-slot array, slots 0 to 8, which the
     * private constructor unpacks into the fields.
     */
    public ItemLeaveMessageImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLeaveMessageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none tracked, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // These views were located through their layout tags; setting each tag to null removes
        // that marker once the reference is held. Slots 7 and 8 carry no such marker and are left
        // alone.
        this.groupImageInvalid.setTag(null);
        this.groupUploadFail.setTag(null);
        this.ivInvalidDesc.setTag(null);
        this.ivReminder.setTag(null);
        this.ivRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vInValidLeaveView.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Queues the first full bind only after every view field has been assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. 0x2 alone
     * still passes the 0x3 mask in executeBindings and rebuilds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings clears them all at once, so
     * this is false after a pass until the next set or invalidate.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 is the only variable accepted; any other id returns false and changes nothing. null is
     * allowed and clears the model, while a non-null object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setViewModel((com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageGalleryDisplayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model before raising bit 0x1 so the following pass reads the new value.
     * notifyPropertyChanged(8) then tells listeners on this binding that property 8 changed, and a
     * rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageGalleryDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered. A change inside the model
     * reaches the views only through another setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, so the pass works on a private snapshot.
     * Flags raised while the pass runs stay set for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Results go into these locals first and are applied together at the end, so each view is
        // written at most once per pass.
        com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageProcessStatus viewModelProcessStatus = null;
        com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageGalleryDisplayModel viewModel = mViewModel;
        android.graphics.drawable.Drawable ivRemoveAndroidDrawableComyiconglobecloseAndroidDrawableComyiconglobeclosered = null;
        int vInValidLeaveViewAndroidColorGray_D8D8D8VInValidLeaveViewAndroidColorCommunity_image_invalid_red = 0;
        boolean viewModelProcessStatusUploadingImage = false;
        android.graphics.drawable.Drawable ivReminderAndroidDrawableComyiconglobeerrorIvReminderAndroidDrawableComyiconglobeuploadphoto = null;
        boolean viewModelProcessStatusInvalidImage = false;
        boolean viewModelProcessStatusUploadFailImage = false;
        java.lang.String ivInvalidDescAndroidStringCommunity_post_image_invalid_desc_contentIvInvalidDescAndroidStringCommunity_post_image_uploading_desc_content = null;
        int groupImageInvalidAndroidViewViewGONEGroupImageInvalidAndroidViewViewVISIBLE = 0;
        int groupUploadFailAndroidViewViewVISIBLEGroupUploadFailAndroidViewViewGONE = 0;
        boolean viewModelProcessStatusUploadSuccessImage = false;
        int vInValidLeaveViewAndroidVisibilityGONEVInValidLeaveViewAndroidVisibilityVISIBLE = 0;

        // All work below needs bit 0x1 (new model) or 0x2 (full invalidation) in the snapshot.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the status null, so all four comparisons below come out
                // false.
                if (viewModel != null) {
                    // read viewModel.processStatus
                    viewModelProcessStatus = viewModel.getProcessStatus();
                }


                // read viewModel.processStatus == UPLOADING_IMAGE
                viewModelProcessStatusUploadingImage = (viewModelProcessStatus) == (com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageProcessStatus.UPLOADING_IMAGE);
                // read viewModel.processStatus == INVALID_IMAGE
                viewModelProcessStatusInvalidImage = (viewModelProcessStatus) == (com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageProcessStatus.INVALID_IMAGE);
                // read viewModel.processStatus == UPLOAD_FAIL_IMAGE
                viewModelProcessStatusUploadFailImage = (viewModelProcessStatus) == (com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageProcessStatus.UPLOAD_FAIL_IMAGE);
                // read viewModel.processStatus == UPLOAD_SUCCESS_IMAGE
                viewModelProcessStatusUploadSuccessImage = (viewModelProcessStatus) == (com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageProcessStatus.UPLOAD_SUCCESS_IMAGE);
        if((dirtyFlags & 0x3L) != 0) {
            // UPLOADING_IMAGE drives three choices further down: the gray background instead of
            // red, the uploading text instead of the invalid text, and the upload-photo drawable
            // instead of the error drawable.
            if(viewModelProcessStatusUploadingImage) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x10L) != 0) {
            if(viewModelProcessStatusUploadingImage) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Sets 0x10 whenever the status is not INVALID_IMAGE. The groupImageInvalid visibility
        // tests this bit, so on that path UPLOADING_IMAGE shows the group and every other status
        // hides it.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelProcessStatusInvalidImage) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Only UPLOAD_FAIL_IMAGE makes groupUploadFail VISIBLE; every other status, and a null
        // model, gives GONE.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelProcessStatusUploadFailImage) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // UPLOAD_SUCCESS_IMAGE alone picks the plain close drawable and hides vInValidLeaveView.
        // Every other status, including null, uses the red close drawable and shows the view.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelProcessStatusUploadSuccessImage) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400L;
            }
        }

                // read vInValidLeaveView.getResources().getColor(viewModelProcessStatusUploadingImage ? @color/gray_D8D8D8 : @color/community_image_invalid_red)
                vInValidLeaveViewAndroidColorGray_D8D8D8VInValidLeaveViewAndroidColorCommunity_image_invalid_red = getColorFromResource(vInValidLeaveView, viewModelProcessStatusUploadingImage ? R.color.gray_D8D8D8 : R.color.community_image_invalid_red);
                // read ivInvalidDesc.getResources().getString(viewModelProcessStatusUploadingImage ? R.string.community_post_image_uploading_desc_content : R.string.community_post_image_invalid_desc_content)
                ivInvalidDescAndroidStringCommunity_post_image_invalid_desc_contentIvInvalidDescAndroidStringCommunity_post_image_uploading_desc_content = ivInvalidDesc.getResources().getString(viewModelProcessStatusUploadingImage ? R.string.community_post_image_uploading_desc_content : R.string.community_post_image_invalid_desc_content);
                // read viewModel.processStatus == UPLOADING_IMAGE ? @drawable/comyiconglobeuploadphoto : @drawable/comyiconglobeerror
                ivReminderAndroidDrawableComyiconglobeerrorIvReminderAndroidDrawableComyiconglobeuploadphoto = viewModelProcessStatusUploadingImage ? AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.comyiconglobeuploadphoto) : AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.comyiconglobeerror);
                // read viewModel.processStatus == UPLOAD_FAIL_IMAGE ? View.VISIBLE : View.GONE
                groupUploadFailAndroidViewViewVISIBLEGroupUploadFailAndroidViewViewGONE = viewModelProcessStatusUploadFailImage ? View.VISIBLE : View.GONE;
                // read viewModel.processStatus == UPLOAD_SUCCESS_IMAGE ? @drawable/comyiconglobeclose : @drawable/comyiconglobeclosered
                ivRemoveAndroidDrawableComyiconglobecloseAndroidDrawableComyiconglobeclosered = viewModelProcessStatusUploadSuccessImage ? AppCompatResources.getDrawable(ivRemove.getContext(), R.drawable.comyiconglobeclose) : AppCompatResources.getDrawable(ivRemove.getContext(), R.drawable.comyiconglobeclosered);
                // read viewModel.processStatus == UPLOAD_SUCCESS_IMAGE ? View.GONE : View.VISIBLE
                vInValidLeaveViewAndroidVisibilityGONEVInValidLeaveViewAndroidVisibilityVISIBLE = viewModelProcessStatusUploadSuccessImage ? View.GONE : View.VISIBLE;
                // invalid or uploading images show the overlay group
                groupImageInvalidAndroidViewViewGONEGroupImageInvalidAndroidViewViewVISIBLE = viewModelProcessStatusInvalidImage ? View.VISIBLE : (((dirtyFlags & 0x10L) != 0) ? (viewModelProcessStatusUploadingImage ? View.VISIBLE : View.GONE) : View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example for UPLOAD_FAIL_IMAGE: groupImageInvalid is GONE and groupUploadFail is
            // VISIBLE. ivInvalidDesc gets the invalid-description string, ivReminder the error
            // drawable and ivRemove the red close drawable. vInValidLeaveView is VISIBLE on the
            // invalid-red colour. A null model gives the same result except that groupUploadFail
            // is GONE.
            this.groupImageInvalid.setVisibility(groupImageInvalidAndroidViewViewGONEGroupImageInvalidAndroidViewViewVISIBLE);
            this.groupUploadFail.setVisibility(groupUploadFailAndroidViewViewVISIBLEGroupUploadFailAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivInvalidDesc, ivInvalidDescAndroidStringCommunity_post_image_invalid_desc_contentIvInvalidDescAndroidStringCommunity_post_image_uploading_desc_content);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReminder, ivReminderAndroidDrawableComyiconglobeerrorIvReminderAndroidDrawableComyiconglobeuploadphoto);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRemove, ivRemoveAndroidDrawableComyiconglobecloseAndroidDrawableComyiconglobeclosered);
            // The colour int is wrapped into a drawable by Converters before it is set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vInValidLeaveView, androidx.databinding.adapters.Converters.convertColorToDrawable(vInValidLeaveViewAndroidColorGray_D8D8D8VInValidLeaveViewAndroidColorCommunity_image_invalid_red));
            this.vInValidLeaveView.setVisibility(vInValidLeaveViewAndroidVisibilityGONEVInValidLeaveViewAndroidVisibilityVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
