/*
 * Gives typed access to the four views of the machine_signal layout and holds three strings for
 * them. Callers obtain an instance through inflate or bind, which delegate to ViewDataBinding for
 * R.layout.machine_signal. Each string goes in through its abstract setter, and the concrete
 * binding decides how it reaches the text views. The getters only return the stored fields, so
 * they report a value only after the matching setter has stored it.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;

/**
 * Binding for the machine_signal layout: one signal shown as name, value and unit. The three
 * strings are set by the including layout.
 */
public abstract class MachineSignalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  protected String mSignalName;

  @Bindable
  protected String mSignalUnit;

  @Bindable
  protected String mSignalValue;

  /**
   * The views arrive in the order divider, name, unit, value, taken from the mapped layout, and
   * stay fixed for the life of the binding.
   */
  protected MachineSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView name, AppCompatTextView unit, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.name = name;
    this.unit = unit;
    this.value = value;
  }

  /**
   * Null is accepted, so a signal without a name can be passed through unchanged.
   */
  public abstract void setSignalName(@Nullable String signalName);

  @Nullable
  public String getSignalName() {
    return mSignalName;
  }

  public abstract void setSignalUnit(@Nullable String signalUnit);

  @Nullable
  public String getSignalUnit() {
    return mSignalUnit;
  }

  public abstract void setSignalValue(@Nullable String signalValue);

  @Nullable
  public String getSignalValue() {
    return mSignalValue;
  }

  @NonNull
  public static MachineSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MachineSignalBinding>inflateInternal(inflater, R.layout.machine_signal, root, attachToRoot, component);
  }

  @NonNull
  public static MachineSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<MachineSignalBinding>inflateInternal(inflater, R.layout.machine_signal, null, false, component);
  }

  @NonNull
  public static MachineSignalBinding bind(@NonNull View view) {
    // If the view already carries a binding, DataBindingUtil returns that one rather than building
    // another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineSignalBinding bind(@NonNull View view, @Nullable Object component) {
    return (MachineSignalBinding)bind(component, view, R.layout.machine_signal);
  }
}
