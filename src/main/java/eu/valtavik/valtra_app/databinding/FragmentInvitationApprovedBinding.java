/*
 * Lets a screen inflate or attach the static fragment_invitation_approved layout; every overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, using the default
 * component when none is given.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.R;

/**
 * Binding for the fragment_invitation_approved layout, a static page with no bound values.
 */
public abstract class FragmentInvitationApprovedBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the subclass tracks; its implementation passes
   * zero, since this page observes nothing.
   */
  protected FragmentInvitationApprovedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInvitationApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three- and four-argument forms build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<FragmentInvitationApprovedBinding>inflateInternal(inflater, R.layout.fragment_invitation_approved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached and the caller places it.
    return ViewDataBinding.<FragmentInvitationApprovedBinding>inflateInternal(inflater, R.layout.fragment_invitation_approved, null, false, component);
  }

  /**
   * Attaches to a view that already holds the fragment_invitation_approved layout instead of
   * inflating a new one. It must be that layout.
   */
  public static FragmentInvitationApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvitationApprovedBinding)bind(component, view, R.layout.fragment_invitation_approved);
  }
}
