/*
 * Abstract binding for a template-list heading row. It holds the heading text view and the
 * bindable TemplateItem.Heading, and ItemHeadingTemplatesBindingImpl implements setHeading.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.template.TemplateItem;

public abstract class ItemHeadingTemplatesBinding extends ViewDataBinding {

    /**
     * Assigned through setHeading, which also marks it dirty and requests a rebind.
     */
    @Bindable
    public com.ellavia.talvovan.template.TemplateItem.Heading mHeading;


    public ItemHeadingTemplatesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView headingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingText = headingText;
    }

    public abstract void setHeading(TemplateItem.Heading Heading);


    public final androidx.appcompat.widget.AppCompatTextView headingText;
}
