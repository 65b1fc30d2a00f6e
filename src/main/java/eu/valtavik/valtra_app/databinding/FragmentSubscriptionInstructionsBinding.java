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

/**
 * Binding for the fragment_subscription_instructions layout. step is the current step, 1 to 3:
 * earlier steps show as completed and the current one as active.
 */
public abstract class FragmentSubscriptionInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the setters of the subclass, which also flag the change and schedule a
   * rebind. Assigning the field directly would not refresh any view.
   */
  @Bindable
  protected int mStep;

  protected FragmentSubscriptionInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setStep(int step);

  public int getStep() {
    return mStep;
  }

  /**
   * Uses the default binding component. The overloads that take a component are deprecated.
   */
  @NonNull
  public static FragmentSubscriptionInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionInstructionsBinding>inflateInternal(inflater, R.layout.fragment_subscription_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionInstructionsBinding>inflateInternal(inflater, R.layout.fragment_subscription_instructions, null, false, component);
  }

  /**
   * Attaches to a view that already holds the fragment_subscription_instructions layout instead of
   * inflating a new one. It must be that layout.
   */
  public static FragmentSubscriptionInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionInstructionsBinding)bind(component, view, R.layout.fragment_subscription_instructions);
  }
}
