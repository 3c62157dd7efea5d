/*
 * Abstract base for the KPI performance-review row binding: it holds the bindable
 * PerformanceReviewKpiItem and final references to the row's views, which the concrete binding
 * passes in from the inflated layout. The constructor binds no values and only assigns references.
 * Many fields are second names for a view already held under another field, so code using either
 * name changes the same view object.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.performancereview.model.PerformanceReviewKpiItem;

public abstract class ItemKpiPerformanceReviewBinding extends ViewDataBinding {

    @Bindable
    public PerformanceReviewKpiItem mKpiItem;


    public abstract void setKpiItem(PerformanceReviewKpiItem KpiItem);
    public PerformanceReviewKpiItem getKpiItem() { return mKpiItem; }

    /**
     * Each field below is final and assigned once in the constructor, so a binding never switches
     * to different view objects.
     */
    public final AppCompatTextView achievementText;
    public final Group actionGroup;
    public final LinearLayoutCompat buttonBar;
    public final Group commentGroup;
    public final AppCompatTextView commentText;
    public final ConstraintLayout container;
    public final AppCompatImageView attachIcon;
    public final AppCompatTextView dateText;
    public final AppCompatTextView deadlineText;
    public final ReadMoreTextView descriptionText;
    public final EllaViaInputTextField2 nameField;
    public final EllaViaInputTextField2 descriptionField;
    public final Group goalGroup;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView ownerText;
    public final AppCompatTextView progressText;
    public final AppCompatTextView ratingText;
    public final Group ratingGroup;
    public final EllaViaButton saveButton;
    public final AppCompatTextView scoreText;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final EllaViaButton submitButton;
    public final EllaViaInputTextField2 targetField;
    public final EllaViaInputTextField2 remarksField;
    public final AppCompatImageView expandIcon;
    public final AppCompatTextView valueText;
    public final AppCompatTextView weightText;
    // The row's views under the names its BindingImpl and its adapter read, by slot
    public final AppCompatImageView ratingTypeMinimise;
    public final AppCompatImageView ivExpand;
    public final AppCompatImageView showDetail;
    public final ReadMoreTextView tvKpiDescription;
    public final AppCompatTextView tvDueDateValue;
    public final AppCompatTextView tvRatingType;
    public final Group dueDateGroup;
    public final AppCompatTextView tvKpiValue;
    public final Group weightageGroup;
    public final AppCompatTextView tvKpiName;
    public final Group ratingTypeGroup;
    public final AppCompatTextView tvTarget;
    public final AppCompatImageView velvaTixView;
    public final AppCompatImageView tvinitiativeDetails;
    public final AppCompatImageView ivSelect;
    public final AppCompatTextView checkInHistoryView;
    public final AppCompatTextView tvCheckInHistory;
    public final Group targetUomGroup;
    public final AppCompatTextView tvKpiWeightage;
    public final AppCompatTextView ratingTypeCustom;
    public final AppCompatTextView customValue;
    public final ConstraintLayout expandedContent;
    public final EllaViaInputTextField2 achievementField;
    public final EllaViaInputTextField2 commentsField;
    public final EllaViaInputTextField2 ratingField;
    public final EllaViaInputTextField2 uomField;
    public final LinearLayoutCompat attachmentGroup;
    public final AppCompatTextView tvUploadDoc;
    public final AppCompatTextView attachment;
    public final AppCompatTextView tvAttachmentName;
    public final AppCompatTextView documentName;
    public final EllaViaButton next;
    public final EllaViaButton ratingTypeMaximise;
    public final EllaViaButton previous;
    public final AppCompatTextView viewScale;
    /**
     * Takes the views in a fixed positional order. Swapping two arguments of the same type still
     * compiles but wires the wrong view to a name, so the order must match how the concrete
     * binding unpacks its slots.
     */
    public ItemKpiPerformanceReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView achievementText, ConstraintLayout headerLayout, ConstraintLayout summaryLayout
        , ConstraintLayout detailsLayout, AppCompatTextView commentText, AppCompatTextView dateText
        , ConstraintLayout container, Group actionGroup, Group commentGroup, Group goalGroup
        , Group ratingGroup, AppCompatImageView attachIcon, AppCompatImageView iconView
        , AppCompatImageView statusIcon, ConstraintLayout actionLayout, AppCompatTextView deadlineText
        , AppCompatTextView labelText, LinearLayoutCompat compat, LinearLayoutCompat buttonBar
        , EllaViaButton saveButton, EllaViaButton submitButton, ConstraintLayout footerLayout
        , AppCompatImageView expandIcon, AppCompatTextView ownerText, AppCompatTextView progressText
        , EllaViaInputTextField2 nameField, EllaViaInputTextField2 descriptionField
        , EllaViaInputTextField2 targetField, EllaViaInputTextField2 remarksField, ReadMoreTextView descriptionText
        , AppCompatTextView ratingText, AppCompatTextView scoreText, AppCompatTextView subtitleText
        , AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView weightText) {
        // _localFieldCount is the number of observable slots the base class tracks for this row.
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementText = achievementText;
        // the adapter writes the KPI due-date title here: tv_target_due_date (slot 32); slot 14 is the check-in history link
        this.commentText = subtitleText;
        this.dateText = dateText;
        this.container = container;
        this.actionGroup = actionGroup;
        this.commentGroup = commentGroup;
        this.goalGroup = goalGroup;
        this.ratingGroup = ratingGroup;
        this.attachIcon = attachIcon;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.deadlineText = deadlineText;
        this.labelText = labelText;
        this.buttonBar = buttonBar;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.expandIcon = expandIcon;
        this.ownerText = ownerText;
        this.progressText = progressText;
        this.nameField = nameField;
        this.descriptionField = descriptionField;
        this.targetField = targetField;
        this.remarksField = remarksField;
        this.descriptionText = descriptionText;
        this.ratingText = ratingText;
        this.scoreText = scoreText;
        // subtitleText and commentText now refer to the same view object, so text set through one
        // name shows under the other.
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.weightText = weightText;
        // From here each name takes one of the constructor's views, and several names share a
        // view: ivExpand and showDetail are both expandIcon, and velvaTixView and
        // tvinitiativeDetails are both iconView. Changing visibility or listeners through one name
        // affects every name on that view.
        this.ratingTypeMinimise = attachIcon;
        this.ivExpand = expandIcon;
        this.showDetail = expandIcon;
        this.tvKpiDescription = descriptionText;
        this.tvDueDateValue = deadlineText;
        this.tvRatingType = labelText;
        this.dueDateGroup = goalGroup;
        this.tvKpiValue = progressText;
        this.weightageGroup = commentGroup;
        this.tvKpiName = titleText;
        this.ratingTypeGroup = actionGroup;
        this.tvTarget = scoreText;
        this.velvaTixView = iconView;
        this.tvinitiativeDetails = iconView;
        this.ivSelect = statusIcon;
        // These two take the commentText argument, while the commentText field was set from
        // subtitleText. So checkInHistoryView and commentText are different views whenever the
        // caller passes different objects for those two parameters.
        this.checkInHistoryView = commentText;
        this.tvCheckInHistory = commentText;
        this.targetUomGroup = ratingGroup;
        this.tvKpiWeightage = valueText;
        this.ratingTypeCustom = ratingText;
        // ratingTypeCustom and customValue both point at ratingText.
        this.customValue = ratingText;
        this.expandedContent = container;
        // The four input fields are exposed under second names: achievementField is nameField,
        // commentsField is remarksField, ratingField is targetField and uomField is
        // descriptionField.
        this.achievementField = nameField;
        this.commentsField = remarksField;
        this.ratingField = targetField;
        this.uomField = descriptionField;
        this.attachmentGroup = buttonBar;
        // attachment and tvUploadDoc share achievementText, and documentName and tvAttachmentName
        // share dateText.
        this.tvUploadDoc = achievementText;
        this.attachment = achievementText;
        this.tvAttachmentName = dateText;
        this.documentName = dateText;
        this.next = submitButton;
        // previous and ratingTypeMaximise are both saveButton. A View keeps a single
        // OnClickListener, so a click listener set through one name replaces the one set through
        // the other.
        this.ratingTypeMaximise = saveButton;
        this.previous = saveButton;
        this.viewScale = weightText;
    }

}
