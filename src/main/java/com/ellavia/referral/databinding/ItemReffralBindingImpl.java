/*
 * Fills one referral card from a ReferralItem: visibility of the bonus text, bonus icon and badge,
 * the card and button backgrounds, the button text colour and the job title. Nothing observable is
 * tracked, so a rebind starts only from setItem, which sets bit 0x1, or invalidateAll, which sets
 * 0x2. executeBindings reads every item value whenever either bit is present. Most of the styling
 * follows isEnableButton, giving one fixed look for enabled cards and another for the rest.
 */
package com.ellavia.referral.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.referral.ReferralItem;
import com.ellavia.essentials.databinding.BaseAdapter;

public class ItemReffralBindingImpl extends ItemReffralBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // job_details has no binding expression, so it is looked up by id into slot 6 and its tag
        // is left untouched.
        viewIdMap.put(R.id.job_details, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemReffralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ItemReffralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is a plain object, not LiveData, so no observer is
        // registered and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.bonusText.setTag(null);
        this.bonusIcon.setTag(null);
        this.ijpBadge.setTag(null);
        this.cardRoot.setTag(null);
        this.jobTitle.setTag(null);
        this.referButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which falls inside the 0x3 mask and forces a full
                // rebind.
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
            // Only the item variable id is accepted; any other id returns false.
            if (com.ellavia.domain.BR.item == variableId) {
                setItem((ReferralItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ReferralItem Item) {
        this.mItem = Item;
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
        ReferralItem item = mItem;
        // Bits 0x1 (new item) and 0x2 (invalidate) are the only ones that lead to work, and either
        // one recomputes every view together.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        boolean bonusTextVisible = false;
        boolean itemIsReferIjp = false;
        Boolean itemIsReferralBonus = null;
        String itemJobTitle = null;
        boolean itemIsReferralBonusValue = false;
        Drawable cardRootBackground = null;
        Drawable referButtonBackground = null;
        int referButtonTextColor = 0;

        if (itemDirtyFlags != 0) {
                Boolean itemIsEnableButton = null;

                // A null item leaves every read at its default, so the card binds with no title,
                // bonusIcon and ijpBadge given false, and the not-enabled styles below.
                if (item != null) {
                    // read item.isReferralBonus
                    itemIsReferralBonus = item.isReferralBonus();
                    // read item.isEnableButton
                    itemIsEnableButton = item.isEnableButton();
                    // read item.isReferIjp
                    itemIsReferIjp = item.isReferIjp();
                    // read item.jobTitle
                    itemJobTitle = item.getJobTitle();
                }


                // safeUnbox maps a null Boolean to false, so a missing isEnableButton is treated
                // as not enabled.
                itemIsReferralBonusValue = ViewDataBinding.safeUnbox(itemIsReferralBonus);
                boolean itemIsEnableButtonValue = ViewDataBinding.safeUnbox(itemIsEnableButton);

            if (itemDirtyFlags != 0) {
                if (itemIsEnableButtonValue) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                    }
            }


                // When isEnableButton is true, the card gets bg_refer_shape, white text and a
                // bg_fill_shape_white card, and bonusText is flagged false. When it is false or
                // null, the card gets bg_outline_refer_shape, green text and a bg_fill_shapeyellow
                // card, and bonusText is flagged true.
                referButtonBackground = AppCompatResources.getDrawable(this.referButton.getContext(), itemIsEnableButtonValue ? R.drawable.bg_refer_shape : R.drawable.bg_outline_refer_shape);
                cardRootBackground = AppCompatResources.getDrawable(this.cardRoot.getContext(), itemIsEnableButtonValue ? R.drawable.bg_fill_shape_white : R.drawable.bg_fill_shapeyellow);
                referButtonTextColor = getColorFromResource(this.referButton, itemIsEnableButtonValue ? R.color.white : R.color.green);
                // read !item.isEnableButton
                bonusTextVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!itemIsEnableButtonValue));
        }
        // Uses the same 0x3 mask as above, so views are written only when their values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            BaseAdapter.setVisibleGone(this.bonusText, bonusTextVisible);
            BaseAdapter.setVisibleGone(this.bonusIcon, itemIsReferralBonusValue);
            BaseAdapter.setVisibleGone(this.ijpBadge, itemIsReferIjp);

            ViewBindingAdapter.setBackground(this.cardRoot, cardRootBackground);

            TextViewBindingAdapter.setText(this.jobTitle, itemJobTitle);

            ViewBindingAdapter.setBackground(this.referButton, referButtonBackground);
            // referButtonTextColor holds a resolved colour from getColorFromResource, not a
            // resource id, so it goes straight to setTextColor.
            this.referButton.setTextColor(referButtonTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isEnableButton is false
        flag 3 (0x8L): item.isEnableButton is true
        flag 4 (0x10L): item.isEnableButton is false
        flag 5 (0x20L): item.isEnableButton is true
        flag 6 (0x40L): item.isEnableButton is false
        flag 7 (0x80L): item.isEnableButton is true
    flag mapping end*/
}
