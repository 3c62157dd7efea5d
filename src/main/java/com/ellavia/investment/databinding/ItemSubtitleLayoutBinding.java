/*
 * Base binding for a subtitle layout whose root is a text view, available as subtitleText and
 * through getTitle.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubtitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleText;

  public ItemSubtitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
  }

  /**
   * Returns subtitleText itself, the same view that the field holds.
   */
  public AppCompatTextView getTitle() {
    return subtitleText;
  }
}
