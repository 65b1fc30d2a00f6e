/*
 * The concrete binding keeps the screen's views and the view model's five LiveData in step through
 * one bitmask of dirty flags. setVm and the LiveData observers, reached through onFieldChange,
 * only set bits and ask for a rebind. executeBindings later takes the bits, re-reads only the
 * values whose masks match, re-registers the observed LiveData and pushes the values into the
 * views. User edits flow the other way through the two inverse listeners, which write into
 * vm.email and vm.isAccepted. The three callback methods forward text changes, checkbox changes
 * and clicks to the vm that is current at event time.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the registration form: the address two-way with vm.email, each edit also sent to
 * vm.emailChanged, the terms checkbox two-way with vm.isAccepted and sent to vm.isAcceptedChanged,
 * vm.error on the address field while vm.state is ERROR, the privacy policy link, which opens the
 * policy page, and the send button, which calls vm.register with the address.
 */
public class FragmentRegisterEmailBindingImpl extends FragmentRegisterEmailBinding implements eu.valtavik.valtra_app.generated.callback.OnTextChanged.Listener, eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener.Listener, eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    /**
     * This is null because the layout has no included sub-layouts, so every slot is a plain view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by its id, into slot 6; the other slots are filled from
        // the layout's binding tags.
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView3;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.SubmitButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback53;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.getValue()
            //         is vm.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {



                    // LiveData.setValue must run on the main thread, which is where the text
                    // watcher calls this.
                    vmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This mirrors the text listener for the terms checkbox. The primitive checked state is boxed
     * into vm.isAccepted, and nothing is written while vm or vm.isAccepted is null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isAccepted.getValue()
            //         is vm.isAccepted.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isAccepted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAccepted = null;
            // vm.isAccepted != null
            boolean vmIsAcceptedJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsAccepted = vm.isAccepted();

                vmIsAcceptedJavaLangObjectNull = (vmIsAccepted) != (null);
                if (vmIsAcceptedJavaLangObjectNull) {



                    vmIsAccepted.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 vm.email, 0x2 vm.isAccepted, 0x4 vm.state, 0x8 vm.error, 0x10 vm.isValid, 0x20 vm
     * replaced, 0x40 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each slot index matches the number in an mboundView field name.
     */
    public FragmentRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 address layout, 2 address field, 3 terms checkbox, 4 send button,
        // 5 policy link, 6 the toolbar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed LiveData: 0 vm.email, 1 vm.isAccepted, 2 vm.state, 3 vm.error, 4 vm.isValid.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (eu.valtavik.valtra_app.ui.views.SubmitButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback53 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        mCallback54 = new eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback55 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 3);
        // This runs last, so the three callbacks exist before the full rebind attaches them. It
        // replaces the all-ones start value with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x40, so this one bit redoes all reads and all view
                // updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since there are no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable. Any other id returns false so the caller knows it was not
        // handled, and the value is ignored.
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel Vm) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every read mask. After a vm swap, all five LiveData are fetched
            // again from the new vm, and updateLiveDataRegistration moves the observers off the
            // old ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 to 4. Returning
        // true tells the base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 3 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        // LiveData changes arrive with BR._all as fieldId, so a change sets bit 0x1 and the next
        // pass re-reads vm.email. Any other fieldId is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAccepted, int fieldId) {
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
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAccepted = null;
        java.lang.Boolean vmIsAcceptedGetValue = null;
        boolean vmIsAcceptedSafeUnbox = false;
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
        eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel vm = mVm;

        // Mask 0x7f covers every flag, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is 0x40, 0x20 and 0x01. vm.email is re-read on a full rebind, on a vm swap
            // or on an email change, but not on, say, a state change alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    // This runs even when vm or vm.email is null. Passing null drops any earlier
                    // observer of slot 0, so a stale LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.isAccepted
                        vmIsAccepted = vm.isAccepted();
                    }
                    updateLiveDataRegistration(1, vmIsAccepted);


                    if (vmIsAccepted != null) {
                        // read vm.isAccepted.getValue()
                        vmIsAcceptedGetValue = vmIsAccepted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAccepted.getValue())
                    vmIsAcceptedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAcceptedGetValue);
            }
            // 0x7c: the state is needed by the error text (with vm.error), by the spinner and by
            // the enabled state (with vm.isValid).
            if ((dirtyFlags & 0x7cL) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(2, vmState);


                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == LOADING
                    vmStateEqualLoading = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
                    // read vm.state.getValue() == ERROR
                    vmStateEqualError = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.ERROR);
            }
            // Mask 0x6c is 0x40, 0x20, 0x08 and 0x04, so the error text depends on both error and
            // state. It lies inside 0x7c, so vmStateEqualError was already computed above. For
            // example, state ERROR with error "x" gives "x", while state LOADING with the same
            // error gives null.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(3, vmError);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }


                    // read vm.state.getValue() == ERROR ? vm.error.getValue() : null
                    vmStateEqualErrorVmErrorJavaLangObjectNull = ((vmStateEqualError) ? (vmErrorGetValue) : (null));
            }
            // Mask 0x74 is 0x40, 0x20, 0x10 and 0x04, which also lies inside 0x7c, so
            // vmStateEqualLoading is current here. For example, isValid true with state LOADING
            // gives false and disables the button. A null isValid unboxes to false.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid();
                    }
                    updateLiveDataRegistration(4, vmIsValid);


                    if (vmIsValid != null) {
                        // read vm.isValid.getValue()
                        vmIsValidGetValue = vmIsValid.getValue();
                    }


                    // read vm.isValid.getValue() && vm.state.getValue() != LOADING
                    vmIsValidAndNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidGetValue) && !vmStateEqualLoading;
            }
        }
        // Listeners are attached only on a full rebind, not on a vm swap. Each one reads mVm when
        // its event fires, so it follows a new vm without being reattached.
        if ((dirtyFlags & 0x40L) != 0) {

            // In onTextChanged the adapter calls mCallback53 before the inverse listener, so
            // vm.emailChanged receives the new text while vm.email still holds the old value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback53, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The callback sends the checked state to vm.isAcceptedChanged before the inverse
            // listener stores it in vm.isAccepted.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback54, mboundView3androidCheckedAttrChanged);
            // A click sends the current vm.email value to vm.register, so the button reacts even
            // when vm.email is null.
            this.mboundView4.setOnClickListener(mCallback55);
            // No link listener is passed. The policy text is wired only to the navigation action
            // id given.
            eu.valtavik.valtra_app.ui.views.TextViewKt.bindAdapter(this.mboundView5, (eu.valtavik.valtra_app.ui.views.OnLinkClickedListener) null, eu.valtavik.valtra_app.R.id.action_registerEmailFragment_to_webviewFragment);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // The address field gets vm.error only while state is ERROR, and null in every other
            // state.
            eu.valtavik.valtra_app.ui.views.TextInputLayoutKt.bindAdapter(this.mboundView1, vmStateEqualErrorVmErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter skips the update when the field already shows this text, which stops the
            // inverse listener's write from echoing back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter calls setChecked only when the state differs, so the inverse write does
            // not loop back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmIsAcceptedSafeUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Mask 0x64 depends on state alone, so the spinner follows LOADING without waiting for
            // isValid.
            this.mboundView4.setLoading(vmStateEqualLoading);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // The button is enabled only when isValid is true and state is not LOADING, which
            // blocks a second register while one is running.
            this.mboundView4.setEnabled(vmIsValidAndNotLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a setVm on another thread cannot swap it between the
        // check and the call. Text events while no vm is set are dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.emailChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // callbackArg_1 is the new checked state. callbackArg_0, the button itself, is not
            // used.
            vm.isAcceptedChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.register.RegisterEmailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.email
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        // vm.email.getValue()
        java.lang.String vmEmailGetValue = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The address comes from vm.email at click time, not from the field. The two match
            // because the inverse listener copies every edit, and if vm.email is null, register
            // receives null.
            vmEmail = vm.getEmail();
            if (vmEmail != null) {
                // read vm.email.getValue()
                vmEmailGetValue = vmEmail.getValue();
            }

            vm.register(vmEmailGetValue);
        }
    }
}
