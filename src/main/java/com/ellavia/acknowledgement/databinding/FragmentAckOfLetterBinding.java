/*
 * Backs the letter acknowledgement screen by exposing the document text, the document card, the
 * list view and the note text as public view fields, plus the bindable view model. The subclass
 * fills these fields and keeps them updated from the view model.
 */
package com.ellavia.acknowledgement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.acknowledgement.letter.AckOfLetterVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentAckOfLetterBinding extends ViewDataBinding {
  public final AppCompatTextView docText;

  public final MaterialCardView docCard;

  public final VeilRecyclerFrameView listView;

  public final AppCompatTextView noteText;

  @Bindable
  public AckOfLetterVm mViewModel;

  public FragmentAckOfLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView docText, MaterialCardView docCard, VeilRecyclerFrameView listView,
      AppCompatImageView ivAckIcon, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docText = docText;
    this.docCard = docCard;
    this.listView = listView;
    this.noteText = noteText;
  }

  public abstract void setViewModel(AckOfLetterVm viewModel);
}
