/*
 * Fills a competency row from a CompetencyDetail, using a bit mask of pending work. Calling
 * setCompetencyDetail, or setVariable with BR.item, stores the item, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the mask under the
 * lock. On either bit it derives the name, the formatted weightage title, the progress and the
 * percentage label. Only on a full rebind does it turn off touch on the seek bar.
 * hasPendingBindings reports whether any bit is still unread.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.R;
import com.ellavia.domain.model.more.CompetencyDetail;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemCompetencyBindingImpl extends ItemCompetencyBinding {

    // 0x1: competency detail changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public ItemCompetencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects five views into an array in the order the private constructor casts them: 0
        // container, 1 name, 2 percentage, 3 weightage title, 4 seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemCompetencyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3], (AppCompatSeekBar) bindings[4],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // The layout tags used to locate these views are cleared once the views are held in
        // fields.
        this.container.setTag(null);
        this.weightageTitleText.setTag(null);
        this.weightageSeekBar.setTag(null);
        this.competencyNameText.setTag(null);
        this.percentageText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row is filled and the seek bar's touch is disabled
        // even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is replaced. Nothing is lost,
            // because 0x2 triggers everything 0x1 does and more.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing. A value that
        // is not a CompetencyDetail throws ClassCastException at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setCompetencyDetail((CompetencyDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCompetencyDetail(CompetencyDetail CompetencyDetail) {
        this.competencyDetail = CompetencyDetail;
        synchronized (this) {
            // OR keeps a pending full rebind (0x2) from being lost when the item changes before
            // executeBindings runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int competencyWeightage;
        int androidProgress = 0;
        String percentageTextandroidString = null;
        String weightageTitle = null;
        String competencyName = null;
        String competencyWeightageTitle;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter called while binding is
            // in progress sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompetencyDetail competencyDetail = this.competencyDetail;

        if ((dirtyFlags & 0x3L) != 0) {
            // read CompetencyDetail
            if (competencyDetail != null) {
                // read CompetencyDetail.competencyWeightage
                competencyWeightage = competencyDetail.getCompetencyWeightage();
                // read CompetencyDetail.competencyName
                competencyName = competencyDetail.getCompetencyName();
                // read CompetencyDetail.competencyWeightageTitle
                competencyWeightageTitle = competencyDetail.getCompetencyWeightageTitle();
            } else {
                // A null item still goes on to format both labels, with 0 as the weightage and
                // null as the title argument.
                competencyWeightageTitle = null;
                competencyName = null;
                competencyWeightage = 0;
            }

            // read androidProgress
            androidProgress = competencyWeightage;
            // format the percentage label
            percentageTextandroidString = String.format(
                    this.percentageText.getResources().getString(R.string.percentage),
                    androidProgress);

            // read competency weightage
            weightageTitle = String.format(
                    this.weightageTitleText.getResources()
                            .getString(R.string.competency_weightage_formatted),
                    competencyWeightageTitle);
        }

        // Uses the same mask test as the block above, so the values written here were computed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.weightageTitleText, weightageTitle);
            // Progress is the raw weightage. For example, a weightage of 40 sends 40 to the seek
            // bar and formats the percentage label with 40.
            TextBindingAdapter.bindHorizontalProgress(this.weightageSeekBar, androidProgress);
            TextViewBindingAdapter.setText(this.competencyNameText, competencyName);
            TextViewBindingAdapter.setText(this.percentageText, percentageTextandroidString);
        }
        // Touch is disabled only on a full rebind. The constructor triggers one, and a later item
        // change (0x1 alone) does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.disableTouch(this.weightageSeekBar);
        }
    }
}
