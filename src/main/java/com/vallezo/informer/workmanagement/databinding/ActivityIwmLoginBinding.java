/*
 * Holds typed references to the views of the activity_iwm_login layout and a bindable
 * LoginViewModel, and serves as the base class that a concrete subclass completes by implementing
 * setVm. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.framework.LoginViewModel;

public abstract class ActivityIwmLoginBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar genericToolbar;

  @NonNull
  public final ProgressBar indeterminateProgressbar;

  @NonNull
  public final TextView lockedOutMessage;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final TextView loginVersion;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final MaterialButton permissionsPromptButton;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressNote;

  @NonNull
  public final MaterialButton showFingerprintButton;

  @NonNull
  public final CheckBox useFingerprint;

  /**
   * Holds the view model passed to the subclass's setVm; getVm returns it unchanged, so it may be
   * null.
   */
  @Bindable
  protected LoginViewModel mVm;

  protected ActivityIwmLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, Toolbar genericToolbar, ProgressBar indeterminateProgressbar,
      TextView lockedOutMessage, MaterialButton loginButton, EditText loginPassword,
      EditText loginUsername, TextView loginVersion, ImageView logo, MaterialButton logoutButton,
      MaterialButton permissionsPromptButton, LinearLayout progressContainer, TextView progressNote,
      MaterialButton showFingerprintButton, CheckBox useFingerprint) {
    // The superclass receives the root view and the count of observable fields this binding tracks
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.genericToolbar = genericToolbar;
    this.indeterminateProgressbar = indeterminateProgressbar;
    this.lockedOutMessage = lockedOutMessage;
    this.loginButton = loginButton;
    this.loginPassword = loginPassword;
    this.loginUsername = loginUsername;
    this.loginVersion = loginVersion;
    this.logo = logo;
    this.logoutButton = logoutButton;
    this.permissionsPromptButton = permissionsPromptButton;
    this.progressContainer = progressContainer;
    this.progressNote = progressNote;
    this.showFingerprintButton = showFingerprintButton;
    this.useFingerprint = useFingerprint;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null to be passed.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityIwmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIwmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so this binding type serves only
    // activity_iwm_login.
    return ViewDataBinding.<ActivityIwmLoginBinding>inflateInternal(inflater, R.layout.activity_iwm_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIwmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, without layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIwmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is the detached form reached from the
    // one-argument inflate.
    return ViewDataBinding.<ActivityIwmLoginBinding>inflateInternal(inflater, R.layout.activity_iwm_login, null, false, component);
  }

  public static ActivityIwmLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_iwm_login instead of inflating a new one, and
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIwmLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast relies
    // on that layout producing an ActivityIwmLoginBinding.
    return (ActivityIwmLoginBinding)bind(component, view, R.layout.activity_iwm_login);
  }
}
