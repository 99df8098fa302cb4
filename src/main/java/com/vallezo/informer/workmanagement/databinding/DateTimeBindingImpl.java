package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;

/**
 * One observable slot: 0 is model.dateTimeString. Dirty bits: 0x1 that string changed, 0x2 model,
 * 0x4 full rebind.
 */
public class DateTimeBindingImpl extends DateTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The label and icon are set by DateTimeView through their ids; only tagged views are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root (0), datetime (1) and hintLabel (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.datetime.setTag(null);
        this.hintLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 105 selects model. Other ids return false.
        if (105 == variableId) {
            setModel((com.vallezo.informer.workmanagement.ui.common.DateTimeObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.vallezo.informer.workmanagement.ui.common.DateTimeObservable Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDateTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDateTimeString(androidx.databinding.ObservableField<java.lang.String> ModelDateTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.common.DateTimeObservable model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelDateTimeString = null;
        java.lang.String modelDateTimeStringGet = null;
        boolean modelDateTimeStringEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.dateTimeString
                    modelDateTimeString = model.getDateTimeString();
                }
                // Re-points slot 0 at the current string field, so its set() calls rebind.
                updateRegistration(0, modelDateTimeString);


                if (modelDateTimeString != null) {
                    // read model.dateTimeString.get()
                    modelDateTimeStringGet = modelDateTimeString.get();
                }
                // The hint shows while no value is chosen (null or empty text).
                modelDateTimeStringEmpty = modelDateTimeStringGet == null || modelDateTimeStringGet.isEmpty();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.bindTextOrDefault(this.datetime, modelDateTimeStringGet, (java.lang.String) null, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
            BindingAdaptersKt.bindInvisiblity(this.hintLabel, modelDateTimeStringEmpty, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
