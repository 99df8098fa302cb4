/*
 * Binds the create-service-request screen to a CreateServiceRequestViewModel. The screen has four
 * included attribute rows for site, location, asset and priority, two editable description fields,
 * a long-description toggle and a follow-up label. Setters and callbacks from observed objects
 * only record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the view-model values that the set
 * bits call for, and pushes them into the views and rows. Text typed into the two EditTexts flows
 * the other way, through the inverse listeners, into the view model's work-order info.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.config.Priority;
import com.vallezo.informer.workmanagement.data.catalog.CreateServiceRequestInfo;
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo;
import com.vallezo.informer.workmanagement.data.catalog.PickerMode;
import com.vallezo.informer.workmanagement.data.catalog.model.Asset;
import com.vallezo.informer.workmanagement.data.catalog.model.Location;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;
import com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel;

public class FragmentCreateServiceRequestBindingImpl extends FragmentCreateServiceRequestBinding  {

    /**
     * Slot table shared by all instances. The 12 matches the array size that mapBindings fills,
     * and the four attribute_row layouts are included inside root slot 0 at slots 7 to 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"attribute_row", "attribute_row", "attribute_row", "attribute_row"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.attribute_row,
                R.layout.attribute_row,
                R.layout.attribute_row,
                R.layout.attribute_row});
        // The toolbar has an id but no bound expression, so it is given slot 11 here so that
        // mapping still captures it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener createWoDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.workOrderInfo.description
            String text = TextViewBindingAdapter.getTextString(createWoDescription);
            // mVm is read at edit time, so after setVm later edits go to the new model without
            // reattaching the watcher.
            CreateServiceRequestViewModel vm = mVm;
            if (vm != null) {
                CreatedWoInfo vmWorkOrderInfo = vm.getWorkOrderInfo();
                if (vmWorkOrderInfo != null) {
                    vmWorkOrderInfo.setDescription(text);
                }
            }
        }
    };
    /**
     * Same pattern for the long-description EditText (mboundView6). It is attached in the same
     * full-pass block as the description watcher.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.workOrderInfo.longDescription
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            CreateServiceRequestViewModel vm = mVm;
            if (vm != null) {
                CreatedWoInfo vmWorkOrderInfo = vm.getWorkOrderInfo();
                if (vmWorkOrderInfo != null) {
                    vmWorkOrderInfo.setLongDescription(text);
                }
            }
        }
    };
    /**
     * Pending-change bits. 0x1, 0x2, 0x10 and 0x20 are for the rows, 0x4 and 0x8 for the two info
     * objects, 0x40 for the view model and 0x80 to 0x800 for the click listeners. 0x1000 to
     * 0x200000 are for single info fields, and 0x400000 means everything. The starting value of -1
     * is replaced by 0x400000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateServiceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-element array by slot number, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreateServiceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local slots, matching cases 0 to 5 in onFieldChange. Each
        // cast must agree with what sits at that slot index.
        super(bindingComponent, root, 6
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[10]
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[7]
            , (CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Tags used during mapping are cleared so the views carry no leftover marker.
        this.createWoDescription.setTag(null);
        this.createWoLongDescription.setTag(null);
        this.longDescriptionCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.parentWonum.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Schedules the first full bind so that every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x400000 is part of every mask tested in
                // executeBindings, so any earlier bits are covered anyway.
                mDirtyFlags = 0x400000L;
        }
        // The included rows are invalidated too, so their own bindings replay before requestRebind
        // schedules this binding's pass.
        createWoSite.invalidateAll();
        createWoLocation.invalidateAll();
        createWoAsset.invalidateAll();
        createSrvreqPriority.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each included row in turn. It
        // answers true as soon as any of them has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (createWoSite.hasPendingBindings()) {
            return true;
        }
        if (createWoLocation.hasPendingBindings()) {
            return true;
        }
        if (createWoAsset.hasPendingBindings()) {
            return true;
        }
        if (createSrvreqPriority.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters. An unknown id leaves the state untouched and returns
        // false, while a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel) variable);
        }
        else if (30 == variableId) {
            setClickAsset((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setClickLongDescription((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setClickPriority((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setClickLocation((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setClickSite((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.CreateServiceRequestViewModel Vm) {
        // The 0x40 bit is part of every view-model mask, so a new model makes the next pass
        // re-read priority, work-order info and all values derived from them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells any outer observers that variable 162 changed, then queues a pass.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Each click setter has its own bit (0x80 asset, 0x100 long description, 0x200 priority, 0x400
     * location, 0x800 site). Each bit is tested only together with 0x400000. For example,
     * setClickSite sets 0x800, and the next pass enters only the 0x400800 block and reattaches
     * just the site listener.
     */
    public void setClickAsset(@Nullable android.view.View.OnClickListener ClickAsset) {
        this.mClickAsset = ClickAsset;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setClickLongDescription(@Nullable android.view.View.OnClickListener ClickLongDescription) {
        this.mClickLongDescription = ClickLongDescription;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setClickPriority(@Nullable android.view.View.OnClickListener ClickPriority) {
        this.mClickPriority = ClickPriority;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setClickLocation(@Nullable android.view.View.OnClickListener ClickLocation) {
        this.mClickLocation = ClickLocation;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setClickSite(@Nullable android.view.View.OnClickListener ClickSite) {
        this.mClickSite = ClickSite;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included rows so they observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        createWoSite.setLifecycleOwner(lifecycleOwner);
        createWoLocation.setLifecycleOwner(lifecycleOwner);
        createWoAsset.setLifecycleOwner(lifecycleOwner);
        createSrvreqPriority.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots are 0 for the priority row, 1 asset row, 2 service-request info, 3
        // work-order info, 4 site row and 5 location row. Any other slot returns false, which
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateSrvreqPriority((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
            case 1 :
                return onChangeCreateWoAsset((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
            case 2 :
                return onChangeVmServiceRequestInfo((com.vallezo.informer.workmanagement.data.catalog.CreateServiceRequestInfo) object, fieldId);
            case 3 :
                return onChangeVmWorkOrderInfo((com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo) object, fieldId);
            case 4 :
                return onChangeCreateWoSite((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
            case 5 :
                return onChangeCreateWoLocation((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateSrvreqPriority(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateSrvreqPriority, int fieldId) {
        // fieldId 0 is a change of the whole object. The row bits set here are not in any mask of
        // executeBindings, so they trigger a pass whose row updates come from the
        // executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateWoAsset(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoAsset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceRequestInfo(com.vallezo.informer.workmanagement.data.catalog.CreateServiceRequestInfo VmServiceRequestInfo, int fieldId) {
        // Both 0x4 (whole object) and 0x1000 (field 116) fall within the priority mask 0x401044.
        // For example, a field-116 change gives dirtyFlags 0x1000, and the next pass re-reads only
        // priority and pushes its description and value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkOrderInfo(com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo VmWorkOrderInfo, int fieldId) {
        // fieldId 0 sets 0x8, which is part of every work-order mask. Field ids map to bits as
        // follows: 109 to 0x2000 for the follow-up label, 112 to 0x4000 for picker hints and
        // visibility, and 50 to 0x8000 for the description. 133 maps to 0x10000 for
        // long-description visibility and the toggle background, 93 to 0x20000 for the toggle
        // background, and 92 to 0x40000 for the long-description text. 135 maps to 0x80000 for
        // site, 83 to 0x100000 for location, and 4 to 0x200000 for asset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateWoSite(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoSite, int fieldId) {
        // Site row slot 4. Only fieldId 0 counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateWoLocation(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoLocation, int fieldId) {
        // Location row slot 5. Only fieldId 0 counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared in one locked step. A change that arrives while this pass
        // runs sets fresh bits and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies fields into locals so the whole pass works on one set of values, even if a setter
        // runs meanwhile.
        CreateServiceRequestViewModel vm = mVm;
        android.view.View.OnClickListener clickAsset = mClickAsset;
        android.view.View.OnClickListener clickLongDescription = mClickLongDescription;
        android.view.View.OnClickListener clickPriority = mClickPriority;
        android.view.View.OnClickListener clickLocation = mClickLocation;
        android.view.View.OnClickListener clickSite = mClickSite;
        // Every derived value starts at null or false. When its block is skipped, it is used only
        // by a setter guarded by the same mask, so the default never reaches a view.
        CreateServiceRequestInfo vmServiceRequestInfo = null;
        Priority vmServiceRequestInfoPriority = null;
        String vmServiceRequestInfoPriorityValueStg = null;
        String vmServiceRequestInfoPriorityDescription = null;
        CreatedWoInfo vmWorkOrderInfo = null;
        WorkOrder vmWorkOrderInfoParentWo = null;
        String vmWorkOrderInfoParentWoWonum = null;
        boolean vmWorkOrderInfoParentWoWonumNotNull = false;
        String parentWonumText = null;
        String vmWorkOrderInfoDescription = null;
        String vmWorkOrderInfoLongDescription = null;
        String vmWorkOrderInfoSite = null;
        Location vmWorkOrderInfoLocation = null;
        String vmWorkOrderInfoLocationLocation = null;
        String vmWorkOrderInfoLocationDescription = null;
        Asset vmWorkOrderInfoAsset = null;
        String vmWorkOrderInfoAssetAssetNum = null;
        String vmWorkOrderInfoAssetDescription = null;
        boolean vmWorkOrderInfoShowLongDescription = false;
        PickerMode vmWorkOrderInfoPickerMode = null;
        boolean vmWorkOrderInfoPickerModeNull = false;
        boolean vmWorkOrderInfoPickerModeNotSite = false;
        boolean vmWorkOrderInfoPickerModeNotLocation = false;
        boolean vmWorkOrderInfoPickerModeNotAsset = false;
        boolean vmWorkOrderInfoPickerModeNotPriority = false;
        String createWoSiteHint = null;
        String createWoLocationHint = null;
        String createWoAssetHint = null;
        String createSrvreqPriorityHint = null;
        boolean vmWorkOrderInfoLongDescriptionBlank = false;
        Drawable longDescriptionBlankDrawable = null;
        Drawable longDescriptionCheckboxBackground = null;
        boolean createWoLongDescriptionVisible = false;

        // 0x7ff04c joins all view-model and info bits. A pass caused only by a click listener or a
        // row change skips every read below.
        if ((dirtyFlags & 0x7ff04cL) != 0) {

            if ((dirtyFlags & 0x401044L) != 0) {

                    if (vm != null) {
                        vmServiceRequestInfo = vm.getServiceRequestInfo();
                    }
                // Points observation slot 2 at the current service-request info, so its later
                // changes arrive in onFieldChange case 2. This runs even when the info is null.
                updateRegistration(2, vmServiceRequestInfo);

                    if (vmServiceRequestInfo != null) {
                        vmServiceRequestInfoPriority = vmServiceRequestInfo.getPriority();
                    }

                    // A null priority leaves both strings null, and the priority row then receives
                    // nulls.
                    if (vmServiceRequestInfoPriority != null) {
                        vmServiceRequestInfoPriorityValueStg = vmServiceRequestInfoPriority.valueStg();
                        vmServiceRequestInfoPriorityDescription = vmServiceRequestInfoPriority.getDescription();
                    }
            }
            if ((dirtyFlags & 0x7fe048L) != 0) {

                    if (vm != null) {
                        vmWorkOrderInfo = vm.getWorkOrderInfo();
                    }
                // Same for slot 3 with the work-order info, feeding case 3.
                updateRegistration(3, vmWorkOrderInfo);

                if ((dirtyFlags & 0x402048L) != 0) {

                        if (vmWorkOrderInfo != null) {
                            vmWorkOrderInfoParentWo = vmWorkOrderInfo.getParentWo();
                        }

                        // A null parent work order leaves wonum null, which makes the NotNull flag
                        // false.
                        if (vmWorkOrderInfoParentWo != null) {
                            vmWorkOrderInfoParentWoWonum = vmWorkOrderInfoParentWo.wonum;
                        }

                        vmWorkOrderInfoParentWoWonumNotNull = vmWorkOrderInfoParentWoWonum != null;
                        parentWonumText = parentWonum.getResources().getString(R.string.creating_followup, vmWorkOrderInfoParentWoWonum);
                }

                if ((dirtyFlags & 0x408048L) != 0) {

                        if (vmWorkOrderInfo != null) {
                            vmWorkOrderInfoDescription = vmWorkOrderInfo.getDescription();
                        }
                }

                if ((dirtyFlags & 0x440048L) != 0) {

                        if (vmWorkOrderInfo != null) {
                            vmWorkOrderInfoLongDescription = vmWorkOrderInfo.getLongDescription();
                        }
                }

                if ((dirtyFlags & 0x480048L) != 0) {

                        if (vmWorkOrderInfo != null) {
                            vmWorkOrderInfoSite = vmWorkOrderInfo.getSite();
                        }
                }

                if ((dirtyFlags & 0x500048L) != 0) {

                        if (vmWorkOrderInfo != null) {
                            vmWorkOrderInfoLocation = vmWorkOrderInfo.getLocation();
                        }

                        if (vmWorkOrderInfoLocation != null) {
                            vmWorkOrderInfoLocationLocation = vmWorkOrderInfoLocation.getLocation();
                            vmWorkOrderInfoLocationDescription = vmWorkOrderInfoLocation.getDescription();
                        }
                }

                if ((dirtyFlags & 0x600048L) != 0) {

                        if (vmWorkOrderInfo != null) {
                            vmWorkOrderInfoAsset = vmWorkOrderInfo.getAsset();
                        }

                        if (vmWorkOrderInfoAsset != null) {
                            vmWorkOrderInfoAssetAssetNum = vmWorkOrderInfoAsset.getAssetNum();
                            vmWorkOrderInfoAssetDescription = vmWorkOrderInfoAsset.getDescription();
                        }
                }

                // The flag is read once and serves two uses. Each use records which side was taken
                // as a branch bit above 0x400000, so later steps that depend on one side can run.
                if ((dirtyFlags & 0x434048L) != 0) {

                        if (vmWorkOrderInfo != null) {
                            vmWorkOrderInfoShowLongDescription = vmWorkOrderInfo.getShowLongDescription();
                        }

                        if((dirtyFlags & 0x414048L) != 0) {
                            if(vmWorkOrderInfoShowLongDescription) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        if((dirtyFlags & 0x430048L) != 0) {
                            if(vmWorkOrderInfoShowLongDescription) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                }

                // A null picker mode makes all four Not flags true, so every row shows the select
                // hint and pickerModeNull is true.
                if ((dirtyFlags & 0x404048L) != 0) {

                        if (vmWorkOrderInfo != null) {
                            vmWorkOrderInfoPickerMode = vmWorkOrderInfo.getPickerMode();
                        }

                        vmWorkOrderInfoPickerModeNotSite = vmWorkOrderInfoPickerMode != PickerMode.SITE;
                        vmWorkOrderInfoPickerModeNotLocation = vmWorkOrderInfoPickerMode != PickerMode.LOCATION;
                        vmWorkOrderInfoPickerModeNull = vmWorkOrderInfoPickerMode == null;
                        vmWorkOrderInfoPickerModeNotAsset = vmWorkOrderInfoPickerMode != PickerMode.ASSET;
                        vmWorkOrderInfoPickerModeNotPriority = vmWorkOrderInfoPickerMode != PickerMode.PRIORITY;

                        if((dirtyFlags & 0x404048L) != 0) {
                            if(vmWorkOrderInfoPickerModeNotSite) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                        if((dirtyFlags & 0x404048L) != 0) {
                            if(vmWorkOrderInfoPickerModeNotLocation) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                        if((dirtyFlags & 0x404048L) != 0) {
                            if(vmWorkOrderInfoPickerModeNotAsset) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if((dirtyFlags & 0x404048L) != 0) {
                            if(vmWorkOrderInfoPickerModeNotPriority) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }

                        // the row whose picker is open offers to cancel, the others to select
                        createWoSiteHint = (vmWorkOrderInfoPickerModeNotSite) ? (getRoot().getResources().getString(R.string.click_to_select)) : (getRoot().getResources().getString(R.string.click_to_cancel));
                        // For example, with mode LOCATION only the location hint becomes
                        // click_to_cancel, and site, asset and priority stay click_to_select.
                        createWoLocationHint = (vmWorkOrderInfoPickerModeNotLocation) ? (getRoot().getResources().getString(R.string.click_to_select)) : (getRoot().getResources().getString(R.string.click_to_cancel));
                        createWoAssetHint = (vmWorkOrderInfoPickerModeNotAsset) ? (getRoot().getResources().getString(R.string.click_to_select)) : (getRoot().getResources().getString(R.string.click_to_cancel));
                        createSrvreqPriorityHint = (vmWorkOrderInfoPickerModeNotPriority) ? (getRoot().getResources().getString(R.string.click_to_select)) : (getRoot().getResources().getString(R.string.click_to_cancel));
                }
            }
        }

        if((dirtyFlags & 0x10000000L) != 0) {
                if (vmWorkOrderInfo != null) {
                    vmWorkOrderInfoPickerMode = vmWorkOrderInfo.getPickerMode();
                }

                vmWorkOrderInfoPickerModeNull = vmWorkOrderInfoPickerMode == null;
        }

        // Reached only when the show flag is false, because only then does the background use the
        // blank-state drawable.
        if((dirtyFlags & 0x20000000L) != 0) {
                if (vmWorkOrderInfo != null) {
                    vmWorkOrderInfoLongDescriptionBlank = vmWorkOrderInfo.getLongDescriptionBlank();
                }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(vmWorkOrderInfoLongDescriptionBlank) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // A blank long description gives ic_long_desc, otherwise ic_long_desc_checked.
                longDescriptionBlankDrawable = (vmWorkOrderInfoLongDescriptionBlank) ? (getDrawableFromResource(longDescriptionCheckbox, R.drawable.ic_long_desc)) : (getDrawableFromResource(longDescriptionCheckbox, R.drawable.ic_long_desc_checked));
        }

        if((dirtyFlags & 0x414048L) != 0) {
                // the long description shows only while no picker is open
                createWoLongDescriptionVisible = (vmWorkOrderInfoShowLongDescription) ? (vmWorkOrderInfoPickerModeNull) : (false);
        }

        if((dirtyFlags & 0x430048L) != 0) {
                longDescriptionCheckboxBackground = (vmWorkOrderInfoShowLongDescription) ? (getDrawableFromResource(longDescriptionCheckbox, R.drawable.ic_arrow_up_primary)) : (longDescriptionBlankDrawable);
        }

        // Listener pushes are guarded by their own bit plus the full bit, so they do not depend on
        // the view model.
        if ((dirtyFlags & 0x400200L) != 0) {

            this.createSrvreqPriority.setClickButton(clickPriority);
        }
        if ((dirtyFlags & 0x401044L) != 0) {

            this.createSrvreqPriority.setDescription(vmServiceRequestInfoPriorityDescription);
            this.createSrvreqPriority.setValue(vmServiceRequestInfoPriorityValueStg);
        }
        // mboundView2 takes pickerModeNull as its bindInvisiblity argument, together with the four
        // hints.
        if ((dirtyFlags & 0x404048L) != 0) {

            this.createSrvreqPriority.setHint(createSrvreqPriorityHint);
            this.createWoAsset.setHint(createWoAssetHint);
            this.createWoLocation.setHint(createWoLocationHint);
            this.createWoSite.setHint(createWoSiteHint);
            BindingAdaptersKt.bindInvisiblity(this.mboundView2, vmWorkOrderInfoPickerModeNull, (java.lang.Boolean) null);
        }
        // One-time setup that runs only on a full pass: fixed icons, labels and BIG mode for the
        // four rows, plus the text watchers that carry the inverse listeners.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.createSrvreqPriority.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createSrvreqPriority.setLabel(getRoot().getResources().getString(R.string.priority));
            this.createSrvreqPriority.setMode(com.vallezo.informer.workmanagement.ui.RowMode.BIG);
            this.createWoAsset.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoAsset.setLabel(getRoot().getResources().getString(R.string.asset));
            this.createWoAsset.setMode(com.vallezo.informer.workmanagement.ui.RowMode.BIG);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createWoDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createWoDescriptionandroidTextAttrChanged);
            this.createWoLocation.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoLocation.setLabel(getRoot().getResources().getString(R.string.location));
            this.createWoLocation.setMode(com.vallezo.informer.workmanagement.ui.RowMode.BIG);
            this.createWoSite.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoSite.setLabel(getRoot().getResources().getString(R.string.site_label));
            this.createWoSite.setMode(com.vallezo.informer.workmanagement.ui.RowMode.BIG);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x400080L) != 0) {

            this.createWoAsset.setClickButton(clickAsset);
        }
        // The asset number goes in as the row value and the asset description as its description.
        if ((dirtyFlags & 0x600048L) != 0) {

            this.createWoAsset.setDescription(vmWorkOrderInfoAssetDescription);
            this.createWoAsset.setValue(vmWorkOrderInfoAssetAssetNum);
        }
        // bindTextOrDefault is given no default and no WhenBlank, only the description, which may
        // be null.
        if ((dirtyFlags & 0x408048L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.createWoDescription, vmWorkOrderInfoDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x400400L) != 0) {

            this.createWoLocation.setClickButton(clickLocation);
        }
        // The location code goes in as the row value and the location description as its
        // description.
        if ((dirtyFlags & 0x500048L) != 0) {

            this.createWoLocation.setDescription(vmWorkOrderInfoLocationDescription);
            this.createWoLocation.setValue(vmWorkOrderInfoLocationLocation);
        }
        if ((dirtyFlags & 0x414048L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.createWoLongDescription, createWoLongDescriptionVisible, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x400800L) != 0) {

            this.createWoSite.setClickButton(clickSite);
        }
        // The site row gets only a value. Its description is never set here.
        if ((dirtyFlags & 0x480048L) != 0) {

            this.createWoSite.setValue(vmWorkOrderInfoSite);
        }
        if ((dirtyFlags & 0x430048L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.longDescriptionCheckbox, longDescriptionCheckboxBackground);
        }
        if ((dirtyFlags & 0x400100L) != 0) {

            this.longDescriptionCheckbox.setOnClickListener(clickLongDescription);
        }
        if ((dirtyFlags & 0x440048L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.mboundView6, vmWorkOrderInfoLongDescription, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
        if ((dirtyFlags & 0x402048L) != 0) {

            // The text and the invisibility of the follow-up label share the mask 0x402048, so
            // they always change together.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.parentWonum, parentWonumText, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.parentWonum, vmWorkOrderInfoParentWoWonumNotNull, (java.lang.Boolean) null);
        }
        // Included rows run their own pending bindings after receiving the values set above, so
        // those values are applied within this same pass.
        executeBindingsOn(this.createWoSite);
        executeBindingsOn(this.createWoLocation);
        executeBindingsOn(this.createWoAsset);
        executeBindingsOn(this.createSrvreqPriority);
    }
}
