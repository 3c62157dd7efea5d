/*
 * Binds a CommonFeedbackItems.InfoItem to a row of three text views: a title, a value label and a
 * plain value text. Setting the item sets a dirty bit and schedules a rebind. executeBindings
 * later snapshots those bits and decides, field by field, whether a string resource id or raw text
 * is shown, then pushes the results to the views. The dirty flags are shared between the setters
 * and executeBindings and guarded by locking on the binding itself. The constructor's
 * invalidateAll makes the first pass bind everything.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public class ItemFeedbackCommonInfoBindingImpl extends ItemFeedbackCommonInfoBinding  {

    // bit 0: item changed, bit 1: full rebind requested; higher bits select the branch taken in executeBindings
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView valueText;

    public ItemFeedbackCommonInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots are resolved: 0 is the root ConstraintLayout, 1 infoTitle, 2 infoValue
        // and 3 valueText. The casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFeedbackCommonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.infoTitle.setTag(null);
        this.infoValue.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText = (AppCompatTextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending item bit is dropped; bit 1 alone still
                // makes executeBindings recompute every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted, and any other id returns false. A value of the
        // wrong type fails at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setInfoItem((CommonFeedbackItems.InfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInfoItem(CommonFeedbackItems.InfoItem InfoItem) {
        this.mInfoItem = InfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommonFeedbackItems.InfoItem infoItem = mInfoItem;
        String bindingEssentialsFeedbackItemCommonInfoValue = null;
        Integer infoItemHeading = null;
        Integer infoItemTitle = null;
        boolean boolean_infoItemHeadingNonNull = false;
        boolean boolean_infoItemHeadingNull = false;
        boolean boolean_infoItemTitleNull = false;
        String bindingEssentialsFeedbackItemCommonInfoHeading = null;
        boolean boolean_infoItemHeading = false;
        Object infoTitleText = null;
        Object infoValueText = null;
        boolean infoTitleVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the value, heading resource and title resource null. Both text
            // views then receive null, and the title is hidden.
            if (infoItem != null) {
                bindingEssentialsFeedbackItemCommonInfoValue = infoItem.getValue();
                infoItemHeading = infoItem.getHeadingRes();
                infoItemTitle = infoItem.getTitleRes();
            }

            boolean_infoItemHeadingNonNull = (infoItemHeading) != (null);
            boolean_infoItemHeadingNull = (infoItemHeading) == (null);
            boolean_infoItemTitleNull = (infoItemTitle) == (null);
            // 0x200: visible because of the heading resource, 0x100: visibility depends on the heading text
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean_infoItemHeadingNonNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x8: heading text is shown, 0x4: heading resource is shown
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (boolean_infoItemHeadingNull) ? 0x8L : 0x4L;
            }
            // 0x20: title text is shown, 0x10: title resource is shown
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean_infoItemTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x128 is 0x100 | 0x20 | 0x8. The heading text is read only when no heading resource
        // exists, and the title text only when no title resource exists. Example: headingRes null,
        // heading "Hi" and titleRes null set 0x100, 0x8 and 0x20. getHeading then returns "Hi",
        // 0x80 is added, and getTitle fills infoValueText.
        if ((dirtyFlags & 0x128L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                    if(infoItem != null) {
                            bindingEssentialsFeedbackItemCommonInfoHeading = infoItem.getHeading();
                    }
                if((dirtyFlags & 0x100L) != 0) {
                    boolean_infoItemHeading = (bindingEssentialsFeedbackItemCommonInfoHeading) != (null);
                    // 0x80: heading text present, 0x40: heading text missing
                    if(boolean_infoItemHeading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if((dirtyFlags & 0x20L) != 0 && infoItem != null) {
                    infoValueText = infoItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either a String or an Integer resource id reaches bindIdOrText, which is why these
            // locals are typed Object.
            infoTitleText = boolean_infoItemHeadingNull ? bindingEssentialsFeedbackItemCommonInfoHeading : infoItemHeading;
            if (!boolean_infoItemTitleNull) {
                infoValueText = infoItemTitle;
            }
        }
        else {
            infoValueText = null;
        }
        // An empty heading string counts as absent. For "Hi", length 2 gives true; for "", length
        // 0 gives false and hides the title.
        boolean headingTextNotEmpty = (dirtyFlags & 0x80L) != 0
                && (bindingEssentialsFeedbackItemCommonInfoHeading != null ? bindingEssentialsFeedbackItemCommonInfoHeading.length() : 0) > 0;
        // Heading text can decide visibility only on the 0x100 branch, that is, when there is no
        // heading resource.
        if ((dirtyFlags & 0x100L) == 0 || !boolean_infoItemHeading) {
            headingTextNotEmpty = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A heading resource always makes the title visible; otherwise the non-empty heading
            // text decides.
            infoTitleVisible = boolean_infoItemHeadingNonNull ? true : headingTextNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.infoTitle, infoTitleVisible);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.infoTitle, infoTitleText);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.infoValue, infoValueText);
            TextViewBindingAdapter.setText(this.valueText, bindingEssentialsFeedbackItemCommonInfoValue);
        }
    }
}
