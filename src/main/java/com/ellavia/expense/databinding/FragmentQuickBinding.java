/*
 * Abstract binding for a quick expense form. It holds the form's text input fields, the title, the
 * submit button, a container for dynamic fields, an included request header binding, two upload
 * box bindings and the bound QuickVm. The constructor only stores the views it receives, and
 * binding the view model is left to a subclass through setVm. Callers reach the form through these
 * public fields, while getVm returns the mVm field.
 */
package com.ellavia.expense.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.quick.QuickVm;
import com.ellavia.handbook.databinding.RequestHeaderBinding;

public abstract class FragmentQuickBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 inputOdometerEnd;

  public final LinearLayout amountLayout;

  public final EllaViaButton submitButton;

  public final AppCompatTextView titleText;

  public final LinearLayout dynamicFieldsContainer;

  public final EllaViaInputTextField2 inputCategory;

  public final EllaViaInputTextField2 inputOdometerStart;

  public final EllaViaInputTextField2 inputCurrency;

  public final EllaViaInputTextField2 inputDate;

  public final EllaViaInputTextField2 inputPurpose;

  public final EllaViaInputTextField2 inputDistance;

  public final EllaViaInputTextField2 inputFrom;

  public final EllaViaInputTextField2 inputTo;

  public final EllaViaInputTextField2 inputAmount;

  /**
   * Included layouts are held as their own binding objects, so their views are reached through
   * requestHeader and the two upload box bindings rather than through fields here.
   */
  public final RequestHeaderBinding requestHeader;

  public final ViewUploadBoxBinding receiptUploadBox;

  public final ViewUploadBoxBinding attachmentUploadBox;

  @Bindable
  public QuickVm mVm;

  /**
   * Some arguments are accepted but not kept in fields: subtitleText, headerLayout, formLayout,
   * footerLayout, uploadCard and uploadLabel. Callers must pass the arguments in exactly this
   * order, because many of them share the EllaViaInputTextField2 type and would not be caught if
   * swapped.
   */
  public FragmentQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 attachmentInput, LinearLayout attachmentLayout,
      AppCompatTextView subtitleText, EllaViaButton submitButton, AppCompatTextView titleText,
      ConstraintLayout headerLayout, LinearLayout dynamicFieldsContainer,
      ConstraintLayout formLayout, ConstraintLayout footerLayout,
      EllaViaInputTextField2 categoryInput, EllaViaInputTextField2 commentsInput,
      EllaViaInputTextField2 currencyInput, EllaViaInputTextField2 dateInput,
      EllaViaInputTextField2 descriptionInput, EllaViaInputTextField2 expenseTypeInput,
      EllaViaInputTextField2 locationInput, EllaViaInputTextField2 merchantInput,
      EllaViaInputTextField2 amountInput, RequestHeaderBinding requestHeader,
      MaterialCardView uploadCard, AppCompatTextView uploadLabel,
      ViewUploadBoxBinding receiptUploadBox, ViewUploadBoxBinding documentUploadBox) {
    // The field count passed on tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by position, not by name. inputOdometerEnd gets the first text-field
    // argument and amountLayout the first LinearLayout, so a field and its argument can carry
    // different names.
    this.inputOdometerEnd = attachmentInput;
    this.amountLayout = attachmentLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.dynamicFieldsContainer = dynamicFieldsContainer;
    this.inputCategory = categoryInput;
    // In the same way, inputOdometerStart, inputPurpose, inputDistance, inputFrom and inputTo take
    // the comments, description, expense type, location and merchant arguments.
    this.inputOdometerStart = commentsInput;
    this.inputCurrency = currencyInput;
    this.inputDate = dateInput;
    this.inputPurpose = descriptionInput;
    this.inputDistance = expenseTypeInput;
    this.inputFrom = locationInput;
    this.inputTo = merchantInput;
    this.inputAmount = amountInput;
    this.requestHeader = requestHeader;
    this.receiptUploadBox = receiptUploadBox;
    // attachmentUploadBox takes the last upload box argument, the one named for documents.
    this.attachmentUploadBox = documentUploadBox;
  }

  public abstract void setVm(QuickVm vm);

  public QuickVm getVm() {
      return mVm;
  }
}
