/*
 * Shows the integer heading of a TemplateItem.Heading in headingText. setHeading sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock; when either
 * is set, it reads the heading and passes it to setText.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.talvovan.template.TemplateItem;

public class ItemHeadingTemplatesBindingImpl extends ItemHeadingTemplatesBinding {

    public long mDirtyFlags = -1;

    public ItemHeadingTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root) {
        // Two slots: 0 is the root layout and 1 is the heading text. No views are listed by id
        // alone, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, null));
    }

    private ItemHeadingTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.headingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full rebind refreshes the text even when no
            // heading was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The heading is bound under the item variable id. Any other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setHeading((TemplateItem.Heading) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHeading(TemplateItem.Heading Heading) {
        this.mHeading = Heading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (count 0), so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cHeadingHeading = 0;
        com.ellavia.talvovan.template.TemplateItem.Heading heading = mHeading;

        // Mask 0x3 means the heading was replaced (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (heading != null) {
                // read heading.getHeading()
                cHeadingHeading = heading.getHeading();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload loads a string resource, so heading.getHeading() must be an existing
            // string id. With a null heading, the id passed is 0.
            this.headingText.setText(cHeadingHeading);
        }
    }
}
