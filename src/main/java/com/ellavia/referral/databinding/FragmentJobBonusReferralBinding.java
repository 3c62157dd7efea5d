/*
 * Declares the binding type for a job bonus referral screen. It holds final references to the back
 * image, title text, cards, included job and bonus detail bindings, loading shimmer, tab layout
 * and action button, plus a bindable TalvoVanDetailVm field, and leaves setViewModel to a concrete
 * subclass.
 */
package com.ellavia.referral.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.databinding.ViewBonusDetailBinding;
import com.ellavia.talvovan.databinding.ViewJobDescriptionBinding;
import com.ellavia.talvovan.databinding.ViewJobDetailBinding;
import com.ellavia.talvovan.databinding.ViewJobOrganizationUnitBinding;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentJobBonusReferralBinding extends ViewDataBinding {

  public final AppCompatImageView backImage;

  public final ViewJobDescriptionBinding jobDescriptionView;

  public final MaterialCardView bonusCard;

  public final ViewBonusDetailBinding bonusDetailView;

  public final MaterialCardView jobDetailCard;

  public final ViewJobDetailBinding jobDetailView;

  public final ViewJobOrganizationUnitBinding organizationUnitView;

  public final LinearLayout contentLayout;

  public final VeilRecyclerFrameView loadingShimmer;

  public final AppCompatTextView titleText;

  public final TabLayout tabLayout;

  public final EllaViaButton actionButton;

  /**
   * Not final and not assigned in this class, so it stays null until something assigns it.
   */
  @Bindable
  public TalvoVanDetailVm mViewModel;

  /**
   * Subclasses pass their resolved views by position, so the argument order must match this list
   * exactly. _localFieldCount is passed on to ViewDataBinding as the number of observed local
   * fields.
   */
  public FragmentJobBonusReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, VeilRecyclerFrameView loadingShimmer,
      ConstraintLayout jobBasicDetail, AppCompatTextView jobTitle, MaterialCardView bonusCard,
      ViewJobDescriptionBinding jobDescriptionView, ViewBonusDetailBinding bonusDetailView,
      MaterialCardView jobDetailCard, ViewJobDetailBinding jobDetailView,
      ViewJobOrganizationUnitBinding organizationUnitView, LinearLayout contentLayout,
      AppCompatTextView titleText, MaterialCardView cardView, EllaViaButton actionButton,
      TabLayout tabLayout, ConstraintLayout viewPager, AppCompatTextView tvTitleTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.loadingShimmer = loadingShimmer;
    this.bonusCard = bonusCard;
    this.jobDescriptionView = jobDescriptionView;
    this.bonusDetailView = bonusDetailView;
    this.jobDetailCard = jobDetailCard;
    this.jobDetailView = jobDetailView;
    this.organizationUnitView = organizationUnitView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract, so each concrete binding decides how the view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(TalvoVanDetailVm viewModel);
}
