/*
 * Binds a failure report screen's toolbar, item list and four chosen-item panels (problem, cause,
 * failure class, remedy) to views found in the inflated layout. Three variables come in through
 * setters or setVariable, and the FailureListHelper.Bindings object is also observed, so that each
 * of its property changes sets its own bit in mDirtyFlags. executeBindings takes a snapshot of
 * those bits, clears them, and re-reads only the groups whose mask they touch. It then pushes
 * codes, descriptions and non-null flags into the views through BindingAdaptersKt. Setters only
 * store the value, set a bit and call requestRebind, so all view writes happen in executeBindings.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;
import com.vallezo.informer.workmanagement.data.catalog.model.FailureList;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListAdapter;
import com.vallezo.informer.workmanagement.ui.failurereport.FailureListHelper;

public class FragmentFailureReportBindingImpl extends FragmentFailureReportBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.failure_title, 19);
    }
    /**
     * The root ConstraintLayout from slot 0 is held only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFailureReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array (slots 0 to 19) with the root and every tagged or
        // id-listed view before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentFailureReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the Bindings object, registered as local
        // field 0. Each argument's slot must match the layout's indexing; for example, slot 18 is
        // the RecyclerView that gets the adapter and slot 1 is the Toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each bound view's tag was what let mapBindings find it and is cleared now that the view
        // is held in a field; slot 19 was found by id and is not in this list.
        this.causeCode.setTag(null);
        this.causeDescription.setTag(null);
        this.causeTitle.setTag(null);
        this.causeWidget.setTag(null);
        this.choosableListTitle.setTag(null);
        this.failureClassWidget.setTag(null);
        this.failureCode.setTag(null);
        this.failureDescription.setTag(null);
        this.failureitems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.problemCode.setTag(null);
        this.problemDescription.setTag(null);
        this.problemTitle.setTag(null);
        this.problemWidget.setTag(null);
        this.remedyCode.setTag(null);
        this.remedyDescription.setTag(null);
        this.remedyTitle.setTag(null);
        this.remedyWidget.setTag(null);
        this.toolbar.setTag(null);
        // The root is tied to this binding first, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so a single plain assignment
                // forces every group to rebind; for example, 0x100 & 0x102 != 0 sets the toolbar
                // title even if setToolbarTitle was never called.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting all-ones value and the 0x100
            // left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are dispatched as 158 to the toolbar title, 19 to Bindings and 77 to the item
        // adapter; any other id returns false and changes nothing, and a value of the wrong type
        // fails at the cast.
        if (158 == variableId) {
            setToolbarTitle((String) variable);
        }
        else if (19 == variableId) {
            setBindings((FailureListHelper.Bindings) variable);
        }
        else if (77 == variableId) {
            setItemAdapter((FailureListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarTitle(@Nullable String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            // The title is a plain field, not observed; bit 0x2 appears only in the toolbar mask
            // 0x102.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setBindings(@Nullable FailureListHelper.Bindings Bindings) {
        // updateRegistration points the local field 0 observer at the new object so that its later
        // property changes reach onFieldChange. Bit 0x1 is in every Bindings-derived mask (0x111,
        // 0x121, 0x109, 0x141, 0x181), so replacing the object refreshes all four panels and the
        // list title.
        updateRegistration(0, Bindings);
        this.mBindings = Bindings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setItemAdapter(@Nullable FailureListAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            // Bit 0x4 appears only in the adapter mask 0x104.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id returns false; returning true
        // tells the base class that the change affects this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeBindings((FailureListHelper.Bindings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindings(FailureListHelper.Bindings Bindings, int fieldId) {
        // Field id 0 sets 0x1, just as a new Bindings object does. Each other id maps to one bit:
        // 26 sets 0x8 (only in the failure mask 0x109), 27 sets 0x10 (problem, 0x111), 25 sets
        // 0x20 (cause, 0x121), 28 sets 0x40 (remedy, 0x141) and 24 sets 0x80 (list title, 0x181);
        // unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock before any view work, so a change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and every derived value starts as null or
        // false, so a null Bindings or a null chosen item yields null text and false flags.
        java.lang.String toolbarTitle = mToolbarTitle;
        FailureListHelper.Bindings bindings = mBindings;
        FailureListAdapter itemAdapter = mItemAdapter;
        FailureList chosenProblem = null;
        java.lang.String descriptionOfChosenProblem = null;
        java.lang.String failureCodeProblem = null;
        boolean chosenProblemNotNull = false;
        java.lang.String choosableListTitle = null;
        java.lang.String choosableListTitleString = null;
        boolean choosableListTitleNotNull = false;
        FailureList chosenCause = null;
        java.lang.String descriptionOfChosenCause = null;
        java.lang.String failureCodeCause = null;
        boolean chosenCauseNotNull = false;
        FailureList chosenFailure = null;
        java.lang.String descriptionOfChosenFailure = null;
        java.lang.String failureCodeFailureClass = null;
        boolean chosenFailureNotNull = false;
        FailureList chosenRemedy = null;
        java.lang.String descriptionOfChosenRemedy = null;
        java.lang.String failureCodeRemedy = null;
        boolean chosenRemedyNotNull = false;

        // 0x1f9 is the union of every bit that depends on the Bindings object (0x1, 0x8 to 0x80,
        // and 0x100), so if only 0x2 or 0x4 is set no getter runs. For example, a chosenCause
        // change sets 0x20; 0x20 & 0x121 != 0, but 0x20 shares no bit with 0x111, 0x181, 0x109 or
        // 0x141, so only the cause values are re-read.
        if ((dirtyFlags & 0x1f9L) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {
                // A null Bindings leaves chosenProblem null, which keeps the flag false and both
                // strings null.
                if (bindings != null) {
                    // read bindings.getChosenProblem()
                    chosenProblem = bindings.getChosenProblem();
                }
                // read bindings.getChosenProblem() != null
                chosenProblemNotNull = chosenProblem != null;
                if (chosenProblem != null) {
                    // read bindings.getChosenProblem().getDescription()
                    descriptionOfChosenProblem = chosenProblem.getDescription();
                    // read bindings.getChosenProblem().getFailureCode()
                    failureCodeProblem = chosenProblem.getFailureCode();
                }
            }

            if ((dirtyFlags & 0x181L) != 0) {
                if (bindings != null) {
                    // read bindings.getChoosableListTitle()
                    choosableListTitle = bindings.getChoosableListTitle();
                }
                // read bindings.getChoosableListTitle() != null
                choosableListTitleNotNull = choosableListTitle != null;
                // The resource string comes from the view's resources and is formatted even when
                // the list title is null; the separate non-null flag goes along with it to the
                // view.
                choosableListTitleString = this.choosableListTitle.getResources().getString(R.string.select_with_wildcard, choosableListTitle);
            }

            if ((dirtyFlags & 0x121L) != 0) {
                if (bindings != null) {
                    // read bindings.getChosenCause()
                    chosenCause = bindings.getChosenCause();
                }
                if (chosenCause != null) {
                    // read bindings.getChosenCause().getFailureCode()
                    failureCodeCause = chosenCause.getFailureCode();
                    // read bindings.getChosenCause().getDescription()
                    descriptionOfChosenCause = chosenCause.getDescription();
                }
                // read bindings.getChosenCause() != null
                chosenCauseNotNull = chosenCause != null;
            }

            if ((dirtyFlags & 0x109L) != 0) {
                if (bindings != null) {
                    // read bindings.getChosenFailure()
                    chosenFailure = bindings.getChosenFailure();
                }
                if (chosenFailure != null) {
                    // read bindings.getChosenFailure().getDescription()
                    descriptionOfChosenFailure = chosenFailure.getDescription();
                    // read bindings.getChosenFailure().getFailureCode()
                    failureCodeFailureClass = chosenFailure.getFailureCode();
                }
                // read bindings.getChosenFailure() != null
                chosenFailureNotNull = chosenFailure != null;
            }

            if ((dirtyFlags & 0x141L) != 0) {
                if (bindings != null) {
                    // read bindings.getChosenRemedy()
                    chosenRemedy = bindings.getChosenRemedy();
                }
                if (chosenRemedy != null) {
                    // read bindings.getChosenRemedy().getDescription()
                    descriptionOfChosenRemedy = chosenRemedy.getDescription();
                    // read bindings.getChosenRemedy().getFailureCode()
                    failureCodeRemedy = chosenRemedy.getFailureCode();
                }
                // read bindings.getChosenRemedy() != null
                chosenRemedyNotNull = chosenRemedy != null;
            }
        }
        // Each apply block uses the same mask as the read block that produced its values, so a
        // view is written only when its inputs were recomputed in this pass; a mismatched mask
        // would write the null defaults over the current text.
        if ((dirtyFlags & 0x121L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.causeCode, failureCodeCause, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.causeDescription, descriptionOfChosenCause, (java.lang.String) null, (WhenBlank) null);
            // The title and the widget get the same non-null flag, so they follow the chosen cause
            // together.
            BindingAdaptersKt.bindInvisiblity(this.causeTitle, chosenCauseNotNull, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.causeWidget, chosenCauseNotNull, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.choosableListTitle, choosableListTitleString, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindInvisiblity(this.choosableListTitle, choosableListTitleNotNull, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.failureClassWidget, chosenFailureNotNull, (java.lang.Boolean) null);
            BindingAdaptersKt.bindTextOrDefault(this.failureCode, failureCodeFailureClass, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.failureDescription, descriptionOfChosenFailure, (java.lang.String) null, (WhenBlank) null);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The current adapter, even a null one, is set whenever 0x4 or 0x100 is dirty.
            this.failureitems.setAdapter(itemAdapter);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.problemCode, failureCodeProblem, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.problemDescription, descriptionOfChosenProblem, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindInvisiblity(this.problemTitle, chosenProblemNotNull, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.problemWidget, chosenProblemNotNull, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.remedyCode, failureCodeRemedy, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.remedyDescription, descriptionOfChosenRemedy, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindInvisiblity(this.remedyTitle, chosenRemedyNotNull, (java.lang.Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.remedyWidget, chosenRemedyNotNull, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The toolbar title is written only for 0x2 or a full invalidation.
            this.toolbar.setTitle(toolbarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
