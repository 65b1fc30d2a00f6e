/*
 * Keeps the subscriptions screen's views in step with a SubscriptionsViewModel, an InfoViewModel
 * and a SubscriptionAdapter. The three setters and the four LiveData change callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the lock and reads only the values the set bits touch. It then re-registers the observed
 * LiveData and applies visibilities, error text and list contents. Bits above 0x80 are added to
 * the local copy during a pass to record which branch of each condition was taken, so a value is
 * read only when that branch needs it.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Subscription;
import eu.valtavik.valtra_app.misc.Converters;
import eu.valtavik.valtra_app.ui.InfoViewModel;
import eu.valtavik.valtra_app.ui.ViewModel;
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsFragment;
import eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel;
import eu.valtavik.valtra_app.ui.views.RecyclerViewKt;

import java.util.List;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is located by its id; it lands in slot 5 of the bindings array, which
        // the constructor passes to the base class as the toolbar.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView errorText;
    @NonNull
    private final android.widget.TextView waitingText;

    public FragmentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slots 0 to 3 are the root, progress bar, error text
        // and waiting text, slot 4 is the RecyclerView and slot 5 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration in executeBindings and by the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.errorText = (android.widget.TextView) bindings[2];
        this.errorText.setTag(null);
        this.waitingText = (android.widget.TextView) bindings[3];
        this.waitingText.setTag(null);
        this.subscriptions.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit here makes the first pass compute and apply every view
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single 0x80
                // bit, which every mask over the low eight bits in executeBindings includes.
                mDirtyFlags = 0x80L;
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
        // Unknown variable ids return false; a value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel) variable);
        }
        else if (BR.models == variableId) {
            setModels((eu.valtavik.valtra_app.ui.InfoViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsFragment.SubscriptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel Vm) {
        // Only the reference is stored here; the new vm's error, state and items LiveData are
        // observed from the next executeBindings on, through updateLiveDataRegistration.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setModels(@Nullable eu.valtavik.valtra_app.ui.InfoViewModel Models) {
        // Bit 0x20 is only in the 0xbe and 0xb6 masks, so a new InfoViewModel re-evaluates the
        // progress bar and list visibility but not the error text or list contents.
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsFragment.SubscriptionAdapter Adapter) {
        // Bit 0x40 is only in the 0xd8 mask, so a new adapter re-reads vm.items and rebinds the
        // list without touching any visibility.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData; ids
        // outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelsState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 3 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Subscription>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelsState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> ModelsState, int fieldId) {
        // 0x2 is only in the 0xbe and 0xb6 masks, so a models state change updates just the
        // progress bar and list visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        // 0x4 reaches the 0xbe, 0xb6, 0x9c and 0x94 masks: every visibility is recomputed, but not
        // the error message or list contents.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Subscription>> VmItems, int fieldId) {
        // 0x8 reaches the 0xbe, 0x9c and 0xd8 masks, so an items change updates the waiting text
        // and the list contents.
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
            // Taking and clearing the bits in one locked step means a setter or LiveData change
            // arriving during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so a setter running mid-pass cannot swap them between
        // reads.
        SubscriptionsViewModel vm = mVm;
        InfoViewModel models = mModels;
        SubscriptionsFragment.SubscriptionAdapter adapter = mAdapter;
        MutableLiveData<String> vmError = null;
        String vmErrorGetValue = null;
        MutableLiveData<ViewModel.State> vmState = null;
        ViewModel.State vmStateGetValue = null;
        MutableLiveData<ViewModel.State> modelsState = null;
        ViewModel.State modelsStateGetValue = null;
        MutableLiveData<List<Subscription>> vmItems = null;
        List<Subscription> vmItemsGetValue = null;
        List<Subscription> subscriptionsWaitingApproval = null;
        boolean vmStateIsFinal = false;
        boolean vmStateIsLoading = false;
        boolean modelsStateIsFinal = false;
        boolean modelsStateIsLoading = false;
        boolean noneWaitingApproval = false;
        int errorTextVisibility = 0;
        int subscriptionsVisibility = 0;
        int progressBarVisibility = 0;
        int waitingTextVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    // read vm.error
                    vmError = vm.getError();
                }
                // Re-registering id 0 keeps the observed error LiveData in line with the current
                // vm, so later changes to it arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, vmError);

                if (vmError != null) {
                    // read vm.error.getValue()
                    vmErrorGetValue = vmError.getValue();
                }
            }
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

                vmStateIsFinal = vmStateGetValue == ViewModel.State.FINAL;
                if ((dirtyFlags & 0xb6L) != 0) {
                    // 0x100/0x200 record whether vm.state is FINAL for the list and progress bar
                    // branch; 0x100000/0x200000 record the same for the waiting-text branch, where
                    // 0x200000 later triggers counting waiting items.
                    dirtyFlags |= vmStateIsFinal ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x9cL) != 0) {
                    dirtyFlags |= vmStateIsFinal ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xb6L) != 0) {
                    // 0x4000 (not LOADING) later causes models.state to be read, since only then
                    // can models decide whether the progress bar shows.
                    vmStateIsLoading = vmStateGetValue == ViewModel.State.LOADING;
                    dirtyFlags |= vmStateIsLoading ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    // ERROR alone makes the error text visible; every other state, including null,
                    // hides it with GONE.
                    boolean vmStateIsError = vmStateGetValue == ViewModel.State.ERROR;
                    dirtyFlags |= vmStateIsError ? 0x800L : 0x400L;
                    errorTextVisibility = vmStateIsError ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0xd8L) != 0) {
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(3, vmItems);

                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }

                // The RecyclerView gets only the subset of vm.items that Converters reports as
                // waiting approval; a null items value is passed to the converter as is.
                subscriptionsWaitingApproval = Converters.subscriptionsWaitingApproval(vmItemsGetValue);
            }
        }
        // models.state is only read while vm.state is FINAL (0x200) or not LOADING (0x4000)
        if ((dirtyFlags & 0x4200L) != 0) {
            if (models != null) {
                // read models.state
                modelsState = models.getState();
            }
            updateLiveDataRegistration(1, modelsState);

            if (modelsState != null) {
                // read models.state.getValue()
                modelsStateGetValue = modelsState.getValue();
            }

            // Checked only when vm.state is FINAL, because otherwise the && that shows the list is
            // already false; likewise LOADING is checked only when vm.state is not LOADING,
            // because otherwise the || is already true.
            if ((dirtyFlags & 0x200L) != 0) {
                modelsStateIsFinal = modelsStateGetValue == ViewModel.State.FINAL;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                modelsStateIsLoading = modelsStateGetValue == ViewModel.State.LOADING;
            }
        }
        // Set only when vm.state is FINAL in the waiting-text branch; the items LiveData is read
        // again and re-registered under id 3 to count entries waiting approval.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (vm != null) {
                vmItems = vm.getItems();
            }
            updateLiveDataRegistration(3, vmItems);

            if (vmItems != null) {
                vmItemsGetValue = vmItems.getValue();
            }
            noneWaitingApproval = Converters.nbrOfSubscriptionsWaitingApproval(vmItemsGetValue) == 0;
        }
        if ((dirtyFlags & 0xb6L) != 0) {
            // Example: vm FINAL and models LOADING gives list GONE and progress bar VISIBLE; both
            // FINAL gives list VISIBLE and progress bar GONE. A null vm or models leaves its state
            // null, which is neither FINAL nor LOADING.
            boolean showSubscriptions = vmStateIsFinal && modelsStateIsFinal;
            boolean showProgressBar = vmStateIsLoading || modelsStateIsLoading;
            dirtyFlags |= showSubscriptions ? 0x80000L : 0x40000L;
            dirtyFlags |= showProgressBar ? 0x2000L : 0x1000L;
            subscriptionsVisibility = showSubscriptions ? View.VISIBLE : View.GONE;
            progressBarVisibility = showProgressBar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9cL) != 0) {
            // The waiting text shows only when vm.state is FINAL and zero subscriptions are
            // waiting approval; models.state plays no part.
            boolean showWaitingText = vmStateIsFinal && noneWaitingApproval;
            dirtyFlags |= showWaitingText ? 0x20000L : 0x10000L;
            waitingTextVisibility = showWaitingText ? View.VISIBLE : View.GONE;
        }
        // The progress bar and list share one mask because both values come from the same pair of
        // states.
        if ((dirtyFlags & 0xb6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.subscriptions.setVisibility(subscriptionsVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.errorText.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The error message is rewritten whenever the vm or its error changes, even while the
            // text is hidden.
            TextViewBindingAdapter.setText(this.errorText, vmErrorGetValue);
        }
        if ((dirtyFlags & 0x9cL) != 0) {
            this.waitingText.setVisibility(waitingTextVisibility);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // The filtered list and the adapter go to bindAdapter together, so either an adapter
            // change or an items change rebinds the list.
            RecyclerViewKt.bindAdapter(this.subscriptions, subscriptionsWaitingApproval, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.error
        0x2L: models.state
        0x4L: vm.state
        0x8L: vm.items
        0x10L: vm
        0x20L: models
        0x40L: adapter
        0x80L: invalidate all
    */
}
