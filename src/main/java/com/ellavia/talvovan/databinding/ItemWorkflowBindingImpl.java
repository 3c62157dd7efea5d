/*
 * Binds one workflow item to a row of text and image views. Setting the item through setVariable
 * or setWorkFlowItem, or calling invalidateAll, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock. It reads the item's
 * getters once, derives visibility flags and pushes text, visibility and images to the views. No
 * observable fields are registered, so a change inside an item that is already set reaches the
 * views only when the item is set again or invalidateAll is called.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.WorkFlowItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

import kotlin.Pair;

public class ItemWorkflowBindingImpl extends ItemWorkflowBinding {

    /**
     * Maps each key to slots 7 through 13 of the 14-slot bindings array; slots 0 to 6 are located
     * by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLy, 7);
        sViewsWithIds.put(R.id.topLine, 8);
        sViewsWithIds.put(R.id.bottomLine, 9);
        sViewsWithIds.put(R.id.infoView, 10);
        sViewsWithIds.put(R.id.delegationTxt, 11);
        sViewsWithIds.put(R.id.reminder, 12);
        sViewsWithIds.put(R.id.viewform, 13);
    }
    /**
     * Slots 2 and 3 are kept here rather than in the superclass; executeBindings fills them from
     * getImage2 and getImage3.
     */
    public final EllaViaImageView image2View;
    public final EllaViaImageView image3View;

    /**
     * mapBindings walks root into a 14-slot array, which the private constructor unpacks.
     */
    public ItemWorkflowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable is registered. Views go to the
     * superclass in its parameter order, so reordering these casts would put the wrong view in a
     * field.
     */
    private ItemWorkflowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (EllaViaImageView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the tag on each bound view, including the root in slot 0 and the image views,
        // once the views are in hand.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        this.image2View = (EllaViaImageView) bindings[2];
        this.image2View.setTag(null);
        this.image3View = (EllaViaImageView) bindings[3];
        this.image3View.setTag(null);
        this.imageView.setTag(null);
        // Stores this binding on root so it can be looked up from the view; invalidateAll then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any flags with 0x2, which the 0x3 mask in executeBindings treats the same as a new
     * item.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; any non-zero bit means executeBindings
     * still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the item variable id; any other id returns false so the caller can tell the
     * variable is not used here. A value that is not a WorkFlowItem throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setWorkFlowItem((WorkFlowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so a pass that sees the bit also sees the new
     * item. Null is allowed and binds every view to its default state.
     */
    @Override
    public final void setWorkFlowItem(WorkFlowItem workFlowItem) {
        this.mWorkFlowItem = workFlowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    /**
     * Always false, because this binding observes no fields and so no field change can schedule a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change made while views are being updated
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkFlowItem workFlowItem = mWorkFlowItem;
        boolean workFlowItemPending = false;
        boolean workFlowItemHideSubTitle = false;
        boolean workFlowItemShowSubTitle = false;
        boolean workFlowItemHasDate = false;
        boolean workFlowItemHasImage1 = false;
        boolean workFlowItemHasImage2 = false;
        boolean workFlowItemHasImage3 = false;
        Pair workFlowItemImage1 = null;
        Pair workFlowItemImage2 = null;
        Pair workFlowItemImage3 = null;
        String workFlowItemApproveDate = null;
        String workFlowItemName = null;
        String workFlowItemImage1First = null;
        String workFlowItemImage1Second = null;
        String workFlowItemImage2First = null;
        String workFlowItemImage2Second = null;
        String workFlowItemImage3First = null;
        String workFlowItemImage3Second = null;

        // Either 0x1 (new item) or 0x2 (invalidateAll) causes a full read. With a null item every
        // value keeps its default, so the images and titleView are hidden while subtitleView stays
        // visible with null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (workFlowItem != null) {
                    // read workFlowItem.getPending()
                    workFlowItemPending = workFlowItem.getPending();
                    // read workFlowItem.getImage2()
                    workFlowItemImage2 = workFlowItem.getImage2();
                    // read workFlowItem.getImage1()
                    workFlowItemImage1 = workFlowItem.getImage1();
                    // read workFlowItem.getApproveDate()
                    workFlowItemApproveDate = workFlowItem.getApproveDate();
                    // read workFlowItem.getImage3()
                    workFlowItemImage3 = workFlowItem.getImage3();
                    // read workFlowItem.getName()
                    workFlowItemName = workFlowItem.getName();
                    // read workFlowItem.getHideSubTitle()
                    workFlowItemHideSubTitle = workFlowItem.getHideSubTitle();
                }
            // Adds 0x8 for a pending item or 0x4 otherwise; the subtitle step below uses these
            // bits to choose its text source.
            if ((dirtyFlags & 0x3L) != 0) {
                if (workFlowItemPending) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For each image pair, the first element decides visibility and is the third
                // argument to bindImageUrlAndName, and the second element is its second argument;
                // a null pair leaves both null.
                if (workFlowItemImage2 != null) {
                    // read workFlowItem.getImage2().first
                    workFlowItemImage2First = (String) workFlowItemImage2.getFirst();
                    // read workFlowItem.getImage2().second
                    workFlowItemImage2Second = (String) workFlowItemImage2.getSecond();
                }
                if (workFlowItemImage1 != null) {
                    // read workFlowItem.getImage1().first
                    workFlowItemImage1First = (String) workFlowItemImage1.getFirst();
                    // read workFlowItem.getImage1().second
                    workFlowItemImage1Second = (String) workFlowItemImage1.getSecond();
                }
                // After the pairs, a value counts as present only when its string is non-null with
                // length above zero, so an empty approve date or empty first element hides its
                // view.
                if (workFlowItemImage3 != null) {
                    // read workFlowItem.getImage3().first
                    workFlowItemImage3First = (String) workFlowItemImage3.getFirst();
                    // read workFlowItem.getImage3().second
                    workFlowItemImage3Second = (String) workFlowItemImage3.getSecond();
                }

                // read !workFlowItem.getHideSubTitle()
                workFlowItemShowSubTitle = !workFlowItemHideSubTitle;
                // read workFlowItem.getApproveDate().length() > 0
                workFlowItemHasDate = (workFlowItemApproveDate != null ? workFlowItemApproveDate.length() : 0) > 0;
                // read workFlowItem.getImage1().first.length() > 0
                workFlowItemHasImage1 = (workFlowItemImage1First != null ? workFlowItemImage1First.length() : 0) > 0;
                // read workFlowItem.getImage2().first.length() > 0
                workFlowItemHasImage2 = (workFlowItemImage2First != null ? workFlowItemImage2First.length() : 0) > 0;
                // read workFlowItem.getImage3().first.length() > 0
                workFlowItemHasImage3 = (workFlowItemImage3First != null ? workFlowItemImage3First.length() : 0) > 0;
        }
        // the item's own subtitle is only read when it is not pending
        String workFlowItemSubTitle = ((dirtyFlags & 0x4L) != 0 && workFlowItem != null) ? workFlowItem.getSubTitle() : null;
        // For a pending item a resource string replaces the subtitle. Pending true gives flags
        // 0x1|0x8 = 0x9, so 0x4 is clear, getSubTitle is skipped and the string is loaded. Pending
        // false gives 0x5, and the item's own subtitle stays.
        if ((dirtyFlags & 0x3L) != 0) {
            if (workFlowItemPending) {
                workFlowItemSubTitle = subtitleView.getResources().getString(com.ellavia.domain.R.string.more_pending);
            }
        } else {
            // Reached only when neither 0x1 nor 0x2 is set, and in that case no view is written
            // below.
            workFlowItemSubTitle = null;
        }

        // All views are written under one mask, so every rebind refreshes every text, visibility
        // and image together.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseAdapter.setVisible(this.titleView, workFlowItemHasDate);
            TextViewBindingAdapter.setText(this.titleView, workFlowItemApproveDate);
            BaseAdapter.setVisible(this.subtitleView, workFlowItemShowSubTitle);
            TextViewBindingAdapter.setText(this.subtitleView, workFlowItemSubTitle);
            TextViewBindingAdapter.setText(this.timeView, workFlowItemName);
            BaseAdapter.setVisible(this.image2View, workFlowItemHasImage2);
            TextBindingAdapter.bindImageUrlAndName(this.image2View, workFlowItemImage2Second, workFlowItemImage2First);
            BaseAdapter.setVisible(this.image3View, workFlowItemHasImage3);
            TextBindingAdapter.bindImageUrlAndName(this.image3View, workFlowItemImage3Second, workFlowItemImage3First);
            BaseAdapter.setVisible(this.imageView, workFlowItemHasImage1);
            TextBindingAdapter.bindImageUrlAndName(this.imageView, workFlowItemImage1Second, workFlowItemImage1First);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
