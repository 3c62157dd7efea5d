/*
 * Two-way binds the document dialog form to a DocumentVm. Seven of the view model's LiveData
 * values are observed as local fields 0 to 6. A change in one sets its bit in mDirtyFlags through
 * onFieldChange, and executeBindings later rereads only the values and views tied to the bits it
 * finds. Bit 0x80 (a new view model) and bit 0x100 (invalidateAll) sit in every read mask, so
 * either rereads all seven values, but only 0x100 runs the one-time setup of hints, icons,
 * disabled states and input listeners. In the other direction, each field's InverseBindingListener
 * copies the field's value into the matching MutableLiveData.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.ellavia.android.R;

import app.ui.text.BindingHelpers;

public class FragmentDialogDocumentBindingImpl extends FragmentDialogDocumentBinding {

    // Constructor
    public FragmentDialogDocumentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects six views from the inflated root: the root layout in slot 0, the
        // file, size, category and expiry fields in slots 1 to 4, and the submit button in slot 5,
        // as the casts below read them. No id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));

    }
    private FragmentDialogDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of local observable fields, one for each LiveData slot (0 to 6) that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 7
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
                );
        // Clearing the tags that mapBindings used to locate these views frees each view's tag once
        // the view is held in a field.
        this.submitButton.setTag(null);
        this.expiryDateField.setTag(null);
        this.fileField.setTag(null);
        this.sizeField.setTag(null);
        this.categoryField.setTag(null);
        // The root layout has its tag cleared like the others but is not stored, since nothing in
        // this class binds to it.
        final androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x100 and schedules the first pass, which
        // therefore runs every read block, every setter and the one-time setup.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock that the setters and change handlers also
        // take, so a bit set during this pass survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentExpiryDateLiveDataD = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> documentHasExpiryLiveData = null;
        boolean documentIsSaveEnabledLiveDataD = false;
        java.lang.String documentTypeLiveDataD = null;
        androidx.lifecycle.LiveData<java.lang.Integer> documentFileSizeErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> documentExpiryDateLiveData = null;
        boolean documentHasExpiryLiveDataD = false;
        java.lang.String documentFileNameLiveDataD = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> documentIsSaveEnabledLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> documentFileNameLiveData = null;
        java.lang.Integer documentFileSizeErrorLiveDataD = null;
        androidx.lifecycle.LiveData<java.lang.String> documentFileSizeLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> documentDocumentTypeLiveData = null;
        // Read once into a local so every value in this pass comes from one view model, even if
        // setDocument swaps it while the pass runs.
        com.ellavia.profile.document.DocumentVm document = mDocument;
        java.lang.String documentFileSizeLiveDataD = null;

        // 0x1ff is the union of all nine bits. Inside it, each read block has its own mask made of
        // one LiveData bit plus 0x80 and 0x100. Example: a change to the file name alone leaves
        // the flags at 0x2, so only the 0x182 block runs, and no other value is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means the file size error changed (0x1), the view model was replaced (0x80) or
            // everything was invalidated (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (document != null) {
                        // read document.getFileSizeErrorLiveData()
                        documentFileSizeErrorLiveData = document.getFileSizeErrorLiveData();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when the
                    // view model is null, so a replaced view model's values stop marking this
                    // binding dirty.
                    updateLiveDataRegistration(0, documentFileSizeErrorLiveData);


                    // A null LiveData or value leaves the error id null, and that null is what
                    // bindErrorMsgIdValidated receives.
                    if (documentFileSizeErrorLiveData != null) {
                        // read document.getFileSizeErrorLiveData().getValue()
                        documentFileSizeErrorLiveDataD = documentFileSizeErrorLiveData.getValue();
                    }
            }
            // 0x182 covers the file name text. Slot 1 is re-registered before the read, so a later
            // change reaches onChangeDocumentFileNameLiveData.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (document != null) {
                        // read document.fileNameLiveData
                        documentFileNameLiveData = document.getFileNameLiveData();
                    }
                    updateLiveDataRegistration(1, documentFileNameLiveData);


                    if (documentFileNameLiveData != null) {
                        // read document.fileNameLiveData.getValue()
                        documentFileNameLiveDataD = documentFileNameLiveData.getValue();
                    }
            }
            // 0x184 covers whether the document has an expiry date. safeUnbox turns a missing
            // LiveData or a null value into false, so in that case setVisibleGone on the expiry
            // field receives false.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (document != null) {
                        // read document.getHasExpiryDateLiveData()
                        documentHasExpiryLiveData = document.getHasExpiryDateLiveData();
                    }
                    updateLiveDataRegistration(2, documentHasExpiryLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(document.getHasExpiryDateLiveData().getValue())
                    documentHasExpiryLiveDataD = androidx.databinding.ViewDataBinding.safeUnbox(documentHasExpiryLiveData != null ? documentHasExpiryLiveData.getValue() : null);
            }
            // 0x188 covers the category text, which is observed in slot 3 and pushed into the
            // category field.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (document != null) {
                        // read document.documentTypeLiveData
                        documentDocumentTypeLiveData = document.getDocumentTypeLiveData();
                    }
                    updateLiveDataRegistration(3, documentDocumentTypeLiveData);


                    if (documentDocumentTypeLiveData != null) {
                        // read document.documentTypeLiveData.getValue()
                        documentTypeLiveDataD = documentDocumentTypeLiveData.getValue();
                    }
            }
            // 0x190 covers the file size text for the size field, which is observed in slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (document != null) {
                        // read document.fileSizeLiveData
                        documentFileSizeLiveData = document.getFileSizeLiveData();
                    }
                    updateLiveDataRegistration(4, documentFileSizeLiveData);


                    if (documentFileSizeLiveData != null) {
                        // read document.fileSizeLiveData.getValue()
                        documentFileSizeLiveDataD = documentFileSizeLiveData.getValue();
                    }
            }
            // 0x1a0 covers the expiry date text, which is observed in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (document != null) {
                        // read document.expiryDateLiveData
                        documentExpiryDateLiveData = document.getExpiryDateLiveData();
                    }
                    updateLiveDataRegistration(5, documentExpiryDateLiveData);


                    if (documentExpiryDateLiveData != null) {
                        // read document.expiryDateLiveData.getValue()
                        documentExpiryDateLiveDataD = documentExpiryDateLiveData.getValue();
                    }
            }
            // 0x1c0 covers the save-enabled flag, observed in slot 6. As with the expiry flag, a
            // missing LiveData or a null value unboxes to false, so bindEnable on the submit
            // button receives false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (document != null) {
                        // read document.isSaveEnabledLiveData
                        documentIsSaveEnabledLiveData = document.isSaveEnabledLiveData();
                    }
                    updateLiveDataRegistration(6, documentIsSaveEnabledLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(document.isSaveEnabledLiveData.getValue())
                    documentIsSaveEnabledLiveDataD = androidx.databinding.ViewDataBinding.safeUnbox(documentIsSaveEnabledLiveData != null ? documentIsSaveEnabledLiveData.getValue() : null);
            }
        }
        // Each setter block below uses the same mask as the read block that computed its value, so
        // a view is written only in a pass that read fresh data for it.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitButton, documentIsSaveEnabledLiveDataD);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.expiryDateField, documentHasExpiryLiveDataD);
        }
        // Runs only on 0x100, not on 0x80. The hints, icons, the two constant disabled states and
        // the listeners depend on no view model value, so swapping the view model does not redo
        // them.
        if ((dirtyFlags & 0x100L) != 0) {

            com.ellavia.essentials.widget.EllaViaInputTextField2 expiryDateFieldViewLocation = this.expiryDateField;
            BindingHelpers.setFieldIconFromResource(expiryDateFieldViewLocation, R.drawable.ic_calendar,expiryDateFieldViewLocation);
            com.ellavia.essentials.widget.EllaViaInputTextField2 expiryDateFieldViewHint = this.expiryDateField;
            BindingHelpers.setFieldTextFromResource(expiryDateFieldViewHint, com.ellavia.domain.R.string.document_expiry_date,expiryDateFieldViewHint);
            // Attaches the expiry listener defined below, which writes the field's value back into
            // expiryDateLiveData. The file, size and category fields get their own listeners the
            // same way.
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.expiryDateField, expiryDateFieldandroidInputInputValueAttrChanged);
            com.ellavia.essentials.widget.EllaViaInputTextField2 fileFieldViewLocation = this.fileField;
            // The file field, like the size field further down, is passed a constant true for
            // bindDisabled, so no view model value affects it.
            boolean fileFieldBoolean0 = true;

            com.ellavia.essentials.databinding.TextBindingAdapter.bindDisabled(fileFieldViewLocation, fileFieldBoolean0);
            com.ellavia.essentials.widget.EllaViaInputTextField2 fileFieldViewLocation2 = this.fileField;
            BindingHelpers.setFieldIconFromResource(fileFieldViewLocation2, R.drawable.ic_upload,fileFieldViewLocation2);
            com.ellavia.essentials.widget.EllaViaInputTextField2 fileFieldViewHint = this.fileField;
            BindingHelpers.setFieldTextFromResource(fileFieldViewHint, com.ellavia.domain.R.string.doc_file,fileFieldViewHint);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.fileField, fileFieldandroidInputInputValueAttrChanged);
            com.ellavia.essentials.widget.EllaViaInputTextField2 sizeFieldViewHint = this.sizeField;
            BindingHelpers.setFieldTextFromResource(sizeFieldViewHint, com.ellavia.domain.R.string.size,sizeFieldViewHint);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.sizeField, sizeFieldandroidInputInputValueAttrChanged);
            com.ellavia.essentials.widget.EllaViaInputTextField2 sizeFieldViewLocation = this.sizeField;
            boolean sizeFieldViewLocationBoolean0 = true;

            com.ellavia.essentials.databinding.TextBindingAdapter.bindDisabled(sizeFieldViewLocation, sizeFieldViewLocationBoolean0);
            com.ellavia.essentials.widget.EllaViaInputTextField2 categoryFieldViewLocation = this.categoryField;
            BindingHelpers.setFieldIconFromResource(categoryFieldViewLocation, R.drawable.ic_arrow_down,categoryFieldViewLocation);
            com.ellavia.essentials.widget.EllaViaInputTextField2 categoryFieldViewHint = this.categoryField;
            BindingHelpers.setFieldTextFromResource(categoryFieldViewHint, com.ellavia.domain.R.string.document_category,categoryFieldViewHint);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.categoryField, categoryFieldandroidInputInputValueAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // On a full pass, the setup block above has already attached the listeners by the time
            // these values are pushed in.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.expiryDateField, documentExpiryDateLiveDataD);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.fileField, documentFileNameLiveDataD);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.sizeField, documentFileSizeLiveDataD);
        }
        // The size field gets two bindings from different LiveData: its text from fileSizeLiveData
        // (0x190) and its error from the error id (0x181). Each one updates without the other.
        if ((dirtyFlags & 0x181L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.sizeField, documentFileSizeErrorLiveDataD);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.categoryField, documentTypeLiveDataD);
        }
    }
    // Listeners
    public InverseBindingListener expiryDateFieldandroidInputInputValueAttrChanged = new InverseBindingListener() {
        // Reads the field's value with getInputValue and stores it into expiryDateLiveData. If the
        // view model or that LiveData is null, the value is dropped.
        @Override
        public final void onChange() {
            // writes the field text back to document.expiryDateLiveData
            java.lang.String expiryDateFieldjavaLangStringTrimBoolean = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(FragmentDialogDocumentBindingImpl.this.expiryDateField);
            // mDocument is read when the listener fires, not when it was attached, so edits reach
            // whichever view model is bound at that moment.
            com.ellavia.profile.document.DocumentVm document = mDocument;
            if (document != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> documentExpiryDateLiveData = document.getExpiryDateLiveData();
                if (documentExpiryDateLiveData != null) {
                    // setValue, unlike postValue, must run on the main thread. The new value then
                    // reaches the slot 5 observer and marks 0x20 for the next pass.
                    documentExpiryDateLiveData.setValue(expiryDateFieldjavaLangStringTrimBoolean);
                }
            }
        }
    };
    public InverseBindingListener fileFieldandroidInputInputValueAttrChanged = new InverseBindingListener() {
        // Same write-back as the expiry listener, into fileNameLiveData, which then marks 0x2
        // through slot 1.
        @Override
        public final void onChange() {
            // writes the field text back to document.fileNameLiveData
            java.lang.String fileFieldjavaLangStringTrimBoolean = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(FragmentDialogDocumentBindingImpl.this.fileField);
            com.ellavia.profile.document.DocumentVm document = mDocument;
            if (document != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> documentFileNameLiveData = document.getFileNameLiveData();
                if (documentFileNameLiveData != null) {
                    documentFileNameLiveData.setValue(fileFieldjavaLangStringTrimBoolean);
                }
            }
        }
    };
    public InverseBindingListener sizeFieldandroidInputInputValueAttrChanged = new InverseBindingListener() {
        // Same write-back, into fileSizeLiveData, which then marks 0x10 through slot 4.
        @Override
        public final void onChange() {
            // writes the field text back to document.fileSizeLiveData
            java.lang.String sizeFieldjavaLangStringTrimBoolean = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(FragmentDialogDocumentBindingImpl.this.sizeField);
            com.ellavia.profile.document.DocumentVm document = mDocument;
            if (document != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> documentFileSizeLiveData = document.getFileSizeLiveData();
                if (documentFileSizeLiveData != null) {
                    documentFileSizeLiveData.setValue(sizeFieldjavaLangStringTrimBoolean);
                }
            }
        }
    };
    public InverseBindingListener categoryFieldandroidInputInputValueAttrChanged = new InverseBindingListener() {
        // Same write-back, into documentTypeLiveData, which then marks 0x8 through slot 3.
        @Override
        public final void onChange() {
            // writes the field text back to document.documentTypeLiveData
            java.lang.String categoryFieldjavaLangStringTrimBoolean = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(FragmentDialogDocumentBindingImpl.this.categoryField);
            com.ellavia.profile.document.DocumentVm document = mDocument;
            if (document != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> documentDocumentTypeLiveData = document.getDocumentTypeLiveData();
                if (documentDocumentTypeLiveData != null) {
                    documentDocumentTypeLiveData.setValue(categoryFieldjavaLangStringTrimBoolean);
                }
            }
        }
    };

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case casts the source
        // to its LiveData type and hands it to the handler that sets that slot's bit, and a true
        // result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentFileSizeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDocumentFileNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDocumentHasExpiry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDocumentDocumentTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDocumentFileSizeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDocumentExpiryDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDocumentIsSaveEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeDocumentFileSizeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> DocumentFileSizeError, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id sets the bit. Any other id
        // returns false and schedules nothing.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x1 reruns only the 0x181 read block and the error setter on the size field.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentFileNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DocumentFileNameLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x2 rereads the file name and rewrites the file field's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentHasExpiry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DocumentHasExpiry, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x4 rereads the expiry flag and reapplies the expiry field's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDocumentTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DocumentDocumentTypeLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x8 rereads the category text for the category field.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentFileSizeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DocumentFileSizeLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x10 rereads the size text and leaves the error id alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentExpiryDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DocumentExpiryDateLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x20 rereads the expiry date text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentIsSaveEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DocumentIsSaveEnabledLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x40 rereads the save-enabled flag for the submit button.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is assigned rather than ORed in, because it is part of every mask and so
                // already covers any bits it clears.
                mDirtyFlags = 0x100L;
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
        // This binding answers only to BR.viewModel. Any other id returns false, so the caller can
        // tell the variable was not applied.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setDocument((com.ellavia.profile.document.DocumentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDocument(com.ellavia.profile.document.DocumentVm Document) {
        this.mDocument = Document;
        synchronized(this) {
            // 0x80 rereads all seven LiveData and moves every observer to the new view model. It
            // skips the 0x100 setup, because the listeners read mDocument when they fire.
            mDirtyFlags |= 0x80L;
        }
        // mDocument is @Bindable, so observers of this binding hear the viewModel property change
        // before the rebind is requested.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): document.getFileSizeErrorLiveData()
        flag 1 (0x2L): document.fileNameLiveData
        flag 2 (0x4L): document.getHasExpiryDateLiveData()
        flag 3 (0x8L): document.documentTypeLiveData
        flag 4 (0x10L): document.fileSizeLiveData
        flag 5 (0x20L): document.expiryDateLiveData
        flag 6 (0x40L): document.isSaveEnabledLiveData
        flag 7 (0x80L): document
        flag 8 (0x100L): null
    flag mapping end*/
}
