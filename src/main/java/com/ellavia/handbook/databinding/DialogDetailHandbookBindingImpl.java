/*
 * Binds a handbook detail dialog's views to a HandbookDetailVm, observing six string LiveData
 * values: company logo path, media link, policy file name, subject, body and download option text.
 * Each observed value and the view model itself own a bit in mDirtyFlags. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind, and executeBindings later reads
 * and clears those bits under the same lock. Only the view groups whose bits are set are
 * recomputed and written, so a change to one LiveData touches just its own views. The constructor
 * ends with invalidateAll, so the first pass binds everything.
 */
package com.ellavia.handbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.handbook.view.HandbookDetailVm;

public class DialogDetailHandbookBindingImpl extends DialogDetailHandbookBinding  {

    /**
     * Slots 9 to 13 of the array built by mapBindings are found by view id rather than by tag;
     * these views carry no bound expression and are only handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconBack, 9);
        sViewsWithIds.put(R.id.headingBox, 10);
        sViewsWithIds.put(R.id.infoLay, 11);
        sViewsWithIds.put(R.id.requestType, 12);
        sViewsWithIds.put(R.id.attachment, 13);
    }
    // views
    public final AppCompatTextView mboundView5;

    /**
     * Bits 0x1 to 0x20 track the six LiveData fields in local field order 0 to 5, 0x40 tracks the
     * view model and 0x80 a full invalidation. The initial -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    public DialogDetailHandbookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes the array at 14, so indices 0 to 13 cover both the tagged views and
        // the id-mapped ones above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DialogDetailHandbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 reserves one observer slot for each LiveData registered in
        // executeBindings, indices 0 to 5.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (WebView) bindings[6]
            );
        // setTag(null) clears the tags that mapBindings used to find these views; setRootTag then
        // tags the root so the binding can be found from it.
        this.attachmentValue.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mediaLink.setTag(null);
        this.downloadOptionLabel.setTag(null);
        this.name.setTag(null);
        this.layout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0), so this forces every value to be reread and every view to be rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves state untouched and
        // returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((HandbookDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HandbookDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is also in every mask, so swapping the view model rereads all six LiveData
            // and moves each observer registration to the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is the logo path and
        // 5 the download option text; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyLogoPath((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaLink((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyPolicyFileName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPolicySubject((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPolicyBody((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDownloadOptionText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyLogoPath(MutableLiveData<String> ViewModelCompanyLogoPath, int fieldId) {
        // Only a change reported as BR._all marks the field dirty and returns true; any other
        // field id is ignored. The five handlers below follow the same rule for their own bits.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaLink(MutableLiveData<String> ViewModelMediaLink, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyPolicyFileName(MutableLiveData<String> ViewModelCompanyPolicyFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicySubject(MutableLiveData<String> ViewModelPolicySubject, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyBody(MutableLiveData<String> ViewModelPolicyBody, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadOptionText(MutableLiveData<String> ViewModelDownloadOptionText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandbookDetailVm viewModel = mViewModel;
        boolean fileNameVisible = false;
        String downloadOptionTextValue = null;
        String companyLogoPathValue;
        boolean companyLogoPathVisible;
        String mediaLinkText;
        boolean mediaLinkVisible;
        String fileNameValue;
        boolean emptyFileNameVisible;
        String policySubjectValue;
        String policyBodyValue;

        // 0xff covers all eight tracked bits; when none is set, every value keeps its default and
        // none of the view writes below run.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the logo bit plus the view model and invalidate bits. For example, a logo
            // path change alone sets 0x1, so only this group and the image update run.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelCompanyLogoPath;
                if (viewModel != null) {
                    viewModelCompanyLogoPath = viewModel.getCompanyLogoPath();
                } else {
                    viewModelCompanyLogoPath = null;
                }
                // Re-registering on each pass keeps slot 0 observing whichever LiveData the
                // current model returns; a null model passes null and the slot observes nothing.
                updateLiveDataRegistration(0, viewModelCompanyLogoPath);
                if (viewModelCompanyLogoPath != null) {
                    companyLogoPathValue = (String) viewModelCompanyLogoPath.getValue();
                } else {
                    companyLogoPathValue = null;
                }
                // Null and empty paths both give length 0, so the image is gone unless a non-empty
                // path is set.
                companyLogoPathVisible = (companyLogoPathValue != null ? companyLogoPathValue.length() : 0) > 0;
            } else {
                companyLogoPathVisible = false;
                companyLogoPathValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelMediaLink;
                if (viewModel != null) {
                    viewModelMediaLink = viewModel.getMediaLink();
                } else {
                    viewModelMediaLink = null;
                }
                updateLiveDataRegistration(1, viewModelMediaLink);
                String mediaLinkValue;
                if (viewModelMediaLink != null) {
                    mediaLinkValue = (String) viewModelMediaLink.getValue();
                } else {
                    mediaLinkValue = null;
                }
                int mediaLinkLength = mediaLinkValue != null ? mediaLinkValue.length() : 0;
                // The text is formatted even when the link is null or empty; in that case
                // mediaLinkVisible is false and both the link view and its layout are hidden, so
                // the text is not seen.
                mediaLinkText = String.format(mediaLink.getResources().getString(com.ellavia.domain.R.string.shortcut_format), mediaLinkValue);
                mediaLinkVisible = mediaLinkLength > 0;
            } else {
                mediaLinkVisible = false;
                mediaLinkText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelCompanyPolicyFileName;
                if (viewModel != null) {
                    viewModelCompanyPolicyFileName = viewModel.getCompanyPolicyFileName();
                } else {
                    viewModelCompanyPolicyFileName = null;
                }
                updateLiveDataRegistration(2, viewModelCompanyPolicyFileName);
                if (viewModelCompanyPolicyFileName != null) {
                    fileNameValue = (String) viewModelCompanyPolicyFileName.getValue();
                } else {
                    fileNameValue = null;
                }
                int fileNameLength;
                if (fileNameValue != null) {
                    fileNameLength = fileNameValue.length();
                } else {
                    fileNameLength = 0;
                }
                // the file name and its empty placeholder are shown alternately
                fileNameVisible = fileNameLength > 0;
                // For example, a null or empty name gives length 0: the attachment value is hidden
                // and the placeholder view mboundView5 is shown, while a name such as "a.pdf"
                // reverses that.
                emptyFileNameVisible = fileNameLength == 0;
            } else {
                // fileNameVisible keeps its false default here; these defaults are never written
                // to views, because the write block below uses the same 0xc4 mask.
                emptyFileNameVisible = false;
                fileNameValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelPolicySubject;
                if (viewModel != null) {
                    viewModelPolicySubject = viewModel.getPolicySubject();
                } else {
                    viewModelPolicySubject = null;
                }
                updateLiveDataRegistration(3, viewModelPolicySubject);
                if (viewModelPolicySubject != null) {
                    policySubjectValue = (String) viewModelPolicySubject.getValue();
                } else {
                    policySubjectValue = null;
                }
            } else {
                policySubjectValue = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelPolicyBody;
                if (viewModel != null) {
                    viewModelPolicyBody = viewModel.getPolicyBody();
                } else {
                    viewModelPolicyBody = null;
                }
                updateLiveDataRegistration(4, viewModelPolicyBody);
                if (viewModelPolicyBody != null) {
                    policyBodyValue = (String) viewModelPolicyBody.getValue();
                } else {
                    policyBodyValue = null;
                }
            } else {
                policyBodyValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelDownloadOptionText;
                if (viewModel != null) {
                    viewModelDownloadOptionText = viewModel.getDownloadOptionText();
                } else {
                    viewModelDownloadOptionText = null;
                }
                // A null LiveData leaves downloadOptionTextValue at its null default, which then
                // clears the label.
                updateLiveDataRegistration(5, viewModelDownloadOptionText);
                if (viewModelDownloadOptionText != null) {
                    downloadOptionTextValue = (String) viewModelDownloadOptionText.getValue();
                }
            }
        } else {
            mediaLinkVisible = false;
            emptyFileNameVisible = false;
            companyLogoPathVisible = false;
            downloadOptionTextValue = null;
            companyLogoPathValue = null;
            policySubjectValue = null;
            policyBodyValue = null;
            mediaLinkText = null;
            fileNameValue = null;
        }

        // Views are written under the same masks used to compute their values, so a view changes
        // only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            BaseAdapter.setVisibleGone(this.attachmentValue, fileNameVisible);
            TextViewBindingAdapter.setText(this.attachmentValue, fileNameValue);
            BaseAdapter.setVisibleGone(this.mboundView5, emptyFileNameVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BaseAdapter.setVisibleGone(this.image, companyLogoPathVisible);
            TextBindingAdapter.loadImageUrl(this.image, companyLogoPathValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BaseAdapter.setVisibleGone(this.mediaLink, mediaLinkVisible);
            TextViewBindingAdapter.setText(this.mediaLink, mediaLinkText);
            // The surrounding layout shares the media link's visibility, so both disappear
            // together when the link is empty.
            BaseAdapter.setVisibleGone(this.layout, mediaLinkVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.downloadOptionLabel, downloadOptionTextValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.name, policySubjectValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The policy body goes to the WebView through loadWebviewContent rather than through
            // setText.
            TextBindingAdapter.loadWebviewContent(this.text, policyBodyValue);
        }
    }
}
