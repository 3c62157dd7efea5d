/*
 * Abstract header binding that holds the back icon, header layout, handbook icon and title view,
 * plus the bindable title string, and leaves setTitle and flush to the subclass. refresh,
 * updateHeader and refreshHeader each only call flush, so whatever flush does in the subclass is
 * what every one of those callers gets.
 */
package com.ellavia.handbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RequestHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconHrHandbook;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Read by the subclass's executeBindings. Assigning it directly sets no dirty bit, so the view
     * keeps the old text until some other change triggers a bind; setTitle is the path that
     * schedules one.
     */
    @Bindable
    public String title;

    public RequestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView backIcon, androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            androidx.appcompat.widget.AppCompatImageView iconHrHandbook,
            androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.iconHrHandbook = iconHrHandbook;
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void flush();

    /**
     * The travel request form's binding calls flush under this name.
     */
    public void refresh() {
        flush();
    }

    /**
     * The attendance regularization's and the resignation form's bindings call flush under these names.
     */
    public void updateHeader() {
        flush();
    }

    public void refreshHeader() {
        flush();
    }
}
