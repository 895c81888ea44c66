/*
 * Concrete binding for recommend_tag_item that turns one RecommendTag into view state. The
 * constructor maps the layout's views into an array, wires them into the base fields and requests
 * a first rebind. Setting the tag or invalidating sets bits in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings later takes and clears those bits and, when either
 * relevant bit is set, reads the tag's fields into the image and text views.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class RecommendTagItemBindingImpl extends RecommendTagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the banner's id slot 3 of the bindings array, while the image and text at slots 1
        // and 2 are found without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theme_top_banner_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecommendTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 is the root ConstraintLayout, 1 the
        // image, 2 the text and 3 the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecommendTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.backgroundPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces any pending bits. executeBindings tests 0x3, so
                // this bit alone is enough to reapply the views.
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
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller knows the variable was not set.
        if (7 == variableId) {
            setRecommendTag((com.dorvarix.android.text.iet.model.community.RecommendTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendTag(@Nullable com.dorvarix.android.text.iet.model.community.RecommendTag RecommendTag) {
        this.mRecommendTag = RecommendTag;
        synchronized(this) {
            // Bit 0x1 marks the tag as changed, and ORing keeps a pending 0x2. For example, flags
            // are 0x2 after the constructor and become 0x3 after this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer recommendTagImageHeight = null;
        java.lang.String recommendTagType = null;
        java.lang.Integer recommendTagImageWidth = null;
        java.lang.String recommendTagName = null;
        java.lang.String recommendTagNameConcatHash = null;
        java.lang.String recommendTagBackgroundImage = null;
        com.dorvarix.android.text.iet.model.community.RecommendTag recommendTag = mRecommendTag;
        int recommendTagImageHeightUnboxed = 0;
        int recommendTagImageWidthUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tag leaves every read value null. safeUnbox then yields 0 for width and
                // height, and the text becomes "# null" through string concatenation.
                if (recommendTag != null) {
                    // read recommendTag.imageHeight
                    recommendTagImageHeight = recommendTag.getImageHeight();
                    // read recommendTag.type
                    recommendTagType = recommendTag.getType();
                    // read recommendTag.name
                    recommendTagName = recommendTag.getName();
                    // read recommendTag.imageWidth
                    recommendTagImageWidth = recommendTag.getImageWidth();
                    // read recommendTag.backgroundImage
                    recommendTagBackgroundImage = recommendTag.getBackgroundImage();
                }


                // read safeUnbox(recommendTag.imageHeight)
                recommendTagImageHeightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(recommendTagImageHeight);
            // read ("# ") + (recommendTag.name)
            recommendTagNameConcatHash = ("# ") + (recommendTagName);
            // read safeUnbox(recommendTag.imageWidth)
            recommendTagImageWidthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(recommendTagImageWidth);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorvarix.android.text.iet.widget.view.ImageViewBindingAdapterKt.setImageUrlWithParam(this.backgroundPic, recommendTagBackgroundImage, recommendTagImageWidthUnboxed, recommendTagImageHeightUnboxed, recommendTagType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, recommendTagNameConcatHash);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
