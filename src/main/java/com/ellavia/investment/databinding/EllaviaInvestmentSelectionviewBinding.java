/*
 * Abstract base for a selection row holding a checkbox and a help icon; the constructor receives
 * both views and forwards the binding component, root and field count to ViewDataBinding.
 */
package com.ellavia.investment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EllaviaInvestmentSelectionviewBinding extends ViewDataBinding {
    public EllaviaInvestmentSelectionviewBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkbox
        , androidx.appcompat.widget.AppCompatImageView help
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
