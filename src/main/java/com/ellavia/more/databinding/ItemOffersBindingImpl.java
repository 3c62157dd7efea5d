/*
 * Shows an offer card. setOffer stores an Offer wrapper, raises bit 0x1 and requests a rebind.
 * executeBindings then takes the ActiveOffer from the wrapper and writes its description, heading,
 * remarks and substitute heading to four text views. It also passes the offer's virtual file path
 * to loadImageUrl for extraView. If either the Offer or the ActiveOffer is null, every target
 * receives null. Every access to the dirty bits in mDirtyFlags holds the lock on the binding.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemOffersBindingImpl extends ItemOffersBinding {

    /**
     * taxIcon and exploreBtn have no binding expression, so they are placed by id into slots 6 and
     * 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taxIcon, 6);
        sViewsWithIds.put(R.id.exploreBtn, 7);
    }

    public ItemOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eight slots. Slot 0 is the card root, slots 1 to 5 hold tagged views, and
        // slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots match the constructor parameter order. Slot 4 is description, 7 exploreButton,
        // 2 extraView, 3 headingText, 6 taxIcon, 5 remarksText and 1 substituteHeadingText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.description.setTag(null);
        this.extraView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.remarksText.setTag(null);
        this.substituteHeadingText.setTag(null);
        this.headingText.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so the card is filled even before any offer is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted, and its value is cast to Offer. Any other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setOffer((com.ellavia.more.offers.OfferItem.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOffer(com.ellavia.more.offers.OfferItem.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // The OR keeps bits that are already pending.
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
            // Takes the bits and clears them in one locked step, so a setOffer that runs during
            // this pass is handled in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // offer != null
        boolean offerJavaLangObjectNull = false;
        // offer
        com.ellavia.more.offers.OfferItem.Offer offer = mOffer;
        // offer != null ? offer.offer : null
        com.ellavia.domain.model.more.ActiveOffer offerOffer = null;
        // offer.offer != null
        boolean offerJavaLangObjectNull1 = false;
        java.lang.String offerOfferOfferDescription = null;
        java.lang.String offerOfferHeading = null;
        java.lang.String offerOfferVirtualFilePath = null;
        java.lang.String offerOfferRemarks = null;
        java.lang.String offerOfferSubstituteHeading = null;

        // 0x3 covers the offer bit and the initial or invalidate bit 0x2, so either one causes a
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            offerJavaLangObjectNull = (offer) != (null);
            if (offerJavaLangObjectNull) {
                offerOffer = offer.getOffer();
            }

            // The offer's five strings are read only when the inner ActiveOffer is not null.
            // Otherwise they stay null.
            offerJavaLangObjectNull1 = (offerOffer) != (null);
            if (offerJavaLangObjectNull1) {
                offerOfferOfferDescription = offerOffer.getOfferDescription();
                offerOfferHeading = offerOffer.getHeading();
                offerOfferRemarks = offerOffer.getRemarks();
                offerOfferSubstituteHeading = offerOffer.getSubstituteHeading();
                offerOfferVirtualFilePath = offerOffer.getVirtualFilePath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, offerOfferOfferDescription);
            // The image is loaded from the offer's virtual file path, and that path may be null.
            com.ellavia.essentials.databinding.TextBindingAdapter.loadImageUrl(this.extraView, offerOfferVirtualFilePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, offerOfferHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, offerOfferRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substituteHeadingText, offerOfferSubstituteHeading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
