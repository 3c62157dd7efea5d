/*
 * Abstract data-binding base for the post dialog: it keeps typed references to nine views and to
 * the bound LinkedInPostVm, and declares the view-model setter that a concrete binding implements.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;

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
import com.ellavia.linkedin.LinkedInPostVm;

public abstract class DialogLinkedinPostBinding extends ViewDataBinding {
  @Bindable
  public LinkedInPostVm mViewModel;

  public final AppCompatImageView backIcon;

  public final AppCompatTextView tvHeader;

  public final AppCompatTextView tvTitle;

  public final AppCompatEditText etDescription;

  public final TextInputLayout tilDescription;

  public final RecyclerView rvList;

  public final EllaViaImageView ivImage;

  public final AppCompatTextView tvPost;

  public final EllaViaButton share;

  /**
   * Views arrive in a fixed parameter order; clImage, clFooter and tvCaption are taken but not
   * kept, and ivBack and btnSubmit are stored as backIcon and share.
   */
  public DialogLinkedinPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatTextView tvHeader, AppCompatTextView tvTitle,
      AppCompatEditText etDescription, TextInputLayout tilDescription,
      ConstraintLayout clImage, ConstraintLayout clFooter, RecyclerView rvList,
      EllaViaImageView ivImage, AppCompatTextView tvPost, EllaViaButton btnSubmit,
      AppCompatTextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = ivBack;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.etDescription = etDescription;
    this.tilDescription = tilDescription;
    this.rvList = rvList;
    this.ivImage = ivImage;
    this.tvPost = tvPost;
    this.share = btnSubmit;
  }

  public abstract void setViewModel(LinkedInPostVm viewModel);
}
