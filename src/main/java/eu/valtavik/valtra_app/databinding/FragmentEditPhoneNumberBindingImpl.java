/*
 * Keeps the phone number screen in step with a ProfileViewModel: setVm and LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. Each of the three watched
 * LiveData is re-registered whenever its section is recomputed, so replacing vm moves the
 * observers to the new model. Typing flows the other way, through mCallback9 into
 * vm.phoneNumberChanged. A null vm yields empty text, no error and a hidden progress bar.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the phone number editor: the number from vm.form, each edit sent to
 * vm.phoneNumberChanged, the server's error from vm.errors, and a progress bar while vm.state is
 * LOADING.
 */
public class FragmentEditPhoneNumberBindingImpl extends FragmentEditPhoneNumberBinding implements eu.valtavik.valtra_app.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by its id and stored at slot 4 of the bindings array.
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback9;

    /**
     * Bits: 0x1 vm.form, 0x2 vm.errors, 0x4 vm.state, 0x8 vm replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 progress bar, 2 and 3 the field's layout and text, 4 the toolbar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: 0 vm.form, 1 vm.errors, 2 vm.state.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups and bind return it
        // instead of building a second one.
        setRootTag(root);
        // listeners
        mCallback9 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        // Makes the first executeBindings run every section, which is also when the text watcher
        // gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in all three section masks and in the watcher
                // check, so older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled; any other id returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel Vm) {
        // The field is written before bit 0x8 is set, so the rebind reads the new model; 0x8 lies
        // in every section mask, so all three LiveData are re-read from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class a flag was set, and the base class then requests a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmForm((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User>) object, fieldId);
            case 1 :
                return onChangeVmErrors((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmForm(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User> VmForm, int fieldId) {
        // The *Changed calls edit the held User in place, so typing never lands here; only a new
        // form value (reset) does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrors(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>> VmErrors, int fieldId) {
        // A LiveData observer reports every new value with BR._all, so each posted value sets the
        // bit; other field ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // set lands in mDirtyFlags and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User> vmForm = null;
        eu.valtavik.valtra_app.data.User vmFormGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>> vmErrors = null;
        java.util.Map<java.lang.String, java.lang.String> vmErrorsGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        int vmStateEqualLoadingViewVISIBLEViewGONE = 0;
        java.lang.String vmFormPhoneNumber = null;
        java.lang.String vmErrorsPhoneNumber = null;
        // vm is read once, and every section below uses this instance even if setVm runs
        // meanwhile.
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is form, vm and full rebind. Example: a new vm.state value sets only 0x4; 0x19
            // & 0x4 and 0x1a & 0x4 are 0, so only the 0x1c section and the progress bar run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.form
                        vmForm = vm.getForm();
                    }
                    // With vm null this passes null, which drops the observer on the previous
                    // form; otherwise it moves the observer to the current form.
                    updateLiveDataRegistration(0, vmForm);


                    if (vmForm != null) {
                        // read vm.form.getValue()
                        vmFormGetValue = vmForm.getValue();
                    }


                    // A form with no value leaves the number null, which the text setter shows as
                    // empty text.
                    if (vmFormGetValue != null) {
                        // read vm.form.getValue().phoneNumber
                        vmFormPhoneNumber = vmFormGetValue.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.errors
                        vmErrors = vm.getErrors();
                    }
                    updateLiveDataRegistration(1, vmErrors);


                    if (vmErrors != null) {
                        // read vm.errors.getValue()
                        vmErrorsGetValue = vmErrors.getValue();
                    }


                    // A key the server did not name gives null, which clears that field's error.
                    if (vmErrorsGetValue != null) {
                        // read vm.errors.getValue()["phoneNumber"]
                        vmErrorsPhoneNumber = vmErrorsGetValue.get("phoneNumber");
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(2, vmState);


                    // A missing model or an unset state gives null, which is not LOADING, so the
                    // bar is GONE; State values are enum constants, so == is enough.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == LOADING ? View.VISIBLE : View.GONE
                    vmStateEqualLoadingViewVISIBLEViewGONE = (((vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The watcher is attached only on a full rebind from construction or invalidateAll, not on
        // each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the shown text already matches,
            // so an unchanged number does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFormPhoneNumber);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on every posted errors map or vm change, passing the message for the
            // phoneNumber key.
            eu.valtavik.valtra_app.ui.views.TextInputLayoutKt.bindAdapter(this.mboundView2, vmErrorsPhoneNumber);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(vmStateEqualLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // The check uses the local copy, so a setVm(null) from elsewhere cannot cause a null
        // dereference; with no model the edit is dropped.
        if (vmJavaLangObjectNull) {

            // Only the new text is passed on; the start, before and count values of the change are
            // discarded.
            vm.phoneNumberChanged(callbackArg_0);
        }
    }
}
