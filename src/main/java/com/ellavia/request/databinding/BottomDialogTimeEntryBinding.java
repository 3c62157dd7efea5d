package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.request.attendance.TimeEntryVm;

import me.grantland.widget.AutofitTextView;

/**
 * Holds references to the views of the time entry dialog layout and the TimeEntryVm bound to them.
 */
public abstract class BottomDialogTimeEntryBinding extends ViewDataBinding {
    public final EllaViaRadioGroup radioGroup;

    public final ConstraintLayout layoutB;

    public final ConstraintLayout layoutC;

    public final ConstraintLayout layoutD;

    public final ConstraintLayout layoutE;

    public final ConstraintLayout layoutF;

    public final EllaViaInputTextField2 inputField;

    public final ConstraintLayout layoutI;

    public final EllaViaButton submitButton;

    public final ConstraintLayout layoutK;

    public final ConstraintLayout layoutM;

    public final AppCompatTextView labelN;

    public final AppCompatTextView labelP;

    public final AppCompatTextView labelQ;

    public final AppCompatTextView labelR;

    public final AutofitTextView valueS;

    public final AppCompatTextView labelT;

    public final AutofitTextView valueV;

    public final AppCompatTextView labelX;

    public final AppCompatTextView labelY;

    public final AutofitTextView valueZ;

    public final AppCompatTextView labelA;

    public final AutofitTextView valueB;

    public final AppCompatTextView labelC;

    public final AppCompatTextView labelD;

    public final AppCompatTextView labelE;

    public final AppCompatTextView labelF;

    @Bindable
    public TimeEntryVm viewModel;

    /**
     * Arguments are positional, and many share a type, so passing them in another order silently
     * assigns the wrong views. lineB2, lineB, lineL, lineJ, labelK, lineO, lineH, labelU and
     * labelL are accepted but not kept.
     */
    public BottomDialogTimeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EllaViaRadioGroup radioGroup, ConstraintLayout layoutB, View lineB2, View lineB,
                                        ConstraintLayout layoutC, ConstraintLayout layoutD, ConstraintLayout layoutE, ConstraintLayout layoutF,
                                        EllaViaInputTextField2 inputField, View lineL, View lineJ, ConstraintLayout layoutI,
                                        EllaViaButton submitButton, AppCompatTextView labelK, AppCompatTextView lineO, ConstraintLayout layoutK,
                                        ConstraintLayout layoutM, View lineH, AppCompatTextView labelN, AppCompatTextView labelP,
                                        AppCompatTextView labelU, AppCompatTextView labelQ, AppCompatTextView labelR, View labelL,
                                        AutofitTextView valueS, AppCompatTextView labelT, AutofitTextView valueV,
                                        AppCompatTextView labelX, AppCompatTextView labelY, AutofitTextView valueZ,
                                        AppCompatTextView labelA, AutofitTextView valueB, AppCompatTextView labelC,
                                        AppCompatTextView labelD,
                                        AppCompatTextView labelE, AppCompatTextView labelF) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.inputField = inputField;
        this.layoutI = layoutI;
        this.submitButton = submitButton;
        this.layoutK = layoutK;
        this.layoutM = layoutM;
        this.labelN = labelN;
        this.labelP = labelP;
        this.labelQ = labelQ;
        this.labelR = labelR;
        this.valueS = valueS;
        this.labelT = labelT;
        this.valueV = valueV;
        this.labelX = labelX;
        this.labelY = labelY;
        this.valueZ = valueZ;
        this.labelA = labelA;
        this.valueB = valueB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
    }

    /**
     * Abstract here; storing the model is left to a concrete subclass.
     */
    public abstract void setViewModel(TimeEntryVm viewModel);
}
