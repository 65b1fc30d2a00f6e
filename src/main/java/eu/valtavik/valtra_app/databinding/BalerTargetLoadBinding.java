/*
 * Defines the typed binding for the baler_target_load layout: it keeps the name, unit and value
 * text views and the three strings a caller sets, and leaves the setters to a subclass that marks
 * each change and refreshes the views. Instances come only from the static inflate and bind
 * methods, which either inflate R.layout.baler_target_load or attach to a view already inflated
 * from it.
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
 * Binding for the baler_target_load layout: a baler's target load as name, value and unit,
 * all three set as strings by the including layout.
 */
public abstract class BalerTargetLoadBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the layout, so they are set for the
   * binding's whole life.
   */
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final AppCompatTextView value;

  /**
   * The getters read these back; writing a field directly skips the dirty flag, so no view changes
   * until a setter or invalidateAll runs.
   */
  @Bindable
  protected String mTargetLoadName;

  @Bindable
  protected String mTargetLoadUnit;

  @Bindable
  protected String mTargetLoadValue;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes zero.
   */
  protected BalerTargetLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, AppCompatTextView unit, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.unit = unit;
    this.value = value;
  }

  public abstract void setTargetLoadName(@Nullable String targetLoadName);

  @Nullable
  public String getTargetLoadName() {
    return mTargetLoadName;
  }

  public abstract void setTargetLoadUnit(@Nullable String targetLoadUnit);

  @Nullable
  public String getTargetLoadUnit() {
    return mTargetLoadUnit;
  }

  public abstract void setTargetLoadValue(@Nullable String targetLoadValue);

  @Nullable
  public String getTargetLoadValue() {
    return mTargetLoadValue;
  }

  @NonNull
  public static BalerTargetLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly; with attachToRoot true the inflated view
   * is added to root.
   */
  @NonNull
  @Deprecated
  public static BalerTargetLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalerTargetLoadBinding>inflateInternal(inflater, R.layout.baler_target_load, root, attachToRoot, component);
  }

  @NonNull
  public static BalerTargetLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static BalerTargetLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalerTargetLoadBinding>inflateInternal(inflater, R.layout.baler_target_load, null, false, component);
  }

  @NonNull
  public static BalerTargetLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalerTargetLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from baler_target_load.
    return (BalerTargetLoadBinding)bind(component, view, R.layout.baler_target_load);
  }
}
