/*
 * Renders one labor row from a LabTrans. setLabor stores the record, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and rewrites
 * the code text, the task label and the task visibility argument. mDirtyFlags is the state shared
 * by setter and binding pass, and bits 0x4 to 0x80 are set only in the local copy to record which
 * branch each null or empty test took.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class ItemLaborBindingImpl extends ItemLaborBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views in this map are found by id; the numbers are their slots in the array mapBindings
        // returns, so hours lands at index 3 and datetime at 4, as the constructor expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_labor_hours, 3);
        sViewsWithIds.put(R.id.row_labor_datetime, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLaborBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLaborBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor (datetime, hours, laborcode, taskid),
        // which is why the array indices run 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowLaborLaborcode.setTag(null);
        this.rowLaborTaskid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 is the all-views bit, and every 0x3 mask
                // below matches it.
                mDirtyFlags = 0x2L;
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
        // 80 is the id setLabor passes to notifyPropertyChanged; any other id returns false, so a
        // caller can tell the variable is not in this layout.
        if (80 == variableId) {
            setLabor((com.vallezo.informer.workmanagement.data.notification.model.LabTrans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabor(@Nullable com.vallezo.informer.workmanagement.data.notification.model.LabTrans Labor) {
        this.mLabor = Labor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside a LabTrans
        // reach the views only through another setLabor call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running meanwhile marks a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.data.notification.model.LabTrans labor = mLabor;
        java.lang.String laborDisplayName = null;
        java.lang.String laborActualsTaskId = null;
        java.lang.String laborLaborcode = null;
        java.lang.String rowLaborTaskidTaskLabel = null;
        java.lang.String laborcodeWithDisplayName = null;
        java.lang.String laborcodeText = null;
        boolean laborDisplayNameIsNull = false;
        boolean laborActualsTaskIdNotNull = false;
        boolean laborDisplayNameIsEmpty = false;
        boolean laborActualsTaskIdNotEmpty = false;
        boolean displayNameMissing = false;
        boolean taskIdVisible = false;

        // 0x3 means the labor bit or the all-views bit; a null labor leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (labor != null) {
                laborDisplayName = labor.displayName;
                laborActualsTaskId = labor.actualsTaskId;
            }

            laborDisplayNameIsNull = (laborDisplayName) == (null);
            laborActualsTaskIdNotNull = (laborActualsTaskId) != (null);
            // Formatted even when the task id is null; visibility is decided separately below.
            rowLaborTaskidTaskLabel = rowLaborTaskid.getResources().getString(R.string.task_label, laborActualsTaskId);
            // Bit 0x20 versus 0x10 records whether displayName is null, so the isEmpty check below
            // runs only on a non-null name.
            if((dirtyFlags & 0x3L) != 0) {
                if(laborDisplayNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(laborActualsTaskIdNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            if (laborDisplayName != null) {
                laborDisplayNameIsEmpty = laborDisplayName.isEmpty();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // For example, actualsTaskId "T5" sets bit 0x8 and gives length 2 > 0, so
            // taskIdVisible becomes true; null takes bit 0x4, skips this step and leaves it false.
            laborActualsTaskIdNotEmpty = ((laborActualsTaskId) != (null) ? laborActualsTaskId.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            taskIdVisible = ((laborActualsTaskIdNotNull) ? (laborActualsTaskIdNotEmpty) : (false));
            // A name counts as missing when null or empty: "" sets bit 0x10, isEmpty is true, so
            // bit 0x80 is chosen.
            displayNameMissing = ((laborDisplayNameIsNull) ? (true) : (laborDisplayNameIsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(displayNameMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xc0 is either branch of the missing-name test, so the labor code is read on every pass
        // where labor or all-views bits were set.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (labor != null) {
                laborLaborcode = labor.laborcode;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // Only with a non-empty name, for example code "L1" and name "Ann", is the
                // identifier_with_paren format filled with both.
                laborcodeWithDisplayName = rowLaborLaborcode.getResources().getString(R.string.identifier_with_paren, laborLaborcode, laborDisplayName);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a display name only the labor code is shown
            laborcodeText = ((displayNameMissing) ? (laborLaborcode) : (laborcodeWithDisplayName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowLaborLaborcode, laborcodeText, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowLaborTaskid, rowLaborTaskidTaskLabel, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowLaborTaskid, taskIdVisible, (java.lang.Boolean) null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labor
        flag 1 (0x2L): null
        flag 2 (0x4L): labor.actualsTaskId != null ? false
        flag 3 (0x8L): labor.actualsTaskId != null ? true
        flag 4 (0x10L): labor.displayName == null ? false
        flag 5 (0x20L): labor.displayName == null ? true
        flag 6 (0x40L): display name missing ? false
        flag 7 (0x80L): display name missing ? true
    flag mapping end*/
}
