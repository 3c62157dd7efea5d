/*
 * Binds a heading row. A new item or the initial pass triggers executeBindings, which takes
 * headingRes when it is non-null and otherwise the heading string, then applies the item's
 * upperCase flag to the title. No observables are registered.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.VelteLinItem;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class VelteLinTopItemBindingImpl extends VelteLinTopItemBinding  {

    public VelteLinTopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots with no id map: the root ConstraintLayout at 0 and the title at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private VelteLinTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title is bound even before an item is set.
        invalidateAll();
    }

    @Override
    public final void setTopCurveItem(VelteLinItem.TopCurveItem TopCurveItem) {
        this.mTopCurveItem = TopCurveItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelteLinItem.TopCurveItem topCurveItem = mTopCurveItem;
        boolean topCurveItemUpperCase = false;
        Object topCurveItemHeadingResJavaLangObjectNullTopCurveItemHeadingJavaLangObjectNullTopCurveItemHeading = null;
        Integer topCurveItemHeadingRes = null;
        String topCurveItemHeading = null;
        boolean topCurveItemHeadingResJavaLangObjectNull = false;

        // With a null item, headingRes stays null and upperCase stays false. The title is then
        // bound with null text and caps turned off.
        if ((dirtyFlags & 0x3L) != 0) {




                if (topCurveItem != null) {
                    // read topCurveItem.headingRes
                    topCurveItemHeadingRes = topCurveItem.getHeadingRes();
                    // read topCurveItem.upperCase
                    topCurveItemUpperCase = topCurveItem.getUpperCase();
                }


                // read (topCurveItem.headingRes) == (null)
                topCurveItemHeadingResJavaLangObjectNull = (topCurveItemHeadingRes) == (null);
            // These branch bits live only in the local flag copy and decide whether the heading
            // string is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(topCurveItemHeadingResJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The heading string is read only when headingRes is null. For example, headingRes null
        // with heading "Details" binds "Details"; a non-null headingRes binds the id and heading
        // is never read.
        if ((dirtyFlags & 0x8L) != 0) {

                if (topCurveItem != null) {
                    // read topCurveItem.heading
                    topCurveItemHeading = topCurveItem.getHeading();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            if(topCurveItemHeadingResJavaLangObjectNull) {
                    topCurveItemHeadingResJavaLangObjectNullTopCurveItemHeadingJavaLangObjectNullTopCurveItemHeading = topCurveItemHeading;
            }
            else {
                    topCurveItemHeadingResJavaLangObjectNullTopCurveItemHeadingJavaLangObjectNullTopCurveItemHeading = topCurveItemHeadingRes;
            }

            TextBindingAdapter.bindIdOrText(this.titleText, topCurveItemHeadingResJavaLangObjectNullTopCurveItemHeadingJavaLangObjectNullTopCurveItemHeading);
            // setAllCaps is applied only when the build SDK level is 14 or higher. On lower levels
            // the flag is ignored.
            if(ViewDataBinding.getBuildSdkInt() >= 14) { titleText.setAllCaps(topCurveItemUpperCase); }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setTopCurveItem((VelteLinItem.TopCurveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll, so only the
     * initial bit is set before the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topCurveItem
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): (topCurveItem.headingRes) != (null)
        flag 3 (0x8L): (topCurveItem.headingRes) == (null), topCurveItem.heading is used
    flag mapping end*/
}
