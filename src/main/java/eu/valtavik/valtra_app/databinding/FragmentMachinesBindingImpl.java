package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.ui.ViewModel;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesFragment;
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel;
import eu.valtavik.valtra_app.ui.views.RecyclerViewKt;

import java.util.List;

/**
 * Fills a machine list: the shared machines when shared is true, otherwise the user's own, through
 * the adapter; progress while loading, the empty text once loaded with no machines, and the error
 * group whose button loads again. info and subscriptions are held but not bound.
 */
public class FragmentMachinesBindingImpl extends FragmentMachinesBinding implements eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMachinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMachinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: 0 vm.state, 1 vm.sharedMachines, 2 vm.myMachines.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.machines.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        if (BR.adapter == variableId) {
            setAdapter((eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesFragment.MachinesAdapter) variable);
        }
        else if (BR.shared == variableId) {
            setShared((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((eu.valtavik.valtra_app.ui.InfoViewModel) variable);
        }
        else if (BR.subscriptions == variableId) {
            setSubscriptions((eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesFragment.MachinesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setShared(@Nullable java.lang.Boolean Shared) {
        this.mShared = Shared;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shared);
        super.requestRebind();
    }
    /**
     * No expression reads info, so it is only stored.
     */
    @Override
    public void setInfo(@Nullable eu.valtavik.valtra_app.ui.InfoViewModel Info) {
        this.mInfo = Info;
    }
    /**
     * No expression reads subscriptions, so it is only stored.
     */
    @Override
    public void setSubscriptions(@Nullable eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel Subscriptions) {
        this.mSubscriptions = Subscriptions;
    }
    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((MutableLiveData<ViewModel.State>) object, fieldId);
            case 1 :
                return onChangeVmSharedMachines((MutableLiveData<List<Machine>>) object, fieldId);
            case 2 :
                return onChangeVmMyMachines((MutableLiveData<List<Machine>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(MutableLiveData<ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSharedMachines(MutableLiveData<List<Machine>> VmSharedMachines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyMachines(MutableLiveData<List<Machine>> VmMyMachines, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MachinesFragment.MachinesAdapter adapter = mAdapter;
        Boolean shared = mShared;
        MachinesViewModel vm = mVm;
        ViewModel.State vmStateGetValue = null;
        List<Machine> items = null;
        boolean sharedUnboxed = false;
        boolean itemsEmpty = false;
        boolean vmStateLoaded = false;
        int machinesVisibility = 0;
        int progressVisibility = 0;
        int errorVisibility = 0;
        int emptyVisibility = 0;
        String emptyText = null;

        // A null shared reads as false, which lists the user's own machines.
        if ((dirtyFlags & 0x7fL) != 0) {
            // read safeUnbox(shared)
            sharedUnboxed = ViewDataBinding.safeUnbox(shared);
        }
        // 0x50: shared replaced or full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
            // read shared ? @string/fleet_shared_machines_empty_body : @string/fleet_my_machines_empty_body
            emptyText = sharedUnboxed
                    ? this.mboundView3.getResources().getString(R.string.fleet_shared_machines_empty_body)
                    : this.mboundView3.getResources().getString(R.string.fleet_my_machines_empty_body);
        }
        // The list is read on every pass: bindAdapter needs it with the adapter (0x7e), and the
        // empty text needs it when only the state fired.
        if ((dirtyFlags & 0x7fL) != 0) {
            MutableLiveData<List<Machine>> vmItems = null;

            if (vm != null) {
                // read shared ? vm.sharedMachines : vm.myMachines
                vmItems = sharedUnboxed ? vm.getSharedMachines() : vm.getMyMachines();
            }
            // Only the list shown is observed; the other slot is released.
            updateLiveDataRegistration(sharedUnboxed ? 1 : 2, vmItems);
            updateLiveDataRegistration(sharedUnboxed ? 2 : 1, null);

            if (vmItems != null) {
                items = vmItems.getValue();
            }
            itemsEmpty = items == null || items.isEmpty();
        }
        // 0x77: the state is read whenever the empty text may change, which also covers 0x61
        // (vm.state fired, vm replaced or full invalidation) for the other views.
        if ((dirtyFlags & 0x77L) != 0) {
            MutableLiveData<ViewModel.State> vmState = null;

            if (vm != null) {
                // read vm.state
                vmState = vm.getState();
            }
            updateLiveDataRegistration(0, vmState);

            if (vmState != null) {
                // read vm.state.getValue()
                vmStateGetValue = vmState.getValue();
            }
            // read vm.state == State.FINAL || vm.state == State.EMPTY
            vmStateLoaded = vmStateGetValue == ViewModel.State.FINAL || vmStateGetValue == ViewModel.State.EMPTY;
            machinesVisibility = (vmStateGetValue == ViewModel.State.FINAL) ? View.VISIBLE : View.GONE;
            progressVisibility = (vmStateGetValue == ViewModel.State.LOADING) ? View.VISIBLE : View.GONE;
            errorVisibility = (vmStateGetValue == ViewModel.State.ERROR) ? View.VISIBLE : View.GONE;
            // The empty text needs a finished load and an empty list on this tab, so a tab shows
            // it even while the other tab lists machines.
            emptyVisibility = (vmStateLoaded && itemsEmpty) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7eL) != 0) {
            // The adapter is attached once; later passes only hand it the current list.
            RecyclerViewKt.bindAdapter(this.machines, items, adapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.machines.setVisibility(machinesVisibility);
            this.mboundView2.setVisibility(progressVisibility);
            this.mboundView4.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x77L) != 0) {
            this.mboundView3.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, emptyText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MachinesViewModel vm = mVm;

        // Only one callback exists here: the error group's button loads the machines again.
        if (vm != null) {
            vm.load();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.state
        0x2L: vm.sharedMachines
        0x4L: vm.myMachines
        0x8L: adapter
        0x10L: shared
        0x20L: vm
        0x40L: invalidate all
    */
}
