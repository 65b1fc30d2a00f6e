/*
 * Declares the typed handle for the service_center layout. It exposes the info button for callers
 * and holds the service name. The static inflate and bind methods delegate to ViewDataBinding for
 * R.layout.service_center, and the concrete binding decides how setServiceName reaches the view.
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

import com.google.android.material.button.MaterialButton;

import eu.valtavik.valtra_app.R;

/**
 * Binding for the service_center layout: the service center's name and the info button that
 * the including screen wires to the service center screen.
 */
public abstract class ServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton info;

  @Bindable
  protected String mServiceName;

  /**
   * The info button is the only view handed up, and it is fixed for the life of the binding.
   */
  protected ServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  /**
   * Abstract; in ServiceCenterBindingImpl it stores the name, sets bit 0x1 and requests a rebind.
   */
  public abstract void setServiceName(@Nullable String serviceName);

  @Nullable
  public String getServiceName() {
    // Returns the stored field, which is null until a name has been set.
    return mServiceName;
  }

  @NonNull
  public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceCenterBinding>inflateInternal(inflater, R.layout.service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ServiceCenterBinding>inflateInternal(inflater, R.layout.service_center, null, false, component);
  }

  @NonNull
  public static ServiceCenterBinding bind(@NonNull View view) {
    // If the view already has a binding, DataBindingUtil returns the existing instance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceCenterBinding)bind(component, view, R.layout.service_center);
  }
}
