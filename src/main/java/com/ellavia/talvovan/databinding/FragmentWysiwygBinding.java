/*
 * Exposes the rich-text editor screen's views as typed fields, namely the editor, its formatting
 * buttons, the save button and the header texts, along with the view model behind them. A concrete
 * subclass builds the views and passes them in through the constructor, whose long parameter list
 * must follow the order of that subclass's casts. Setting the model goes through
 * setWysiwygViewModel, so the subclass can mark it dirty and rebind.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.onecode369.wysiwyg.WYSIWYG;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.wysiwyg.WYSIWYGViewModel;

public abstract class FragmentWysiwygBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView alignCenterButton;

  @NonNull
  public final AppCompatImageView alignLeftButton;

  @NonNull
  public final AppCompatImageView alignRightButton;

  @NonNull
  public final AppCompatImageView bgColorButton;

  @NonNull
  public final AppCompatImageView boldButton;

  @NonNull
  public final AppCompatImageView heading1Button;

  @NonNull
  public final AppCompatImageView heading2Button;

  @NonNull
  public final AppCompatImageView heading3Button;

  @NonNull
  public final AppCompatImageView heading4Button;

  @NonNull
  public final AppCompatImageView heading5Button;

  @NonNull
  public final AppCompatImageView heading6Button;

  @NonNull
  public final AppCompatImageView bulletsButton;

  @NonNull
  public final AppCompatImageView insertImageButton;

  @NonNull
  public final AppCompatImageView numbersButton;

  @NonNull
  public final AppCompatImageView italicButton;

  @NonNull
  public final AppCompatImageView redoButton;

  @NonNull
  public final AppCompatImageView textColorButton;

  @NonNull
  public final AppCompatImageView underlineButton;

  @NonNull
  public final AppCompatImageView undoButton;

  /**
   * Its enabled state follows the model's cursor-visible value in the subclass's bindings.
   */
  @NonNull
  public final EllaViaButton saveButton;

  /**
   * The rich-text editor view from the WYSIWYG library; executeBindings does not write to it.
   */
  @NonNull
  public final WYSIWYG editor;

  @NonNull
  public final AppCompatImageView insertCodeButton;

  @NonNull
  public final AppCompatTextView saveAsTemplateText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Its visibility is driven by the negated cursor-visible value, so it is shown while the cursor
   * is reported hidden.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Direct assignment skips the dirty bit and rebind that setWysiwygViewModel performs.
   */
  @Bindable
  public WYSIWYGViewModel mWysiwygViewModel;

  /**
   * Arguments arrive in this order, each cast by the subclass from its mapBindings slot, so
   * reordering parameters here needs the same reordering of those casts; several neighbours share
   * a type, so a swap still compiles but wires the wrong view.
   */
  public FragmentWysiwygBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alignCenterButton, AppCompatImageView alignLeftButton,
      AppCompatImageView alignRightButton, AppCompatImageView bgColorButton,
      AppCompatImageView boldButton, AppCompatImageView heading1Button,
      AppCompatImageView heading2Button, AppCompatImageView heading3Button,
      AppCompatImageView heading4Button, AppCompatImageView heading5Button,
      AppCompatImageView heading6Button, AppCompatImageView bulletsButton,
      AppCompatImageView insertImageButton, AppCompatImageView insertLinkButton,
      AppCompatImageView numbersButton, AppCompatImageView italicButton,
      AppCompatImageView redoButton, AppCompatImageView textColorButton,
      AppCompatImageView underlineButton, AppCompatImageView undoButton,
      ConstraintLayout editorToolBar, ConstraintLayout headerOne, ConstraintLayout headerThree,
      ConstraintLayout headerTwo, View divider, EllaViaButton saveButton, WYSIWYG editor,
      AppCompatImageView insertCodeButton, AppCompatTextView saveAsTemplateText,
      NestedScrollView scrollView, AppCompatTextView descriptionText, AppCompatTextView titleText,
      AppCompatTextView titleText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignCenterButton = alignCenterButton;
    this.alignLeftButton = alignLeftButton;
    this.alignRightButton = alignRightButton;
    this.bgColorButton = bgColorButton;
    this.boldButton = boldButton;
    this.heading1Button = heading1Button;
    this.heading2Button = heading2Button;
    this.heading3Button = heading3Button;
    this.heading4Button = heading4Button;
    this.heading5Button = heading5Button;
    this.heading6Button = heading6Button;
    this.bulletsButton = bulletsButton;
    this.insertImageButton = insertImageButton;
    this.numbersButton = numbersButton;
    this.italicButton = italicButton;
    this.redoButton = redoButton;
    this.textColorButton = textColorButton;
    this.underlineButton = underlineButton;
    this.undoButton = undoButton;
    this.saveButton = saveButton;
    this.editor = editor;
    this.insertCodeButton = insertCodeButton;
    this.saveAsTemplateText = saveAsTemplateText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * Implementations accept null, after which the bindings read the cursor-visible value as false.
   */
  public abstract void setWysiwygViewModel(@Nullable WYSIWYGViewModel wysiwygViewModel);
}
