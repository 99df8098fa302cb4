/*
 * Connects the add-labor screen's views to an AddLaborViewModel through five observed sources:
 * four LiveData values and one LaborInfoObservable, each owning one bit in mDirtyFlags, with
 * further bits set when the view model changes or invalidateAll runs. Change callbacks only set
 * bits and request a rebind. executeBindings later copies and clears the bits under the lock,
 * re-reads only the sources whose masks are hit, re-registers their observers and writes the
 * affected views. The hours and minutes fields also flow back: text watchers installed on a full
 * pass push edited text into laborInfo through the two inverse listeners.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.data.notification.model.Task;
import com.vallezo.informer.workmanagement.ui.addlabor.AddLaborViewModel;
import com.vallezo.informer.workmanagement.ui.addlabor.LaborInfoObservable;
import com.vallezo.informer.workmanagement.ui.common.DateTimeView;

import org.threeten.bp.LocalDateTime;

public class FragmentAddLaborBindingImpl extends FragmentAddLaborBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 10–19 of the bindings array are the views found by id; indices 0–9 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labor_details_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.work_duration_layout, 12);
        sViewsWithIds.put(R.id.duration_label, 13);
        sViewsWithIds.put(R.id.colon, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.labor_code_label, 16);
        sViewsWithIds.put(R.id.labor_code_icon, 17);
        sViewsWithIds.put(R.id.task_label, 18);
        sViewsWithIds.put(R.id.task_icon, 19);
    }

    public FragmentAddLaborBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-slot array, one slot per view, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddLaborBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots; it must match the local field ids 0–4 used in
        // onFieldChange and in the registration calls of executeBindings.
        super(bindingComponent, root, 5
            , (TextView) bindings[14]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[13]
            , (DateTimeView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[15]
            , (TextView) bindings[6]
            , (ImageView) bindings[17]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (EditText) bindings[4]
            , (ExtendedFloatingActionButton) bindings[9]
            , (DateTimeView) bindings[1]
            , (TextView) bindings[8]
            , (ImageView) bindings[19]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[7]
            , (Toolbar) bindings[11]
            , (ConstraintLayout) bindings[12]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared once
        // the views are in fields.
        this.coordinator.setTag(null);
        this.endTime.setTag(null);
        this.hoursInput.setTag(null);
        this.laborCode.setTag(null);
        this.laborCodeLayout.setTag(null);
        this.minutesInput.setTag(null);
        this.saveButton.setTag(null);
        this.startTime.setTag(null);
        this.task.setTag(null);
        this.taskLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression and to install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are dropped, but bit 11 (0x800) is in every
        // mask executeBindings tests except the derived 0x8000, so it alone refreshes every view.
        // It is also the only bit that installs the text watchers. The field starts with all bits
        // set and is reached only inside synchronized(this).
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change callback or setter until the next executeBindings zeroes the field.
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
        // 160 is the only variable id handled here and it goes to setViewModel; any other id
        // returns false so the caller knows this binding did not take it.
        if (160 == variableId) {
            setViewModel((AddLaborViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddLaborViewModel ViewModel) {
        // Written outside the lock; executeBindings reads it once into a local so one pass works
        // with one view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every source mask, so the next pass re-reads all five sources and
            // moves each registration slot to the new model's sources, or clears it when the model
            // is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls: 0 showTasks, 1
        // validationStringLiveData, 2 laborCode, 3 allowedToLogLaborForOthers, 4 laborInfo.
        // Returning true tells the base class a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTasks((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStringLiveData((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLaborCode((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAllowedToLogLaborForOthers((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLaborInfo((LaborInfoObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTasks(LiveData<Boolean> ViewModelShowTasks, int fieldId) {
        // For the LiveData slots only field id 0, a change of the whole value, sets a bit; any
        // other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStringLiveData(LiveData<String> ViewModelValidationStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLaborCode(LiveData<String> ViewModelLaborCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowedToLogLaborForOthers(LiveData<Boolean> ViewModelAllowedToLogLaborForOthers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLaborInfo(LaborInfoObservable ViewModelLaborInfo, int fieldId) {
        // Field id 0 means laborInfo as a whole changed and sets 0x10, which every laborInfo mask
        // contains. The other ids each mark one property per the flag mapping: 142 startTime, 61
        // endTime, 69 hours, 103 minutes, 151 task. For example, an hours change sets 0x100, which
        // matches mask 0x930 but not 0xa30, so only hoursInput is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown property ids fall through to false and leave the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a source is null: false for booleans and
        // null for strings, times and the task.
        LiveData<Boolean> viewModelShowTasks = null;
        boolean viewModelShowTasksGetValue = false;
        String hours = null;
        LiveData<String> viewModelValidationStringLiveData = null;
        String viewModelValidationStringLiveDataGetValue = null;
        boolean viewModelValidationStringLiveDataGetValueIsNull = false;
        int saveButtonColor = 0;
        Drawable saveButtonIcon = null;
        String minutes = null;
        AddLaborViewModel viewModel = mViewModel;
        LiveData<String> viewModelLaborCode = null;
        String viewModelLaborCodeGetValue = null;
        boolean viewModelLaborCodeGetValueIsNull = false;
        String laborCodeText = null;
        LiveData<Boolean> viewModelAllowedToLogLaborForOthers = null;
        boolean viewModelAllowedToLogLaborForOthersGetValue = false;
        LaborInfoObservable viewModelLaborInfo = null;
        LocalDateTime viewModelLaborInfoGetStartTime = null;
        LocalDateTime viewModelLaborInfoGetEndTime = null;
        Task viewModelLaborInfoTask = null;
        boolean viewModelLaborInfoTaskNotNull = false;
        String taskText = null;

        // 0xfff covers bits 0–11, the source, variable and invalidate bits; the ternary bits 12–19
        // are only ever set further down, on the local copy.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0x821 is invalidate-all (0x800), viewModel (0x20) and showTasks (0x1); 0x822, 0x824
            // and 0x828 follow the same pattern for the other three LiveData sources.
            if ((dirtyFlags & 0x821L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTasks
                    viewModelShowTasks = viewModel.getShowTasks();
                }
                // Registration runs even with a null source, so slot 0 stops observing whatever it
                // watched before.
                updateLiveDataRegistration(0, viewModelShowTasks);

                // read ViewDataBinding.safeUnbox(viewModel.showTasks.getValue())
                viewModelShowTasksGetValue = ViewDataBinding.safeUnbox(viewModelShowTasks != null ? viewModelShowTasks.getValue() : null);
            }
            if ((dirtyFlags & 0x822L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validationStringLiveData
                    viewModelValidationStringLiveData = viewModel.getValidationStringLiveData();
                }
                updateLiveDataRegistration(1, viewModelValidationStringLiveData);

                if (viewModelValidationStringLiveData != null) {
                    // read viewModel.validationStringLiveData.getValue()
                    viewModelValidationStringLiveDataGetValue = viewModelValidationStringLiveData.getValue();
                }
                // read viewModel.validationStringLiveData.getValue() == null
                viewModelValidationStringLiveDataGetValueIsNull = (viewModelValidationStringLiveDataGetValue) == (null);
                // These branch bits go only into the local copy to record which side of the
                // ternary was taken; they never reach mDirtyFlags.
                if(viewModelValidationStringLiveDataGetValueIsNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                // read viewModel.validationStringLiveData.getValue() == null ? @color/white : @color/colorPrimaryLight
                saveButtonColor = getColorFromResource(saveButton, viewModelValidationStringLiveDataGetValueIsNull ? R.color.white : R.color.colorPrimaryLight);
                // read viewModel.validationStringLiveData.getValue() == null ? @drawable/ic_save : @drawable/ic_action_disabled
                saveButtonIcon = getDrawableFromResource(saveButton, viewModelValidationStringLiveDataGetValueIsNull ? R.drawable.ic_save : R.drawable.ic_action_disabled);
            }
            if ((dirtyFlags & 0x824L) != 0) {

                if (viewModel != null) {
                    // read viewModel.laborCode
                    viewModelLaborCode = viewModel.getLaborCode();
                }
                updateLiveDataRegistration(2, viewModelLaborCode);

                if (viewModelLaborCode != null) {
                    // read viewModel.laborCode.getValue()
                    viewModelLaborCodeGetValue = viewModelLaborCode.getValue();
                }
                // read viewModel.laborCode.getValue() == null
                viewModelLaborCodeGetValueIsNull = (viewModelLaborCodeGetValue) == (null);
                // Bit 0x2000 or 0x1000 records the null check; the label itself is chosen later
                // under the same 0x824 mask.
                if(viewModelLaborCodeGetValueIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x828L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allowedToLogLaborForOthers
                    viewModelAllowedToLogLaborForOthers = viewModel.getAllowedToLogLaborForOthers();
                }
                updateLiveDataRegistration(3, viewModelAllowedToLogLaborForOthers);

                // read ViewDataBinding.safeUnbox(viewModel.allowedToLogLaborForOthers.getValue())
                viewModelAllowedToLogLaborForOthersGetValue = ViewDataBinding.safeUnbox(viewModelAllowedToLogLaborForOthers != null ? viewModelAllowedToLogLaborForOthers.getValue() : null);
            }
            // 0xff0 covers laborInfo, viewModel, the five property bits and invalidate-all. Each
            // getter below then runs only if its own mask is hit; a minutes change (0x200) matches
            // 0xa30 but not 0x930, so hours is not re-read.
            if ((dirtyFlags & 0xff0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.laborInfo
                    viewModelLaborInfo = viewModel.getLaborInfo();
                }
                // laborInfo is an observable object, not LiveData, so it uses updateRegistration,
                // and its property changes arrive in onChangeViewModelLaborInfo with nonzero field
                // ids.
                updateRegistration(4, viewModelLaborInfo);

                if ((dirtyFlags & 0xa30L) != 0 && viewModelLaborInfo != null) {
                    // read viewModel.laborInfo.minutes
                    minutes = viewModelLaborInfo.getMinutes();
                }
                if ((dirtyFlags & 0x8b0L) != 0 && viewModelLaborInfo != null) {
                    // read viewModel.laborInfo.endTime
                    viewModelLaborInfoGetEndTime = viewModelLaborInfo.getEndTime();
                }
                // The null check also runs when laborInfo is null, which leaves task null and
                // later selects the select label.
                if ((dirtyFlags & 0xc30L) != 0) {
                    if (viewModelLaborInfo != null) {
                        // read viewModel.laborInfo.task
                        viewModelLaborInfoTask = viewModelLaborInfo.getTask();
                    }
                    // read viewModel.laborInfo.task != null
                    viewModelLaborInfoTaskNotNull = (viewModelLaborInfoTask) != (null);
                    // Only the non-null branch sets 0x8000, which gates the formatted task text
                    // below.
                    if(viewModelLaborInfoTaskNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x930L) != 0 && viewModelLaborInfo != null) {
                    // read viewModel.laborInfo.hours
                    hours = viewModelLaborInfo.getHours();
                }
                if ((dirtyFlags & 0x870L) != 0 && viewModelLaborInfo != null) {
                    // read viewModel.laborInfo.startTime
                    viewModelLaborInfoGetStartTime = viewModelLaborInfo.getStartTime();
                }
            }
        }

        // Runs only when a task was read: task_withtaskid is filled with taskId and description.
        // The 0xc30 block below handles the null case, so the two never both assign taskText.
        if ((dirtyFlags & 0x8000L) != 0) {
                Integer viewModelLaborInfoTaskId = null;
                String viewModelLaborInfoTaskDescription = null;
                if (viewModelLaborInfoTask != null) {
                    viewModelLaborInfoTaskId = viewModelLaborInfoTask.taskId;
                    viewModelLaborInfoTaskDescription = viewModelLaborInfoTask.description;
                }
                // @string/task_withtaskid
                taskText = this.task.getResources().getString(R.string.task_withtaskid, viewModelLaborInfoTaskId, viewModelLaborInfoTaskDescription);
        }
        if ((dirtyFlags & 0x824L) != 0) {

                // A null laborCode value shows the select string; otherwise the code itself is
                // shown.
                if(viewModelLaborCodeGetValueIsNull) {
                    // viewModel.laborCode.getValue() == null ? @string/select : viewModel.laborCode.getValue()
                    laborCodeText = this.laborCode.getResources().getString(R.string.select);
                }
                else {
                    laborCodeText = viewModelLaborCodeGetValue;
                }
        }
        if ((dirtyFlags & 0xc30L) != 0) {

                // viewModel.laborInfo.task != null ? @string/task_withtaskid : @string/select
                if(!viewModelLaborInfoTaskNotNull) {
                    taskText = this.task.getResources().getString(R.string.select);
                }
        }
        if ((dirtyFlags & 0x8b0L) != 0) {

                // Null is passed through when the view model, laborInfo or its endTime is null.
                this.endTime.setDateTime(viewModelLaborInfoGetEndTime);
        }
        // Only the after-change inverse listener is supplied, so every edit in these two fields
        // calls the matching listener below.
        if ((dirtyFlags & 0x800L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.hoursInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, hoursInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.minutesInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, minutesInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x930L) != 0) {

                // hours is null when the view model or laborInfo is null; what a null shows is up
                // to bindTextOrDefault.
                BindingAdaptersKt.bindTextOrDefault(this.hoursInput, hours, null, null);
        }
        if ((dirtyFlags & 0x824L) != 0) {

                BindingAdaptersKt.bindTextOrDefault(this.laborCode, laborCodeText, null, null);
        }
        if ((dirtyFlags & 0x828L) != 0) {

                // The boolean is false when the view model, the LiveData or its value is null.
                BindingAdaptersKt.bindInvisiblity(laborCodeLayout, viewModelAllowedToLogLaborForOthersGetValue, null);
        }
        if ((dirtyFlags & 0xa30L) != 0) {

                BindingAdaptersKt.bindTextOrDefault(this.minutesInput, minutes, null, null);
        }
        if ((dirtyFlags & 0x822L) != 0) {

                // Text, icon and icon tint all take the one color chosen from the validation
                // message.
                this.saveButton.setTextColor(saveButtonColor);
                this.saveButton.setIcon(saveButtonIcon);
                this.saveButton.setIconTint(Converters.convertColorToColorStateList(saveButtonColor));
        }
        if ((dirtyFlags & 0x870L) != 0) {

                this.startTime.setDateTime(viewModelLaborInfoGetStartTime);
        }
        if ((dirtyFlags & 0xc30L) != 0) {

                // When this mask is hit, taskText is set either by the 0x8000 block or by the
                // select fallback, so it is never null here.
                BindingAdaptersKt.bindTextOrDefault(this.task, taskText, null, null);
        }
        if ((dirtyFlags & 0x821L) != 0) {

                // The boolean is false when the view model, showTasks or its value is null.
                BindingAdaptersKt.bindInvisiblity(taskLayout, viewModelShowTasksGetValue, null);
        }
    }
    /**
     * Reverse path for hoursInput: it reads the field's current text and hands it to
     * laborInfo.setHours. If the view model or laborInfo is null the edit goes nowhere and only
     * the view holds it.
     */
    private InverseBindingListener hoursInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.laborInfo.hours
            //         is viewModel.laborInfo.setHours((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(hoursInput);
            // localize variables for thread safety
            // viewModel
            AddLaborViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.laborInfo != null
            boolean viewModelLaborInfoJavaLangObjectNull = false;
            // viewModel.laborInfo
            LaborInfoObservable viewModelLaborInfo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLaborInfo = viewModel.getLaborInfo();

                viewModelLaborInfoJavaLangObjectNull = (viewModelLaborInfo) != (null);
                if (viewModelLaborInfoJavaLangObjectNull) {




                    // The text is passed as a String with no parsing here.
                    viewModelLaborInfo.setHours(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for minutesInput, ending in laborInfo.setMinutes, and dropping the edit
     * when the view model or laborInfo is null.
     */
    private InverseBindingListener minutesInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.laborInfo.minutes
            //         is viewModel.laborInfo.setMinutes((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(minutesInput);
            // localize variables for thread safety
            // viewModel
            AddLaborViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.laborInfo != null
            boolean viewModelLaborInfoJavaLangObjectNull = false;
            // viewModel.laborInfo
            LaborInfoObservable viewModelLaborInfo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLaborInfo = viewModel.getLaborInfo();

                viewModelLaborInfoJavaLangObjectNull = (viewModelLaborInfo) != (null);
                if (viewModelLaborInfoJavaLangObjectNull) {




                    viewModelLaborInfo.setMinutes(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTasks
        flag 1 (0x2L): viewModel.validationStringLiveData
        flag 2 (0x4L): viewModel.laborCode
        flag 3 (0x8L): viewModel.allowedToLogLaborForOthers
        flag 4 (0x10L): viewModel.laborInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.laborInfo.startTime
        flag 7 (0x80L): viewModel.laborInfo.endTime
        flag 8 (0x100L): viewModel.laborInfo.hours
        flag 9 (0x200L): viewModel.laborInfo.minutes
        flag 10 (0x400L): viewModel.laborInfo.task
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.laborCode.getValue() == null ? @string/select : viewModel.laborCode.getValue()
        flag 13 (0x2000L): viewModel.laborCode.getValue() == null ? @string/select : viewModel.laborCode.getValue()
        flag 14 (0x4000L): viewModel.laborInfo.task != null ? @string/task_withtaskid : @string/select
        flag 15 (0x8000L): viewModel.laborInfo.task != null ? @string/task_withtaskid : @string/select
        flag 16 (0x10000L): viewModel.validationStringLiveData.getValue() == null ? @color/white : @color/colorPrimaryLight
        flag 17 (0x20000L): viewModel.validationStringLiveData.getValue() == null ? @color/white : @color/colorPrimaryLight
        flag 18 (0x40000L): viewModel.validationStringLiveData.getValue() == null ? @drawable/ic_save : @drawable/ic_action_disabled
        flag 19 (0x80000L): viewModel.validationStringLiveData.getValue() == null ? @drawable/ic_save : @drawable/ic_action_disabled
    flag mapping end*/
}
