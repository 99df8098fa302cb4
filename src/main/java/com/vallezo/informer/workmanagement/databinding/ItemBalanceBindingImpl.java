/*
 * Implements the balance row binding. setBalance and setQuantity store their value, set a dirty
 * bit and schedule a rebind; executeBindings later copies and clears those bits to decide which
 * views to refresh. Bit 0x1 marks the balance, 0x2 the quantity and 0x4 a full invalidation. The
 * bin, condition, lot and quantity-visibility bindings run under mask 0x5, while the quantity text
 * runs under 0x6. The dirty field is guarded by synchronizing on the binding, and the
 * constructor's invalidateAll makes the first pass fill every view.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallezo.informer.workmanagement.R;

public class ItemBalanceBindingImpl extends ItemBalanceBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views with ids only, so
     * mapBindings locates views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout, held here only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: index 0 is the root, and 1 to 4 are the text views
        // in the order the private constructor hands them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find each view. setRootTag then links the root back
        // to this binding, and invalidateAll queues the first full bind.
        this.mboundView0.setTag(null);
        this.rowBalanceBinnum.setTag(null);
        this.rowBalanceConditioncode.setTag(null);
        this.rowBalanceLotnum.setTag(null);
        this.rowBalanceQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every bit, including the all-ones initial
                // value, with just the invalidation bit. 0x4 falls inside both masks of
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings, which resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller learns the value was
        // not applied. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 16: balance
        if (16 == variableId) {
            setBalance((com.vallezo.informer.workmanagement.data.catalog.model.Balance) variable);
        }
        // 119: quantity
        else if (119 == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable com.vallezo.informer.workmanagement.data.catalog.model.Balance Balance) {
        // Stores the value before marking it dirty, so the scheduled pass reads the new value.
        // notifyPropertyChanged informs registered observers, and requestRebind queues
        // executeBindings.
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.String Quantity) {
        // Only bit 0x2 is set. The next pass reformats the quantity text, but because 0x2 & 0x5 is
        // zero it leaves the bin, condition and lot views untouched.
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // in mDirtyFlags that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.data.catalog.model.Balance balance = mBalance;
        java.lang.String quantity = mQuantity;
        java.lang.Double balanceCurBal = null;
        java.lang.String stringValueOfRowBalanceQuantityAndroidStringMaterialQuantityQuantity = null;
        java.lang.String balanceBinNum = null;
        java.lang.String balanceConditionCode = null;
        java.lang.String rowBalanceBinnumBalanceBinNumErrorReturnRowBalanceBinnumAndroidStringNoBinRowBalanceBinnumAndroidStringNoBinBalanceBinNum = null;
        java.lang.String balanceLotNum = null;
        boolean curBalNull = false;
        boolean balanceBinNumNull1 = false;
        boolean balanceConditionCodeNull = false;
        boolean balanceLotNumNull3 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null balance leaves all four reads null. The row then shows the no_bin text in
                // italics and passes false to every presence check.
                if (balance != null) {
                    // read balance.curBal
                    balanceCurBal = balance.getCurBal();
                    // read balance.conditionCode
                    balanceConditionCode = balance.getConditionCode();
                    // read balance.binNum
                    balanceBinNum = balance.getBinNum();
                    // read balance.lotNum
                    balanceLotNum = balance.getLotNum();
                }


                // read balance.curBal != null
                curBalNull = (balanceCurBal) != (null);
                // read balance.conditionCode != null
                balanceConditionCodeNull = (balanceConditionCode) != (null);
                // read balance.binNum == null
                balanceBinNumNull1 = (balanceBinNum) == (null);
                // read balance.lotNum != null
                balanceLotNumNull3 = (balanceLotNum) != (null);
            // Records which branch of the bin-number choice was taken, in the local copy only;
            // these bits are not written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(balanceBinNumNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Runs when the balance changed or everything was invalidated. The visibility helpers
        // receive presence flags that are true when the value is non-null, even though some of
        // their names end in Null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindIsItalicized(this.rowBalanceBinnum, balanceBinNumNull1);
            // Example: a null binNum gives italic true and the no_bin string as text; binNum
            // "A-12" gives italic false and "A-12" as text.
            if (balanceBinNumNull1) {
                rowBalanceBinnumBalanceBinNumErrorReturnRowBalanceBinnumAndroidStringNoBinRowBalanceBinnumAndroidStringNoBinBalanceBinNum = this.rowBalanceBinnum.getResources().getString(R.string.no_bin);
                balanceBinNum = rowBalanceBinnumBalanceBinNumErrorReturnRowBalanceBinnumAndroidStringNoBinRowBalanceBinnumAndroidStringNoBinBalanceBinNum;
            }
                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowBalanceBinnum, balanceBinNum
                    , (java.lang.String)null
                    , (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowBalanceConditioncode, balanceConditionCode
                    , (java.lang.String)null
                    , (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowBalanceConditioncode, balanceConditionCodeNull
                    , null);
                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowBalanceLotnum, balanceLotNum
                    , (java.lang.String)null
                    , (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowBalanceLotnum, balanceLotNumNull3
                    , null);
                // The quantity row's visibility follows balance.curBal, which is read only for
                // this presence test. Its text comes from the separate quantity variable below.
                com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.rowBalanceQuantity, curBalNull
                    , null);
        }
        // Runs for a quantity change or a full invalidation. The quantity string is passed as the
        // format argument of the material_quantity resource, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @string/material_quantity
                stringValueOfRowBalanceQuantityAndroidStringMaterialQuantityQuantity = rowBalanceQuantity.getResources().getString(R.string.material_quantity, quantity);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowBalanceQuantity, stringValueOfRowBalanceQuantityAndroidStringMaterialQuantityQuantity
                , (java.lang.String)null
                , (com.vallezo.informer.workmanagement.binding.WhenBlank)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balance
        flag 1 (0x2L): quantity
        flag 2 (0x4L): null
        flag 3 (0x8L): balance.binNum == null ? @string/no_bin : balance.binNum (false)
        flag 4 (0x10L): balance.binNum == null ? @string/no_bin : balance.binNum (true)
    flag mapping end*/
}
