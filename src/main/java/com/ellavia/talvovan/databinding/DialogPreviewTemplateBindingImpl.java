/*
 * Binds a PreviewVm's title LiveData into a formatted text view and its content LiveData into a
 * web view. setVariable stores the model and raises bit 0x4, the two LiveData handlers raise 0x1
 * and 0x2, and invalidateAll raises 0x8. executeBindings takes the bits and refreshes only the
 * view whose mask matches. Each pass that reads a LiveData registers it again on slot 0 or 1,
 * matching the cases in onFieldChange.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.android.R;

public class DialogPreviewTemplateBindingImpl extends DialogPreviewTemplateBinding  {

    /**
     * Only the done button is found by id, at slot 3. The text view and web view at slots 1 and 2
     * are found through their layout tags, which is why only those two have their tags cleared in
     * the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hobDone, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogPreviewTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogPreviewTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each observed LiveData.
        super(bindingComponent, root, 2
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both the title mask and the content mask, so the first pass sets both
            // views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewVmTitleLiveData((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangePreviewVmContentLiveData((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewVmTitleLiveData(androidx.lifecycle.MutableLiveData<?> PreviewVmTitleLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewVmContentLiveData(androidx.lifecycle.MutableLiveData<?> PreviewVmContentLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and casts the value to PreviewVm, which throws ClassCastException
     * for any other type. Bit 0x4 makes both LiveData be read again. Any other id returns false
     * and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mPreviewVm = (com.ellavia.talvovan.template.PreviewVm) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> previewVmTitleLiveData = null;
        java.lang.String javaLangStringFormatVarPreviewTextPreviewVmTitleLiveDataValue = null;
        com.ellavia.talvovan.template.PreviewVm previewVm = mPreviewVm;
        java.lang.String previewVmContentLiveDataValue = null;
        java.lang.String previewVmTitleLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> previewVmContentLiveData = null;

        // 0xf covers every bit. 0xd is full, model and title (0x8|0x4|0x1), and 0xe is full, model
        // and content (0x8|0x4|0x2). Example: a content change alone sets 0x2; 0x2 & 0xd is zero,
        // so the title is not reformatted and only the web view is reloaded.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (previewVm != null) {
                    previewVmTitleLiveData = previewVm.getTitleLiveData();
                }
                updateLiveDataRegistration(0, previewVmTitleLiveData);

                if (previewVmTitleLiveData != null) {
                    previewVmTitleLiveDataValue = previewVmTitleLiveData.getValue();
                }

                // Runs on every title pass, even when the model or its value is null, using the
                // preview_text string from the text view's resources.
                javaLangStringFormatVarPreviewTextPreviewVmTitleLiveDataValue = java.lang.String.format(textView.getResources().getString(com.ellavia.domain.R.string.preview_text), previewVmTitleLiveDataValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (previewVm != null) {
                    previewVmContentLiveData = previewVm.getContentLiveData();
                }
                updateLiveDataRegistration(1, previewVmContentLiveData);

                if (previewVmContentLiveData != null) {
                    previewVmContentLiveDataValue = previewVmContentLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringFormatVarPreviewTextPreviewVmTitleLiveDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.loadWebviewContent(this.webView, previewVmContentLiveDataValue);
        }
    }
}
