/*
 * Binds the create-work-order screen's views to a CreateWoViewModel and four click listeners, and
 * keeps the two text fields synced both ways with the view model's CreatedWoInfo. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads only the CreatedWoInfo properties whose bits are
 * set, and pushes them into the description fields, the parent work-order line, the
 * long-description toggle and three included attribute rows for site, location and asset. Text
 * typed into the two EditTexts flows back through the inverse listeners into CreatedWoInfo
 * setters. The included rows are invalidated, given the lifecycle owner and executed together with
 * this binding.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo;
import com.vallezo.informer.workmanagement.data.catalog.PickerMode;
import com.vallezo.informer.workmanagement.data.catalog.model.Asset;
import com.vallezo.informer.workmanagement.data.catalog.model.Location;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;
import com.vallezo.informer.workmanagement.ui.CreateWoViewModel;
import com.vallezo.informer.workmanagement.ui.RowMode;

// Bindings for fragment_create_wo.xml
public class FragmentCreateWoBindingImpl extends FragmentCreateWoBinding  {

    /**
     * Describes the three attribute_row layouts included under the root view (slot 0). They are
     * placed in slots 6, 7 and 8 of the ten-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar's id to slot 9, so mapBindings can locate that view by its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count passed to mapBindings in the public constructor, so
        // every slot index used below must stay under 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"attribute_row", "attribute_row", "attribute_row"},
            new int[] {6, 7, 8},
            new int[] {com.vallezo.informer.workmanagement.R.layout.attribute_row,
                com.vallezo.informer.workmanagement.R.layout.attribute_row,
                com.vallezo.informer.workmanagement.R.layout.attribute_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * The toggle (slot 3) and the long-description EditText (slot 5) are kept as private fields
     * here rather than passed to the superclass.
     */
    @NonNull
    private final ImageView longDescriptionToggle;
    @NonNull
    private final EditText longDescriptionText;
    // Inverse Binding Event Handlers

    private InverseBindingListener descriptionTextChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on createWoDescription, each
        // time its text changes. Copies the current text into vm.createdWoInfo. If vm or
        // createdWoInfo is null at that moment, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.createdWoInfo.description
            String description = TextViewBindingAdapter.getTextString(createWoDescription);
            // mVm is read once into a local, so the null check and the later calls use the same
            // reference even if setVm runs in between.
            CreateWoViewModel vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.getCreatedWoInfo()
                CreatedWoInfo vmCreatedWoInfo = vm.getCreatedWoInfo();
                boolean vmCreatedWoInfoJavaLangObjectNull = false;
                // vm.createdWoInfo != null
                vmCreatedWoInfoJavaLangObjectNull = (vmCreatedWoInfo) != (null);
                if (vmCreatedWoInfoJavaLangObjectNull) {
                    // vm.createdWoInfo.setDescription(description)
                    vmCreatedWoInfo.setDescription(description);
                }
            }
        }
    };
    private InverseBindingListener longDescriptionTextChanged = new InverseBindingListener() {
        // Same write-back as for the short description, but it reads longDescriptionText and calls
        // setLongDescription. It is installed in the same one-time setup block of executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.createdWoInfo.longDescription
            String longDescription = TextViewBindingAdapter.getTextString(longDescriptionText);
            CreateWoViewModel vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.getCreatedWoInfo()
                CreatedWoInfo vmCreatedWoInfo = vm.getCreatedWoInfo();
                boolean vmCreatedWoInfoJavaLangObjectNull = false;
                // vm.createdWoInfo != null
                vmCreatedWoInfoJavaLangObjectNull = (vmCreatedWoInfo) != (null);
                if (vmCreatedWoInfoJavaLangObjectNull) {
                    // vm.createdWoInfo.setLongDescription(longDescription)
                    vmCreatedWoInfo.setLongDescription(longDescription);
                }
            }
        }
    };

    // End Binding Event Handlers

    public FragmentCreateWoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns 10 slots. The included rows in slots 6
        // to 8 arrive as AttributeRowBinding objects, and the toolbar in slot 9 is found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateWoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observer slots that onFieldChange handles (0 to 3). The
        // remaining views in the array are handed to the superclass constructor.
        super(bindingComponent, root, 4
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[8]
            , (EditText) bindings[2]
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[7]
            , (LinearLayout) bindings[4]
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[6]
            , (TextView) bindings[1]
            , (Toolbar) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.createWoDescription.setTag(null);
        this.createWoLongDescription.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.longDescriptionToggle = (ImageView) bindings[3];
        this.longDescriptionToggle.setTag(null);
        this.longDescriptionText = (EditText) bindings[5];
        this.longDescriptionText.setTag(null);
        this.parentWonum.setTag(null);
        // Ties the root view to this binding object, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills every view and
        // performs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it in. 0x40000 is part of every mask
                // tested in executeBindings, so this bit alone makes every view rebind. For
                // example, 0x40000 & 0x60014 is non-zero, so the asset values are pushed even
                // though the asset bit is clear.
                mDirtyFlags = 0x40000L;
        }
        // The included rows keep their own dirty state, so each is invalidated separately.
        createWoSite.invalidateAll();
        createWoLocation.invalidateAll();
        createWoAsset.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three rows has pending work. The rows are
        // checked only after the lock on this object is released.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the layout's binding variable ids: 162 vm, 30 clickAsset, 38
        // clickLongDescription, 37 clickLocation and 40 clickSite. An unknown id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (162 == variableId) {
            setVm((CreateWoViewModel) variable);
        }
        else if (30 == variableId) {
            setClickAsset((View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setClickLongDescription((View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setClickLocation((View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setClickSite((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CreateWoViewModel Vm) {
        // Flag 0x10 is part of every CreatedWoInfo-related mask, so the next pass calls
        // getCreatedWoInfo again and re-registers the result. vm itself is not registered as an
        // observable here; only createdWoInfo is, in executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setClickAsset(@Nullable View.OnClickListener ClickAsset) {
        // Each click setter follows the same order: store the listener, mark its own bit (0x20
        // here), notify, then request a rebind. Only the matching setClickButton or
        // setOnClickListener call runs again for that bit.
        this.mClickAsset = ClickAsset;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClickLongDescription(@Nullable View.OnClickListener ClickLongDescription) {
        this.mClickLongDescription = ClickLongDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClickLocation(@Nullable View.OnClickListener ClickLocation) {
        this.mClickLocation = ClickLocation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setClickSite(@Nullable View.OnClickListener ClickSite) {
        this.mClickSite = ClickSite;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to the three included rows, so they share it with
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        createWoSite.setLifecycleOwner(lifecycleOwner);
        createWoLocation.setLifecycleOwner(lifecycleOwner);
        createWoAsset.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 2 is vm.createdWoInfo, which
        // executeBindings registers; the others are the three included rows. Returning true asks
        // for a rebind, while false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateWoAsset((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
            case 1 :
                return onChangeCreateWoSite((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
            case 2 :
                return onChangeVmCreatedWoInfo((com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo) object, fieldId);
            case 3 :
                return onChangeCreateWoLocation((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateWoAsset(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoAsset, int fieldId) {
        // Field id 0 means the whole object reported a change. Any other field id from the row
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateWoSite(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreatedWoInfo(com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo VmCreatedWoInfo, int fieldId) {
        // Maps each notified CreatedWoInfo property to its own dirty bit. For example, field 112
        // (pickerMode) sets 0x4000, which falls in mask 0x44014 and recomputes the three hints.
        // Field 0 sets 0x4, which is in every CreatedWoInfo mask, so every property is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 92) {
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
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Unlisted field ids return false, so notifications for other properties do not trigger a
        // rebind.
        return false;
    }
    private boolean onChangeCreateWoLocation(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change that arrives while binding sets fresh
        // bits in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateWoViewModel vm = mVm;
        View.OnClickListener clickAsset = mClickAsset;
        View.OnClickListener clickLongDescription = mClickLongDescription;
        View.OnClickListener clickLocation = mClickLocation;
        View.OnClickListener clickSite = mClickSite;
        boolean vmCreatedWoInfoLongDescriptionBlank = false;
        CreatedWoInfo vmCreatedWoInfo = null;
        String parentWonumText = null;
        String createWoAssetHint = null;
        String vmCreatedWoInfoAssetAssetNum = null;
        String vmCreatedWoInfoLocationLocation = null;
        String vmCreatedWoInfoAssetDescription = null;
        String createWoDescriptionDescription = null;
        String createWoLocationHint = null;
        String vmCreatedWoInfoLocationDescription = null;
        String createWoSiteHint = null;
        String vmCreatedWoInfoLongDescription = null;
        String vmCreatedWoInfoSite = null;
        boolean vmCreatedWoInfoShowLongDescription = false;
        boolean parentWonumVisible = false;

        // 0x7fe14 covers vm (0x10), createdWoInfo (0x4), its nine property bits and
        // invalidate-all. Every later read mask also includes 0x14 and 0x40000, so replacing vm or
        // the info object reads every property again.
        if ((dirtyFlags & 0x7fe14L) != 0) {

                // read vm.createdWoInfo
                if (vm != null) {
                    vmCreatedWoInfo = vm.getCreatedWoInfo();
                }
            // Re-registers slot 2 on the current info object. Passing null, when vm or its info is
            // null, drops the old observer so a previous CreatedWoInfo stops triggering rebinds.
            updateRegistration(2, vmCreatedWoInfo);


            // 0x41814 combines invalidate-all, longDescriptionBlank, showLongDescription, vm and
            // info. The value read here sets one of two bits above flag 18: 0x10000000 when the
            // long description is shown, or 0x8000000 when it is collapsed. The collapsed bit
            // gates the blank check further down.
            if ((dirtyFlags & 0x41814L) != 0) {

                    if (vmCreatedWoInfo != null) {
                        // read vm.createdWoInfo.showLongDescription
                        vmCreatedWoInfoShowLongDescription = vmCreatedWoInfo.getShowLongDescription();
                    }
                if((dirtyFlags & 0x41814L) != 0) {
                    if(vmCreatedWoInfoShowLongDescription) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }


            if ((dirtyFlags & 0x48014L) != 0) {

                    if (vmCreatedWoInfo != null) {
                        // read vm.createdWoInfo.site
                        vmCreatedWoInfoSite = vmCreatedWoInfo.getSite();
                    }
            }


            // When the asset is null, both its description and number stay null, and those nulls
            // are pushed to the asset row.
            if ((dirtyFlags & 0x60014L) != 0) {

                    Asset vmCreatedWoInfoAsset = null;
                    if (vmCreatedWoInfo != null) {
                        // read vm.createdWoInfo.asset
                        vmCreatedWoInfoAsset = vmCreatedWoInfo.getAsset();
                    }
                    if (vmCreatedWoInfoAsset != null) {
                        // read vm.createdWoInfo.asset.description
                        vmCreatedWoInfoAssetDescription = vmCreatedWoInfoAsset.getDescription();
                        // read vm.createdWoInfo.asset.assetNum
                        vmCreatedWoInfoAssetAssetNum = vmCreatedWoInfoAsset.getAssetNum();
                    }
            }


            if ((dirtyFlags & 0x44014L) != 0) {

                    PickerMode vmCreatedWoInfoPickerMode = null;
                    if (vmCreatedWoInfo != null) {
                        // read vm.createdWoInfo.pickerMode
                        vmCreatedWoInfoPickerMode = vmCreatedWoInfo.getPickerMode();
                    }

                    // read vm.createdWoInfo.pickerMode != PickerMode.SITE
                    boolean notPickingSite = (vmCreatedWoInfoPickerMode) != (PickerMode.SITE);
                    // read vm.createdWoInfo.pickerMode != PickerMode.LOCATION
                    boolean notPickingLocation = (vmCreatedWoInfoPickerMode) != (PickerMode.LOCATION);
                    // read vm.createdWoInfo.pickerMode != PickerMode.ASSET
                    boolean notPickingAsset = (vmCreatedWoInfoPickerMode) != (PickerMode.ASSET);
                if((dirtyFlags & 0x44014L) != 0) {
                    if(notPickingSite) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x44014L) != 0) {
                    if(notPickingLocation) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x44014L) != 0) {
                    if(notPickingAsset) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // The hint strings come from the root view's resources and are resolved on
                    // every pass that touches this mask.
                    Resources resources = getRoot().getResources();
                    createWoSiteHint = ((notPickingSite) ? (resources.getString(R.string.click_to_select)) : (resources.getString(R.string.click_to_cancel)));
                    createWoLocationHint = ((notPickingLocation) ? (getRoot().getResources().getString(R.string.click_to_select)) : (getRoot().getResources().getString(R.string.click_to_cancel)));
                    createWoAssetHint = ((notPickingAsset) ? (getRoot().getResources().getString(R.string.click_to_select)) : (getRoot().getResources().getString(R.string.click_to_cancel)));
            }


            // The parent work-order line depends only on parentWo (0x200) plus the shared vm, info
            // and invalidate bits.
            if ((dirtyFlags & 0x40214L) != 0) {

                    WorkOrder vmCreatedWoInfoParentWo = null;
                    if (vmCreatedWoInfo != null) {
                        // read vm.createdWoInfo.parentWo
                        vmCreatedWoInfoParentWo = vmCreatedWoInfo.getParentWo();
                    }
                    String vmCreatedWoInfoParentWoWonum = null;
                    if (vmCreatedWoInfoParentWo != null) {
                        // read vm.createdWoInfo.parentWo.wonum
                        vmCreatedWoInfoParentWoWonum = vmCreatedWoInfoParentWo.wonum;
                    }
                    // Visibility depends only on wonum being non-null. The text is still
                    // formatted, with a null argument, when wonum is null.
                    parentWonumVisible = (vmCreatedWoInfoParentWoWonum) != (null);
                    parentWonumText = parentWonum.getResources().getString(R.string.creating_followup, vmCreatedWoInfoParentWoWonum);
            }


            if ((dirtyFlags & 0x42014L) != 0) {

                    if (vmCreatedWoInfo != null) {
                        // read vm.createdWoInfo.longDescription
                        vmCreatedWoInfoLongDescription = vmCreatedWoInfo.getLongDescription();
                    }
            }


            // When the location is null, its code and description stay null, and those nulls are
            // pushed to the location row.
            if ((dirtyFlags & 0x50014L) != 0) {

                    Location vmCreatedWoInfoLocation = null;
                    if (vmCreatedWoInfo != null) {
                        // read vm.createdWoInfo.location
                        vmCreatedWoInfoLocation = vmCreatedWoInfo.getLocation();
                    }
                    if (vmCreatedWoInfoLocation != null) {
                        // read vm.createdWoInfo.location.location
                        vmCreatedWoInfoLocationLocation = vmCreatedWoInfoLocation.getLocation();
                        // read vm.createdWoInfo.location.description
                        vmCreatedWoInfoLocationDescription = vmCreatedWoInfoLocation.getDescription();
                    }
            }


            if ((dirtyFlags & 0x40414L) != 0) {

                    if (vmCreatedWoInfo != null) {
                        // read vm.createdWoInfo.description
                        createWoDescriptionDescription = vmCreatedWoInfo.getDescription();
                    }
            }
        }

        Drawable longDescriptionToggleDrawable = null;
        // long description collapsed: icon depends on whether it is blank
        if ((dirtyFlags & 0x8000000L) != 0) {

                // This only runs when the collapsed bit 0x8000000 was set above, so
                // longDescriptionBlank is read only while the section is collapsed.
                if (vmCreatedWoInfo != null) {
                    // read vm.createdWoInfo.longDescriptionBlank
                    vmCreatedWoInfoLongDescriptionBlank = vmCreatedWoInfo.getLongDescriptionBlank();
                }
            if((dirtyFlags & 0x8000000L) != 0) {
                if(vmCreatedWoInfoLongDescriptionBlank) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // Example: collapsed and blank gives ic_long_desc; collapsed with text gives
                // ic_long_desc_checked.
                longDescriptionToggleDrawable = ((vmCreatedWoInfoLongDescriptionBlank) ? (getDrawableFromResource(longDescriptionToggle, R.drawable.ic_long_desc)) : (getDrawableFromResource(longDescriptionToggle, R.drawable.ic_long_desc_checked)));
        }

        // When the section is expanded, the arrow-up icon replaces the icon chosen above. The null
        // from the else branch is never applied, because setImageDrawable below runs under this
        // same mask.
        if ((dirtyFlags & 0x41814L) != 0) {

                if (vmCreatedWoInfoShowLongDescription) {
                    longDescriptionToggleDrawable = getDrawableFromResource(longDescriptionToggle, R.drawable.ic_arrow_up_primary);
                }
        }
        else {
                longDescriptionToggleDrawable = null;
        }


        // Each apply block tests either a listener's own bit or the same (or a narrower) mask
        // under which its value was read. A value is therefore only written to a view on a pass
        // that actually computed it.
        if ((dirtyFlags & 0x40020L) != 0) {

                this.createWoAsset.setClickButton(clickAsset);
        }
        if ((dirtyFlags & 0x60014L) != 0) {

                this.createWoAsset.setDescription(vmCreatedWoInfoAssetDescription);
                this.createWoAsset.setValue(vmCreatedWoInfoAssetAssetNum);
        }
        if ((dirtyFlags & 0x44014L) != 0) {

                this.createWoAsset.setHint(createWoAssetHint);
                this.createWoLocation.setHint(createWoLocationHint);
                this.createWoSite.setHint(createWoSiteHint);
        }
        // Runs only on invalidate-all. The static labels, arrow icons, BIG row mode and the text
        // watchers that feed the two inverse listeners are set here once.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.createWoAsset.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoAsset.setLabel(getRoot().getResources().getString(R.string.asset));
            this.createWoAsset.setMode(RowMode.BIG);
            TextViewBindingAdapter.setTextWatcher(this.createWoDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionTextChanged);
            this.createWoLocation.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoLocation.setLabel(getRoot().getResources().getString(R.string.location));
            this.createWoLocation.setMode(RowMode.BIG);
            this.createWoSite.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoSite.setLabel(getRoot().getResources().getString(R.string.site_label));
            this.createWoSite.setMode(RowMode.BIG);
            TextViewBindingAdapter.setTextWatcher(this.longDescriptionText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, longDescriptionTextChanged);
        }
        if ((dirtyFlags & 0x40414L) != 0) {

            // The description text reaches the EditText through bindTextOrDefault, with a null
            // default and no WhenBlank option.
            BindingAdaptersKt.bindTextOrDefault(this.createWoDescription, createWoDescriptionDescription, (String) null, (WhenBlank) null);
        }
        if ((dirtyFlags & 0x40080L) != 0) {

                this.createWoLocation.setClickButton(clickLocation);
        }
        if ((dirtyFlags & 0x50014L) != 0) {

                this.createWoLocation.setDescription(vmCreatedWoInfoLocationDescription);
                this.createWoLocation.setValue(vmCreatedWoInfoLocationLocation);
        }
        if ((dirtyFlags & 0x40814L) != 0) {

            // The long-description container follows showLongDescription. How true or false maps
            // to a visibility state is decided by bindInvisiblity.
            BindingAdaptersKt.bindInvisiblity(this.createWoLongDescription, vmCreatedWoInfoShowLongDescription, (Boolean) null);
        }
        if ((dirtyFlags & 0x40100L) != 0) {

                this.createWoSite.setClickButton(clickSite);
        }
        if ((dirtyFlags & 0x48014L) != 0) {

                // The site row receives only a value, unlike the location and asset rows, which
                // also receive a description.
                this.createWoSite.setValue(vmCreatedWoInfoSite);
        }
        if ((dirtyFlags & 0x40040L) != 0) {

            // Clicking the toggle calls clickLongDescription. The toggle's icon is set separately
            // under mask 0x41814.
            this.longDescriptionToggle.setOnClickListener(clickLongDescription);
        }
        if ((dirtyFlags & 0x41814L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.longDescriptionToggle, longDescriptionToggleDrawable);
        }
        if ((dirtyFlags & 0x42014L) != 0) {

            // The long description is bound under 0x42014, so changes to showLongDescription alone
            // do not rewrite its text.
            BindingAdaptersKt.bindTextOrDefault(this.longDescriptionText, vmCreatedWoInfoLongDescription, (String) null, (WhenBlank) null);
        }
        if ((dirtyFlags & 0x40214L) != 0) {

                BindingAdaptersKt.bindTextOrDefault(this.parentWonum, parentWonumText, (String) null, (WhenBlank) null);
                BindingAdaptersKt.bindInvisiblity(this.parentWonum, parentWonumVisible, (Boolean) null);
        }
        // The included rows run last, so the hints, values and listeners set on them above take
        // effect in this same pass.
        executeBindingsOn(createWoSite);
        executeBindingsOn(createWoLocation);
        executeBindingsOn(createWoAsset);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): createWoAsset
        flag 1 (0x2L): createWoSite
        flag 2 (0x4L): vm.createdWoInfo
        flag 3 (0x8L): createWoLocation
        flag 4 (0x10L): vm
        flag 5 (0x20L): clickAsset
        flag 6 (0x40L): clickLongDescription
        flag 7 (0x80L): clickLocation
        flag 8 (0x100L): clickSite
        flag 9 (0x200L): vm.createdWoInfo.parentWo
        flag 10 (0x400L): vm.createdWoInfo.description
        flag 11 (0x800L): vm.createdWoInfo.showLongDescription
        flag 12 (0x1000L): vm.createdWoInfo.longDescriptionBlank
        flag 13 (0x2000L): vm.createdWoInfo.longDescription
        flag 14 (0x4000L): vm.createdWoInfo.pickerMode
        flag 15 (0x8000L): vm.createdWoInfo.site
        flag 16 (0x10000L): vm.createdWoInfo.location
        flag 17 (0x20000L): vm.createdWoInfo.asset
        flag 18 (0x40000L): invalidate all
    flag mapping end*/
}
