/*
 * Creates or attaches the binding for the fill-form layout and gives callers the EULA text view,
 * the scroll view and the FillFormViewModel slot. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_fill_form, and the short ones
 * only add the default component. The library returns a concrete subclass, which is where setVm is
 * implemented.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.screens.account.activate.FillFormViewModel;

/**
 * Binding for the fragment_fill_form layout. The EULA text and the scroll view are exposed as
 * fields, the vm variable is held here and the subclass implements its setter.
 */
public abstract class FragmentFillFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView eula;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected FillFormViewModel mVm;

  /**
   * Both views come from the view array the subclass maps. _localFieldCount is how many
   * observables that subclass tracks.
   */
  protected FragmentFillFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView eula, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eula = eula;
    this.scrollView = scrollView;
  }

  /**
   * This is abstract so the subclass can store the value and schedule the rebind together.
   */
  public abstract void setVm(@Nullable FillFormViewModel vm);

  /**
   * Returns the last value set, or null before any setVm.
   */
  @Nullable
  public FillFormViewModel getVm() {
    return mVm;
  }

  /**
   * This uses the default binding component; the deprecated overloads below take one explicitly.
   */
  @NonNull
  public static FragmentFillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout params and the caller adds the view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentFillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillFormBinding>inflateInternal(inflater, R.layout.fragment_fill_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the root stays unattached and without container layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentFillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFillFormBinding>inflateInternal(inflater, R.layout.fragment_fill_form, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  @NonNull
  public static FragmentFillFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFillFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_fill_form layout.
    return (FragmentFillFormBinding)bind(component, view, R.layout.fragment_fill_form);
  }
}
