/*
 * Draws one stepper step from a StepperView.Step whose isCurrentStep, isCompleted and isOptional
 * are ObservableBooleans. setStep registers the step in slot 2, and executeBindings registers the
 * booleans in slots 0, 1 and 3. A later change then reaches onFieldChange, sets that slot's dirty
 * bit and leads to a rebind. Each pass recomputes only outputs whose masks meet the dirty bits:
 * badge tint and text, description colour and weight, the divider, the optional label and the
 * image/number swap. mDirtyFlags is shared by these paths and guarded by the instance lock.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;
import com.vallezo.informer.workmanagement.ui.common.StepperView;

public class StepperStepBindingImpl extends StepperStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only step_image_layout is found by id, and it is placed in slot 6; the other views are
        // located by binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_image_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the tagged views and 6 is the image
     * frame.
     */
    public StepperStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StepperStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four registration slots used by setStep and
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionalLabel.setTag(null);
        this.stepDescription.setTag(null);
        this.stepImage.setTag(null);
        this.stepNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the full-refresh bit. Every output mask in executeBindings
                // includes it, so a refresh redraws all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the step variable is accepted; any other id returns false.
        if (144 == variableId) {
            setStep((com.vallezo.informer.workmanagement.ui.common.StepperView.Step) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable com.vallezo.informer.workmanagement.ui.common.StepperView.Step Step) {
        // Moves the slot-2 observation from the previous step to this one, so a replaced step no
        // longer marks this binding dirty.
        updateRegistration(2, Step);
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x4 is in every output mask, so a new step redraws every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers mirror the updateRegistration calls: 0 is isCurrentStep, 1 isCompleted, 2
        // the step, 3 isOptional. Returning true makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStepIsCurrentStep((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStepIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStep((com.vallezo.informer.workmanagement.ui.common.StepperView.Step) object, fieldId);
            case 3 :
                return onChangeStepIsOptional((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStepIsCurrentStep(androidx.databinding.ObservableBoolean StepIsCurrentStep, int fieldId) {
        // fieldId 0 is what ObservableBoolean reports when its value is set; any other id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStepIsCompleted(androidx.databinding.ObservableBoolean StepIsCompleted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For the step itself only fieldId 0 counts, so notifications naming a single property of the
     * step do not dirty the binding.
     */
    private boolean onChangeStep(com.vallezo.informer.workmanagement.ui.common.StepperView.Step Step, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStepIsOptional(androidx.databinding.ObservableBoolean StepIsOptional, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so changes arriving mid-pass set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StepperView.Step step = mStep;
        ObservableBoolean stepIsCurrentStep = null;
        ObservableBoolean stepIsCompleted = null;
        ObservableBoolean stepIsOptional = null;
        boolean stepIsCurrentStepGet = false;
        boolean stepIsCompletedGet = false;
        boolean stepIsOptionalGet = false;
        boolean stepIsNotCompleted = false;
        // Starts true so that a current step keeps the OR result without isCompleted being
        // consulted.
        boolean stepIsCurrentStepOrCompleted = true;
        int stepNumberTint = 0;
        int stepDescriptionTextColor = 0;
        int stepStepNumber = 0;
        boolean stepStepNumberGreaterThan0 = false;
        java.lang.String stepGetDescription = null;
        java.lang.String integerToStringStepNumber = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x17 covers current-step (0x1), completed (0x2), step (0x4) and refresh (0x10).
            // These are all the inputs of the description colour, so isCurrentStep is read
            // whenever any of them changed.
            if ((dirtyFlags & 0x17L) != 0) {


                    if (step != null) {
                        // read step.isCurrentStep
                        stepIsCurrentStep = step.isCurrentStep();
                    }
                    // A null value is registered too, so swapping steps drops the old boolean's
                    // listener from slot 0.
                    updateRegistration(0, stepIsCurrentStep);


                    if (stepIsCurrentStep != null) {
                        // read step.isCurrentStep.get()
                        stepIsCurrentStepGet = stepIsCurrentStep.get();
                    }
                // Records which branch of the current-step test applies. The 0x80 bit (not
                // current) is what lets the later block read isCompleted.
                if((dirtyFlags & 0x17L) != 0) {
                    if(stepIsCurrentStepGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= stepIsCurrentStepGet ? 0x400L : 0x200L;
                }
                // The tint depends only on current-step, step and refresh (0x15): colorPrimary
                // when current, colorGrey otherwise.
                if((dirtyFlags & 0x15L) != 0) {
                    // read step.isCurrentStep.get() ? @color/colorPrimary : @color/colorGrey
                    stepNumberTint = ((stepIsCurrentStepGet) ? (getColorFromResource(stepNumber, R.color.colorPrimary)) : (getColorFromResource(stepNumber, R.color.colorGrey)));
                }
            }
            // Mask 0x16 feeds the image/number swap. stepIsNotCompleted is the negation, so
            // exactly one of the two views gets a true flag.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (step != null) {
                        // read step.isCompleted
                        stepIsCompleted = step.isCompleted();
                    }
                    updateRegistration(1, stepIsCompleted);


                    if (stepIsCompleted != null) {
                        // read step.isCompleted.get()
                        stepIsCompletedGet = stepIsCompleted.get();
                    }
                    // read !step.isCompleted.get()
                    stepIsNotCompleted = !stepIsCompletedGet;
            }
            // Mask 0x14: the number and description come from the step object alone. The badge
            // shows stepNumber + 1, so step 0 reads "1" with a false divider flag, while step 2
            // reads "3" with a true one.
            if ((dirtyFlags & 0x14L) != 0) {


                    if (step != null) {
                        // read step.stepNumber
                        stepStepNumber = step.getStepNumber();
                        // read step.description
                        stepGetDescription = step.getDescription();
                    }


                    // read step.stepNumber > 0
                    stepStepNumberGreaterThan0 = (stepStepNumber > 0);
                    // read Integer.toString(step.stepNumber + 1)
                    integerToStringStepNumber = java.lang.Integer.toString(stepStepNumber + 1);
            }
            // Mask 0x1c: isOptional is read when it, the step or refresh changed, and its slot-3
            // registration is renewed.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (step != null) {
                        // read step.isOptional
                        stepIsOptional = step.isOptional();
                    }
                    updateRegistration(3, stepIsOptional);


                    if (stepIsOptional != null) {
                        // read step.isOptional.get()
                        stepIsOptionalGet = stepIsOptional.get();
                    }
            }
        }
        // the completed state is only needed when the step is not the current one
        if ((dirtyFlags & 0x80L) != 0) {

                // Covers a pass where only isCurrentStep changed and the step is not current. The
                // 0x16 block was skipped, so isCompleted is read and re-registered here for the
                // colour choice.
                if (step != null) {
                    // read step.isCompleted
                    stepIsCompleted = step.isCompleted();
                }
                updateRegistration(1, stepIsCompleted);


                if (stepIsCompleted != null) {
                    // read step.isCompleted.get()
                    stepIsCompletedGet = stepIsCompleted.get();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // Example: a current step gives black; a non-current but completed step gives
                // black; a step that is neither gives grey.
                if (!stepIsCurrentStepGet) {
                    stepIsCurrentStepOrCompleted = stepIsCompletedGet;
                }
                dirtyFlags |= stepIsCurrentStepOrCompleted ? 0x40L : 0x20L;
                // read (step.isCurrentStep.get() || step.isCompleted.get()) ? @color/colorBlack : @color/colorGrey
                stepDescriptionTextColor = ((stepIsCurrentStepOrCompleted) ? (getColorFromResource(stepDescription, R.color.colorBlack)) : (getColorFromResource(stepDescription, R.color.colorGrey)));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.divider, stepStepNumberGreaterThan0, (java.lang.Boolean) null);
            BindingAdaptersKt.bindTextOrDefault(this.stepDescription, stepGetDescription, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.stepNumber, integerToStringStepNumber, (java.lang.String) null, (WhenBlank) null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdaptersKt.bindIsBold(this.optionalLabel, stepIsCurrentStepGet);
            BindingAdaptersKt.bindIsBold(this.stepDescription, stepIsCurrentStepGet);
            // setBackgroundTintList exists from API 21, so older devices keep the badge background
            // as the layout defines it.
            if(getBuildSdkInt() >= 21) {

                this.stepNumber.setBackgroundTintList(Converters.convertColorToColorStateList(stepNumberTint));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdaptersKt.bindInvisiblity(this.optionalLabel, stepIsOptionalGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.stepDescription.setTextColor(stepDescriptionTextColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A completed step passes true for the image and false for the number badge; an
            // incomplete step passes the reverse.
            BindingAdaptersKt.bindInvisiblity(this.stepImage, stepIsCompletedGet, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.stepNumber, stepIsNotCompleted, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step.isCurrentStep
        flag 1 (0x2L): step.isCompleted
        flag 2 (0x4L): step
        flag 3 (0x8L): step.isOptional
        flag 4 (0x10L): null
    flag mapping end*/
}
