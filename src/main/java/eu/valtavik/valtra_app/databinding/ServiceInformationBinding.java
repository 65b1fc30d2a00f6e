/*
 * Declares the binding for the service_information layout with one Machine variable, kept in
 * mItem, and the included service center binding. ServiceInformationBindingImpl implements
 * setItem. The static inflate and bind methods go through ViewDataBinding.inflateInternal or bind
 * with R.layout.service_information. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;

/**
 * Binding for the service_information layout: the next service of a machine and its service
 * center, which is an included layout exposed as serviceCenter.
 */
public abstract class ServiceInformationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The subclass fills it from slot 3 of the mapped views and
   * forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ServiceCenterBinding serviceCenter;

  @Bindable
  protected Machine mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ServiceInformationBindingImpl passes 0.
   */
  protected ServiceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceCenterBinding serviceCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceCenter = serviceCenter;
  }

  /**
   * Implementations store the machine, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setItem(@Nullable Machine item);

  @Nullable
  public Machine getItem() {
    return mItem;
  }

  @NonNull
  public static ServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceInformationBinding>inflateInternal(inflater, R.layout.service_information, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and its root has no parent to resolve its
    // layout parameters against.
    return ViewDataBinding.<ServiceInformationBinding>inflateInternal(inflater, R.layout.service_information, null, false, component);
  }

  @NonNull
  public static ServiceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ServiceInformationBinding)bind(component, view, R.layout.service_information);
  }
}
