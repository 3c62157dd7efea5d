/*
 * Fills one skill row from a SkillsInfo. setSkillInfo stores the item and marks bit 0x1, and
 * invalidateAll marks bit 0x2. When either bit is set, executeBindings reads four getters and
 * writes the results into four text views. Nothing inside the item is observed, so later changes
 * to its fields show only after setSkillInfo or invalidateAll is called again.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.profile.SkillsInfo;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class SkillsItemBindingImpl extends SkillsItemBinding {

    /**
     * Four views are found by resource id, at indices 5 to 8. The four text views at indices 1 to
     * 4 come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOrg, 5);
        sViewsWithIds.put(R.id.llDoc, 6);
        sViewsWithIds.put(R.id.tvDocument, 7);
        sViewsWithIds.put(R.id.iv_download, 8);
    }
    public final AppCompatTextView skillNameView;
    public final AppCompatTextView proficiencyView;
    public final AppCompatTextView documentView;
    public final AppCompatTextView endorseCountView;

    public SkillsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private SkillsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the item is observed, so onFieldChange never has a slot to
        // report.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[7]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // These text views are held only in this class, unlike the icon and layouts passed to the
        // parent.
        this.skillNameView = (AppCompatTextView) bindings[1];
        this.skillNameView.setTag(null);
        this.proficiencyView = (AppCompatTextView) bindings[2];
        this.proficiencyView.setTag(null);
        this.documentView = (AppCompatTextView) bindings[3];
        this.documentView.setTag(null);
        this.endorseCountView = (AppCompatTextView) bindings[4];
        this.endorseCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and the single 0x3 mask in executeBindings
                // includes it.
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
        // The layout variable is named item, and binding it routes to setSkillInfo. Any other id
        // is refused with false.
        if (com.ellavia.domain.BR.item == variableId) {
            setSkillInfo((SkillsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSkillInfo(SkillsInfo SkillInfo) {
        this.mSkillInfo = SkillInfo;
        synchronized(this) {
            // Bit 0x1 marks a new item, so a reused row bound to another item redraws on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so every change notification is
        // ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setSkillInfo call during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkillsInfo skillInfo = mSkillInfo;
        String skillsInfoGetProficiencyName = null;
        String skillsInfoGetDocumentFileName = null;
        String skillsInfoGetEndorseCount = null;
        String skillsInfoGetSkillName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null. The three setText views are then
                // cleared instead of keeping text from an earlier item.
                if (skillInfo != null) {
                    // read skillInfo.proficiencyName
                    skillsInfoGetProficiencyName = skillInfo.getProficiencyName();
                    // read skillInfo.documentFileName
                    skillsInfoGetDocumentFileName = skillInfo.getDocumentFileName();
                    // read skillInfo.endorseCount
                    skillsInfoGetEndorseCount = skillInfo.getEndorseCount();
                    // read skillInfo.skillName
                    skillsInfoGetSkillName = skillInfo.getSkillName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The skill name goes through bindIdOrText, while the other three strings use the
            // standard setText adapter.
            TextBindingAdapter.bindIdOrText(this.skillNameView, skillsInfoGetSkillName);
            TextViewBindingAdapter.setText(this.proficiencyView, skillsInfoGetProficiencyName);
            TextViewBindingAdapter.setText(this.documentView, skillsInfoGetDocumentFileName);
            TextViewBindingAdapter.setText(this.endorseCountView, skillsInfoGetEndorseCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
