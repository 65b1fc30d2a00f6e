/*
 * Keeps the activate screen's progress bar and message text in step with two LiveData of its view
 * model, state and error. setVm or a change of either LiveData sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then copies and clears those bits, re-reads only the values
 * whose bits are set, re-registers observers on the current LiveData and writes the results to the
 * two views. Observers are registered only inside executeBindings, so nothing is observed until
 * the first pass has run. LiveData changes reach onFieldChange only once the caller has given the
 * binding a lifecycle owner.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Shows the progress bar while vm.state is LOADING, and vm.error once vm.state is ERROR.
 */
public class FragmentActivateBindingImpl extends FragmentActivateBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null because no view outside the bound ones needs to be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Bits: 0x1 vm.state, 0x2 vm.error, 0x4 vm replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 slots: 0 the root layout, 1 the
        // progress bar and 2 the text view, in the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData: 0 vm.state, 1 vm.error.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone already selects every block in
                // executeBindings, since each mask (0xd, 0xe, 0xf) contains it.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // changes in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever value or event set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable of this layout; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.account.activate.ActivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.account.activate.ActivateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads state and error
            // and moves both observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks registered on the binding itself that vm changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is vm.state and 1 is vm.error;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 1 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        // BR._all means the LiveData value itself changed; only then is the bit set and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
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
            // Copy and clear under the lock: a change that lands during this pass sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        int vmStateEqualLoadingViewVISIBLEViewGONE = 0;
        int vmStateEqualErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        java.lang.String vmErrorGetValue = null;
        eu.valtavik.valtra_app.ui.screens.account.activate.ActivateViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is state (0x1), vm replaced (0x4) and full rebind (0x8). A change of error
            // alone gives 0x2, and 0x2 & 0xd is 0, so the state is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null vm leaves vmState null, so the registration below removes any old
                    // observer and both views end up GONE.
                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    // Observes the current state LiveData under local id 0 and drops any observer
                    // left on a previous one; passing null only removes it.
                    updateLiveDataRegistration(0, vmState);


                    // A null value matches neither LOADING nor ERROR, so the progress bar and the
                    // text are both GONE. Example: LOADING gives progress bar VISIBLE and text
                    // GONE.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }


                    // read vm.state.getValue() == LOADING ? View.VISIBLE : View.GONE
                    vmStateEqualLoadingViewVISIBLEViewGONE = (((vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.getValue() == ERROR ? View.VISIBLE : View.GONE
                    vmStateEqualErrorViewVISIBLEViewGONE = (((vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.ERROR)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe is error (0x2), vm replaced (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(1, vmError);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
            }
        }
        // Same mask as the read block, so the visibilities are written only when they were just
        // computed; otherwise the views keep what the last pass set.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(vmStateEqualLoadingViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmStateEqualErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is set whatever the state, so it is already current when the view becomes
            // visible; a null error leaves the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmErrorGetValue);
        }
    }
}
