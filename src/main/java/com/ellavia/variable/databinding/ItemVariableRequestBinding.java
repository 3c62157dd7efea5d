/*
 * Declares the view-holding base for a pay variable request row: public final references to its
 * labels, two input fields, two images and a component container, plus a bindable
 * RequestVariableItem. The concrete subclass passes the inflated views to the constructor and
 * implements setItem, which is the call that refreshes the row when the item is replaced.
 */
package com.ellavia.variable.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.variable.model.RequestVariableItem;

/**
 * Each field is final and assigned once in the constructor, so every reference stays tied to the
 * views of the one inflated layout this binding was created for.
 */
public abstract class ItemVariableRequestBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clComponent;
    public final androidx.appcompat.widget.AppCompatTextView componentLabel;
    public final androidx.appcompat.widget.AppCompatTextView codeLabel;
    public final androidx.appcompat.widget.AppCompatTextView fileNameLabel;
    public final com.ellavia.essentials.widget.EllaViaInputTextField2 nameInput;
    public final androidx.appcompat.widget.AppCompatTextView nameValueLabel;
    public final EllaViaInputTextField2 payVariableInput;
    public final androidx.appcompat.widget.AppCompatImageView removeImage;
    public final androidx.appcompat.widget.AppCompatTextView selectEmployeeLabel;
    public final androidx.appcompat.widget.AppCompatTextView selectEmployeeValueLabel;
    public final androidx.appcompat.widget.AppCompatTextView subtitleLabel;
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    public final androidx.appcompat.widget.AppCompatTextView uploadLabel;
    public final androidx.appcompat.widget.AppCompatImageView uploadIcon;
    public final androidx.appcompat.widget.AppCompatTextView valueLabel;
    /**
     * Assigning this field directly skips the dirty bit and rebind request that setItem performs
     * in the implementation, so nothing on screen would change.
     */
    @Bindable
    public RequestVariableItem item;

    /**
     * The argument order is fixed and must match the casts in the implementation's constructor.
     * Most parameters share the type AppCompatTextView, so a swapped argument still compiles and
     * silently binds data to the wrong view.
     */
    public ItemVariableRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleLabel, androidx.appcompat.widget.AppCompatTextView subtitleLabel, androidx.constraintlayout.widget.ConstraintLayout clComponent, androidx.constraintlayout.widget.ConstraintLayout clNameWithCode, com.ellavia.essentials.widget.EllaViaInputTextField2 nameInput, android.view.View dividerComponent, android.view.View dividerNameWithCode, androidx.constraintlayout.widget.ConstraintLayout documentLy, androidx.appcompat.widget.AppCompatTextView componentLabel, androidx.appcompat.widget.AppCompatTextView selectEmployeeLabel, EllaViaInputTextField2 payVariableInput, androidx.appcompat.widget.AppCompatImageView removeImage, androidx.appcompat.widget.AppCompatTextView fileNameLabel, androidx.appcompat.widget.AppCompatTextView codeLabel, androidx.appcompat.widget.AppCompatTextView valueLabel, androidx.appcompat.widget.AppCompatTextView nameValueLabel, androidx.appcompat.widget.AppCompatTextView selectEmployeeValueLabel, androidx.appcompat.widget.AppCompatTextView uploadLabel, androidx.appcompat.widget.AppCompatImageView uploadIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clComponent = clComponent;
        this.codeLabel = codeLabel;
        this.componentLabel = componentLabel;
        this.fileNameLabel = fileNameLabel;
        this.nameInput = nameInput;
        this.nameValueLabel = nameValueLabel;
        this.payVariableInput = payVariableInput;
        this.removeImage = removeImage;
        this.selectEmployeeLabel = selectEmployeeLabel;
        this.selectEmployeeValueLabel = selectEmployeeValueLabel;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.uploadLabel = uploadLabel;
        this.uploadIcon = uploadIcon;
        this.valueLabel = valueLabel;
    }

    /**
     * Implementations store the item, set its dirty bit, notify under BR.item and schedule a
     * rebind.
     */
    public abstract void setItem(RequestVariableItem item);
}
