package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallezo.informer.workmanagement.BR;
import com.vallezo.informer.workmanagement.binding.BindingAdaptersKt;
import com.vallezo.informer.workmanagement.framework.FingerprintState;
import com.vallezo.informer.workmanagement.framework.LoginInfo;
import com.vallezo.informer.workmanagement.framework.LoginViewModel;

/**
 * Binds the login layout to LoginViewModel: the user name and the fingerprint check box both ways
 * with vm.loginInfo, the login button's enabled state, and the visibility of the fingerprint
 * button, the permission prompt, the locked-out text and the progress row.
 */
public class ActivityIwmLoginBindingImpl extends ActivityIwmLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.generic_toolbar, 8);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.logo, 9);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.login_version, 10);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.login_password, 11);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.logout_button, 12);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.indeterminate_progressbar, 13);
        sViewsWithIds.put(com.vallezo.informer.workmanagement.R.id.progress_note, 14);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener loginUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.loginInfo.loginName
            String text = TextViewBindingAdapter.getTextString(loginUsername);
            LoginViewModel vm = mVm;
            if (vm != null && vm.getLoginInfo() != null) {
                vm.getLoginInfo().setLoginName(text);
            }
        }
    };
    private InverseBindingListener useFingerprintandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box back to vm.loginInfo.fingerprintCheckboxChecked
            boolean checked = useFingerprint.isChecked();
            LoginViewModel vm = mVm;
            if (vm != null && vm.getLoginInfo() != null) {
                vm.getLoginInfo().setFingerprintCheckboxChecked(checked);
            }
        }
    };

    public ActivityIwmLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIwmLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields: 0 vm.loginInfo, 1 vm.loggingIn, 2 vm.permissionsNeededLiveData,
        // 3 vm.loginEnabled, 4 vm.logoutTimerElapsed, 5 vm.fingerprintStateLiveData.
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            );
        this.coordinator.setTag(null);
        this.loginUsername.setTag(null);
        this.useFingerprint.setTag(null);
        this.loginButton.setTag(null);
        this.showFingerprintButton.setTag(null);
        this.permissionsPromptButton.setTag(null);
        this.lockedOutMessage.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.vm == variableId) {
            setVm((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // vm.loginInfo reports its bindable properties; the LiveData fields report id 0.
        if (localFieldId == 0 && fieldId != 0 && fieldId != BR.loginName
                && fieldId != BR.fingerprintAllowed && fieldId != BR.fingerprintCheckboxChecked) {
            return false;
        }
        if (localFieldId != 0 && fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vm = mVm;
        LoginInfo vmLoginInfo = null;
        androidx.lifecycle.LiveData<Boolean> vmLoggingIn = null;
        androidx.lifecycle.LiveData<Boolean> vmPermissionsNeededLiveData = null;
        androidx.lifecycle.LiveData<Boolean> vmLoginEnabled = null;
        androidx.lifecycle.LiveData<Boolean> vmLogoutTimerElapsed = null;
        androidx.lifecycle.LiveData<FingerprintState> vmFingerprintStateLiveData = null;
        if (vm != null) {
            vmLoginInfo = vm.getLoginInfo();
            vmLoggingIn = vm.getLoggingIn();
            vmPermissionsNeededLiveData = vm.getPermissionsNeededLiveData();
            vmLoginEnabled = vm.getLoginEnabled();
            vmLogoutTimerElapsed = vm.getLogoutTimerElapsed();
            vmFingerprintStateLiveData = vm.getFingerprintStateLiveData();
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            updateRegistration(0, vmLoginInfo);
            String loginName = vmLoginInfo != null ? vmLoginInfo.getLoginName() : null;
            // Text the user typed is already in loginInfo; setting it again would move the cursor.
            if (loginName != null && !loginName.equals(TextViewBindingAdapter.getTextString(this.loginUsername))) {
                BindingAdaptersKt.bindTextOrDefault(this.loginUsername, loginName, null, null);
            }
            CompoundButtonBindingAdapter.setChecked(this.useFingerprint, vmLoginInfo != null && vmLoginInfo.getFingerprintCheckboxChecked());
            BindingAdaptersKt.bindInvisiblity(this.useFingerprint, vmLoginInfo != null && vmLoginInfo.getFingerprintAllowed(), null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            updateLiveDataRegistration(1, vmLoggingIn);
            BindingAdaptersKt.bindInvisiblity(this.progressContainer, vmLoggingIn != null && safeUnbox(vmLoggingIn.getValue()), true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            updateLiveDataRegistration(2, vmPermissionsNeededLiveData);
            BindingAdaptersKt.bindInvisiblity(this.permissionsPromptButton, vmPermissionsNeededLiveData != null && safeUnbox(vmPermissionsNeededLiveData.getValue()), null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            updateLiveDataRegistration(3, vmLoginEnabled);
            this.loginButton.setEnabled(vmLoginEnabled != null && safeUnbox(vmLoginEnabled.getValue()));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            updateLiveDataRegistration(4, vmLogoutTimerElapsed);
            BindingAdaptersKt.bindInvisiblity(this.lockedOutMessage, vmLogoutTimerElapsed != null && safeUnbox(vmLogoutTimerElapsed.getValue()), null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            updateLiveDataRegistration(5, vmFingerprintStateLiveData);
            BindingAdaptersKt.bindInvisiblity(this.showFingerprintButton, vmFingerprintStateLiveData != null && vmFingerprintStateLiveData.getValue() == FingerprintState.AUTHENTICATE, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.loginUsername, null, null, null, loginUsernameandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.useFingerprint, null, useFingerprintandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loginInfo
        flag 1 (0x2L): vm.loggingIn
        flag 2 (0x4L): vm.permissionsNeededLiveData
        flag 3 (0x8L): vm.loginEnabled
        flag 4 (0x10L): vm.logoutTimerElapsed
        flag 5 (0x20L): vm.fingerprintStateLiveData
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
