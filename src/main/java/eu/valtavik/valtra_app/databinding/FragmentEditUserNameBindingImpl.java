/*
 * Keeps the name-editor views in step with a ProfileViewModel and feeds typing back to it. Setters
 * and LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the LiveData whose bits are set, moves
 * the observers onto them and pushes the values into the views. Text watchers are installed once
 * and route each edit to whatever vm is held at that moment.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the name editor: first and last name from vm.form, each edit sent to vm.firstNameChanged
 * or vm.lastNameChanged, the server's errors from vm.errors, and a progress bar while vm.state is
 * LOADING.
 */
public class FragmentEditUserNameBindingImpl extends FragmentEditUserNameBinding implements eu.valtavik.valtra_app.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Only the toolbar has an id without a binding expression. Mapping that id to slot 6 lets
     * mapBindings find it by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The numbers match the mapped slots: 1 is the progress bar, 2 and 4 are the input layouts
     * that show errors, and 3 and 5 are the first and last name fields.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback11;
    /**
     * There is one listener per text field, made once in the constructor and kept for the
     * binding's life. The id each one carries selects the branch in
     * _internalCallbackOnTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback12;

    /**
     * Bits: 0x1 vm.form, 0x2 vm.errors, 0x4 vm.state, 0x8 vm replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 progress bar, then a text input layout and its text per field, and
        // 6 the toolbar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: 0 vm.form, 1 vm.errors, 2 vm.state.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The layout's binding tags are cleared once the views are mapped, which leaves each
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root with this binding, so that looking up the binding of the root view finds
        // this object.
        setRootTag(root);
        // listeners
        mCallback11 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 1);
        mCallback12 = new eu.valtavik.valtra_app.generated.callback.OnTextChanged(this, 2);
        // Schedules the first pass with only the full-rebind bit set, and that bit is enough to
        // run every block in executeBindings.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed. 0x10 is inside every mask tested in executeBindings
     * (0x1f, 0x19, 0x1a, 0x1c, 0x10), so it alone forces a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than BR.vm, which tells the caller the variable is not part
     * of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The vm is stored before bit 0x8 is raised, so the pass that picks up the bit also sees
        // the new vm. 0x8 is in all three read masks, so a new vm re-reads form, errors and state
        // and moves the observers to its LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable vm property. The rebind is only scheduled, so several
        // setter calls in a row end in one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 is form,
     * 1 is errors, 2 is state. Returning true makes the base class request a rebind; false,
     * including for an unknown id, does nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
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
        java.lang.String vmFormFirstName = null;
        java.lang.String vmErrorsFirstName = null;
        java.lang.String vmFormLastName = null;
        java.lang.String vmErrorsLastName = null;
        // Reading mVm once keeps the whole pass on one view model, even if setVm runs in the
        // meantime.
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means form, vm replaced or full rebind. For example, a new vm sets 0x8, and 0x8
            // & 0x19 = 0x8, so the form is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.form
                        vmForm = vm.getForm();
                    }
                    // Moves observation to the current form LiveData and drops the previous one.
                    // When vm is null, only the old observer is dropped. LiveData is observed only
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmForm);


                    if (vmForm != null) {
                        // read vm.form.getValue()
                        vmFormGetValue = vmForm.getValue();
                    }


                    // With no vm, no form or no User value, both names stay null and the fields
                    // below are set to null.
                    if (vmFormGetValue != null) {
                        // read vm.form.getValue().firstName
                        vmFormFirstName = vmFormGetValue.getFirstName();
                        // read vm.form.getValue().lastName
                        vmFormLastName = vmFormGetValue.getLastName();
                    }
            }
            // 0x1a means errors, vm replaced or full rebind.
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
                        // read vm.errors.getValue()["firstName"]
                        vmErrorsFirstName = vmErrorsGetValue.get("firstName");
                        // read vm.errors.getValue()["lastName"]
                        vmErrorsLastName = vmErrorsGetValue.get("lastName");
                    }
            }
            // 0x1c means state, vm replaced or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(2, vmState);


                    // A null state, as when vm is null, is not LOADING, so the bar becomes GONE.
                    // Only LOADING gives VISIBLE.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == LOADING ? View.VISIBLE : View.GONE
                    vmStateEqualLoadingViewVISIBLEViewGONE = (((vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This runs only on the full-rebind bit. The callbacks read mVm at call time, so a new vm
        // needs no new watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback11, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback12, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Uses the same mask as the form read above, so the fields are written exactly when those
        // names were re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFormFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmFormLastName);
        }
        // Each input layout gets the error found under its fixed key, firstName or lastName.
        if ((dirtyFlags & 0x1aL) != 0) {

            eu.valtavik.valtra_app.ui.views.TextInputLayoutKt.bindAdapter(this.mboundView2, vmErrorsFirstName);
            eu.valtavik.valtra_app.ui.views.TextInputLayoutKt.bindAdapter(this.mboundView4, vmErrorsLastName);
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



        // mVm was read once above, so each edit goes to the vm held at that moment, and with none
        // set the edit is dropped. callbackArg_0 is the field's new text; the position and count
        // arguments are not passed on.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.firstNameChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.lastNameChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
