/*
 * Drives the asset downtime screen from a view model by keeping a 13-bit dirty mask: the setters,
 * invalidateAll and the LiveData change callbacks each set a bit, and executeBindings consumes the
 * mask to choose which view-model values to read and which views to update. Every LiveData read is
 * re-registered under a local field id, and onFieldChange maps that id back to its bit. The
 * included title row is driven as a child: it receives image, title, subtitle, click handler and
 * visibility, and is flushed at the end of each pass. The mask is read and changed under this
 * object's lock.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallezo.informer.workmanagement.BR;
import com.vallezo.informer.workmanagement.R;

public class FragmentAssetDowntimeBindingImpl extends FragmentAssetDowntimeBinding {

    /**
     * Describes the one included layout: mapBindings walks the root and places the included row's
     * binding in slot 10 of an 11-slot array, from which the private constructor hands it to the
     * base class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root view, contains the include; slot 10 receives the
        // widget_layout_title_sub_img binding.
        sIncludes.setIncludes(0, 
            new String[] {"widget_layout_title_sub_img"},
            new int[] {10},
            new int[] {R.layout.widget_layout_title_sub_img});
        // Null means no views are added to the array by id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The operational container and the checkbox share one click listener, and the recycler gets
     * the adapter and the list visibility; the root LinearLayout is only untagged.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;

    public FragmentAssetDowntimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indexes 0 to 10, from the root; the private
        // constructor then picks each view out of its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAssetDowntimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, ids 0 to 9, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.vallezo.informer.workmanagement.databinding.WidgetLayoutTitleSubImgBinding) bindings[10]
            , (com.vallezo.informer.workmanagement.ui.common.DateTimeView) bindings[4]
            , (com.vallezo.informer.workmanagement.ui.common.DateTimeView) bindings[3]
            , (com.vallezo.informer.workmanagement.ui.common.DateTimeView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags left on the views, now that each view is held in a field.
        this.clearBtn.setTag(null);
        this.downtimeOperationalLayout.setTag(null);
        this.endtime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.startime.setTag(null);
        this.statustime.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view, then invalidateAll marks everything dirty and
        // requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Bit 12 alone is enough, because
                // every update section in executeBindings tests a mask containing 0x1000, so a
                // full pass follows.
                mDirtyFlags = 0x1000L;
        }
        // The included row keeps its own flags, so it must be invalidated separately.
        downtimeRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included row still has work, since
        // executeBindings flushes the row at the end of its pass.
        if (downtimeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 162 or 59, telling the caller the variable does not
        // belong to this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel) variable);
        }
        else if (59 == variableId) {
            setDowntimeCodeAdapter((com.vallezo.informer.workmanagement.ui.DowntimeCodeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel Vm) {
        // Sets bit 10, which is in the mask of every view-model section. The next pass therefore
        // re-reads all nine LiveData holders from the new model and moves the observers to them,
        // while the adapter section (0x1800) is skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies under id 162, the same id that setVariable routes to this setter.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setDowntimeCodeAdapter(@Nullable com.vallezo.informer.workmanagement.ui.DowntimeCodeAdapter DowntimeCodeAdapter) {
        this.mDowntimeCodeAdapter = DowntimeCodeAdapter;
        synchronized(this) {
            // Bit 11 matches only the 0x1800 test, so a new adapter re-reads no LiveData and only
            // resets the recycler's adapter.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included row's LiveData observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        downtimeRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the local field id given to updateLiveDataRegistration, and each case turns it
        // into the matching dirty bit: id n sets bit n, e.g. id 6, the work order, sets 0x40. An
        // unknown id returns false, so it adds nothing to the mask.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsStatusDateTimeVisibleLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOnClickDowntimeCodeLD((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeDowntimeRow((com.vallezo.informer.workmanagement.databinding.WidgetLayoutTitleSubImgBinding) object, fieldId);
            case 3 :
                return onChangeVmScreenTitleLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsDowntimeCodeListVisibleLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAssetDowntimeCodeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmWorkOrderLD((androidx.lifecycle.MutableLiveData<com.vallezo.informer.workmanagement.data.notification.model.WorkOrder>) object, fieldId);
            case 7 :
                return onChangeVmIsDowntimeStartEndDateTimeVisibleLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmOnClickClearDowntimeCodeLD((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeVmOnClickOperationalCheckboxLD((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsStatusDateTimeVisibleLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsStatusDateTimeVisibleLD, int fieldId) {
        // Only BR._all is treated as a change; any other field id returns false and leaves the
        // mask untouched. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickDowntimeCodeLD(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> VmOnClickDowntimeCodeLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDowntimeRow(com.vallezo.informer.workmanagement.databinding.WidgetLayoutTitleSubImgBinding DowntimeRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScreenTitleLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmScreenTitleLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDowntimeCodeListVisibleLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDowntimeCodeListVisibleLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAssetDowntimeCodeText(androidx.lifecycle.LiveData<java.lang.String> VmAssetDowntimeCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkOrderLD(androidx.lifecycle.MutableLiveData<com.vallezo.informer.workmanagement.data.notification.model.WorkOrder> VmWorkOrderLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDowntimeStartEndDateTimeVisibleLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDowntimeStartEndDateTimeVisibleLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickClearDowntimeCodeLD(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> VmOnClickClearDowntimeCodeLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnClickOperationalCheckboxLD(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> VmOnClickOperationalCheckboxLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives during the pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. With a null vm the sections still run, register
        // nothing and bind these defaults, e.g. the toolbar title becomes null.
        java.lang.String vmScreenTitleLDGetValue = null;
        boolean trueSafeBoxVmIsStatusDateTimeVisibleLD = false;
        com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel vm = mVm;
        com.vallezo.informer.workmanagement.ui.DowntimeCodeAdapter downtimeCodeAdapter = mDowntimeCodeAdapter;
        java.lang.Boolean vmIsStatusDateTimeVisibleLDGetValue = null;
        java.lang.String vmWorkOrderLDGetValueAssetnum = null;
        java.lang.String assetDowntimeAssetDowntimeCodeTextGetValue = null;
        com.vallezo.informer.workmanagement.data.notification.model.WorkOrder vmWorkOrderLDGetValue = null;
        android.view.View.OnClickListener vmOnClickOperationalCheckboxLDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAssetDowntimeCodeText = null;
        boolean vmIsDowntimeStartEndDateTimeVisibleLDGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsStatusDateTimeVisibleLD = null;
        android.view.View.OnClickListener vmOnClickDowntimeCodeLDGetValue = null;
        java.lang.String resourcesGetStringAssetLabelVmWorkOrderLDGetValueAssetnum = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> vmOnClickOperationalCheckboxLD = null;
        androidx.lifecycle.MutableLiveData<com.vallezo.informer.workmanagement.data.notification.model.WorkOrder> vmWorkOrderLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDowntimeStartEndDateTimeVisibleLD = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> vmOnClickDowntimeCodeLD = null;
        android.view.View.OnClickListener vmOnClickClearDowntimeCodeLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmScreenTitleLD = null;
        java.lang.Boolean vmIsDowntimeCodeListVisibleLDGetValue = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> vmOnClickClearDowntimeCodeLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDowntimeCodeListVisibleLD = null;
        boolean trueSafeBoxVmIsDowntimeCodeListVisibleLD = false;
        boolean vmIsDowntimeCodeListVisibleLDGetValueBooleanNot = false;

        // 0x17fb covers bits 0, 1, 3 to 10 and 12, which is every view-model input plus
        // invalidateAll; bits 2 and 11 are left out.
        if ((dirtyFlags & 0x17fbL) != 0) {


                // Each section mask is its own bit plus 0x400 (vm) and 0x1000 (invalidateAll);
                // e.g. 0x1401 re-reads the status flag when it changes, when a new vm is set, or
                // on a full rebind.
                if ((dirtyFlags & 0x1401L) != 0) {

                        if (vm != null) {
                            // read vm.isStatusDateTimeVisibleLD
                            vmIsStatusDateTimeVisibleLD = vm.isStatusDateTimeVisibleLD();
                        }
                        // Re-registers field 0 on whatever holder was read, possibly null, so
                        // later changes to it come back through onFieldChange case 0.
                        updateLiveDataRegistration(0, vmIsStatusDateTimeVisibleLD);

                        // A missing holder or a null value leaves the Boolean null, which
                        // safeUnbox below turns into false.
                        if (vmIsStatusDateTimeVisibleLD != null) {
                            // read vm.isStatusDateTimeVisibleLD.getValue()
                            vmIsStatusDateTimeVisibleLDGetValue = vmIsStatusDateTimeVisibleLD.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isStatusDateTimeVisibleLD.getValue())
                        trueSafeBoxVmIsStatusDateTimeVisibleLD = androidx.databinding.ViewDataBinding.safeUnbox(vmIsStatusDateTimeVisibleLDGetValue);
                }
                if ((dirtyFlags & 0x1402L) != 0) {

                        if (vm != null) {
                            // read vm.onClickDowntimeCodeLD
                            vmOnClickDowntimeCodeLD = vm.getOnClickDowntimeCodeLD();
                        }
                        updateLiveDataRegistration(1, vmOnClickDowntimeCodeLD);

                        if (vmOnClickDowntimeCodeLD != null) {
                            // read vm.onClickDowntimeCodeLD.getValue()
                            vmOnClickDowntimeCodeLDGetValue = vmOnClickDowntimeCodeLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x1408L) != 0) {

                        if (vm != null) {
                            // read vm.screenTitleLD
                            vmScreenTitleLD = vm.getScreenTitleLD();
                        }
                        updateLiveDataRegistration(3, vmScreenTitleLD);

                        if (vmScreenTitleLD != null) {
                            // read vm.screenTitleLD.getValue()
                            vmScreenTitleLDGetValue = vmScreenTitleLD.getValue();
                        }
                }
                // The list flag is read once and also negated. The clear button and recycler take
                // the flag, while the operational layout and included row take its inverse, so the
                // two groups always switch in opposite directions.
                if ((dirtyFlags & 0x1410L) != 0) {

                        if (vm != null) {
                            // read vm.isDowntimeCodeListVisibleLD
                            vmIsDowntimeCodeListVisibleLD = vm.isDowntimeCodeListVisibleLD();
                        }
                        updateLiveDataRegistration(4, vmIsDowntimeCodeListVisibleLD);

                        if (vmIsDowntimeCodeListVisibleLD != null) {
                            // read vm.isDowntimeCodeListVisibleLD.getValue()
                            vmIsDowntimeCodeListVisibleLDGetValue = vmIsDowntimeCodeListVisibleLD.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDowntimeCodeListVisibleLD.getValue())
                        trueSafeBoxVmIsDowntimeCodeListVisibleLD = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDowntimeCodeListVisibleLDGetValue);

                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.isDowntimeCodeListVisibleLD.getValue()))
                        vmIsDowntimeCodeListVisibleLDGetValueBooleanNot = !trueSafeBoxVmIsDowntimeCodeListVisibleLD;
                }
                if ((dirtyFlags & 0x1420L) != 0) {

                        if (vm != null) {
                            // read vm.assetDowntimeCodeText
                            vmAssetDowntimeCodeText = vm.getAssetDowntimeCodeText();
                        }
                        updateLiveDataRegistration(5, vmAssetDowntimeCodeText);

                        // assetDowntimeCodeText is a read-only LiveData, unlike the other holders;
                        // its value becomes the row's subtitle.
                        if (vmAssetDowntimeCodeText != null) {
                            // read vm.assetDowntimeCodeText.getValue()
                            assetDowntimeAssetDowntimeCodeTextGetValue = vmAssetDowntimeCodeText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1440L) != 0) {

                        if (vm != null) {
                            // read vm.workOrderLD
                            vmWorkOrderLD = vm.getWorkOrderLD();
                        }
                        updateLiveDataRegistration(6, vmWorkOrderLD);

                        if (vmWorkOrderLD != null) {
                            // read vm.workOrderLD.getValue()
                            vmWorkOrderLDGetValue = vmWorkOrderLD.getValue();
                        }

                        // assetnum stays null when vm, the LiveData or the work order is null. It
                        // is still passed as the format argument to R.string.asset_label, taken
                        // from the toolbar's resources, and the result feeds the toolbar subtitle.
                        if (vmWorkOrderLDGetValue != null) {
                            // read vm.workOrderLD.getValue().assetnum
                            vmWorkOrderLDGetValueAssetnum = vmWorkOrderLDGetValue.assetnum;
                        }


                        // read @string/asset_label
                        resourcesGetStringAssetLabelVmWorkOrderLDGetValueAssetnum = toolbar.getResources().getString(R.string.asset_label, vmWorkOrderLDGetValueAssetnum);
                }
                if ((dirtyFlags & 0x1480L) != 0) {

                        if (vm != null) {
                            // read vm.isDowntimeStartEndDateTimeVisibleLD
                            vmIsDowntimeStartEndDateTimeVisibleLD = vm.isDowntimeStartEndDateTimeVisibleLD();
                        }
                        updateLiveDataRegistration(7, vmIsDowntimeStartEndDateTimeVisibleLD);

                        // Unboxed inside the null check, so with no LiveData the value keeps its
                        // false default; the one result drives both the start and end time views.
                        if (vmIsDowntimeStartEndDateTimeVisibleLD != null) {
                            // read vm.isDowntimeStartEndDateTimeVisibleLD.getValue()
                            vmIsDowntimeStartEndDateTimeVisibleLDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDowntimeStartEndDateTimeVisibleLD.getValue());
                        }
                }
                if ((dirtyFlags & 0x1500L) != 0) {

                        if (vm != null) {
                            // read vm.onClickClearDowntimeCodeLD
                            vmOnClickClearDowntimeCodeLD = vm.getOnClickClearDowntimeCodeLD();
                        }
                        updateLiveDataRegistration(8, vmOnClickClearDowntimeCodeLD);

                        if (vmOnClickClearDowntimeCodeLD != null) {
                            // read vm.onClickClearDowntimeCodeLD.getValue()
                            vmOnClickClearDowntimeCodeLDGetValue = vmOnClickClearDowntimeCodeLD.getValue();
                        }
                }
                // The listener read here is applied to both the operational container and the
                // checkbox.
                if ((dirtyFlags & 0x1600L) != 0) {

                        if (vm != null) {
                            // read vm.onClickOperationalCheckboxLD
                            vmOnClickOperationalCheckboxLD = vm.getOnClickOperationalCheckboxLD();
                        }
                        updateLiveDataRegistration(9, vmOnClickOperationalCheckboxLD);

                        if (vmOnClickOperationalCheckboxLD != null) {
                            // read vm.onClickOperationalCheckboxLD.getValue()
                            vmOnClickOperationalCheckboxLDGetValue = vmOnClickOperationalCheckboxLD.getValue();
                        }
                }
        }
        // View updates follow, each under the same mask as the section that computed its value, so
        // a value is applied only in a pass where it was just read.
        if ((dirtyFlags & 0x1500L) != 0) {

            // A null listener from the view model is passed straight through and replaces any
            // earlier one.
            this.clearBtn.setOnClickListener(vmOnClickClearDowntimeCodeLDGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.clearBtn, trueSafeBoxVmIsDowntimeCodeListVisibleLD, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.downtimeOperationalLayout, vmIsDowntimeCodeListVisibleLDGetValueBooleanNot, null);
            this.downtimeRow.setVisible(vmIsDowntimeCodeListVisibleLDGetValueBooleanNot);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView8, trueSafeBoxVmIsDowntimeCodeListVisibleLD, null);
        }
        // Tests bit 12 alone: the row's icon and title are fixed resources, set only on
        // invalidateAll, that is at construction or on an explicit full invalidate.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.downtimeRow.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_clipboard_down));
            this.downtimeRow.setTitle(getRoot().getResources().getString(R.string.downtime_code));
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // The row receives the same listener object held in the view model's LiveData.
            this.downtimeRow.setOnClick(vmOnClickDowntimeCodeLDGetValue);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.downtimeRow.setSubtitle(assetDowntimeAssetDowntimeCodeTextGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.endtime, vmIsDowntimeStartEndDateTimeVisibleLDGetValue, null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.startime, vmIsDowntimeStartEndDateTimeVisibleLDGetValue, null);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // Container and checkbox get one listener, so a tap on either runs the same handler.
            this.mboundView6.setOnClickListener(vmOnClickOperationalCheckboxLDGetValue);
            this.mboundView7.setOnClickListener(vmOnClickOperationalCheckboxLDGetValue);
        }
        // Runs on an adapter change or a full rebind, never on a vm change alone.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView8.setAdapter(downtimeCodeAdapter);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.statustime, trueSafeBoxVmIsStatusDateTimeVisibleLD, null);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            this.toolbar.setSubtitle(resourcesGetStringAssetLabelVmWorkOrderLDGetValueAssetnum);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.toolbar.setTitle(vmScreenTitleLDGetValue);
        }
        // Runs last, so the row's values set above are applied in this same pass.
        executeBindingsOn(downtimeRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isStatusDateTimeVisibleLD
        flag 1 (0x2L): vm.onClickDowntimeCodeLD
        flag 2 (0x4L): downtimeRow
        flag 3 (0x8L): vm.screenTitleLD
        flag 4 (0x10L): vm.isDowntimeCodeListVisibleLD
        flag 5 (0x20L): vm.assetDowntimeCodeText
        flag 6 (0x40L): vm.workOrderLD
        flag 7 (0x80L): vm.isDowntimeStartEndDateTimeVisibleLD
        flag 8 (0x100L): vm.onClickClearDowntimeCodeLD
        flag 9 (0x200L): vm.onClickOperationalCheckboxLD
        flag 10 (0x400L): vm
        flag 11 (0x800L): downtimeCodeAdapter
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
