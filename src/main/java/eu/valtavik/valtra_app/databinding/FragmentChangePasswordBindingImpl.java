/*
 * Turns changes of four view model LiveData (password, state, error, isValid) and of the vm itself
 * into bits of mDirtyFlags. executeBindings re-reads only the LiveData behind set bits and updates
 * the text field, the input layout and the submit button. In the other direction, typing goes
 * through one text watcher that both writes vm.password and calls vm.passwordChanged, and a tap on
 * the button reads vm.password at that moment. Listeners are attached once, on the full-rebind
 * pass, and look up mVm each time they fire, so setVm never reattaches them.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the new-password form: the password two-way with vm.password, each edit also sent to
 * vm.passwordChanged, vm.error on the field while vm.state is ERROR, and the button, which calls
 * vm.change with the password.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements eu.valtavik.valtra_app.generated.callback.OnTextChanged.Listener, eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar needs an id lookup; it goes to slot 4, after the bound views in slots 0
        // to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.SubmitButton mboundView3;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.password.ChangePasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            // With no vm, or a vm whose password LiveData is null, the typed text is dropped
            // rather than stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {



                    // setValue marks bit 0x1 and schedules a rebind; that pass sets the same text
                    // back, which TextViewBindingAdapter.setText skips because it already matches.
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 vm.password, 0x2 vm.state, 0x4 vm.error, 0x8 vm.isValid, 0x10 vm replaced, 0x20 full
     * rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 text input layout, 2 text field, 3 submit button, 4 the toolbar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData: 0 vm.password, 1 vm.state, 2 vm.error, 3 vm.isValid.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (eu.valtavik.valtra_app.ui.views.SubmitButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        // The ids 1 and 2 given here come back as sourceId in the callbacks below; each of those
        // handles a single source and does not check it.
        mCallback2 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 2);
        // Starts from the full-rebind bit, so the first pass reads every LiveData and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every block mask below (0x31, 0x36, 0x3a, 0x32, 0x3e), so this
                // one bit refreshes every view; it is also the only bit that attaches the
                // listeners.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.password.ChangePasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in each read mask, so replacing the view model re-reads and re-registers
            // all four LiveData but leaves the listeners as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the registrations made in executeBindings: password, state, error
        // and isValid.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 2 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // Only a change of the value itself (BR._all) dirties the binding; returning true lets the
        // base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that lands mid-pass set a new bit
            // and start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        boolean vmStateEqualLoading = false;
        boolean vmStateEqualError = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        java.lang.String vmErrorGetValue = null;
        java.lang.String vmStateEqualErrorVmErrorJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValid = null;
        java.lang.Boolean vmIsValidGetValue = null;
        boolean vmIsValidAndNotLoading = false;
        eu.valtavik.valtra_app.ui.screens.account.password.ChangePasswordViewModel vm = mVm;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is password (0x1), vm replaced (0x10) and full rebind (0x20). A keystroke
            // sets only 0x1, so state, error and isValid are not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    // Observes the current password LiveData under id 0 and drops any observer on
                    // one from a previous vm; with a null vm nothing is observed.
                    updateLiveDataRegistration(0, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
            // 0x3e: the state is needed by the error text (with vm.error), by the spinner and by
            // the enabled state (with vm.isValid).
            if ((dirtyFlags & 0x3eL) != 0) {

                    // The state is read whenever error or isValid are: masks 0x36 and 0x3a both
                    // lie inside 0x3e, so vmStateEqualError and vmStateEqualLoading are current
                    // when the later blocks use them.
                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(1, vmState);


                    // A null state matches neither LOADING nor ERROR, so no error is shown and the
                    // button is not put in its loading form.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == LOADING
                    vmStateEqualLoading = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
                    // read vm.state.getValue() == ERROR
                    vmStateEqualError = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.ERROR);
            }
            // Mask 0x36 is state, error, vm replaced and full rebind, so the shown error is
            // recomputed when either value changes.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    // Registered under id 2, which onFieldChange routes to onChangeVmError.
                    updateLiveDataRegistration(2, vmError);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }


                    // read vm.state.getValue() == ERROR ? vm.error.getValue() : null
                    vmStateEqualErrorVmErrorJavaLangObjectNull = ((vmStateEqualError) ? (vmErrorGetValue) : (null));
            }
            // Mask 0x3a is state, isValid, vm replaced and full rebind; a change of error alone
            // (0x4) does not touch the button.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid();
                    }
                    updateLiveDataRegistration(3, vmIsValid);


                    // safeUnbox below turns a null isValid into false. Example: isValid true with
                    // state LOADING gives true && !true, which is false, so the button is disabled
                    // while loading.
                    if (vmIsValid != null) {
                        // read vm.isValid.getValue()
                        vmIsValidGetValue = vmIsValid.getValue();
                    }


                    // read vm.isValid.getValue() && vm.state.getValue() != LOADING
                    vmIsValidAndNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidGetValue) && !vmStateEqualLoading;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // One watcher carries both the onTextChanged callback and the inverse listener; no
            // before or after callback is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Attached only on the full-rebind pass, since the callbacks read mVm themselves.
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Gets vm.error only while state is ERROR and null in every other state; for example a
            // LOADING state with an old error message still passes null.
            eu.valtavik.valtra_app.ui.views.TextInputLayoutKt.bindAdapter(this.mboundView1, vmStateEqualErrorVmErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Skipped when the field already shows this text, so the echo of the user's own typing
            // does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // True only while state is LOADING; a null or any other state gives false.
            this.mboundView3.setLoading(vmStateEqualLoading);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView3.setEnabled(vmIsValidAndNotLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.password.ChangePasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // Gets the new text as a CharSequence from the same watcher that runs the inverse
            // listener; with no vm the edit is ignored here.
            vm.passwordChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.password.ChangePasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.password
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        // vm.password.getValue()
        java.lang.String vmPasswordGetValue = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The password is read from the LiveData at tap time, so it is the latest value the
            // inverse listener wrote.
            vmPassword = vm.getPassword();
            if (vmPassword != null) {
                // read vm.password.getValue()
                vmPasswordGetValue = vmPassword.getValue();
            }

            // Receives null when vm.password is null or has no value yet.
            vm.change(vmPasswordGetValue);
        }
    }
}
