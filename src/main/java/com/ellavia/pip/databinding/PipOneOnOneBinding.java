/*
 * Declares the view references and the two bindable variables of the one-on-one PIP card; the
 * setters are left to a subclass that marks bindings dirty and rebinds.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performance.OneOnOnePIP;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class PipOneOnOneBinding extends ViewDataBinding {

    //region Views
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView editIcon;
    public final EllaViaImageView requestImage;
    public final EllaViaImageView employeeImage;
    public final LinearLayoutCompat actionLayout;
    public final AppCompatTextView letterText;
    //endregion

    //region Variables
    @Bindable
    public OneOnOnePIP pip;

    /**
     * Written by setEditable; the shown subclass uses it for the visibility of letterText and
     * actionLayout, which receive opposite values.
     */
    @Bindable
    public boolean canEdit;

    //endregion

    public PipOneOnOneBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout requestInfoLayout, AppCompatImageView deleteIcon,
            AppCompatTextView letterText, AppCompatImageView editIcon,
            EllaViaImageView requestImage, EllaViaImageView employeeImage,
            LinearLayoutCompat letterItem, LinearLayoutCompat actionLayout) {
        // _localFieldCount goes to the base binding; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.letterText = letterText;
        this.editIcon = editIcon;
        this.requestImage = requestImage;
        this.employeeImage = employeeImage;
        this.actionLayout = actionLayout;
    }

    public abstract void setEditable(boolean editable);

    /**
     * The shown implementation stores the item in pip and schedules a rebind.
     */
    public abstract void setPip(@Nullable OneOnOnePIP pip);
}
