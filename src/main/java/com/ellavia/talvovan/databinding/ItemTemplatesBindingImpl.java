/*
 * Renders a template row from a TemplateDesc. Setting it, directly or via setVariable with the
 * item id, sets dirty bit 0 and requests a rebind. executeBindings reads the selected and saved
 * flags and the template's name, formatted date and last updater. It then sets the background, the
 * status icon, and both formatted "last updated" texts with visibility that depends on
 * isSavedTemp. A null TemplateDesc or template leaves the strings null and both flags false.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemTemplatesBindingImpl extends ItemTemplatesBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the letter icon is located by id, in slot 5; the other five views fill slots 0 to 4
        // without id entries.
        sViewsWithIds.put(com.ellavia.android.R.id.letter_icon, 5);
    }

    public ItemTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: slot 5 letter icon, 1 status icon, 0
        // root, 3 updated-by, 4 updated-on, 2 name. Keep them aligned if the layout's slots
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.statusIconView.setTag(null);
        this.rootLayout.setTag(null);
        this.updatedByView.setTag(null);
        this.updatedOnView.setTag(null);
        this.templateNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (com.ellavia.domain.BR.item == variableId) {
            setTemplateDesc((com.ellavia.talvovan.template.TemplateItem.TemplateDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTemplateDesc(com.ellavia.talvovan.template.TemplateItem.TemplateDesc TemplateDesc) {
        this.mTemplateDesc = TemplateDesc;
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a setTemplateDesc during binding set a new bit and
            // request another pass.
            mDirtyFlags = 0;
        }
        com.ellavia.talvovan.template.TemplateItem.TemplateDesc templateDesc = mTemplateDesc;
        boolean isSelected = false;
        java.lang.String templateGetLastUpdateBy = null;
        java.lang.String templateTemplateName = null;
        boolean isSavedTemp = false;
        boolean isSavedTempInvisibleIsSavedTempBoolean0 = false;
        java.lang.String templateFormatDateJavaLangObjectNullTemplateLastUpdateByJavaLangObjectNullIsSavedTempFormatUpdatedOnViewGetResourcesGetStringCom = null;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableItemTemplatesItemBgShapeSelectedJavaLangObjectNullIsSelected = null;
        com.ellavia.domain.model.talvovan.Template template = null;
        java.lang.String templateFormatDate = null;
        java.lang.String updatedByViewGetResourcesGetStringComEllaviaDomainRStringLast_updated_byTemplateGetLastUpdateBy = null;

        // Runs for bit 0 (new TemplateDesc) or bit 1 (full rebind, 0x2 after construction).
        if ((dirtyFlags & 0x3L) != 0) {
                if (templateDesc != null) {
                    // read templateDesc.getTemplate()
                    template = templateDesc.getTemplate();
                    // read templateDesc.isSelected()
                    isSelected = templateDesc.isSelected();
                    // read templateDesc.isSavedTemp()
                    isSavedTemp = templateDesc.isSavedTemp();
                }
            // Bits 2 and 3 mark the chosen selected branch only in the local copy, after
            // mDirtyFlags has already been cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A TemplateDesc whose template is null still binds its flags, but the name, date
                // and updater stay null.
                if (template != null) {
                    // read template.getTemplateName()
                    templateTemplateName = template.getTemplateName();
                    // read template.getFormatDate()
                    templateFormatDate = template.getFormatDate();
                    // read template.getLastUpdateBy()
                    templateGetLastUpdateBy = template.getLastUpdateBy();
                }

                // The background is resolved from the root's context; for example, isSelected true
                // gives item_bg_shape_selected and false gives item_bg_shape_unselected.
                rootLayoutAndroidDrawableItemTemplatesItemBgShapeSelectedJavaLangObjectNullIsSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), isSelected ? R.drawable.item_bg_shape_selected : R.drawable.item_bg_shape_unselected);
                // read isSavedTemp ? false : true
                isSavedTempInvisibleIsSavedTempBoolean0 = isSavedTemp ? false : true;
                // Both texts are built by String.format from a string resource and a template
                // field, and that field can be null when the template or its value is missing.
                templateFormatDateJavaLangObjectNullTemplateLastUpdateByJavaLangObjectNullIsSavedTempFormatUpdatedOnViewGetResourcesGetStringCom = java.lang.String.format(this.updatedOnView.getResources().getString(com.ellavia.domain.R.string.last_updated_on), templateFormatDate);
                updatedByViewGetResourcesGetStringComEllaviaDomainRStringLast_updated_byTemplateGetLastUpdateBy = java.lang.String.format(this.updatedByView.getResources().getString(com.ellavia.domain.R.string.last_updated_by), templateGetLastUpdateBy);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // isSelected drives the status icon together with the background chosen above, so they
            // switch in the same pass.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.statusIconView, isSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableItemTemplatesItemBgShapeSelectedJavaLangObjectNullIsSelected);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.updatedByView, isSavedTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedByView, updatedByViewGetResourcesGetStringComEllaviaDomainRStringLast_updated_byTemplateGetLastUpdateBy);
            com.ellavia.essentials.databinding.BaseAdapter.setInvisible(this.updatedOnView, isSavedTempInvisibleIsSavedTempBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedOnView, templateFormatDateJavaLangObjectNullTemplateLastUpdateByJavaLangObjectNullIsSavedTempFormatUpdatedOnViewGetResourcesGetStringCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateNameView, templateTemplateName);
        }
    }
    // Bit 0: item changed, bit 1: full rebind, bits 2-3: selected branch.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
