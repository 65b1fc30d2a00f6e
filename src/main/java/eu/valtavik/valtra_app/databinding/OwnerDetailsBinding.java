/*
 * Gives typed access to the owner_details layout and holds the machine whose owner it shows. No
 * view is exposed as a field, so callers change the content only through setItem. The inflate and
 * bind methods delegate to ViewDataBinding for R.layout.owner_details.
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
 * Binding for the owner_details layout: name, email and phone of a machine's owner.
 */
public abstract class OwnerDetailsBinding extends ViewDataBinding {
  @Bindable
  protected Machine mItem;

  /**
   * Only the count of observable fields is passed up; the concrete binding keeps its own
   * references to the text views.
   */
  protected OwnerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In OwnerDetailsBindingImpl this stores the machine, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable Machine item);

  @Nullable
  public Machine getItem() {
    return mItem;
  }

  @NonNull
  public static OwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OwnerDetailsBinding>inflateInternal(inflater, R.layout.owner_details, root, attachToRoot, component);
  }

  @NonNull
  public static OwnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OwnerDetailsBinding>inflateInternal(inflater, R.layout.owner_details, null, false, component);
  }

  @NonNull
  public static OwnerDetailsBinding bind(@NonNull View view) {
    // If the view already has a binding, DataBindingUtil returns the existing one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (OwnerDetailsBinding)bind(component, view, R.layout.owner_details);
  }
}
