/*
 * Declares the binding for the engine-load gauge layout: it exposes the name and unit texts and
 * the value container, and keeps four bindable inputs, which are a name, an integer load, a load
 * string and a unit. Setters are abstract and left to the concrete subclass, which stores each
 * value and schedules a rebind; getters return the stored fields. Every inflate and bind overload
 * passes R.layout.machine_engine_load to the library, and the shorter ones supply the default
 * binding component.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;

public abstract class MachineEngineLoadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final ConstraintLayout value;

  @Bindable
  protected String mLoadName;

  /**
   * Kept separate from mLoadValueString: nothing here derives one from the other, so a caller must
   * set both to keep the number and the text in step.
   */
  @Bindable
  protected Integer mLoadValue;

  @Bindable
  protected String mLoadValueString;

  @Bindable
  protected String mLoadUnit;

  /**
   * Only stores views that the caller has already located in the layout.
   */
  protected MachineEngineLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, AppCompatTextView unit, ConstraintLayout value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.unit = unit;
    this.value = value;
  }

  public abstract void setLoadName(@Nullable String loadName);

  @Nullable
  public String getLoadName() {
    return mLoadName;
  }

  public abstract void setLoadValue(@Nullable Integer loadValue);

  @Nullable
  public Integer getLoadValue() {
    return mLoadValue;
  }

  public abstract void setLoadValueString(@Nullable String loadValueString);

  @Nullable
  public String getLoadValueString() {
    return mLoadValueString;
  }

  public abstract void setLoadUnit(@Nullable String loadUnit);

  @Nullable
  public String getLoadUnit() {
    return mLoadUnit;
  }

  @NonNull
  public static MachineEngineLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; inflateInternal handles a null root and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineEngineLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MachineEngineLoadBinding>inflateInternal(inflater, R.layout.machine_engine_load, root, attachToRoot, component);
  }

  @NonNull
  public static MachineEngineLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineEngineLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MachineEngineLoadBinding>inflateInternal(inflater, R.layout.machine_engine_load, null, false, component);
  }

  public static MachineEngineLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MachineEngineLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from machine_engine_load.
    return (MachineEngineLoadBinding)bind(component, view, R.layout.machine_engine_load);
  }
}
