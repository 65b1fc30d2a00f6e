/*
 * Declares the typed entry points for the service center layout's binding. The static inflate and
 * bind factories hand the layout resource to the data-binding library, which builds the concrete
 * subclass. This class keeps the toolbar reference and the current view model. Callers get a
 * binding from one factory, then pass a view model to setVm so the subclass can fill the views
 * from it.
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

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.screens.servicecenter.ServiceCenterViewModel;

/**
 * Binding for the fragment_service_center layout: the contact details of one service center.
 */
public abstract class FragmentServiceCenterBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass locates it by id rather than through a binding
   * expression.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setVm and returned by getVm; null until setVm is called.
   */
  @Bindable
  protected ServiceCenterViewModel mVm;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks, three in the
   * implementation below.
   */
  protected FragmentServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views update on the
   * next frame rather than at once.
   */
  public abstract void setVm(@Nullable ServiceCenterViewModel vm);

  @Nullable
  public ServiceCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so both short overloads behave like their
    // deprecated counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_service_center, null, false, component);
  }

  @NonNull
  public static FragmentServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, hence the cast.
    return (FragmentServiceCenterBinding)bind(component, view, R.layout.fragment_service_center);
  }
}
