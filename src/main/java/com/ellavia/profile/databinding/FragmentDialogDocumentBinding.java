/*
 * Declares the views of the document dialog form, which are a submit button and four input fields
 * for expiry date, file, size and category, along with the bindable DocumentVm. The constructor
 * only stores the views it is handed, and a subclass implements setDocument and the binding
 * passes.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.profile.document.DocumentVm;

public abstract class FragmentDialogDocumentBinding extends ViewDataBinding {
    public final EllaViaButton submitButton;
    public final EllaViaInputTextField2 expiryDateField;
    public final EllaViaInputTextField2 fileField;
    public final EllaViaInputTextField2 sizeField;
    public final EllaViaInputTextField2 categoryField;
    /**
     * The subclass reads this on each binding pass. Assign it through setDocument so its dirty bit
     * is set and a rebind is requested; a direct assignment does neither.
     */
    @Bindable
    public DocumentVm mDocument;
    public FragmentDialogDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaButton submitButton, EllaViaInputTextField2 expiryDateField, EllaViaInputTextField2 fileField, EllaViaInputTextField2 sizeField, EllaViaInputTextField2 categoryField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.expiryDateField = expiryDateField;
        this.fileField = fileField;
        this.sizeField = sizeField;
        this.categoryField = categoryField;
    }
    public abstract void setDocument(DocumentVm document);

}
