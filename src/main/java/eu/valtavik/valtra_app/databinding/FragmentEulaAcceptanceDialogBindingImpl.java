/*
 * Enables or disables the EULA accept button from the state LiveData of a LoginViewModel. setVm
 * and state changes only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads the state, re-registers the one observer and applies
 * the result. Any dirty bit leads to the same full work, because the single mask 0x7 covers all
 * three bits.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the EULA prompt: the accept button is disabled while vm.state is LOADING. The fragment
 * itself handles the clicks of the three buttons.
 */
public class FragmentEulaAcceptanceDialogBindingImpl extends FragmentEulaAcceptanceDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // eula and closeApp have ids but no expression, so they follow the bound slot 1.
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.eula, 2);
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.closeApp, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Bits: 0x1 vm.state, 0x2 vm replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * There are 4 slots: 0 is the root, 1 the accept button, and 2 and 3 the buttons that have
     * only an id.
     */
    public FragmentEulaAcceptanceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEulaAcceptanceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData is observed, vm.state, registered as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The binding tags on the bound views are cleared after mapping, and setRootTag then marks
        // the root with this binding.
        this.acceptEula.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls within the 0x7 mask, so the first pass after construction reads
                // the state and sets the button.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.vm returns false, which tells the caller this layout has no such
        // variable.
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
        // The vm is stored before 0x2 is raised, so the pass that sees the bit also sees this
        // value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which is how a LiveData change is reported, marks the state dirty and asks for
     * a rebind.
     */
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes during the pass set fresh
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        boolean vmStateNotLoading = false;
        eu.valtavik.valtra_app.ui.screens.account.login.LoginViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                // Switches observation to the current state LiveData, or drops it when there is
                // none.
                updateLiveDataRegistration(0, vmState);


                // With no vm or no state value, vmStateGetValue is null, which is not LOADING, so
                // the button ends up enabled. Only LOADING disables it.
                if (vmState != null) {
                    // read vm.state.getValue()
                    vmStateGetValue = vmState.getValue();
                }


                // read vm.state.getValue() != LOADING
                vmStateNotLoading = (vmStateGetValue) != (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.acceptEula.setEnabled(vmStateNotLoading);
        }
    }
}
