/*
 * Implements the subscription screen's binding as a dirty-bit pipeline. The two setters and the
 * four LiveData observers only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one step. It recomputes just the
 * values whose masks match, writes them to the views and re-registers the LiveData it read. The
 * constructor maps the views and builds the click callbacks before invalidateAll queues the first
 * full pass. Clicks come back through _internalCallbackOnClick, which reads the current vm and
 * selection and dispatches on the callback's source id.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the subscription screen to vm.selected: state, machine, VIN, date, plan, price, renewal and
 * the service centre's name in the included layout. Accept and reject show for an invitation,
 * withdraw for a request and cancel for an active subscription; each calls the view model with the
 * selection, and all are disabled while vm.state is LOADING.
 */
public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding implements eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slot hosts an include, which layout it inflates and where the
     * included binding is stored.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Lists views that are looked up by resource id rather than by a binding tag; only the toolbar
     * needs this here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 to 15 are the root and the tagged views, the layout at slot 1 hosts the
        // included service_center, whose binding goes to slot 16, and the toolbar id maps to 17.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"service_center"},
            new int[] {16},
            new int[] {eu.valtavik.valtra_app.R.layout.service_center});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Container at slot 1 that holds the included service_center layout; it gets no values of its
     * own.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Renewal text, chosen from two string resources by the selection's autoRenew flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Progress indicator, shown only while vm.state equals LOADING.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * Slots 12 and 13 share the invite visibility and run callbacks 1 and 2; slot 14 uses the
     * request visibility with callback 3, and slot 15 uses the active visibility with callback 4.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView15;
    /**
     * State icon; both its image and its tint come from the state string through the converters.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Slots 3 and 4 show the state's name and description from string resource ids.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Machine name, the only text that also depends on models.brands and models.models.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Slots 6 to 9 show the VIN, the formatted date, the billing plan and the price with currency.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a fixed source id from 1 to 4, and _internalCallbackOnClick switches
     * on that id to pick the view model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x40. Low bits: 0x1 vm.selected, 0x2 models.brands, 0x4
     * models.models and 0x8 vm.state changed; 0x10 vm and 0x20 models replaced; 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills an 18-slot array with the tagged views, the
     * included binding and the toolbar, in the slot order set up by the static block.
     */
    public FragmentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one local observer slot for each LiveData the binding watches;
        // updateLiveDataRegistration and onFieldChange use ids 0 to 3 for them.
        super(bindingComponent, root, 4
            , (eu.valtavik.valtra_app.databinding.ServiceCenterBinding) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Each view is cast from its slot and its tag is set to null once taken, so the layout's
        // binding tags do not stay on the views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.button.MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included binding as a child of this one, so the binding framework treats
        // it as part of this binding.
        setContainedBinding(this.serviceCenter);
        // Stores this binding on the root view, so a later bind or lookup on the same root finds
        // this instance instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback1 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 1);
        // The callbacks are built once and reused; they are attached to the buttons only during a
        // full rebind.
        mCallback2 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 4);
        // Sets 0x40 so the first pass binds every view, including the one-time listener setup.
        invalidateAll();
    }

    /**
     * Marks the whole screen dirty and queues a pass, so it is the way to force every view to be
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone makes every mask in executeBindings
                // match, so older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, so its views are rewritten in the same cycle.
        serviceCenter.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the included binding's flags are
     * non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serviceCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry by BR id; it returns false for an id this layout does not declare, so the
     * caller can tell the variable was ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel) variable);
        }
        else if (BR.models == variableId) {
            setModels((eu.valtavik.valtra_app.ui.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting vm sets 0x10, which is in the 0x77, 0x51 and 0x58 masks. The next pass therefore
     * re-reads the selection, the machine name and the state, and moves the LiveData registrations
     * to the new vm.
     */
    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the vm property changed; the views themselves are
        // updated only by the rebind below.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Setting models sets 0x20, which only the 0x77 mask contains. For example, flags of 0x20 give
     * 0x20 for 0x77, 0 for 0x51 and 0 for 0x58, so only the machine-name text is rewritten.
     */
    @Override
    public void setModels(@Nullable eu.valtavik.valtra_app.ui.InfoViewModel Models) {
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    /**
     * LiveData registrations need a lifecycle owner to receive updates, so the included binding is
     * given the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        serviceCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the registrations in executeBindings: vm.selected,
        // models.brands, models.models, vm.state.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Subscription>) object, fieldId);
            case 1 :
                return onChangeModelsBrands((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Brand>>) object, fieldId);
            case 2 :
                return onChangeModelsModels((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>>) object, fieldId);
            case 3 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
        }
        // An unknown local id reports no change, so no rebind is requested.
        return false;
    }
    /**
     * A LiveData change is reported with the id BR._all. Any other field id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeVmSelected(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Subscription> VmSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in the 0x77 mask, so a brands change recomputes the machine name and
     * nothing else.
     */
    private boolean onChangeModelsBrands(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Brand>> ModelsBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 behaves like the brands bit and only refreshes the machine name.
     */
    private boolean onChangeModelsModels(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>> ModelsModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in the 0x58 mask. For example, a state change alone gives flags of 0x8,
     * which makes 0x8 & 0x77 zero, so only the progress bar and the button enabled states are
     * rewritten.
     */
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and models are read into locals once, so a setter called during the pass cannot mix
        // two instances in one pass.
        eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel vm = mVm;
        eu.valtavik.valtra_app.ui.InfoViewModel models = mModels;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Subscription> vmSelected = null;
        eu.valtavik.valtra_app.data.Subscription vmSelectedGetValue = null;
        java.lang.String vmSelectedSubscriptionState = null;
        java.lang.String vmSelectedVin = null;
        java.lang.String vmSelectedBillingPlan = null;
        java.lang.String vmSelectedServiceName = null;
        java.lang.String vmSelectedPriceVmSelectedCurrencySymbol = null;
        java.lang.String vmSelectedAutoRenewSubscriptionAutomaticallyRenewSubscriptionDoNotRenewTitle = null;
        java.lang.String converterSubscriptionToDateVmSelected = null;
        int converterSubscriptionStateToImageIdVmSelectedSubscriptionState = 0;
        int converterSubscriptionStateToTintIdVmSelectedSubscriptionState = 0;
        int converterSubscriptionStateToNameIdVmSelectedSubscriptionState = 0;
        int converterSubscriptionStateToDescriptionIdVmSelectedSubscriptionState = 0;
        int converterBillingPlanToStringIdVmSelectedBillingPlan = 0;
        int vmSelectedInviteViewVISIBLEViewGONE = 0;
        int vmSelectedRequestViewVISIBLEViewGONE = 0;
        int vmSelectedActiveViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Brand>> modelsBrands = null;
        java.util.List<eu.valtavik.valtra_app.data.Brand> modelsBrandsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>> modelsModels = null;
        java.util.List<eu.valtavik.valtra_app.data.Model> modelsModelsGetValue = null;
        java.lang.String converterSubscriptionToMachineNameVmSelectedModelsBrandsModelsModels = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        boolean vmStateViewModelStateLOADING = false;
        int vmStateViewModelStateLOADINGViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven flag bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x77 is every change but vm.state's. vm.selected is also read when only the models
            // changed, because the machine name needs it.
            if ((dirtyFlags & 0x77L) != 0) {

                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.getSelected();
                    }
                    // Moves observer slot 0 to the current vm.selected, or drops it when vm is
                    // null. This is why the call is repeated whenever vm is replaced.
                    updateLiveDataRegistration(0, vmSelected);

                    // If vm or its selected LiveData is null, the selection stays null and the
                    // selection-dependent views show their empty forms.
                    if (vmSelected != null) {
                        // read vm.selected.getValue()
                        vmSelectedGetValue = vmSelected.getValue();
                    }

                // 0x51 is 0x40, 0x10 and 0x1: everything that depends on the selection alone.
                if ((dirtyFlags & 0x51L) != 0) {

                        // For a null selection the fields stay null and autoRenew false. The
                        // converters then show the unknown state and no state button is visible.
                        boolean vmSelectedAutoRenew = false;
                        if (vmSelectedGetValue != null) {
                            // read vm.selected.getValue().subscriptionState
                            vmSelectedSubscriptionState = vmSelectedGetValue.getSubscriptionState();
                            // read vm.selected.getValue().vin
                            vmSelectedVin = vmSelectedGetValue.getVin();
                            // read vm.selected.getValue().billingPlan
                            vmSelectedBillingPlan = vmSelectedGetValue.getBillingPlan();
                            // read vm.selected.getValue().serviceName
                            vmSelectedServiceName = vmSelectedGetValue.getServiceName();
                            // read vm.selected.getValue().autoRenew
                            vmSelectedAutoRenew = vmSelectedGetValue.getAutoRenew();
                            // read vm.selected.getValue().price + " " + vm.selected.getValue().currencySymbol
                            vmSelectedPriceVmSelectedCurrencySymbol = vmSelectedGetValue.getPrice() + " " + vmSelectedGetValue.getCurrencySymbol();
                        }
                        // read Converters.subscriptionToDate(vm.selected)
                        converterSubscriptionToDateVmSelected = eu.valtavik.valtra_app.misc.Converters.subscriptionToDate(vmSelectedGetValue);
                        // read Converters.subscriptionStateToImageId(vm.selected.subscriptionState)
                        converterSubscriptionStateToImageIdVmSelectedSubscriptionState = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToImageId(vmSelectedSubscriptionState);
                        // read Converters.subscriptionStateToTintId(vm.selected.subscriptionState)
                        converterSubscriptionStateToTintIdVmSelectedSubscriptionState = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToTintId(vmSelectedSubscriptionState);
                        // read Converters.subscriptionStateToNameId(vm.selected.subscriptionState)
                        converterSubscriptionStateToNameIdVmSelectedSubscriptionState = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToNameId(vmSelectedSubscriptionState);
                        // read Converters.subscriptionStateToDescriptionId(vm.selected.subscriptionState)
                        converterSubscriptionStateToDescriptionIdVmSelectedSubscriptionState = eu.valtavik.valtra_app.misc.Converters.subscriptionStateToDescriptionId(vmSelectedSubscriptionState);
                        // read Converters.billingPlanToStringId(vm.selected.billingPlan)
                        converterBillingPlanToStringIdVmSelectedBillingPlan = eu.valtavik.valtra_app.misc.Converters.billingPlanToStringId(vmSelectedBillingPlan);
                        // read vm.selected.autoRenew ? @string/subscription_automatically_renew : @string/subscription_do_not_renew_title
                        vmSelectedAutoRenewSubscriptionAutomaticallyRenewSubscriptionDoNotRenewTitle = ((vmSelectedAutoRenew) ? (mboundView10.getResources().getString(eu.valtavik.valtra_app.R.string.subscription_automatically_renew)) : (mboundView10.getResources().getString(eu.valtavik.valtra_app.R.string.subscription_do_not_renew_title)));
                        // read vm.selected.subscriptionState == Subscription.INVITE ? View.VISIBLE : View.GONE,
                        // and the same for REQUEST and ACTIVE. equals is called on the constant,
                        // so a null state hides all three.
                        vmSelectedInviteViewVISIBLEViewGONE = ((eu.valtavik.valtra_app.data.Subscription.INVITE.equals(vmSelectedSubscriptionState)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        vmSelectedRequestViewVISIBLEViewGONE = ((eu.valtavik.valtra_app.data.Subscription.REQUEST.equals(vmSelectedSubscriptionState)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        vmSelectedActiveViewVISIBLEViewGONE = ((eu.valtavik.valtra_app.data.Subscription.ACTIVE.equals(vmSelectedSubscriptionState)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                    // With a null models both lists stay null and the converter gets nulls for
                    // them.
                    if (models != null) {
                        // read models.brands
                        modelsBrands = models.getBrands();
                        // read models.models
                        modelsModels = models.getModels();
                    }
                    // Slots 1 and 2 follow the current brands and models LiveData, so a later
                    // change to either list sets bit 0x2 or 0x4.
                    updateLiveDataRegistration(1, modelsBrands);
                    updateLiveDataRegistration(2, modelsModels);

                    if (modelsBrands != null) {
                        // read models.brands.getValue()
                        modelsBrandsGetValue = modelsBrands.getValue();
                    }
                    if (modelsModels != null) {
                        // read models.models.getValue()
                        modelsModelsGetValue = modelsModels.getValue();
                    }
                    // read Converters.subscriptionToMachineName(vm.selected, models.brands, models.models)
                    converterSubscriptionToMachineNameVmSelectedModelsBrandsModelsModels = eu.valtavik.valtra_app.misc.Converters.subscriptionToMachineName(vmSelectedGetValue, modelsBrandsGetValue, modelsModelsGetValue);
            }
            // 0x58 is 0x40, 0x10 and 0x8: a full rebind, a new vm or a change of its state.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    // Slot 3 follows vm.state, so a later state change sets bit 0x8.
                    updateLiveDataRegistration(3, vmState);

                    // A missing vm or state gives a null value, which is not LOADING, so the
                    // progress bar hides and the buttons stay enabled.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }
                    // read vm.state.getValue() == ViewModel.State.LOADING
                    vmStateViewModelStateLOADING = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
                    // read vm.state.getValue() == ViewModel.State.LOADING ? View.VISIBLE : View.GONE
                    vmStateViewModelStateLOADINGViewVISIBLEViewGONE = ((vmStateViewModelStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Uses the same mask as the computation above. Outside it the locals still hold their
        // defaults and must not be written.
        if ((dirtyFlags & 0x51L) != 0) {

            // This adapter skips the call when the new text equals the current text, which avoids
            // needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmSelectedAutoRenewSubscriptionAutomaticallyRenewSubscriptionDoNotRenewTitle);
            this.mboundView12.setVisibility(vmSelectedInviteViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(vmSelectedInviteViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(vmSelectedRequestViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(vmSelectedActiveViewVISIBLEViewGONE);
            // The tint comes from a resource id returned by the converter and is applied before
            // the image is set.
            eu.valtavik.valtra_app.ui.views.ImageViewKt.setTint(this.mboundView2, converterSubscriptionStateToTintIdVmSelectedSubscriptionState);
            this.mboundView2.setImageResource(converterSubscriptionStateToImageIdVmSelectedSubscriptionState);
            // The converters return string resource ids, so these are the resource form of setText.
            this.mboundView3.setText(converterSubscriptionStateToNameIdVmSelectedSubscriptionState);
            this.mboundView4.setText(converterSubscriptionStateToDescriptionIdVmSelectedSubscriptionState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSelectedVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, converterSubscriptionToDateVmSelected);
            this.mboundView8.setText(converterBillingPlanToStringIdVmSelectedBillingPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmSelectedPriceVmSelectedCurrencySymbol);
            // Passes the service name into the included binding's variable; that binding updates
            // its own views when it next executes.
            this.serviceCenter.setServiceName(vmSelectedServiceName);
        }
        if ((dirtyFlags & 0x77L) != 0) {

            // Recomputed on any change to the selection, the vm or the models, since the name
            // needs all three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, converterSubscriptionToMachineNameVmSelectedModelsBrandsModelsModels);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The buttons stay visible by state but cannot be pressed again while a call runs.
            this.mboundView11.setVisibility(vmStateViewModelStateLOADINGViewVISIBLEViewGONE);
            // The enabled state is the inverse of the same LOADING test that shows the progress
            // bar.
            this.mboundView12.setEnabled(!vmStateViewModelStateLOADING);
            this.mboundView13.setEnabled(!vmStateViewModelStateLOADING);
            this.mboundView14.setEnabled(!vmStateViewModelStateLOADING);
            this.mboundView15.setEnabled(!vmStateViewModelStateLOADING);
        }
        // Runs only on a full rebind. The callbacks read vm and its selection at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners never change, so setting them once on the full rebind is enough.
            this.mboundView12.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback2);
            this.mboundView14.setOnClickListener(mCallback3);
            this.mboundView15.setOnClickListener(mCallback4);
        }
        // Runs the included binding's pending work now, so the name set on it above takes effect
        // in this same pass.
        executeBindingsOn(serviceCenter);
    }
    // callback impls
    /**
     * 1 accepts and 2 rejects an invitation, 3 withdraws a request and 4 cancels the subscription.
     * With no vm the click does nothing; the selection is passed as it is at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.selected
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Subscription> vmSelected = null;
        // vm.selected.getValue()
        eu.valtavik.valtra_app.data.Subscription vmSelectedGetValue = null;

        // The vm is checked once and reused by every case; with no vm no view model call is made.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // If vm.selected or its value is null, the chosen action still runs and receives null
            // as the subscription.
            vmSelected = vm.getSelected();
            if ((vmSelected) != (null)) {

                vmSelectedGetValue = vmSelected.getValue();
            }
        }
        // A source id outside 1 to 4 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {
                    // The accept button calls activate with the selection.
                    vm.activate(vmSelectedGetValue);
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.reject(vmSelectedGetValue);
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {
                    vm.withdraw(vmSelectedGetValue);
                }
                break;
            }
            case 4: {
                if (vmJavaLangObjectNull) {
                    vm.cancel(vmSelectedGetValue);
                }
                break;
            }
        }
    }
}
