/*
 * Declares the machine header layout's views and its three bindable variables: the machine, the
 * list of models and whether to show the action. The setters are abstract, and a subclass
 * implements them to store the value and refresh the views. The static inflate and bind methods
 * create the binding for R.layout.header_machine, and the overloads without a component use the
 * data binding default component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.data.Model;

import java.util.List;

public abstract class HeaderMachineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatTextView model;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialButton showOnMap;

  @NonNull
  public final AppCompatTextView workingHour;

  @Bindable
  protected Machine mItem;

  @Bindable
  protected List<Model> mModels;

  @Bindable
  protected Boolean mShowAction;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the six views arrive
   * already looked up from the inflated layout.
   */
  protected HeaderMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dot, ShapeableImageView icon, AppCompatTextView model,
      AppCompatTextView name, MaterialButton showOnMap, AppCompatTextView workingHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.icon = icon;
    this.model = model;
    this.name = name;
    this.showOnMap = showOnMap;
    this.workingHour = workingHour;
  }

  /**
   * Each getter returns the last value passed to its setter, which may be null.
   */
  public abstract void setItem(@Nullable Machine item);

  @Nullable
  public Machine getItem() {
    return mItem;
  }

  public abstract void setModels(@Nullable List<Model> models);

  @Nullable
  public List<Model> getModels() {
    return mModels;
  }

  public abstract void setShowAction(@Nullable Boolean showAction);

  @Nullable
  public Boolean getShowAction() {
    return mShowAction;
  }

  @NonNull
  public static HeaderMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; both end in inflateInternal
    // with the header_machine layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderMachineBinding>inflateInternal(inflater, R.layout.header_machine, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderMachineBinding>inflateInternal(inflater, R.layout.header_machine, null, false, component);
  }

  @NonNull
  public static HeaderMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the header_machine layout.
    return (HeaderMachineBinding)bind(component, view, R.layout.header_machine);
  }
}
