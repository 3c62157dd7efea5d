/*
 * Fills one skill row from a SkillsInfo, with no observed fields, so only setSkillsInfo and
 * invalidateAll start a rebind. Bit 0x1 marks a new item and bit 0x2 a full refresh;
 * executeBindings writes the item's skill, proficiency and document names into the three fields
 * and picks the document icon from whether a file name is present. The fixed setup (non-focusable
 * fields, resource labels, arrow icons) runs only when 0x2 is set, so after construction it
 * repeats only on another invalidateAll.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

import app.ui.text.BindingHelpers;

public class EditSkillsItemBindingImpl extends EditSkillsItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps iv_remove to slot 4 so the remove icon is found by id although nothing is bound to
        // it.
        sViewsWithIds.put(com.ellavia.android.R.id.iv_remove, 4);
    }

    public long mDirtyFlags = -1L;

    public EditSkillsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: 0 the root MaterialCardView, 1 the skill field, 2 proficiency, 3 document
        // and 4 the remove icon.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private EditSkillsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.documentField.setTag(null);
        this.proficiencyField.setTag(null);
        this.skillField.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 check and the 0x2 check, so the first pass sets labels
                // and icons and also binds item values, null at that point.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setSkillsInfo((com.ellavia.domain.model.profile.SkillsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSkillsInfo(@Nullable com.ellavia.domain.model.profile.SkillsInfo SkillsInfo) {
        this.mSkillsInfo = SkillsInfo;
        synchronized(this) {
            // 0x1 passes only the 0x3 check, so a new item refreshes values and the icon without
            // repeating the fixed setup.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock so a new item set while views update leads to
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String skillsInfoDocumentFileName = null;
        com.ellavia.domain.model.profile.SkillsInfo skillsInfo = mSkillsInfo;
        java.lang.String skillsInfoSkillName = null;
        java.lang.String skillsInfoProficiencyName = null;
        int skillsInfoDocumentFileNameLength = 0;
        boolean skillsInfoDocumentFileNameLengthGreaterThan0 = false;
        android.graphics.drawable.Drawable documentFieldAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableDocumentFieldContextAndroidSkillsInfoDocumentFileNameLength01 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three names stay null and the fields receive null text.
                if (skillsInfo != null) {
                    // read skillsInfo.documentFileName
                    skillsInfoDocumentFileName = skillsInfo.getDocumentFileName();
                    // read skillsInfo.skillName
                    skillsInfoSkillName = skillsInfo.getSkillName();
                    // read skillsInfo.proficiencyName
                    skillsInfoProficiencyName = skillsInfo.getProficiencyName();
                }


                // read skillsInfo.documentFileName.length()
                skillsInfoDocumentFileNameLength = skillsInfoDocumentFileName != null ? skillsInfoDocumentFileName.length() : 0;


                // read skillsInfo.documentFileName.length() > 0
                skillsInfoDocumentFileNameLengthGreaterThan0 = (skillsInfoDocumentFileNameLength) > (0L);
            // 0x8 or 0x4 records the chosen branch in the local snapshot only; mDirtyFlags is not
            // changed and the later checks test only 0x3 and 0x2.
            if((dirtyFlags & 0x3L) != 0) {
                if(skillsInfoDocumentFileNameLengthGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read skillsInfo.documentFileName.length() > 0 ? @drawable/ic_skill_close : @drawable/ic_upload
                documentFieldAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableDocumentFieldContextAndroidSkillsInfoDocumentFileNameLength01 = androidx.appcompat.content.res.AppCompatResources.getDrawable(documentField.getContext(), skillsInfoDocumentFileNameLengthGreaterThan0 ? R.drawable.ic_skill_close : R.drawable.ic_upload);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon before value for the document field; example: a name of six characters gives
            // the close icon, while a null or empty name gives length 0 and the upload icon.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindDrawable(this.documentField, documentFieldAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableDocumentFieldContextAndroidSkillsInfoDocumentFileNameLength01);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.documentField, skillsInfoDocumentFileName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.proficiencyField, skillsInfoProficiencyName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.skillField, skillsInfoSkillName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh; the three fields are made non-focusable and given their
            // fixed labels and down-arrow icons.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.documentField, false);
            BindingHelpers.setFieldTextFromResource(this.documentField, com.ellavia.domain.R.string.upload_doc, this.documentField);
            BindingHelpers.setFieldIconFromResource(this.proficiencyField, com.ellavia.android.R.drawable.ic_arrow_down, this.proficiencyField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.proficiencyField, false);
            BindingHelpers.setFieldTextFromResource(this.proficiencyField, com.ellavia.domain.R.string.proficiency_, this.proficiencyField);
            BindingHelpers.setFieldIconFromResource(this.skillField, com.ellavia.android.R.drawable.ic_arrow_down, this.skillField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.skillField, false);
            BindingHelpers.setFieldTextFromResource(this.skillField, com.ellavia.domain.R.string.skill_, this.skillField);
        }
    }
}
