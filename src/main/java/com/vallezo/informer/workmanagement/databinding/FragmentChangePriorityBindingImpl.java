/*
 * Binds three values onto the change-priority screen. The work order drives the toolbar title, the
 * adapter goes to the RecyclerView, and the count drives the list's bindInvisiblity call. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose bits
 * are set. A fourth bit, set by invalidateAll, forces every view to refresh, which is how the
 * constructor produces the first full bind.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class FragmentChangePriorityBindingImpl extends FragmentChangePriorityBinding  {

    /**
     * Both stay null, so mapBindings finds views only through the tags set in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * mapBindings collects the layout's three views into an array indexed 0 for the root, 1 for
     * the toolbar and 2 for the list, which the private constructor then unpacks.
     */
    public FragmentChangePriorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangePriorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags once the views are held keeps the mapping tags from staying on the
        // live views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which every check in executeBindings includes, so the first pass
        // recomputes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any single bits; 0x8 already covers all of
                // them.
                mDirtyFlags = 0x8L;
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
        // Routes an id to its typed setter; an unknown id returns false, and a value of the wrong
        // type fails the cast with a ClassCastException.
        if (43 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (167 == variableId) {
            setWorkOrder((com.vallezo.informer.workmanagement.data.notification.model.WorkOrder) variable);
        }
        else if (117 == variableId) {
            setPriorityAdapter((com.vallezo.informer.workmanagement.ui.PriorityListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id here matches the one setVariable maps to setCount.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setWorkOrder(@Nullable com.vallezo.informer.workmanagement.data.notification.model.WorkOrder WorkOrder) {
        this.mWorkOrder = WorkOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setPriorityAdapter(@Nullable com.vallezo.informer.workmanagement.ui.PriorityListAdapter PriorityAdapter) {
        this.mPriorityAdapter = PriorityAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing observable is watched, so changes arrive
        // only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter running during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Count = mCount;
        com.vallezo.informer.workmanagement.data.notification.model.WorkOrder WorkOrder = mWorkOrder;
        com.vallezo.informer.workmanagement.ui.PriorityListAdapter PriorityAdapter = mPriorityAdapter;
        java.lang.String workOrderToolbarTitleText = null;
        boolean countIntGreaterThan0 = false;

        // 0x9 is the count bit plus the all bit. After setCount alone the flags are 0x1, so this
        // block and the visibility call run, while the title and adapter blocks (0xa, 0xc) are
        // skipped. safeUnbox turns a null count into 0, so a null count gives false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read count > 0
                countIntGreaterThan0 = (androidx.databinding.ViewDataBinding.safeUnbox(Count)) > (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null work order passes a null id to the title string instead of throwing.
                java.lang.String WorkOrderID = WorkOrder != null ? WorkOrder.wonum : null;
                // read @string/work_order_title
                workOrderToolbarTitleText = this.toolbar.getResources().getString(R.string.work_order_title, WorkOrderID);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setAdapter(PriorityAdapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The third argument is passed as null.
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.mboundView2, countIntGreaterThan0, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(workOrderToolbarTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): workOrder
        flag 2 (0x4L): priorityAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
