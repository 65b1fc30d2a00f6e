/*
 * Declares the abstract data binding for fragment_profile, whose static factories inflate the
 * layout or attach to an existing view and return the binding that ViewDataBinding creates for
 * that layout. Callers get the binding from inflate or bind, then pass a ProfileViewModel to setVm
 * so the layout's expressions can read it. The three views arrive from the subclass constructor
 * already looked up in the inflated hierarchy.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel;
import eu.valtavik.valtra_app.ui.views.ProfileItemView;

/**
 * Binding for the fragment_profile layout. The header row, the notifications switch and the toolbar
 * are exposed as fields, the vm variable is held here and the subclass implements its setter.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProfileItemView profileToolbar;

  @NonNull
  public final SwitchMaterial subscribe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getVm returns this field as it is, so it stays null until setVm has been called on the
   * subclass.
   */
  @Bindable
  protected ProfileViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks. The views are stored unchanged, so each final field refers to a view inside the bound
   * root.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileItemView profileToolbar, SwitchMaterial subscribe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileToolbar = profileToolbar;
    this.subscribe = subscribe;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflate overloads end in inflateInternal with R.layout.fragment_profile, so
    // every factory yields a binding of the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
