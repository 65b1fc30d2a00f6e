/*
 * Connects the login form to LoginViewModel in both directions. Four LiveData (username, password,
 * state, isValid) are watched in slots 0 to 3. Their changes and setVm set bits in mDirtyFlags,
 * and executeBindings pushes the selected values into the two fields and the submit button. In the
 * other direction, each field's single text watcher writes the text back through an inverse
 * listener and forwards the change through _internalCallbackOnTextChanged. The submit button
 * reaches vm.login through _internalCallbackOnClick. Every callback reads mVm when it fires and
 * does nothing while it is null.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the log-in form: username and password two-way with vm.username and vm.password, each edit
 * also sent to vm.usernameChanged or vm.passwordChanged, and the log-in button enabled by vm.isValid
 * and spinning while vm.state is LOADING. The two text buttons navigate to register and recover.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements eu.valtavik.valtra_app.generated.callback.OnTextChanged.Listener, eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no view ids. Every view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.SubmitButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback41;
    /**
     * The password field's on-text-changed callback, source id 2.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback42;
    /**
     * The submit button's click callback, source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the username field's text watcher after each edit. It reads the field's
        // current text as a String.
        @Override
        public void onChange() {
            // Inverse of vm.username.getValue()
            //         is vm.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;



            // With a null vm or a null LiveData, the edit stays in the field but is not stored
            // anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsername = vm.getUsername();

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {



                    // setValue marks vm.username dirty; the rebind then finds the same text and
                    // leaves the field alone.
                    vmUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the password field, into vm.password.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {



                    // Writing the value marks slot 1 dirty and leads to a rebind of the password
                    // field, as for the username.
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 vm.username, 0x2 vm.password, 0x4 vm.state, 0x8 vm.isValid, 0x10 vm replaced,
     * 0x20 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: 0 root, 1 username, 2 password, 3 log-in button, 4 register button,
        // 5 recover button. No view has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData: 0 vm.username, 1 vm.password, 2 vm.state, 3 vm.isValid.
        super(bindingComponent, root, 4
            );
        // Placeholder tags are cleared once each view is mapped.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (eu.valtavik.valtra_app.ui.views.SubmitButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback41 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        // The second argument is the source id that the callback passes back to the switch in
        // _internalCallbackOnTextChanged: 1 username, 2 password. The click uses 3.
        mCallback42 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 2);
        mCallback43 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks are created, because the full rebind installs them on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask, so the first pass fills the fields and the button and
                // attaches all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only vm is known. Every other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all three read masks (0x31, 0x32, 0x3c), so a new vm re-reads and
            // re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number used in the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 3 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        // Only BR._all, the id LiveData changes use, marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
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
        // Take-and-clear under the lock. A change during this pass sets fresh bits and schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        java.lang.String vmUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        boolean vmStateEqualLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValid = null;
        java.lang.Boolean vmIsValidGetValue = null;
        boolean vmIsValidSafeUnbox = false;
        boolean vmIsValidAndNotLoading = false;
        // Snapshot of mVm, so the whole pass works on one view model.
        eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel vm = mVm;

        // True for any known bit. The inner masks pick the groups.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is username changed, vm replaced or full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    // A null unregisters slot 0, which detaches the previous vm's username.
                    updateLiveDataRegistration(0, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }
            }
            // Mask 0x32 is the same selection for the password.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateLiveDataRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            // 0x3c is state, isValid, vm and full rebind: the button's enabled state needs both
            // values, so a change of either re-reads both.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                        // read vm.isValid
                        vmIsValid = vm.isValid();
                    }
                    // Both slots are re-registered together, since either change re-reads both
                    // values.
                    updateLiveDataRegistration(2, vmState);
                    updateLiveDataRegistration(3, vmIsValid);


                    // Example: isValid true and state LOADING enables nothing. isValid null
                    // unboxes to false, so the button stays disabled until the view model reports
                    // true.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }
                    if (vmIsValid != null) {
                        // read vm.isValid.getValue()
                        vmIsValidGetValue = vmIsValid.getValue();
                    }


                    // read vm.state.getValue() == LOADING
                    vmStateEqualLoading = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isValid.getValue())
                    vmIsValidSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidGetValue);
                    // read vm.isValid.getValue() && vm.state.getValue() != LOADING
                    vmIsValidAndNotLoading = vmIsValidSafeUnbox && !vmStateEqualLoading;
            }
        }
        // Listeners and destinations are set once, on a full rebind. The callbacks read mVm when
        // they fire, so a new vm needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            // One watcher per field. Before- and after-change hooks are null. It calls the
            // text-changed callback and the inverse listener that writes back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback41, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback42, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Clicks go to _internalCallbackOnClick with source id 3.
            this.mboundView3.setOnClickListener(mCallback43);
            eu.valtavik.valtra_app.ui.views.ButtonKt.bindAdapter(this.mboundView4, eu.valtavik.valtra_app.R.id.action_loginFragment_to_registerEmailFragment);
            eu.valtavik.valtra_app.ui.views.ButtonKt.bindAdapter(this.mboundView5, eu.valtavik.valtra_app.R.id.action_loginFragment_to_recoverFragment);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUsernameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The password text is bound the same way as the username.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGetValue);
        }
        // Mask 0x34 is state, vm or full rebind. An isValid change alone does not touch the
        // loading indicator.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setLoading(vmStateEqualLoading);
        }
        // Uses the combined value from the 0x3c group, so it is refreshed whenever either input
        // changed.
        if ((dirtyFlags & 0x3cL) != 0) {

            // SubmitButton applies this a moment later, so it wins over the enabled state that
            // setLoading just set.
            this.mboundView3.setEnabled(vmIsValidAndNotLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Dispatches by the source id given when the callbacks were created. Only the CharSequence
        // argument is forwarded; the three int arguments are not used.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Runs alongside the inverse listener's write into vm.username, so the vm gets
                    // both the stored value and this notice.
                    vm.usernameChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The same notice for the password field.
                    vm.passwordChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only the log-in button, source id 3, uses a click callback.
        vmJavaLangObjectNull = (vm) != (null);
        // A click while no vm is set does nothing.
        if (vmJavaLangObjectNull) {

            vm.login();
        }
    }
}
