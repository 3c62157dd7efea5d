/*
 * Binds a SkillItem to one skill row using a bit set of pending changes: bit 0x1 marks a new item
 * and bit 0x2 a full refresh. setSkillItem and invalidateAll set these bits under the object lock
 * and request a rebind. executeBindings later takes and clears them in one step. Item fields are
 * applied when either bit is set, while the fixed icon, hint text and non-focusable setup of both
 * inputs runs only on a full refresh.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.domain.model.feedback.SkillItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

import app.ui.text.BindingHelpers;

public class CandidateSkillsItemBindingImpl extends CandidateSkillsItemBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the remove icon's view id to slot 5 of the array mapBindings fills, which the
     * constructor casts to AppCompatImageView.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.ivRemove, 5);
    }

    public CandidateSkillsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up 6 views under root: slot 0 a LinearLayoutCompat, 1 skill name input, 2
        // proficiency input, 3 candidate label, 4 primary label, 5 remove icon.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CandidateSkillsItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (EllaViaInputTextField2) bindings[2],
                (EllaViaInputTextField2) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5]);
        // Clears the tags of the views that take bound values once they have been found.
        this.candidateLabel.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.primaryLabel.setTag(null);
        this.proficiencyInput.setTag(null);
        this.skillNameInput.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, which sets both the item fields and the fixed input
        // setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id leaves state untouched and returns
        // false.
        if (com.ellavia.domain.BR.item == variableId) {
            setSkillItem((SkillItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkillItem(SkillItem SkillItem) {
        this.mSkillItem = SkillItem;
        // ORs in 0x1 without clearing a pending 0x2, so a full refresh queued earlier still runs
        // its fixed setup.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping a pending 0x1; the item is still applied because
            // the 0x3 mask below covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so changes made while the views update are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skillItemSkillName = null;
        boolean skillItemIsPrimary = false;
        java.lang.String skillItemProficiencyName = null;
        com.ellavia.domain.model.feedback.SkillItem skillItem = mSkillItem;
        boolean skillItemIsCandidate = false;

        // Example: after setSkillItem alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the item
        // is read and applied, and 0x1 & 0x2 is zero, so the fixed setup is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (skillItem != null) {
                    // read skillItem.isPrimary
                    skillItemIsPrimary = skillItem.isPrimary();
                    // read skillItem.skillName
                    skillItemSkillName = skillItem.getSkillName();
                    // read skillItem.proficiencyName
                    skillItemProficiencyName = skillItem.getProficiencyName();
                    // read skillItem.isCandidate
                    skillItemIsCandidate = skillItem.isCandidate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BaseAdapter.setVisibleGone(this.candidateLabel, skillItemIsCandidate);
            BaseAdapter.setVisibleGone(this.primaryLabel, skillItemIsPrimary);
            TextBindingAdapter.bindInputValue(this.proficiencyInput, skillItemProficiencyName);
            TextBindingAdapter.bindInputValue(this.skillNameInput, skillItemSkillName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingHelpers.setFieldIconFromResource(this.proficiencyInput, R.drawable.ic_arrow_down, this.proficiencyInput);
            TextBindingAdapter.bindFocusable(this.proficiencyInput, false);
            BindingHelpers.setFieldTextFromResource(this.proficiencyInput, com.ellavia.domain.R.string.proficiency_level, this.proficiencyInput);
            BindingHelpers.setFieldIconFromResource(this.skillNameInput, R.drawable.ic_arrow_down, this.skillNameInput);
            TextBindingAdapter.bindFocusable(this.skillNameInput, false);
            BindingHelpers.setFieldTextFromResource(this.skillNameInput, com.ellavia.domain.R.string.skill_name, this.skillNameInput);
        }
    }
}
