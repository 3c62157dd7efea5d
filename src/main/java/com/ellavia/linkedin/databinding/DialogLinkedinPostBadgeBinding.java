/*
 * Abstract data-binding base for the badge-posting dialog: it keeps typed references to twelve
 * views and to the bound LinkedInPostBadgeVm, and declares the setter that the concrete binding
 * implements. The constructor takes seventeen views but stores only the ones that fields exist
 * for.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.linkedin.LinkedInPostBadgeVm;

public abstract class DialogLinkedinPostBadgeBinding extends ViewDataBinding {
  /**
   * Set by the concrete setViewModel; executeBindings reads each LiveData from it, and the
   * description's inverse listener writes into its postText.
   */
  @Bindable
  public LinkedInPostBadgeVm mViewModel;

  public final AppCompatImageView backIcon;

  public final AppCompatTextView tvHeader;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatEditText etDescription;

  public final TextInputLayout tilDescription;

  public final RecyclerView rvBadges;

  public final AppCompatImageView ivClearImage;

  public final AppCompatImageView ivCamera;

  public final AppCompatImageView ivRemove;

  public final EllaViaImageView ivBadge;

  public final AppCompatTextView tvCount;

  public final EllaViaButton share;

  /**
   * Views arrive in a fixed parameter order from the subclass's mapped array; clImage, header,
   * header1, rlList and tvTitle are taken but not stored, and ivBackIcon and btnPost are kept
   * under the names backIcon and share.
   */
  public DialogLinkedinPostBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackIcon, ConstraintLayout clImage, AppCompatTextView tvHeader,
      AppCompatTextView tvSubtitle, AppCompatEditText etDescription, TextInputLayout tilDescription,
      ConstraintLayout header, ConstraintLayout header1, RecyclerView rvBadges,
      AppCompatImageView ivClearImage, AppCompatImageView ivCamera, AppCompatImageView ivRemove,
      EllaViaImageView ivBadge, AppCompatTextView tvCount, LinearLayout rlList, EllaViaButton btnPost,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = ivBackIcon;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.etDescription = etDescription;
    this.tilDescription = tilDescription;
    this.rvBadges = rvBadges;
    this.ivClearImage = ivClearImage;
    this.ivCamera = ivCamera;
    this.ivRemove = ivRemove;
    this.ivBadge = ivBadge;
    this.tvCount = tvCount;
    this.share = btnPost;
  }

  public abstract void setViewModel(LinkedInPostBadgeVm viewModel);
}
