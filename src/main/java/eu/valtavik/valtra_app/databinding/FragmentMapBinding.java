/*
 * Declares the typed binding for the fragment_map layout, exposing four views as final fields
 * fixed once in the constructor and two bindable variables written only by the subclass setters.
 * The factories follow the same pattern as the machine list binding: the short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_map. The view model is the same MachinesViewModel type
 * that the list binding takes, so one instance can feed both screens.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.ui.InfoViewModel;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel;

/**
 * Binding for the fragment_map layout: the map container, its two buttons and the bottom sheet
 * that shows the selected machine. The subclass implements the vm and info setters.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomSheetBehavior;

  @NonNull
  public final FloatingActionButton changeType;

  /**
   * Hosts the SupportMapFragment that the fragment finds by the id map.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final FloatingActionButton showAll;

  /**
   * Written only by setVm in the subclass; the getter returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected MachinesViewModel mVm;

  @Bindable
  protected InfoViewModel mInfo;

  /**
   * The subclass must pass the views in this order; changeType and showAll share the type
   * FloatingActionButton, so swapping them would compile and still bind the wrong buttons.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomSheetBehavior, FloatingActionButton changeType,
      FragmentContainerView map, FloatingActionButton showAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBehavior = bottomSheetBehavior;
    this.changeType = changeType;
    this.map = map;
    this.showAll = showAll;
  }

  /**
   * Abstract, so whether a new vm marks the binding dirty and requests a rebind depends on the
   * subclass.
   */
  public abstract void setVm(@Nullable MachinesViewModel vm);

  @Nullable
  public MachinesViewModel getVm() {
    return mVm;
  }

  public abstract void setInfo(@Nullable InfoViewModel info);

  @Nullable
  public InfoViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Without a non-null root, attachToRoot is ignored, as LayoutInflater does.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied and the caller
    // adds the root itself.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_map.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
