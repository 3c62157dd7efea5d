/*
 * Abstract data-binding base for a header layout. Subclasses pass the mapped views into the
 * constructor. It hands the binding component, root and observed-field count to ViewDataBinding
 * and keeps the root ConstraintLayout in a public final field.
 */
package com.ellavia.investment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EllaviaInvestmentHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * EllaviaInvestmentHeaderBindingImpl passes 0 because it observes nothing.
     */
    public EllaviaInvestmentHeaderBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView headerTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
