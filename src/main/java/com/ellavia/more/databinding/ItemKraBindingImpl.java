/*
 * Fills a key result area row from one KeyResultAreaDetail: name, group, weightage text and
 * progress, a weightage title, and a list of performance indicators. setKeyResultAreaDetail and
 * setVariable set dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind;
 * executeBindings snapshots and clears the bits under the object lock. Either bit rebinds all
 * values, while touch on the seek bar is disabled only in passes that carry bit 0x2, that is the
 * first pass after construction and any pass after invalidateAll.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.KeyResultAreaDetail;

public class ItemKraBindingImpl extends ItemKraBinding {

    /**
     * Slots 8, 9 and 10 hold views with ids but no binding expression; mapBindings fills them so
     * the superclass constructor can receive them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_perspective, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.cl_bottom_lt, 10);
    }

    public ItemKraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings array length: slots 0 to 7 are bound views and 8 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemKraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the positional order of the ItemKraBinding constructor; the local field
        // count of 0 means no observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag mapBindings used to locate each bound view so the tag is free afterwards.
        this.clKraTop.setTag(null);
        this.clDescription.setTag(null);
        this.rvPerformanceIndicators.setTag(null);
        this.tvPerspective.setTag(null);
        this.seekBarWeightage.setTag(null);
        this.tvComment.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvWeightage.setTag(null);
        setRootTag(root);
        // The first pass carries bit 0x2, so the seek bar is made non-touchable and all values get
        // their initial state even before a detail is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 both forces a full rebind and reruns disableTouch on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false, and a value of another type fails the
        // cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setKeyResultAreaDetail((com.ellavia.domain.model.more.KeyResultAreaDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKeyResultAreaDetail(KeyResultAreaDetail KeyResultAreaDetail) {
        // The detail is stored before the flag is set so the pass that the flag triggers sees it;
        // only bit 0x1 is set, so disableTouch does not run again for this change.
        this.mKeyResultAreaDetail = KeyResultAreaDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock ensures bits set during this pass start a new
            // pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.more.KeyResultAreaDetail keyResultAreaDetail = mKeyResultAreaDetail;
        java.lang.String keyResultAreaDetailKeyResultAreaName = null;
        java.lang.String weightageText = null;
        java.lang.String keyResultAreaDetailGroupName = null;
        java.util.List<com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail> keyResultAreaDetailKeyPerformanceIndicatorDetails = null;
        java.lang.String weightageTitleText = null;
        int keyResultAreaDetailGroupNameLength = 0;
        java.lang.String keyResultAreaDetailKraWeightageTitle = null;
        boolean keyResultAreaDetailGroupNameLengthGreaterThan0 = false;
        int keyResultAreaDetailKeyResultWeightage = 0;

        // Either bit recomputes every value from the snapshot read into keyResultAreaDetail.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null detail the strings and the indicator list stay null and the
                // weightage stays 0, so the percentage text is formatted from 0.
                if (keyResultAreaDetail != null) {
                    // read keyResultAreaDetail.keyResultAreaName
                    keyResultAreaDetailKeyResultAreaName = keyResultAreaDetail.getKeyResultAreaName();
                    // read keyResultAreaDetail.keyPerformanceIndicatorDetails
                    keyResultAreaDetailKeyPerformanceIndicatorDetails = keyResultAreaDetail.getKeyPerformanceIndicatorDetails();
                    // read keyResultAreaDetail.keyResultWeightage
                    keyResultAreaDetailKeyResultWeightage = keyResultAreaDetail.getKeyResultWeightage();
                    // read keyResultAreaDetail.kraWeightageTitle
                    keyResultAreaDetailKraWeightageTitle = keyResultAreaDetail.getKraWeightageTitle();
                    // read keyResultAreaDetail.groupName
                    keyResultAreaDetailGroupName = keyResultAreaDetail.getGroupName();
                }

                // weightage put into the percentage format
                weightageText = java.lang.String.format(tvWeightage.getResources().getString(com.ellavia.domain.R.string.percentage), keyResultAreaDetailKeyResultWeightage);
                // weightage title put into the kra_weightage_formatted format
                weightageTitleText = java.lang.String.format(tvPerspective.getResources().getString(com.ellavia.domain.R.string.kra_weightage_formatted), keyResultAreaDetailKraWeightageTitle);
            // A null group name keeps the length at 0, so null and "" both hide the description
            // block.
            if(keyResultAreaDetailGroupName != null) {
                // read keyResultAreaDetail.groupName.length()
                keyResultAreaDetailGroupNameLength = keyResultAreaDetailGroupName.length();
            }

                // read keyResultAreaDetail.groupName.length() > 0
                keyResultAreaDetailGroupNameLengthGreaterThan0 = (keyResultAreaDetailGroupNameLength) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example a group name of "Sales" has length 5, so clDescription is shown; with
            // null or "" it is hidden.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.clDescription, keyResultAreaDetailGroupNameLengthGreaterThan0);
            // The indicator list goes to the recycler view as read, and may be null when no detail
            // is set.
            com.ellavia.more.databinding.MoreBindingAdapterKt.setKraInfoList(this.rvPerformanceIndicators, keyResultAreaDetailKeyPerformanceIndicatorDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerspective, weightageTitleText);
            // The same int weightage feeds both the seek bar and the percentage text, for example
            // 25 for both.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindHorizontalProgress(this.seekBarWeightage, keyResultAreaDetailKeyResultWeightage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, keyResultAreaDetailKeyResultAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, keyResultAreaDetailGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightage, weightageText);
        }
        // Tested separately from 0x3: a pass triggered only by setKeyResultAreaDetail has flags
        // 0x1, so 0x1 & 0x2 is 0 and this call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.disableTouch(this.seekBarWeightage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyResultAreaDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
