/*
 * Binds the create-quick-report screen to a CreateQuickReportViewModel. Each setter, and each
 * change reported by a registered object, raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings then reads the view model, its CreatedWoInfo and CreatedQuickReportInfo and two
 * LiveData values, and pushes text, hints, drawables, visibility and click listeners into the
 * views and five included bindings. Three InverseBindingListener fields copy text typed into the
 * description, long-description and hours-worked fields back into the info objects. Picker mode in
 * the work-order info decides, for the site, location and asset rows, whether each row is BIG or
 * SMALL and which hint it shows. Bit 0x2000000, which invalidateAll sets, is in every mask tested
 * before a view is written, so a full invalidation rebinds everything.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;
import com.vallezo.informer.workmanagement.data.catalog.CreatedQuickReportInfo;
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo;
import com.vallezo.informer.workmanagement.data.catalog.PickerMode;
import com.vallezo.informer.workmanagement.data.catalog.model.Asset;
import com.vallezo.informer.workmanagement.data.catalog.model.Location;
import com.vallezo.informer.workmanagement.data.notification.FailureReportInfo;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;
import com.vallezo.informer.workmanagement.ui.RowMode;
import com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel;

public class FragmentCreateQuickReportBindingImpl extends FragmentCreateQuickReportBinding {

    /**
     * Describes which slots of the 24-entry bindings array are filled by included layouts.
     * mapBindings uses it to build the included child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take no binding expression to fixed slots 20 to 23, so the constructor
     * can hand those views to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 24 must match the count passed to mapBindings in the public constructor, or
        // slot indices from 15 to 23 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view at slot 1 holds three attribute_row includes, which land in slots 15, 16 and
        // 17. The private constructor passes these three to the superclass as AttributeRowBinding
        // objects.
        sIncludes.setIncludes(1, 
            new String[] {"attribute_row", "attribute_row", "attribute_row"},
            new int[] {15, 16, 17},
            new int[] {com.vallezo.informer.workmanagement.R.layout.attribute_row,
                com.vallezo.informer.workmanagement.R.layout.attribute_row,
                com.vallezo.informer.workmanagement.R.layout.attribute_row});
        // The view at slot 10 wraps one more attribute_row, which lands in slot 18. This becomes
        // attachmentsRow and is the only row this class owns as its own field.
        sIncludes.setIncludes(10, 
            new String[] {"attribute_row"},
            new int[] {18},
            new int[] {com.vallezo.informer.workmanagement.R.layout.attribute_row});
        // The view at slot 11 wraps the compact failure report widget, which lands in slot 19 and
        // is passed to the superclass as its failure report binding.
        sIncludes.setIncludes(11, 
            new String[] {"widget_compact_failure_report"},
            new int[] {19},
            new int[] {com.vallezo.informer.workmanagement.R.layout.widget_compact_failure_report});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_hours_worked, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.menu_overlay, 22);
        sViewsWithIds.put(R.id.add_menu, 23);
    }
    /**
     * The root of the layout, taken from slot 0. Its tag is cleared in the constructor before
     * setRootTag is applied.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    private final FrameLayout attachmentsFrame;
    /**
     * Included row for the attachment count. Its value, image, label, mode and click listener are
     * set in executeBindings. It also takes part in invalidateAll, hasPendingBindings and
     * setLifecycleOwner like the other included bindings.
     */
    private final AttributeRowBinding attachmentsRow;
    private final FrameLayout failureReportFrame;
    private final LinearLayout pickerContainer;
    private final EditText longDescriptionEdit;
    private final ConstraintLayout laborLayout;
    private final EditText hoursWorkedEdit;

    // Two-way binding: pushes edited text back into the view model
    private InverseBindingListener createWoDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits the description field; it is installed as a text watcher
            // only during a full rebind.
            String text = TextViewBindingAdapter.getTextString(createWoDescription);
            CreateQuickReportViewModel vm = mVm;
            // With no view model, or no work-order info yet, the typed text is dropped and nothing
            // in the model changes.
            if (vm != null) {
                CreatedWoInfo workOrderInfo = vm.getWorkOrderInfo();
                if (workOrderInfo != null) {
                    workOrderInfo.setDescription(text);
                }
            }
        }
    };
    /**
     * Same pattern as the description listener: the long-description field's text goes into
     * CreatedWoInfo.setLongDescription when both the view model and its work-order info are
     * non-null.
     */
    private InverseBindingListener longDescriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(longDescriptionEdit);
            CreateQuickReportViewModel vm = mVm;
            if (vm != null) {
                CreatedWoInfo workOrderInfo = vm.getWorkOrderInfo();
                if (workOrderInfo != null) {
                    workOrderInfo.setLongDescription(text);
                }
            }
        }
    };
    /**
     * Writes the hours-worked text into the quick-report info rather than the work-order info. The
     * text is passed as a String, so no number parsing happens here.
     */
    private InverseBindingListener hoursWorkedEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(hoursWorkedEdit);
            CreateQuickReportViewModel vm = mVm;
            if (vm != null) {
                CreatedQuickReportInfo quickRepoInfo = vm.getQuickRepoInfo();
                if (quickRepoInfo != null) {
                    quickRepoInfo.setHoursWorked(text);
                }
            }
        }
    };

    /**
     * Entry point. mapBindings walks the inflated tree, places each tagged view, id view and
     * included binding into a 24-slot array, and the private constructor unpacks it.
     */
    public FragmentCreateQuickReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observable slots. It matches the
     * localFieldId cases 0 to 7 handled in onFieldChange.
     */
    private FragmentCreateQuickReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[15]
            , (com.vallezo.informer.workmanagement.databinding.WidgetCompactFailureReportBinding) bindings[19]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            );
        // Clearing the tags written by mapBindings removes the markers used to locate views, so
        // the views' own tags are free again.
        this.contentLayout.setTag(null);
        this.createWoDescription.setTag(null);
        this.createWoLongDescription.setTag(null);
        this.floatingActionButton.setTag(null);
        this.longDescriptionCheckbox.setTag(null);
        // Views referenced only by this class are cast from their fixed slots. Each slot must hold
        // the type cast here, or construction fails with ClassCastException.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.attachmentsFrame = (android.widget.FrameLayout) bindings[10];
        this.attachmentsFrame.setTag(null);
        this.attachmentsRow = (com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) bindings[18];
        // Registers attachmentsRow as a child binding of this one so it shares this binding's
        // lifecycle handling.
        setContainedBinding(this.attachmentsRow);
        this.failureReportFrame = (android.widget.FrameLayout) bindings[11];
        this.failureReportFrame.setTag(null);
        this.pickerContainer = (android.widget.LinearLayout) bindings[3];
        this.pickerContainer.setTag(null);
        this.longDescriptionEdit = (android.widget.EditText) bindings[7];
        this.longDescriptionEdit.setTag(null);
        this.laborLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.laborLayout.setTag(null);
        this.hoursWorkedEdit = (android.widget.EditText) bindings[9];
        this.hoursWorkedEdit.setTag(null);
        this.menuAttachDocument.setTag(null);
        this.menuTakePhoto.setTag(null);
        this.parentWonum.setTag(null);
        // invalidateAll runs last, after every field is assigned, because it touches
        // attachmentsRow and the superclass's included bindings and then schedules the first full
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: only bit 0x2000000 remains, and every view-writing
        // mask includes that bit, so the next executeBindings rewrites all views.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // The included rows keep their own dirty flags, so each one is invalidated separately.
        // requestRebind then schedules this binding's pass.
        createWoSite.invalidateAll();
        createWoLocation.invalidateAll();
        createWoAsset.invalidateAll();
        attachmentsRow.invalidateAll();
        failureReport.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its five included bindings still has work. The lock
     * guards only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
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
        if (attachmentsRow.hasPendingBindings()) {
            return true;
        }
        if (failureReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a binding variable id to its typed setter and returns false for any id it does
     * not handle. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, id 31 routes to setClickAttachmentCount and id 162 to setVm. Each branch
        // casts the variable to the type that setter takes.
        if (31 == variableId) {
            setClickAttachmentCount((android.view.View.OnClickListener) variable);
        }
        else if (162 == variableId) {
            setVm((com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel) variable);
        }
        else if (30 == variableId) {
            setClickAsset((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setClickLongDescription((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setClickLocation((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setClickSite((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setFilepath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each click setter follows the same steps: store the listener, set its own dirty bit, notify
     * observers of the property, and request a rebind. Bit 0x100 later gates
     * attachmentsRow.setClickButton in executeBindings.
     */
    @Override
    public void setClickAttachmentCount(@Nullable android.view.View.OnClickListener ClickAttachmentCount) {
        this.mClickAttachmentCount = ClickAttachmentCount;
        // The flag update is synchronized because executeBindings reads and clears mDirtyFlags
        // under the same lock, possibly on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.vallezo.informer.workmanagement.ui.quickreport.CreateQuickReportViewModel Vm) {
        // A new view model sets bit 0x200. Every view-model-derived mask in executeBindings
        // contains 0x200, so all values that come from the view model are recomputed and
        // re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setClickAsset(@Nullable android.view.View.OnClickListener ClickAsset) {
        this.mClickAsset = ClickAsset;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClickLongDescription(@Nullable android.view.View.OnClickListener ClickLongDescription) {
        // Bit 0x800 gates only the checkbox's setOnClickListener. The checkbox's background
        // follows the work-order info bits instead.
        this.mClickLongDescription = ClickLongDescription;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClickLocation(@Nullable android.view.View.OnClickListener ClickLocation) {
        this.mClickLocation = ClickLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setClickSite(@Nullable android.view.View.OnClickListener ClickSite) {
        this.mClickSite = ClickSite;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one only stores the value. It sets no dirty bit and requests
     * no rebind, and executeBindings does not read mFilepath.
     */
    @Override
    public void setFilepath(@Nullable java.lang.String Filepath) {
        this.mFilepath = Filepath;
    }

    /**
     * Passes the lifecycle owner to all five included bindings too, so LiveData observed inside
     * each row follows the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        createWoSite.setLifecycleOwner(lifecycleOwner);
        createWoLocation.setLifecycleOwner(lifecycleOwner);
        createWoAsset.setLifecycleOwner(lifecycleOwner);
        attachmentsRow.setLifecycleOwner(lifecycleOwner);
        failureReport.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the observable slot it was registered under. Slots 0, 1, 4
     * and 6 are filled by updateRegistration and updateLiveDataRegistration in executeBindings;
     * slots 2, 3, 5 and 7 carry the included bindings. Returning true marks that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuickRepoInfo((com.vallezo.informer.workmanagement.data.catalog.CreatedQuickReportInfo) object, fieldId);
            case 1 :
                return onChangeVmQuickRepoInfoFailureReportInfo((androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.notification.FailureReportInfo>) object, fieldId);
            case 2 :
                return onChangeCreateWoAsset((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
            case 3 :
                return onChangeFailureReport((com.vallezo.informer.workmanagement.databinding.WidgetCompactFailureReportBinding) object, fieldId);
            case 4 :
                return onChangeVmAttachmentCountLD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCreateWoSite((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
            case 6 :
                return onChangeVmWorkOrderInfo((com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo) object, fieldId);
            case 7 :
                return onChangeCreateWoLocation((com.vallezo.informer.workmanagement.databinding.AttributeRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1. The other id handled here sets
     * 0x8000, which only the hours-worked mask 0x2008201 tests.
     */
    private boolean onChangeVmQuickRepoInfo(com.vallezo.informer.workmanagement.data.catalog.CreatedQuickReportInfo VmQuickRepoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData reports only whole-value changes, so only field id 0 is handled. Bit 0x2 then gates
     * setFailureInfo on the failure report widget.
     */
    private boolean onChangeVmQuickRepoInfoFailureReportInfo(androidx.lifecycle.LiveData<com.vallezo.informer.workmanagement.data.notification.FailureReportInfo> VmQuickRepoInfoFailureReportInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change anywhere in an included row sets a bit here but no mask in executeBindings tests
     * 0x4. The row rebinds itself through executeBindingsOn.
     */
    private boolean onChangeCreateWoAsset(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoAsset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFailureReport(com.vallezo.informer.workmanagement.databinding.WidgetCompactFailureReportBinding FailureReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x2000210, which updates both the attachments frame's visibility and
     * attachmentsRow's value.
     */
    private boolean onChangeVmAttachmentCountLD(androidx.lifecycle.LiveData<java.lang.String> VmAttachmentCountLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateWoSite(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised field id maps to one bit so that only the dependent views refresh. 0x10000
     * drives the parent work order text, 0x20000 the picker mode, 0x40000 the description,
     * 0x200000 the long-description text, 0x400000 the site, 0x800000 the location and 0x1000000
     * the asset. Any field id not listed returns false.
     */
    private boolean onChangeVmWorkOrderInfo(com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo VmWorkOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateWoLocation(com.vallezo.informer.workmanagement.databinding.AttributeRowBinding CreateWoLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the dirty bits, derives every value the dirty bits
     * require, and then writes only the views whose masks match. It finishes by running the
     * included bindings' own passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized step means a change that arrives
        // during the pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a setter running on another thread cannot change a
        // value halfway through this pass.
        View.OnClickListener clickAttachmentCount = mClickAttachmentCount;
        CreateQuickReportViewModel vm = mVm;
        View.OnClickListener clickAsset = mClickAsset;
        View.OnClickListener clickLongDescription = mClickLongDescription;
        View.OnClickListener clickLocation = mClickLocation;
        View.OnClickListener clickSite = mClickSite;
        // Locals keep their defaults (null or false) when their branch is skipped. The view
        // updates below only run under the same masks, so a default is never written for a field
        // that was not recomputed.
        CreatedWoInfo workOrderInfo = null;
        String assetHint = null;
        String hoursWorked = null;
        String assetNum = null;
        boolean isAssetMode = false;
        boolean isLocationMode = false;
        boolean enableLabor = false;
        boolean pickerModeNull = false;
        PickerMode pickerMode = null;
        String locationHint = null;
        boolean isSiteMode = false;
        String siteHint = null;
        String assetDescription = null;
        boolean showLongDescription = false;
        String parentWonumText = null;
        boolean hasParentWonum = false;
        String description = null;
        String longDescription = null;
        String attachmentCount = null;
        boolean hasAttachmentCount = false;
        boolean enableFailureReporting = false;
        FailureReportInfo failureReportInfoValue = null;
        String site = null;
        String locationValue = null;
        String locationDescription = null;
        boolean enableDocs = false;

        // The outer gate is the union of every bit that needs the view model. If only click
        // listeners changed, this whole block is skipped.
        if ((dirtyFlags & 0x3ff8253L) != 0L) {
            // Only a new view model or a full invalidation refreshes the three feature switches.
            // They are read once here and have no finer-grained bits.
            if ((dirtyFlags & 0x2000200L) != 0L && vm != null) {
                enableDocs = vm.getEnableDocs();
                enableFailureReporting = vm.getEnableFailureReporting();
                enableLabor = vm.getEnableLabor();
            }
            // The quick-report info is fetched when it, its failure LiveData, its hours field, the
            // view model or everything changed.
            if ((dirtyFlags & 0x2008203L) != 0L) {
                CreatedQuickReportInfo quickRepoInfo = null;
                if (vm != null) {
                    quickRepoInfo = vm.getQuickRepoInfo();
                }
                // Ties observable slot 0 to the current quick-report info, even when that is null,
                // so later changes in it reach onChangeVmQuickRepoInfo.
                updateRegistration(0, quickRepoInfo);
                if ((dirtyFlags & 0x2000203L) != 0L) {
                    LiveData<FailureReportInfo> failureReportInfo = null;
                    if (quickRepoInfo != null) {
                        failureReportInfo = quickRepoInfo.getFailureReportInfo();
                    }
                    // Slot 1 watches the LiveData itself. getValue may still be null, and that
                    // null is then passed on to setFailureInfo.
                    updateLiveDataRegistration(1, failureReportInfo);
                    if (failureReportInfo != null) {
                        failureReportInfoValue = failureReportInfo.getValue();
                    }
                }
                // For example, a change reported with bit 0x8000 alone passes this test, but not
                // the 0x2000203 test above it, so only hoursWorked is re-read.
                if ((dirtyFlags & 0x2008201L) != 0L && quickRepoInfo != null) {
                    hoursWorked = quickRepoInfo.getHoursWorked();
                }
            }
            // The attachment count is observed through LiveData slot 4. A null count, including a
            // null LiveData, gives hasAttachmentCount false.
            if ((dirtyFlags & 0x2000210L) != 0L) {
                LiveData<String> attachmentCountLD = null;
                if (vm != null) {
                    attachmentCountLD = vm.getAttachmentCountLD();
                }
                updateLiveDataRegistration(4, attachmentCountLD);
                if (attachmentCountLD != null) {
                    attachmentCount = attachmentCountLD.getValue();
                }
                hasAttachmentCount = attachmentCount != null;
            }
            // Mask 0x3ff0240 covers every work-order-info field bit from 0x10000 to 0x1000000 plus
            // 0x40 and 0x200. The info object is re-fetched and re-registered in slot 6 before any
            // of its fields are read.
            if ((dirtyFlags & 0x3ff0240L) != 0L) {
                if (vm != null) {
                    workOrderInfo = vm.getWorkOrderInfo();
                }
                updateRegistration(6, workOrderInfo);
                // For example, with no parent work order, wonum is null. The creating_followup
                // string is still formatted, with a null argument, and hasParentWonum becomes
                // false.
                if ((dirtyFlags & 0x2010240L) != 0L) {
                    WorkOrder parentWo = null;
                    if (workOrderInfo != null) {
                        parentWo = workOrderInfo.getParentWo();
                    }
                    String wonum = null;
                    if (parentWo != null) {
                        wonum = parentWo.wonum;
                    }
                    Resources resources = parentWonum.getResources();
                    // The text is formatted through resources so the follow-up message is
                    // localised. The format argument is the parent's wonum field.
                    parentWonumText = resources.getString(R.string.creating_followup, wonum);
                    hasParentWonum = wonum != null;
                }
                if ((dirtyFlags & 0x2040240L) != 0L && workOrderInfo != null) {
                    description = workOrderInfo.getDescription();
                }
                if ((dirtyFlags & 0x2200240L) != 0L && workOrderInfo != null) {
                    longDescription = workOrderInfo.getLongDescription();
                }
                if ((dirtyFlags & 0x3000240L) != 0L) {
                    Asset asset = null;
                    if (workOrderInfo != null) {
                        asset = workOrderInfo.getAsset();
                    }
                    if (asset != null) {
                        assetNum = asset.getAssetNum();
                        assetDescription = asset.getDescription();
                    }
                }
                // showLongDescription is read when visibility (0x80000), background (0x100000) or
                // picker mode (0x20000) changed. It then sets helper bits: 2147483648 or
                // 1073741824 from the first test, and 0x200000000 or 0x100000000 from the second.
                if ((dirtyFlags & 0x21a0240L) != 0L) {
                    if (workOrderInfo != null) {
                        showLongDescription = workOrderInfo.getShowLongDescription();
                    }
                    if ((dirtyFlags & 0x20a0240L) != 0L) {
                        dirtyFlags |= showLongDescription ? 2147483648L : 1073741824L;
                    }
                    // For example, with showLongDescription false, bit 0x100000000 is set, so the
                    // blank-check branch further down runs and picks between the ic_long_desc
                    // drawables.
                    if ((dirtyFlags & 0x2180240L) != 0L) {
                        dirtyFlags |= showLongDescription ? 0x200000000L : 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x2400240L) != 0L && workOrderInfo != null) {
                    site = workOrderInfo.getSite();
                }
                if ((dirtyFlags & 0x2800240L) != 0L) {
                    Location location = null;
                    if (workOrderInfo != null) {
                        location = workOrderInfo.getLocation();
                    }
                    if (location != null) {
                        locationValue = location.getLocation();
                        locationDescription = location.getDescription();
                    }
                }
                // Each picker mode is turned into booleans for the three rows. With ASSET,
                // isAssetMode is true and notAssetMode is false, so assetHint becomes
                // click_to_cancel, while siteHint and locationHint stay click_to_select.
                if ((dirtyFlags & 0x2020240L) != 0L) {
                    if (workOrderInfo != null) {
                        pickerMode = workOrderInfo.getPickerMode();
                    }
                    boolean notSiteMode = pickerMode != PickerMode.SITE;
                    isAssetMode = pickerMode == PickerMode.ASSET;
                    pickerModeNull = pickerMode == null;
                    boolean notAssetMode = pickerMode != PickerMode.ASSET;
                    isSiteMode = pickerMode == PickerMode.SITE;
                    boolean notLocationMode = pickerMode != PickerMode.LOCATION;
                    isLocationMode = pickerMode == PickerMode.LOCATION;
                    // Records each row's branch as a high helper bit. Some of these bits feed the
                    // mask tested when noPickerOpen is computed below.
                    dirtyFlags |= notSiteMode ? 137438953472L : 68719476736L;
                    dirtyFlags |= isAssetMode ? 34359738368L : 17179869184L;
                    dirtyFlags |= notAssetMode ? 8796093022208L : 4398046511104L;
                    dirtyFlags |= isSiteMode ? 562949953421312L : 281474976710656L;
                    dirtyFlags |= notLocationMode ? 2199023255552L : 1099511627776L;
                    dirtyFlags |= isLocationMode ? 140737488355328L : 70368744177664L;
                    // The site row shows click_to_cancel only while the site picker is the open
                    // mode.
                    siteHint = notSiteMode ? getRoot().getResources().getString(R.string.click_to_select)
                            : getRoot().getResources().getString(R.string.click_to_cancel);
                    assetHint = notAssetMode ? getRoot().getResources().getString(R.string.click_to_select)
                            : getRoot().getResources().getString(R.string.click_to_cancel);
                    locationHint = notLocationMode ? getRoot().getResources().getString(R.string.click_to_select)
                            : getRoot().getResources().getString(R.string.click_to_cancel);
                }
            }
        }
        // no picker is open
        boolean noPickerOpen = (dirtyFlags & 0x1400480000000L) != 0L
                ? (workOrderInfo != null ? workOrderInfo.getPickerMode() : pickerMode) == null : pickerModeNull;
        // Before this line, noPickerOpen is computed as whether the work-order info's picker mode
        // is null. It re-reads from workOrderInfo when certain helper bits are set, and otherwise
        // reuses pickerModeNull.
        Drawable longDescriptionBackground = null;
        // Runs only when showLongDescription was false in the 0x2180240 branch. A blank long
        // description gives ic_long_desc and a filled one gives ic_long_desc_checked.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            boolean longDescriptionBlank = false;
            if (workOrderInfo != null) {
                longDescriptionBlank = workOrderInfo.getLongDescriptionBlank();
            }
            dirtyFlags |= longDescriptionBlank ? 35184372088832L : 17592186044416L;
            longDescriptionBackground = getDrawableFromResource(this.longDescriptionCheckbox,
                    longDescriptionBlank ? R.drawable.ic_long_desc : R.drawable.ic_long_desc_checked);
        }
        // The long-description field is offered only when showLongDescription is true and no
        // picker is open. With mode ASSET it is false even if showLongDescription is true.
        boolean longDescriptionVisible = false;
        if ((dirtyFlags & 0x20a0240L) != 0L) {
            longDescriptionVisible = showLongDescription ? noPickerOpen : false;
        }
        // With showLongDescription true, the checkbox shows an upward arrow. With it false, the
        // blank-based drawable chosen above is kept.
        if ((dirtyFlags & 0x2180240L) != 0L) {
            if (showLongDescription) {
                longDescriptionBackground = getDrawableFromResource(this.longDescriptionCheckbox,
                        R.drawable.ic_arrow_up_primary);
            }
        } else {
            longDescriptionBackground = null;
        }
        RowMode assetMode = null;
        RowMode locationMode = null;
        RowMode siteMode = null;
        // A row is BIG when its own picker is open or when no picker is open. With mode LOCATION
        // only location is BIG; with a null mode all three rows are BIG.
        if ((dirtyFlags & 0x2020240L) != 0L) {
            boolean assetBig = isAssetMode || noPickerOpen;
            boolean locationBig = isLocationMode || noPickerOpen;
            boolean siteBig = isSiteMode || noPickerOpen;
            dirtyFlags |= assetBig ? 536870912L : 268435456L;
            dirtyFlags |= locationBig ? 134217728L : 67108864L;
            dirtyFlags |= siteBig ? 549755813888L : 274877906944L;
            assetMode = assetBig ? RowMode.BIG : RowMode.SMALL;
            locationMode = locationBig ? RowMode.BIG : RowMode.SMALL;
            siteMode = siteBig ? RowMode.BIG : RowMode.SMALL;
        }
        // Click listeners are bound to the included rows only when their own setter bit (0x400
        // here) or a full invalidation is pending.
        if ((dirtyFlags & 0x2000400L) != 0) {
            createWoAsset.setClickButton(clickAsset);
        }
        if ((dirtyFlags & 0x3000240L) != 0) {
            this.createWoAsset.setDescription(assetDescription);
            this.createWoAsset.setValue(assetNum);
        }
        if ((dirtyFlags & 0x2020240L) != 0) {
            this.createWoAsset.setHint(assetHint);
            this.createWoAsset.setMode(assetMode);
            this.createWoLocation.setHint(locationHint);
            this.createWoLocation.setMode(locationMode);
            this.createWoSite.setHint(siteHint);
            this.createWoSite.setMode(siteMode);
            // noPickerOpen is passed to bindInvisiblity for the picker container, so the
            // container's visibility follows the same test used for the row sizes.
            BindingAdaptersKt.bindInvisiblity(this.pickerContainer, noPickerOpen, (Boolean) null);
        }
        // Runs only on full invalidation: it sets the static labels and arrow icons, and attaches
        // the three text watchers that feed the inverse listeners. A targeted rebind leaves these
        // untouched.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.createWoAsset.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoAsset.setLabel(getRoot().getResources().getString(R.string.asset));
            TextViewBindingAdapter.setTextWatcher(this.createWoDescription, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    createWoDescriptionandroidTextAttrChanged);
            this.createWoLocation.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoLocation.setLabel(getRoot().getResources().getString(R.string.location));
            this.createWoSite.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.createWoSite.setLabel(getRoot().getResources().getString(R.string.site_label));
            this.attachmentsRow.setImage(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_right));
            this.attachmentsRow.setLabel(getRoot().getResources().getString(R.string.attachments));
            this.attachmentsRow.setMode(RowMode.BIG);
            TextViewBindingAdapter.setTextWatcher(this.longDescriptionEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    longDescriptionEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.hoursWorkedEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    hoursWorkedEditandroidTextAttrChanged);
        }
        // Writes the model's description back into the field only when the description bit
        // changes, so text the user is typing and the listener just stored is not needlessly
        // rebound.
        if ((dirtyFlags & 0x2040240L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.createWoDescription, description, (String) null, (WhenBlank) null);
        }
        if ((dirtyFlags & 0x2001000L) != 0) {
            createWoLocation.setClickButton(clickLocation);
        }
        if ((dirtyFlags & 0x2800240L) != 0) {
            this.createWoLocation.setDescription(locationDescription);
            this.createWoLocation.setValue(locationValue);
        }
        // Uses the visibility result computed from showLongDescription and noPickerOpen above.
        if ((dirtyFlags & 0x20a0240L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.createWoLongDescription, longDescriptionVisible, (Boolean) null);
        }
        if ((dirtyFlags & 0x2002000L) != 0) {
            createWoSite.setClickButton(clickSite);
        }
        if ((dirtyFlags & 0x2400240L) != 0) {
            this.createWoSite.setValue(site);
        }
        // Failure info is refreshed when the quick-report info (0x1), its LiveData (0x2) or the
        // view model changed. A null value is forwarded as null.
        if ((dirtyFlags & 0x2000203L) != 0) {
            this.failureReport.setFailureInfo(failureReportInfoValue);
        }
        // The three feature switches from the view model decide the visibility of the action
        // button, the menu entries, the failure report frame and the labor section.
        if ((dirtyFlags & 0x2000200L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.floatingActionButton, enableDocs, (Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.failureReportFrame, enableFailureReporting, (Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.laborLayout, enableLabor, (Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.menuAttachDocument, enableDocs, (Boolean) null);
            BindingAdaptersKt.bindInvisiblity(this.menuTakePhoto, enableDocs, (Boolean) null);
        }
        // Applies the checkbox background chosen earlier, whether an arrow, an ic_long_desc
        // drawable, or null.
        if ((dirtyFlags & 0x2180240L) != 0) {
            ViewBindingAdapter.setBackground(this.longDescriptionCheckbox, longDescriptionBackground);
        }
        if ((dirtyFlags & 0x2000800L) != 0) {
            this.longDescriptionCheckbox.setOnClickListener(clickLongDescription);
        }
        // The attachments frame follows whether a count exists, and the row shows the count string
        // itself.
        if ((dirtyFlags & 0x2000210L) != 0) {
            BindingAdaptersKt.bindInvisiblity(this.attachmentsFrame, hasAttachmentCount, (Boolean) null);
            this.attachmentsRow.setValue(attachmentCount);
        }
        if ((dirtyFlags & 0x2000100L) != 0) {
            attachmentsRow.setClickButton(clickAttachmentCount);
        }
        if ((dirtyFlags & 0x2200240L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.longDescriptionEdit, longDescription, (String) null, (WhenBlank) null);
        }
        // Hours worked is pushed back into its field when the quick-report info or its hours bit
        // changes.
        if ((dirtyFlags & 0x2008201L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.hoursWorkedEdit, hoursWorked, (String) null, (WhenBlank) null);
        }
        if ((dirtyFlags & 0x2010240L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.parentWonum, parentWonumText, (String) null, (WhenBlank) null);
            BindingAdaptersKt.bindInvisiblity(this.parentWonum, hasParentWonum, (Boolean) null);
        }
        // The included bindings run their own pending passes after this binding has set their
        // variables, so they see this pass's values.
        executeBindingsOn(createWoSite);
        executeBindingsOn(createWoLocation);
        executeBindingsOn(createWoAsset);
        executeBindingsOn(attachmentsRow);
        executeBindingsOn(failureReport);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with
     * 0x2000000 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
