/*
 * Binds the notifications screen layout to a profile view model, a notifications list view model
 * and a list adapter, and turns their LiveData into view visibility, error text and list contents.
 * Each setter and each LiveData change callback ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and recomputes only the
 * outputs whose mask overlaps them. Bits 0x1 to 0x8 stand for changes in vm error, profile
 * isSubscribed, vm state and vm items; 0x10 to 0x40 for the profile, vm and adapter variables; and
 * 0x80 for a full invalidation. An included empty-state binding is invalidated, given the
 * lifecycle owner and executed together with this one, and its action button turns the
 * subscription on through the click callback.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the one included layout: the view at binding index 4 holds the empty_state
        // layout, whose binding occupies index 6 of the 8-slot array.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"empty_state"},
            new int[] {6},
            new int[] {eu.valtavik.valtra_app.R.layout.empty_state});
        // The toolbar is located by its view id rather than by a binding tag, and it lands in slot
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Binding of the included empty-state layout. It keeps its own dirty state, so invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
     */
    @NonNull
    private final eu.valtavik.valtra_app.databinding.EmptyStateBinding mboundView41;
    /**
     * Click listener handed to the empty state's action. It is built once in the constructor with
     * source id 1, which _internalCallbackOnClick does not check.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into an 8-slot array (indices 0 to 7) using sIncludes and
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields and matches local field ids 0 to 3 in
        // onFieldChange. Slot 5 is the list view and slot 7 the toolbar.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (eu.valtavik.valtra_app.databinding.EmptyStateBinding) bindings[6];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // lifecycle.
        setContainedBinding(this.mboundView41);
        this.notifications.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view, including the
        // constant empty-state texts that only the 0x80 bit covers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 lies in every mask used by executeBindings, so all
                // outputs are recomputed and any earlier field bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps separate flags and must be invalidated on its own.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending change; otherwise the answer depends on the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the typed setter. An id this layout does not declare
        // leaves the binding untouched and returns false.
        if (BR.profile == variableId) {
            setProfile((eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsFragment.NotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel Profile) {
        // Each setter stores the value, marks its own bit (profile 0x10, vm 0x20, adapter 0x40),
        // notifies observers of this binding and requests a rebind. Nothing is read from the value
        // until executeBindings runs.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsFragment.NotificationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe with one lifecycle.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls in executeBindings: 0 vm
        // error, 1 profile isSubscribed, 2 vm state, 3 vm items. Returning true asks for a rebind;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileIsSubscribed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 3 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Notification>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1, which feeds the error text mask 0xa1.
        // Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileIsSubscribed(androidx.lifecycle.LiveData<java.lang.Boolean> ProfileIsSubscribed, int fieldId) {
        // Same rule with bit 0x2, which feeds the masks for empty-state visibility (0x92), list
        // visibility (0xb6) and no-items message visibility (0xbe).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        // Bit 0x4 feeds loading and error visibility (0xa4), list visibility (0xb6) and the
        // no-items message (0xbe).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Notification>> VmItems, int fieldId) {
        // Bit 0x8 feeds the adapter binding (0xe8) and the empty-list check (0xbe). It is absent
        // from 0xb6, so list visibility does not depend on the items.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being written then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmErrorGetValue = null;
        int vmStateViewModelStateLOADINGViewVISIBLEViewGONE = 0;
        int vmStateViewModelStateERRORViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> profileIsSubscribed = null;
        java.lang.Boolean profileIsSubscribedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileIsSubscribedGetValue = false;
        int notProfileIsSubscribedViewVisibleViewGone = 0;
        // The variables are read once into locals, so every expression in this pass sees the same
        // profile, vm and adapter even if a setter runs meanwhile.
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel profile = mProfile;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Notification>> vmItems = null;
        java.util.List<eu.valtavik.valtra_app.data.Notification> vmItemsGetValue = null;
        eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsFragment.NotificationAdapter adapter = mAdapter;
        boolean vmStateViewModelStateFINAL = false;

        // Mask 0x92 means invalidation, a new profile variable or an isSubscribed change. The
        // empty-state container is shown exactly when the profile is not subscribed; a null
        // profile, null LiveData or null value unboxes to false, so the empty state shows.
        if ((dirtyFlags & 0x92L) != 0) {



                if (profile != null) {
                    // read profile.isSubscribed
                    profileIsSubscribed = profile.isSubscribed();
                }
                // Moves the observer for field 1 onto the current LiveData. A null argument drops
                // the old registration, so replacing the profile stops updates from the previous
                // one.
                updateLiveDataRegistration(1, profileIsSubscribed);


                if (profileIsSubscribed != null) {
                    // read profile.isSubscribed.getValue()
                    profileIsSubscribedGetValue = profileIsSubscribed.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue())
            androidxDatabindingViewDataBindingSafeUnboxProfileIsSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(profileIsSubscribedGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue())
            boolean notProfileIsSubscribed = !androidxDatabindingViewDataBindingSafeUnboxProfileIsSubscribedGetValue;
        // The high bits record which branch a condition took (0x200 for true, 0x100 for false).
        // They exist only in the local copy and steer later steps of this pass.
        if((dirtyFlags & 0x92L) != 0) {
            if(notProfileIsSubscribed) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue()) ? View.VISIBLE : View.GONE
            notProfileIsSubscribedViewVisibleViewGone = ((notProfileIsSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Skipped entirely when no input bit from 0x1 to 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 means invalidation, a new vm variable or an error change. The error text is
            // read here and written to the error view near the end.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(0, vmError);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
            }
            // 0xbe covers every input except error and adapter. The FINAL comparison is made once
            // here and reused by the list-visibility and no-items-message conditions below.
            if ((dirtyFlags & 0xbeL) != 0) {


                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(2, vmState);


                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == ViewModel.State.FINAL
                    vmStateViewModelStateFINAL = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.FINAL);
                // Records FINAL for the empty-list test under 0xbe, as 0x20000 for true and
                // 0x10000 for false.
                if((dirtyFlags & 0xbeL) != 0) {
                    if(vmStateViewModelStateFINAL) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Records FINAL again for the subscription test under 0xb6, as 0x200000 for true
                // and 0x100000 for false, so each later block can check its own mask.
                if((dirtyFlags & 0xb6L) != 0) {
                    if(vmStateViewModelStateFINAL) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0xa4 means invalidation, a new vm variable or a state change. LOADING shows the
                // progress bar and ERROR shows the error text, each decided on its own. Example:
                // state ERROR gives GONE for the bar and VISIBLE for the text; a null vm or null
                // state matches neither, so both are GONE.
                if ((dirtyFlags & 0xa4L) != 0) {


                        // read vm.state.getValue() == ViewModel.State.LOADING
                        boolean vmStateViewModelStateLOADING = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
                        // read vm.state.getValue() == ViewModel.State.ERROR
                        boolean vmStateViewModelStateERROR = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.ERROR);
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(vmStateViewModelStateLOADING) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(vmStateViewModelStateERROR) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read vm.state.getValue() == ViewModel.State.LOADING? View.VISIBLE : View.GONE
                        vmStateViewModelStateLOADINGViewVISIBLEViewGONE = ((vmStateViewModelStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.state.getValue() == ViewModel.State.ERROR? View.VISIBLE : View.GONE
                        vmStateViewModelStateERRORViewVISIBLEViewGONE = ((vmStateViewModelStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0xe8 means invalidation, a new adapter, a new vm variable or an items change; any of
            // these decides the list contents bound at the end.
            if ((dirtyFlags & 0xe8L) != 0) {


                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(3, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
            }
        }

        // isSubscribed is needed for list visibility only when the state is FINAL under 0xb6, so
        // it is read and its observer registered here. When FINAL is false the later && is false
        // whatever this value would be.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (profile != null) {
                    // read profile.isSubscribed
                    profileIsSubscribed = profile.isSubscribed();
                }
                updateLiveDataRegistration(1, profileIsSubscribed);


                if (profileIsSubscribed != null) {
                    // read profile.isSubscribed.getValue()
                    profileIsSubscribedGetValue = profileIsSubscribed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue())
                androidxDatabindingViewDataBindingSafeUnboxProfileIsSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(profileIsSubscribedGetValue);
        }
        boolean vmItemsGetValueJavaLangObjectNullJavaUtilListSize0 = false;
        int vmItemsGetValueJavaLangObjectNullJavaUtilListSize = 0;
        boolean vmStateViewModelStateFINALProfileIsSubscribed = false;
        boolean vmStateViewModelStateFINALVmItemsEmpty = false;
        int vmStateViewModelStateFINALProfileIsSubscribedViewVisibleViewGone = 0;
        boolean vmStateViewModelStateFINALVmItemsEmptyProfileIsSubscribed = false;
        int vmStateViewModelStateFINALVmItemsEmptyProfileIsSubscribedViewVisibleViewGone = 0;

        // Runs only when the state is FINAL under 0xbe. The items are read again because the 0xe8
        // block may not have run, for example when only the state changed.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(3, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }


                // read vm.items.getValue() == null
                vmItemsGetValueJavaLangObjectNullJavaUtilListSize0 = (vmItemsGetValue) == (null);
                // The variable first holds "list is null" and is then reused for "size is 0".
                // Example: a null list gives size 0 and true; a list of 3 gives size 3 and false.
                if (!vmItemsGetValueJavaLangObjectNullJavaUtilListSize0) {
                    // read vm.items.getValue().size()
                    vmItemsGetValueJavaLangObjectNullJavaUtilListSize = vmItemsGetValue.size();
                }
            // read vm.items.getValue() == null ? 0 : vm.items.getValue().size()
            vmItemsGetValueJavaLangObjectNullJavaUtilListSize = ((vmItemsGetValueJavaLangObjectNullJavaUtilListSize0) ? (0) : (vmItemsGetValueJavaLangObjectNullJavaUtilListSize));
            // read vm.items.getValue() == null ? 0 : vm.items.getValue().size() == 0
            vmItemsGetValueJavaLangObjectNullJavaUtilListSize0 = (vmItemsGetValueJavaLangObjectNullJavaUtilListSize) == (0);
        }
        // The list view is VISIBLE only when the state is FINAL and the profile is subscribed.
        // This condition ignores whether the list is empty.
        if ((dirtyFlags & 0xb6L) != 0) {

            // read vm.state.getValue() == ViewModel.State.FINAL && androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue())
            vmStateViewModelStateFINALProfileIsSubscribed = vmStateViewModelStateFINAL && androidxDatabindingViewDataBindingSafeUnboxProfileIsSubscribedGetValue;
        if((dirtyFlags & 0xb6L) != 0) {
            if(vmStateViewModelStateFINALProfileIsSubscribed) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
            // read vm.state.getValue() == ViewModel.State.FINAL && androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue()) ? View.VISIBLE : View.GONE
            vmStateViewModelStateFINALProfileIsSubscribedViewVisibleViewGone = ((vmStateViewModelStateFINALProfileIsSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // FINAL with an empty list is recorded as 0x80000, so the next block reads isSubscribed
        // only when the three-way condition can still be true.
        if ((dirtyFlags & 0xbeL) != 0) {

            // read vm.state.getValue() == ViewModel.State.FINAL && (vm.items.getValue() == null ? 0 : vm.items.getValue().size()) == 0
            vmStateViewModelStateFINALVmItemsEmpty = vmStateViewModelStateFINAL && vmItemsGetValueJavaLangObjectNullJavaUtilListSize0;
        if((dirtyFlags & 0xbeL) != 0) {
            if(vmStateViewModelStateFINALVmItemsEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        }
        // Reads isSubscribed for the final && in the block after this one. With FINAL false or a
        // non-empty list the value is not needed.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (profile != null) {
                    // read profile.isSubscribed
                    profileIsSubscribed = profile.isSubscribed();
                }
                updateLiveDataRegistration(1, profileIsSubscribed);


                if (profileIsSubscribed != null) {
                    // read profile.isSubscribed.getValue()
                    profileIsSubscribedGetValue = profileIsSubscribed.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue())
            androidxDatabindingViewDataBindingSafeUnboxProfileIsSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(profileIsSubscribedGetValue);
        }
        // The message view mboundView3 shows only for a FINAL state, no items and a subscribed
        // profile. Example: FINAL, a null list and isSubscribed true give VISIBLE; the same with
        // isSubscribed null unboxes to false and gives GONE.
        if ((dirtyFlags & 0xbeL) != 0) {

            // read vm.state.getValue() == ViewModel.State.FINAL && (vm.items.getValue() == null ? 0 : vm.items.getValue().size()) == 0 && androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue())
            vmStateViewModelStateFINALVmItemsEmptyProfileIsSubscribed = vmStateViewModelStateFINALVmItemsEmpty && androidxDatabindingViewDataBindingSafeUnboxProfileIsSubscribedGetValue;
        if((dirtyFlags & 0xbeL) != 0) {
            if(vmStateViewModelStateFINALVmItemsEmptyProfileIsSubscribed) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
            // read vm.state.getValue() == ViewModel.State.FINAL && (vm.items.getValue() == null ? 0 : vm.items.getValue().size()) == 0 && androidx.databinding.ViewDataBinding.safeUnbox(profile.isSubscribed.getValue()) ? View.VISIBLE : View.GONE
            vmStateViewModelStateFINALVmItemsEmptyProfileIsSubscribedViewVisibleViewGone = ((vmStateViewModelStateFINALVmItemsEmptyProfileIsSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes come after all values are computed. Each write is guarded by the same mask
        // that computed its value, so unchanged outputs are not touched.
        if ((dirtyFlags & 0xbeL) != 0) {

            this.mboundView3.setVisibility(vmStateViewModelStateFINALVmItemsEmptyProfileIsSubscribedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView1.setVisibility(vmStateViewModelStateLOADINGViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmStateViewModelStateERRORViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The visibility is applied to the included layout's root view, not to the FrameLayout
            // at index 4.
            this.mboundView41.getRoot().setVisibility(notProfileIsSubscribedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmErrorGetValue);
        }
        // The constant texts from string resources and the action listener are set only on a full
        // invalidation, because no variable feeds them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView41.setActionText(getRoot().getResources().getString(eu.valtavik.valtra_app.R.string.enable_notification_button));
            this.mboundView41.setMessage(getRoot().getResources().getString(eu.valtavik.valtra_app.R.string.notifications_disabled_empty_body));
            this.mboundView41.setOnAction(mCallback38);
        }
        if ((dirtyFlags & 0xb6L) != 0) {

            this.notifications.setVisibility(vmStateViewModelStateFINALProfileIsSubscribedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Called with the list and the adapter as read in this pass. Either may be null, for
            // example before the vm or the adapter is set.
            eu.valtavik.valtra_app.ui.views.RecyclerViewKt.bindAdapter(this.notifications, vmItemsGetValue, adapter);
        }
        // Runs the included binding's pending updates after its setters above, so the texts and
        // listener apply in this same pass.
        executeBindingsOn(mboundView41);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel profile = mProfile;
        boolean profileJavaLangObjectNull = false;



        // mProfile is copied once, so the null check and the call see the same object. With no
        // profile the click does nothing.
        profileJavaLangObjectNull = (profile) != (null);
        if (profileJavaLangObjectNull) {




            // Always passes true, so this action only turns the subscription on; sourceId is never
            // consulted.
            profile.toggleSubscription(true);
        }
    }
}
