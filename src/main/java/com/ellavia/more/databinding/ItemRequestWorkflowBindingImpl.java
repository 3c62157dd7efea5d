/*
 * Binds a WorkFlowItem onto a workflow row: a name, a subtitle that becomes a pending label, up to
 * three images and pending and form indicators. setWorkFlowItem, or setVariable with id 11, stores
 * the item, sets bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings takes and
 * clears the bits under the instance lock, derives every value from the item in one pass, and
 * writes them all when either bit is set. A null item hides the images and both indicators and
 * clears the texts, but the title stays visible.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.WorkFlowItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

import kotlin.Pair;

public class ItemRequestWorkflowBindingImpl extends ItemRequestWorkflowBinding {
    /**
     * Slots 8 to 11 hold the views reached by id rather than by binding tag.
     */
    public static final SparseIntArray sViewIds;
    public final EllaViaImageView leftImage;
    public final EllaViaImageView rightImage;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate. executeBindings adds 4 or 8 only to its
     * local copy.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(com.ellavia.android.R.id.imageLy, 8);
        sViewIds.put(com.ellavia.android.R.id.topLine, 9);
        sViewIds.put(com.ellavia.android.R.id.bottomLine, 10);
        sViewIds.put(com.ellavia.android.R.id.infoView, 11);
    }

    private ItemRequestWorkflowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // dividerView receives slot 10, which is mapped from R.id.bottomLine. The bottomLine field
        // receives slot 9, which is mapped from R.id.topLine.
        super(dataBindingComponent, view, 0, (View) objArr[10], (AppCompatTextView) objArr[5], (ConstraintLayout) objArr[8], (AppCompatTextView) objArr[4], (ConstraintLayout) objArr[11], (EllaViaImageView) objArr[1], (AppCompatTextView) objArr[6], (View) objArr[9], (AppCompatTextView) objArr[7]);
        // The -1 is replaced by 2 in invalidateAll, so the first pass binds a null item unless
        // setWorkFlowItem runs before that pass executes.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        EllaViaImageView ellaViaImageView = (EllaViaImageView) objArr[2];
        // The two side images are held only in this class; iconImage comes from the base class.
        this.leftImage = ellaViaImageView;
        ellaViaImageView.setTag(null);
        EllaViaImageView ellaViaImageView2 = (EllaViaImageView) objArr[3];
        this.rightImage = ellaViaImageView2;
        ellaViaImageView2.setTag(null);
        this.iconImage.setTag(null);
        this.pendingText.setTag(null);
        this.formText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.ellavia.more.databinding.ItemRequestWorkflowBinding
    public final void setWorkFlowItem(WorkFlowItem workFlowItem) {
        this.workFlowItem = workFlowItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkFlowItem workFlowItem = this.workFlowItem;
        // Either a new item (bit 1) or an invalidate (bit 2) rebinds all views.
        long itemFlags = j & 3;
        String image2First;
        String image2Second;
        String image3First;
        boolean showIconImage;
        String image1First;
        boolean showLeftImage;
        String image3Second;
        boolean pending;
        boolean showRightImage;
        boolean formVisible;
        boolean showSubTitle;
        String image1Second;
        String name;
        if (itemFlags != 0) {
            Pair<String, String> image2;
            boolean hideSubTitle;
            Pair<String, String> image1;
            Pair<String, String> image3;
            if (workFlowItem != null) {
                formVisible = workFlowItem.getFormVisible();
                pending = workFlowItem.getPending();
                image2 = workFlowItem.getImage2();
                image1 = workFlowItem.getImage1();
                image3 = workFlowItem.getImage3();
                name = workFlowItem.getName();
                hideSubTitle = workFlowItem.getHideSubTitle();
            } else {
                image1 = null;
                image3 = null;
                formVisible = false;
                pending = false;
                image2 = null;
                name = null;
                hideSubTitle = false;
            }
            if (itemFlags != 0) {
                if (pending) {
                    // Bit 8 is set for pending and bit 4 otherwise. Only bit 4 is read, to decide
                    // whether the item's own subtitle is fetched.
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if (image2 != null) {
                image2First = image2.getFirst();
                image2Second = image2.getSecond();
            } else {
                image2First = null;
                image2Second = null;
            }
            if (image1 != null) {
                image1First = image1.getFirst();
                image1Second = image1.getSecond();
            } else {
                image1First = null;
                image1Second = null;
            }
            if (image3 != null) {
                image3First = image3.getFirst();
                image3Second = image3.getSecond();
            } else {
                image3First = null;
                image3Second = null;
            }
            // Visibility is the inverse of hideSubTitle, so a null item leaves the title visible
            // with null text.
            showSubTitle = !hideSubTitle;
            int image2Length = image2First != null ? image2First.length() : 0;
            int image1Length = image1First != null ? image1First.length() : 0;
            int image3Length = image3First != null ? image3First.length() : 0;
            // Each image is shown only when its pair's first value is non-empty: a null pair, or
            // Pair("", x), gives length 0 and hides the view. image1 drives iconImage, image2
            // drives leftImage and image3 drives rightImage.
            showIconImage = image1Length > 0;
            showLeftImage = image2Length > 0;
            showRightImage = image3Length > 0;
        } else {
            showLeftImage = false;
            name = null;
            image2First = null;
            image3First = null;
            pending = false;
            showSubTitle = false;
            showRightImage = false;
            image2Second = null;
            formVisible = false;
            image1First = null;
            image1Second = null;
            showIconImage = false;
            image3Second = null;
        }
        // Example: pending false reads getSubTitle; pending true skips it, and the next block
        // substitutes R.string.more_pending.
        String subTitle = (j & 4) != 0 && workFlowItem != null ? workFlowItem.getSubTitle() : null;
        long bindFlags = j & 3;
        if (bindFlags != 0) {
            if (pending) {
                subTitle = this.titleText.getResources().getString(com.ellavia.domain.R.string.more_pending);
            }
        } else {
            subTitle = null;
        }
        if (bindFlags != 0) {
            // Visibility is set before text. For each image, bindImageUrlAndName receives the
            // pair's second value, then its first.
            BaseAdapter.setVisibleGone(this.titleText, showSubTitle);
            TextViewBindingAdapter.setText(this.titleText, subTitle);
            TextViewBindingAdapter.setText(this.nameText, name);
            BaseAdapter.setVisibleGone(this.leftImage, showLeftImage);
            TextBindingAdapter.bindImageUrlAndName(this.leftImage, image2Second, image2First);
            BaseAdapter.setVisibleGone(this.rightImage, showRightImage);
            TextBindingAdapter.bindImageUrlAndName(this.rightImage, image3Second, image3First);
            BaseAdapter.setVisibleGone(this.iconImage, showIconImage);
            TextBindingAdapter.bindImageUrlAndName(this.iconImage, image1Second, image1First);
            // No text is bound to pendingText or formText here; only their visibility follows
            // pending and formVisible.
            BaseAdapter.setVisibleGone(this.pendingText, pending);
            BaseAdapter.setVisibleGone(this.formText, formVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is accepted; a value that is not a WorkFlowItem throws
        // ClassCastException at the cast.
        if (11 != i) {
            return false;
        }
        setWorkFlowItem((WorkFlowItem) obj);
        return true;
    }

    public ItemRequestWorkflowBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Array size 12 covers tagged slots 0 to 7 plus four id-mapped slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewIds));
    }
}
