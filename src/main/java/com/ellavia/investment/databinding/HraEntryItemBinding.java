/*
 * Abstract base for a list item layout with a root ConstraintLayout, a delete icon, inner and
 * detail containers, and name and date text views. The constructor forwards the binding component,
 * root and field count to ViewDataBinding and keeps only the root layout in a field.
 */
package com.ellavia.investment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HraEntryItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Parameter order, not the names, decides which view fills each argument.
     */
    public HraEntryItemBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView delete
        , androidx.constraintlayout.widget.ConstraintLayout detailViewStep
        , androidx.constraintlayout.widget.ConstraintLayout inner_item
        , androidx.appcompat.widget.AppCompatTextView tvDate
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
