/*
 * Implements the work-order detail binding. It maps the inflated layout into 18 view slots, pushes
 * the five bindable inputs into views, and forwards location and asset data to an included
 * widget_location_asset binding. Each setter stores its value, ORs one bit into mDirtyFlags,
 * notifies the property change and requests a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose inputs changed. mDirtyFlags is always read and
 * written under synchronized(this). A click on the long-description button is routed through
 * _internalCallbackOnClick to the current callback with the current work order.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.binding.WhenBlank;

public class FragmentAvailableWoDetailBindingImpl extends FragmentAvailableWoDetailBinding implements com.vallezo.informer.workmanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in total: index 3 hosts the included widget_location_asset layout, and
        // its binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(3, 
            new String[] {"widget_location_asset"},
            new int[] {10},
            new int[] {R.layout.widget_location_asset});
        // Views with ids but no bound expressions are mapped to slots 11 to 17, so the constructor
        // can hand them to the superclass as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.long_description_layout, 11);
        sViewsWithIds.put(R.id.wo_description_label, 12);
        sViewsWithIds.put(R.id.wo_priority_layout, 13);
        sViewsWithIds.put(R.id.wo_priority_label, 14);
        sViewsWithIds.put(R.id.wo_status_layout, 15);
        sViewsWithIds.put(R.id.wo_status_label, 16);
        sViewsWithIds.put(R.id.wo_worktype_label, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The binding of the included location/asset widget; this class drives its invalidation,
     * pending check, lifecycle owner and execution.
     */
    @NonNull
    private final com.vallezo.informer.workmanagement.databinding.WidgetLocationAssetBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks the root using the include and id tables above and returns the slot array
     * that the private constructor unpacks by index.
     */
    public FragmentAvailableWoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableWoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Layout tags are cleared once each view is captured; setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.vallezo.informer.workmanagement.databinding.WidgetLocationAssetBinding) bindings[10];
        // Registering the included binding makes it a child of this one.
        setContainedBinding(this.mboundView31);
        this.toolbar.setTag(null);
        this.woDescription.setTag(null);
        this.woLongDescriptionButton.setTag(null);
        this.woPriority.setTag(null);
        this.woStatus.setTag(null);
        this.woStatusDate.setTag(null);
        this.woWorktype.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.vallezo.informer.workmanagement.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer for mDirtyFlags. It replaces the all-ones start
        // value with only the 0x20 full-refresh bit, so the first executeBindings sets every view
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update block in executeBindings either tests a mask containing 0x20 or is
                // reached through the 0x40/0x80 bits set under such a mask, so this rewrites all
                // views. The included binding is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since it is executed only from this
        // binding's executeBindings.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        if (9 == variableId) {
            setAssetInfo((com.vallezo.informer.workmanagement.binding.AssetInfo) variable);
        }
        else if (163 == variableId) {
            setWo((com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse) variable);
        }
        else if (164 == variableId) {
            setWoPriorityDescription((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setLocationInfo((com.vallezo.informer.workmanagement.binding.LocationInfo) variable);
        }
        else if (94 == variableId) {
            setLongDescriptionCallback((com.vallezo.informer.workmanagement.ui.AvailWoLongDescriptionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetInfo(@Nullable com.vallezo.informer.workmanagement.binding.AssetInfo AssetInfo) {
        this.mAssetInfo = AssetInfo;
        synchronized(this) {
            // Bit map of mDirtyFlags: 0x1 asset info, 0x2 work order, 0x4 priority description,
            // 0x8 location info, 0x10 long-description callback, 0x20 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWo(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse Wo) {
        this.mWo = Wo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setWoPriorityDescription(@Nullable java.lang.String WoPriorityDescription) {
        this.mWoPriorityDescription = WoPriorityDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setLocationInfo(@Nullable com.vallezo.informer.workmanagement.binding.LocationInfo LocationInfo) {
        this.mLocationInfo = LocationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setLongDescriptionCallback(@Nullable com.vallezo.informer.workmanagement.ui.AvailWoLongDescriptionClickListener LongDescriptionCallback) {
        this.mLongDescriptionCallback = LongDescriptionCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view updated in this pass sees the same set
        // of inputs.
        com.vallezo.informer.workmanagement.binding.AssetInfo assetInfo = mAssetInfo;
        com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse wo = mWo;
        java.lang.String woPriorityDescription = mWoPriorityDescription;
        com.vallezo.informer.workmanagement.binding.LocationInfo locationInfo = mLocationInfo;
        com.vallezo.informer.workmanagement.ui.AvailWoLongDescriptionClickListener longDescriptionCallback = mLongDescriptionCallback;
        java.util.Date woWoStatusDateGetStatusDate = null;
        java.lang.String woWoStatusGetStatus = null;
        java.lang.String woWoWorkTypeGetWorkType = null;
        java.lang.String woWoDescriptionGetDescription = null;
        java.lang.String woWoLongDescriptionGetLongDescription = null;
        java.lang.String woWoWonumGetWonum = null;
        java.lang.String toolbarTitle = null;
        boolean woJavaLangObjectNull = false;
        boolean woLongDescriptionJavaLangObjectNull = false;
        boolean woPriorityDescriptionJavaLangObjectNull = false;
        java.lang.String woWoPriorityGetWoPriority = null;
        java.lang.String priorityWithDescription = null;
        java.lang.String priorityText = null;

        // Work-order fields are read only under the work-order or full-refresh bit. With a null
        // work order they all stay null, and the toolbar title is still formatted with a null
        // number.
        if ((dirtyFlags & 0x22L) != 0) {
            if (wo != null) {
                woWoDescriptionGetDescription = wo.getDescription();
                woWoStatusDateGetStatusDate = wo.getStatusDate();
                woWoWorkTypeGetWorkType = wo.getWorkType();
                woWoStatusGetStatus = wo.getStatus();
                woWoLongDescriptionGetLongDescription = wo.getLongDescription();
                woWoWonumGetWonum = wo.getWonum();
            }
            woJavaLangObjectNull = (wo) != (null);
            woLongDescriptionJavaLangObjectNull = (woWoLongDescriptionGetLongDescription) != (null);
            toolbarTitle = toolbar.getResources().getString(R.string.work_order_title, woWoWonumGetWonum);
        }
        // Mask 0x26 covers the work order, the priority description and full refresh, because the
        // priority text depends on both inputs.
        if ((dirtyFlags & 0x26L) != 0) {
            woPriorityDescriptionJavaLangObjectNull = (woPriorityDescription) == (null);
            // 0x80: priority shown alone, 0x40: priority shown with its description
            if (woPriorityDescriptionJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Example: with priority "1" and description "High", bit 0x40 is set, so the priority is
        // read and combined with the description through wo_priority_with_description. With a null
        // description only 0x80 is set, and the raw priority is used.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (wo != null) {
                woWoPriorityGetWoPriority = wo.getWoPriority();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                priorityWithDescription = woPriority.getResources().getString(R.string.wo_priority_with_description, woWoPriorityGetWoPriority, woPriorityDescription);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Reuses the branch chosen above. If the work order and the description are both null,
            // priorityText is null, and the no_priority string is what gets passed as the default
            // below.
            priorityText = (woPriorityDescriptionJavaLangObjectNull) ? (woWoPriorityGetWoPriority) : (priorityWithDescription);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Visibility of the row container and the long-description button is driven by whether
            // the work order and its long description are non-null.
            BindingAdaptersKt.bindInvisiblity(this.mboundView2, woJavaLangObjectNull, (java.lang.Boolean) null);
            this.toolbar.setTitle(toolbarTitle);
            // Description and work type are given string-resource defaults, the description with
            // ITALIC styling; status and status date pass no default.
            BindingAdaptersKt.bindTextOrDefault(this.woDescription, woWoDescriptionGetDescription, woDescription.getResources().getString(R.string.no_description), WhenBlank.ITALIC);
            BindingAdaptersKt.bindInvisiblity(this.woLongDescriptionButton, woLongDescriptionJavaLangObjectNull, (java.lang.Boolean) null);
            BindingAdaptersKt.bindTextOrDefault(this.woStatus, woWoStatusGetStatus, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindDateOrDefault(this.woStatusDate, woWoStatusDateGetStatusDate, (java.lang.String) null, (WhenBlank) null);
            BindingAdaptersKt.bindTextOrDefault(this.woWorktype, woWoWorkTypeGetWorkType, woWorktype.getResources().getString(R.string.no_work_type), (WhenBlank) null);
        }
        // Location and asset info are forwarded to the included widget rather than bound here,
        // each under its own bit or full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView31.setAssetInfo(assetInfo);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView31.setLocationInfo(locationInfo);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener depends on no variable, so it is attached only on a full refresh. The
            // click handler reads the callback at click time, so later callback changes need no
            // reattachment.
            this.woLongDescriptionButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdaptersKt.bindTextOrDefault(this.woPriority, priorityText, woPriority.getResources().getString(R.string.no_priority), WhenBlank.ITALIC);
        }
        // Flushes the included binding's pending changes, including the ones just set above, in
        // this same pass.
        executeBindingsOn(mboundView31);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one click callback, id 1, exists. A null callback
        // makes the click a no-op, while a null work order is still passed through.
        com.vallezo.informer.workmanagement.data.catalog.model.WorkOrderCommandResponse wo = mWo;
        com.vallezo.informer.workmanagement.ui.AvailWoLongDescriptionClickListener longDescriptionCallback = mLongDescriptionCallback;
        boolean longDescriptionCallbackJavaLangObjectNull = false;

        longDescriptionCallbackJavaLangObjectNull = (longDescriptionCallback != null);
        if (longDescriptionCallbackJavaLangObjectNull) {
            longDescriptionCallback.onLongDescClicked(wo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
