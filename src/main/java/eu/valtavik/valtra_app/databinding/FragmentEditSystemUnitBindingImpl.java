/*
 * Keeps the units screen in step with a ProfileViewModel: setVm and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits, re-reading
 * only the affected LiveData and updating only their views. Form and state are the two observed
 * LiveData; replacing vm re-reads both and moves the observers. The radio buttons' checked state
 * is derived from the form. Taps go the other way through two click callbacks, each passing a
 * fixed units constant to the model. A null vm leaves both buttons unchecked and the progress bar
 * hidden.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the units editor: the SI and US radio buttons are checked from vm.form.systemOfUnits, a tap
 * sends SI or US to vm.systemOfUnitsChanged, and a progress bar shows while vm.state is LOADING.
 */
public class FragmentEditSystemUnitBindingImpl extends FragmentEditSystemUnitBinding implements eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and kept at slot 4 of the bindings array.
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView2;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Bits: 0x1 vm.form, 0x2 vm.state, 0x4 vm replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditSystemUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 progress bar, 2 SI, 3 US, 4 the toolbar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditSystemUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData: 0 vm.form, 1 vm.state.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so later DataBindingUtil lookups return this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 1);
        mCallback10 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 2);
        // Makes the first pass run every section and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough: it lies in both section masks, 0xd and 0xe, and
                // in the listener check.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings, and after every later
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm returns false and changes nothing.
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
        // The field is set before bit 0x4, so the rebind it triggers sees the new model and
        // re-reads both LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration indices used in executeBindings; a true
        // return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmForm((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User>) object, fieldId);
            case 1 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmForm(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User> VmForm, int fieldId) {
        // LiveData observers report each new value with BR._all, so every posted value sets the
        // bit.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during view updates
            // stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.User> vmForm = null;
        eu.valtavik.valtra_app.data.User vmFormGetValue = null;
        java.lang.String vmFormSystemOfUnits = null;
        boolean vmFormSystemOfUnitsSI = false;
        boolean vmFormSystemOfUnitsUS = false;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        int vmStateEqualLoadingViewVISIBLEViewGONE = 0;
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is form (0x1), vm (0x4) and full (0x8). Example: a new form value sets 0x1; 0xd
            // & 0x1 is 1, so both buttons are recomputed, while 0xe & 0x1 is 0 and the progress
            // bar is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.form
                        vmForm = vm.getForm();
                    }
                    // A null vm passes null here, which drops the observer on the previous form.
                    updateLiveDataRegistration(0, vmForm);


                    if (vmForm != null) {
                        // read vm.form.getValue()
                        vmFormGetValue = vmForm.getValue();
                    }


                    // A missing form or unit leaves this null, and equals(null) is false, so
                    // neither button is checked.
                    if (vmFormGetValue != null) {
                        // read vm.form.getValue().systemOfUnits
                        vmFormSystemOfUnits = vmFormGetValue.getSystemOfUnits();
                    }


                    // The unit comes from the server, so it is compared with equals; any other
                    // value leaves both buttons unchecked.
                    // read ProfileViewModel.SYSTEM_OF_UNITS_INTERNATIONAL.equals(vm.form.getValue().systemOfUnits)
                    vmFormSystemOfUnitsSI = eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel.SYSTEM_OF_UNITS_INTERNATIONAL.equals(vmFormSystemOfUnits);
                    // read ProfileViewModel.SYSTEM_OF_UNITS_US.equals(vm.form.getValue().systemOfUnits)
                    vmFormSystemOfUnitsUS = eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel.SYSTEM_OF_UNITS_US.equals(vmFormSystemOfUnits);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(1, vmState);


                    // Null state, from a missing model or an unset value, is not LOADING, so the
                    // bar is GONE.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == LOADING ? View.VISIBLE : View.GONE
                    vmStateEqualLoadingViewVISIBLEViewGONE = (((vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listeners are fixed objects, so they are set only on a full rebind and not on each
        // value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes a button only when its state
            // differs, so re-posting the same unit causes no toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmFormSystemOfUnitsSI);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmFormSystemOfUnitsUS);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(vmStateEqualLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The clicked view argument is unused; the source id alone picks the constant, and a null
        // vm drops the tap.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.systemOfUnitsChanged(eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel.SYSTEM_OF_UNITS_INTERNATIONAL);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.systemOfUnitsChanged(eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel.SYSTEM_OF_UNITS_US);
                }
                break;
            }
        }
    }
}
