/*
 * Holds typed handles for the overall rating details dialog and its bound OverAllRatingDetailsVm.
 * setVm is left to a subclass that binds values into these views.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.overall_ratings.OverAllRatingDetailsVm;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView;

public abstract class DialogWelraRioDetailsBinding extends ViewDataBinding {
    public final EllaViaEmptyView emptyView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout layout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final EllaViaTableView tableView;
    @Bindable
    public OverAllRatingDetailsVm mVm;

    /**
     * The arguments are positional. Of the ten views, six are kept, with firstText and secondText
     * taken from the two label arguments. cycleDetailsText, constraintLayout2, nameText and
     * overallRatingDetailsValue2 are accepted and dropped, so reordering the arguments would wire
     * the wrong views.
     */
    public DialogWelraRioDetailsBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            AppCompatTextView cycleDetailsText,
            AppCompatImageView imageView,
            ConstraintLayout constraintLayout2,
            EllaViaEmptyView emptyView,
            EllaViaTableView tableView,
            ConstraintLayout layout,
            AppCompatTextView nameText,
            AppCompatTextView overallRatingDetailsLabel1,
            AppCompatTextView overallRatingDetailsLabel2,
            AppCompatTextView overallRatingDetailsValue2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.layout = layout;
        this.firstText = overallRatingDetailsLabel1;
        this.secondText = overallRatingDetailsLabel2;
        this.tableView = tableView;
    }

    public abstract void setVm(
            OverAllRatingDetailsVm vm);
}
