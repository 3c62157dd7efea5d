/*
 * Abstract base for a step layout with an amount field, a divider, a back icon, an image, title
 * and description texts and two cancel containers. The constructor receives all nine views but
 * keeps only the main ConstraintLayout in a field, passing the binding component, root and field
 * count to ViewDataBinding.
 */
package com.ellavia.investment.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EllaviaInvestmentStep2Rent80ggBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    /**
     * Arguments are matched by position. A subclass passing views in another order would still
     * compile wherever the types agree, but would attach the wrong view.
     */
    public EllaviaInvestmentStep2Rent80ggBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , com.ellavia.essentials.widget.EllaViaInputTextField2 amountFiled
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView iconBack
        , androidx.constraintlayout.widget.ConstraintLayout main
        , androidx.appcompat.widget.AppCompatImageView rent80gg
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.constraintlayout.widget.ConstraintLayout viewCanel
        , androidx.appcompat.widget.AppCompatTextView viewCancel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.main = main;
    }
}
