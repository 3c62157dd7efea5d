/*
 * Fills a clap row from a Cheers value and passes clicks on the row to an item-click listener.
 * Four bits in mDirtyFlags control executeBindings. 0x1 marks a change in the clapImage LiveData,
 * 0x2 a new Cheers, 0x4 a new listener and 0x8 a full invalidation. Texts and avatar update under
 * mask 0xa, the clap icon under 0xb, and the row's click listener is attached only under 0x8.
 * onItemClick reads the listener and Cheers when the click happens, so setting a listener needs no
 * view update.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.R;
import com.ellavia.domain.model.tasks.Cheers;

public class ItemClapBindingImpl extends ItemClapBinding implements com.ellavia.tasks.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // info and divider carry no binding expressions, so they are found by id and placed in
        // slots 6 and 7 of the 8-slot bindings array.
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.ellavia.tasks.generated.callback.OnClickListener mCallback1;

    public ItemClapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemClapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its slot 0 is the clapImage LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        this.clapIcon.setTag(null);
        // The root layout is kept in a field because it is the view that receives the click
        // listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.employeeCodeText.setTag(null);
        this.employeeNameText.setTag(null);
        setRootTag(root);
        // The callback id 1 comes back as sourceId in onItemClick. One listener
        // instance serves every rebind.
        mCallback1 = new com.ellavia.tasks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in every mask of executeBindings, including the one that attaches the
                // click listener.
                mDirtyFlags = 0x8L;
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
        // item sets the Cheers and listener sets the click listener; any other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setCheers((Cheers) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            setItemClickListener((com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.tasks.Cheers>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCheers(Cheers Cheers) {
        this.mCheers = Cheers;
        synchronized(this) {
            // 0x2 falls in both 0xa and 0xb, so a new Cheers refreshes the texts, the avatar and
            // the clap icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setItemClickListener(com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.tasks.Cheers> ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings; the listener is read only in onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only local field: the clapImage LiveData registered through
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeCheersClapImage((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheersClapImage(MutableLiveData<java.lang.Integer> CheersClapImage, int fieldId) {
        // Only the catch-all id marks the icon dirty, and bit 0x1 then rebinds just the clap icon
        // without the texts.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cheersTime = null;
        java.lang.String cheersEmployeeName = null;
        com.ellavia.domain.model.tasks.Cheers cheers = this.mCheers;
        java.lang.String cheersEmployeeCode = null;
        java.lang.Integer cheersClapImageGet = null;
        java.lang.String cheersImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cheersClapImage = null;

        // Example: a LiveData change alone leaves dirtyFlags at 0x1; 0x1 & 0xb runs this block but
        // 0x1 & 0xa skips the text reads, so only the clap icon is updated below.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {

                        // With a null Cheers every text stays null, but the code text still goes
                        // through String.format with a null argument.
                        if (cheers != null) {
                            // read cheers.employeeCode
                            cheersEmployeeCode = cheers.getEmployeeCode();
                            // read cheers.time
                            cheersTime = cheers.getTime();
                            // read cheers.employeeName
                            cheersEmployeeName = cheers.getEmployeeName();
                            // read cheers.image
                            cheersImage = cheers.getImage();
                        }

                        // read @string/empcode_format
                        String employeeCodeFormat = employeeCodeText.getResources().getString(R.string.empcode_format);

                        // read String.format(@string/empcode_format, cheers.employeeCode)
                        cheersEmployeeCode = String.format(employeeCodeFormat, cheersEmployeeCode);
                }
                // read cheers.clapImage
                cheersClapImage = (cheers != null) ? cheers.getClapImage() : null;

                // Observes the current clapImage under local field 0 and replaces any earlier
                // registration, so a later value change reaches onFieldChange for this Cheers
                // only.
                updateLiveDataRegistration(0, cheersClapImage);

                // getValue can still be null when the LiveData has no value, and loadImageRes
                // receives that null as is.
                if (cheersClapImage != null) {
                    // read cheers.clapImage.getValue()
                    cheersClapImageGet = cheersClapImage.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, cheersTime);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatarImage, cheersImage, cheersEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeCodeText, cheersEmployeeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNameText, cheersEmployeeName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.loadImageRes(this.clapIcon, cheersClapImageGet);
        }
        // The same callback object serves the row for its whole life, so it is attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only click source; the listener gets the
     * Cheers current at click time, which may be null.
     */
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
        com.ellavia.domain.model.tasks.Cheers cheers = this.mCheers;
        com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.tasks.Cheers> itemClickListener = this.mItemClickListener;

        // With no listener set, the click is dropped.
        boolean hasItemClickListener = (itemClickListener) != (null);
        if (hasItemClickListener) {

            itemClickListener.onItemClick(cheers);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
