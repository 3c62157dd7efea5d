/*
 * Exposes the loading request-detail placeholders plus a header block as final fields set once in
 * the constructor; the subclass that inflates shimmer_request_detail_with_header supplies each
 * view.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of shimmer_request_detail_with_header: the placeholder views of a loading request detail.
 */
public abstract class ShimmerRequestDetailWithHeaderBinding extends ViewDataBinding {
    public final View viewEight;
    public final View viewFive;
    public final View viewFour;
    public final View viewHFour;
    /**
     * The only field typed ConstraintLayout; the other H-prefixed fields are plain Views like the
     * body placeholders.
     */
    public final ConstraintLayout viewHeader;
    public final View viewHone;
    public final View viewHthree;
    public final View viewHtwo;
    public final View viewNine;
    public final View viewOne;
    public final View viewSeven;
    public final View viewSix;
    public final View viewTen;
    public final View viewThree;
    public final View viewTwo;

    /**
     * Arguments follow the alphabetical order of the field names, so viewHFour comes before
     * viewHeader and viewHone because upper-case F sorts first. The header views therefore sit
     * between viewFour and viewNine. Passing plain Views in another order puts them in the wrong
     * fields with no error.
     */
    public ShimmerRequestDetailWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewEight, View viewFive, View viewFour, View viewHFour, ConstraintLayout viewHeader, View viewHone, View viewHthree, View viewHtwo, View viewNine, View viewOne, View viewSeven, View viewSix, View viewTen, View viewThree, View viewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewEight = viewEight;
        this.viewFive = viewFive;
        this.viewFour = viewFour;
        this.viewHFour = viewHFour;
        this.viewHeader = viewHeader;
        this.viewHone = viewHone;
        this.viewHthree = viewHthree;
        this.viewHtwo = viewHtwo;
        this.viewNine = viewNine;
        this.viewOne = viewOne;
        this.viewSeven = viewSeven;
        this.viewSix = viewSix;
        this.viewTen = viewTen;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }
}
