/*
 * Shows a competency's name in a single text view. Setting a competency marks bit 0 and queues a
 * rebind, and executeBindings copies getCompetencyName into the text when bit 0 or the invalidate
 * bit 1 is set. Nothing is observed, so only a new competency or invalidateAll changes the text.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.goals.TemplateCompetencyDetails;

public class ItemCompetencyTemplateBindingImpl extends ItemCompetencyTemplateBinding {

  public ItemCompetencyTemplateBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemCompetencyTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, so onFieldChange always returns false. rootLayout is slot 0 and the name
    // text is slot 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.competencyNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 11 is the binding variable id of the competency
      if (com.ellavia.domain.BR.item == variableId) {
          setCompetency((TemplateCompetencyDetails) variable);
      } else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setCompetency(TemplateCompetencyDetails Competency) {
    this.mCompetency = Competency;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Announces the change under BR.item, the same id setVariable accepts.
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and zeroed under the lock, so a competency set mid-pass is not lost.
      mDirtyFlags = 0;
    }
    TemplateCompetencyDetails competency = mCompetency;
    String competencyCompetencyName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null competency yields null text, which clears the view instead of leaving an
                // older name in it.
                competencyCompetencyName = ((dirtyFlags & 0x3L) != 0) ? ((competency) != null ? competency.getCompetencyName() : null) : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.competencyNameText, competencyCompetencyName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): competency
      flag 1 (0x2L): null
    flag mapping end*/
}
