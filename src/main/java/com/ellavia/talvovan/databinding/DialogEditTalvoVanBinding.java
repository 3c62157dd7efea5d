/*
 * Abstract data-binding base for the edit dialog. It holds the close and save controls, four
 * cards, four nested section bindings (job description, job detail, organization unit and
 * pre-screening criteria) and a holder for the loader view. Callers attach an EditTalvoVanVm
 * through setViewModel, which each concrete binding implements.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.EditTalvoVanVm;

public abstract class DialogEditTalvoVanBinding extends ViewDataBinding {
  public final AppCompatImageView closeButton;

  public final EllaViaButton saveButton;

  public final ViewEditJobDescriptionBinding jobDescriptionSection;

  public final MaterialCardView jobDescriptionCard;

  public final MaterialCardView jobDetailCard;

  public final ViewEditJobDetailBinding jobDetailSection;

  public final ViewEditOrganizationUnitBinding organizationUnitSection;

  public final MaterialCardView organizationUnitCard;

  public final ViewPreScreeningCriteriaBinding preScreeningSection;

  public final MaterialCardView preScreeningCard;

  /** The loader over the dialog, shown while a picked file loads. */
  public final LoaderLayout loaderLayout;

  @Bindable
  public EditTalvoVanVm mViewModel;

  /**
   * loaderView has no field of its own; callers reach it only as loaderLayout.loaderView.
   */
  public DialogEditTalvoVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, EllaViaButton saveButton,
      ViewEditJobDescriptionBinding jobDescriptionSection, MaterialCardView jobDescriptionCard,
      MaterialCardView jobDetailCard, ViewEditJobDetailBinding jobDetailSection,
      ViewEditOrganizationUnitBinding organizationUnitSection,
      MaterialCardView organizationUnitCard, ViewPreScreeningCriteriaBinding preScreeningSection,
      MaterialCardView preScreeningCard, AppCompatTextView headerText, View loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.jobDescriptionSection = jobDescriptionSection;
    this.jobDescriptionCard = jobDescriptionCard;
    this.jobDetailCard = jobDetailCard;
    this.jobDetailSection = jobDetailSection;
    this.organizationUnitSection = organizationUnitSection;
    this.organizationUnitCard = organizationUnitCard;
    this.preScreeningSection = preScreeningSection;
    this.preScreeningCard = preScreeningCard;
    // A new holder is built for each binding; its constructor is package-private, so only code in
    // this package can create one.
    this.loaderLayout = new LoaderLayout(loaderView);
  }

  /** The loader's layout: its view. */
  public static final class LoaderLayout {
    /**
     * Final, so the holder keeps pointing at the view it was given at construction.
     */
    public final View loaderView;

    LoaderLayout(View loaderView) {
      this.loaderView = loaderView;
    }
  }

  /**
   * Abstract, so callers can set the model through this base type while each concrete binding
   * supplies the body.
   */
  public abstract void setViewModel(EditTalvoVanVm viewModel);
}
