/*
 * Keeps the renewal form's views in step with two view models through a dirty-bit scheme. Setters
 * and LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads only the vm and models values whose bits are set, moves its
 * LiveData observers to what it read, and updates only the views whose masks match. Changes from
 * the user come back through four callback objects built in the constructor, which pass picker
 * selections, the switch and the submit click to the vm, and through two inverse listeners that
 * copy picker text into vm LiveData.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the renewal form to its view model, whose machine the fragment sets: the machine's
 * name, VIN, and brand and model named through the info view model's lists. The country and
 * service centre pickers show their vm lists, write the picked name back two-way and call the
 * matching *Changed method. The plan box, the service centre details button, the renewal
 * switch, the error text, the progress bar and the submit button follow the rest of the view
 * model.
 */
public class FragmentRenewSubscriptionBindingImpl extends FragmentRenewSubscriptionBinding implements eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener.Listener, eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener.Listener, eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts; mapBindings receives this null and
     * looks for no included bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the array
     * that mapBindings fills, so the constructor can find them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and the scroll view have ids but no binding expression, so they take
        // slots 15 and 16, after the fourteen bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 15);
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.scrollView, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Machine name text, filled from vm.machine.name under mask 0xa001.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Price text, built as the plan price, one space and the currency symbol.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Renewal switch. Its checked state follows vm.automaticallyRenew, and the user's changes
     * reach the vm only through mCallback3.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView11;
    /**
     * Error text. It is filled from vm.error and shown only in the ERROR state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * Progress bar, visible only while the state is LOADING.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    /**
     * Submit button. Its visibility follows the state, its enabled flag follows isValid and state
     * together, and its clicks go to mCallback4.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    /**
     * VIN text, set together with the name under mask 0xa001.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Brand and model text, rebuilt whenever the machine or either info list changes.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Country picker. Its list comes from vm.countries, its text from vm.country, and a selection
     * goes to vm.countryChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView4;
    /**
     * Service centre picker. Its list comes from vm.serviceCenters, its text from
     * vm.serviceCenter, and a selection goes to vm.serviceCenterChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView5;
    /**
     * Plan box, hidden with GONE when vm.plan holds no value.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Billing plan text. It is set with setText(int), so the value it gets is a string resource
     * id.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Duration text, produced by Converters.subscriptionPlanToDuration from the whole plan.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the country picker reports a new value and copies the picker's text into
        // vm.country.
        @Override
        public void onChange() {
            // Inverse of vm.country
            //         is vm.country.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.getValue(mboundView4);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.country
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCountry = null;
            // vm.country != null
            boolean vmCountryJavaLangObjectNull = false;



            // With no vm, or a vm whose country LiveData is null, the picked text is dropped and
            // the view model keeps its old value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The LiveData is fetched on each call instead of being cached, so after a vm
                // replacement the write goes to the new vm.
                vmCountry = vm.getCountry();

                vmCountryJavaLangObjectNull = (vmCountry) != (null);
                if (vmCountryJavaLangObjectNull) {


                    // The picked name is written with setValue, so the change reaches the binding
                    // again; the picker's callback then tells the view model.
                    vmCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the country listener, but reads the service centre picker and writes
     * vm.serviceCenter.
     */
    private androidx.databinding.InverseBindingListener mboundView5valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.serviceCenter
            //         is vm.serviceCenter.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.getValue(mboundView5);
            // localize variables for thread safety
            // vm
            eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.serviceCenter
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceCenter = null;
            // vm.serviceCenter != null
            boolean vmServiceCenterJavaLangObjectNull = false;



            // A missing vm or a null serviceCenter LiveData drops the typed or picked text without
            // an error.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmServiceCenter = vm.getServiceCenter();

                vmServiceCenterJavaLangObjectNull = (vmServiceCenter) != (null);
                if (vmServiceCenterJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread. That holds here because view
                    // listeners fire on the main thread.
                    vmServiceCenter.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback1;
    /**
     * Service centre picker callback with source id 2. Like mCallback1 it is final and built once
     * in the constructor, so its identity never changes.
     */
    @Nullable
    private final eu.valtavik.valtra_app.ui.views.OnValueSelectedListener mCallback2;
    /**
     * Renewal switch callback with source id 3. It is the only checked-change callback, which is
     * why its handler does not switch on the id.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    /**
     * Submit button click callback with source id 4. It is the only click callback this binding
     * creates.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x8000. Bits 0x1 to 0x1000 are the LiveData in the order of
     * onFieldChange (vm.machine, countries, country, serviceCenters, serviceCenter,
     * selectedServiceCenter, plan, automaticallyRenew, isValid, state, error, then models.brands
     * and models.models); 0x2000 means vm and 0x4000 models were replaced, 0x8000 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated views and fills an array of 17 slots: 0 to 14 for views with
     * bindings, and 15 and 16 for the ids in sViewsWithIds.
     */
    public FragmentRenewSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 6 holds the service centre details button. The base class keeps it as
     * serviceCenterInfo, so this class has no mboundView6 field.
     */
    private FragmentRenewSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed LiveData slots and matches localFieldId 0 to 12 in
        // onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.ScrollView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Each bound view is cast from its slot. Its tag, which mapBindings used to locate it, is
        // then cleared so the view's tag is free again.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5];
        this.mboundView5.setTag(null);
        // serviceCenterInfo was already assigned by the super constructor, so only its tag is
        // cleared here.
        this.serviceCenterInfo.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 1);
        mCallback2 = new eu.valtavik.valtra_app.generated.callback.OnValueSelectedListener(this, 2);
        mCallback3 = new eu.valtavik.valtra_app.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback4 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 4);
        // Sets 0x8000L so the first pass binds every view, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, yet loses nothing: every mask in executeBindings
                // includes 0x8000, so the next pass refreshes all views and re-registers all
                // observers anyway.
                mDirtyFlags = 0x8000L;
        }
        // The flag is written under the lock before the rebind is requested, so the scheduled pass
        // is sure to see it.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from construction until a pass has run with no
     * change arriving since.
     */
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
     * Sets a layout variable by its BR id, so code holding only a ViewDataBinding can bind the two
     * models. Any other id leaves the binding unchanged and returns false to tell the caller that
     * no such variable exists.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.vm.
            setVm((eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel) variable);
        }
        else if (BR.models == variableId) {
            setModels((eu.valtavik.valtra_app.ui.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel Vm) {
        // The field is written before the dirty bit, so the pass triggered by this call reads the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2000 is in every mask that reads vm data, including 0xf801. Replacing the vm
            // therefore rereads all of its LiveData and moves each observer registration to the
            // new objects.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setModels(@Nullable eu.valtavik.valtra_app.ui.InfoViewModel Models) {
        // As with setVm, the field is set first so the coming pass reads the new info view model.
        this.mModels = Models;
        synchronized(this) {
            // 0x4000 appears only in mask 0xf801. A new models object reruns only the machine
            // read, both info lists and the brand and model text; the name, VIN and other views
            // keep their values.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. Returning true tells the base class that this
     * binding has marked itself dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings, in the order of the flag bits.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMachine((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Machine>) object, fieldId);
            case 1 :
                return onChangeVmCountries((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmServiceCenters((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeVmServiceCenter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSelectedServiceCenter((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ServiceCenter>) object, fieldId);
            case 6 :
                return onChangeVmPlan((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.SubscriptionPlan>) object, fieldId);
            case 7 :
                return onChangeVmAutomaticallyRenew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State>) object, fieldId);
            case 10 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelsBrands((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Brand>>) object, fieldId);
            case 12 :
                return onChangeModelsModels((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>>) object, fieldId);
        }
        // An id outside 0 to 12 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * LiveData observers report every change as BR._all, so only that id sets bit 0x1. Any other
     * id returns false and causes no rebind.
     */
    private boolean onChangeVmMachine(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Machine> VmMachine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only re-applies the country list to its picker through mask 0xa002.
     */
    private boolean onChangeVmCountries(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmCountries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 pushes vm.country into the country picker's text through mask 0xa004.
     */
    private boolean onChangeVmCountry(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only re-applies the service centre list to its picker through mask 0xa008.
     */
    private boolean onChangeVmServiceCenters(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmServiceCenters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 pushes vm.serviceCenter into the service centre picker's text through mask 0xa010.
     */
    private boolean onChangeVmServiceCenter(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the details button's visibility through mask 0xa020.
     */
    private boolean onChangeVmSelectedServiceCenter(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ServiceCenter> VmSelectedServiceCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the plan box's visibility and its three texts through mask 0xa040.
     */
    private boolean onChangeVmPlan(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.SubscriptionPlan> VmPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only resets the switch's checked state through mask 0xa080.
     */
    private boolean onChangeVmAutomaticallyRenew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutomaticallyRenew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 affects only the submit button's enabled flag, through mask 0xa300.
     */
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in both the 0xa200 visibility mask and the 0xa300 enabled mask, so a state
     * change can alter the button's visibility and its enabled flag.
     */
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only refreshes the error text through mask 0xa400.
     */
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of mask 0xf801, so a new brand list also rereads the machine and the model
     * list before the brand and model text is rebuilt.
     */
    private boolean onChangeModelsBrands(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Brand>> ModelsBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is part of mask 0xf801 as well, with the same effect for a new model list.
     */
    private boolean onChangeModelsModels(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>> ModelsModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when the dirty snapshot shares a bit with that block's mask.
     * Views whose bits are clear keep what they showed before.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm and mModels are read once, so the whole pass works with one pair even if a setter
        // runs in the meantime.
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        eu.valtavik.valtra_app.ui.InfoViewModel models = mModels;
        // Each local starts at null, 0 or false. A view setter runs only under a mask contained in
        // the mask of the read that fills its local, so no view is set from a local that was never
        // read.
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Machine> vmMachine = null;
        eu.valtavik.valtra_app.data.Machine vmMachineGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmCountries = null;
        java.util.List<java.lang.String> vmCountriesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountry = null;
        java.lang.String vmCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmServiceCenters = null;
        java.util.List<java.lang.String> vmServiceCentersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceCenter = null;
        java.lang.String vmServiceCenterGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.ServiceCenter> vmSelectedServiceCenter = null;
        eu.valtavik.valtra_app.data.ServiceCenter vmSelectedServiceCenterGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.SubscriptionPlan> vmPlan = null;
        eu.valtavik.valtra_app.data.SubscriptionPlan vmPlanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutomaticallyRenew = null;
        java.lang.Boolean vmAutomaticallyRenewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValid = null;
        java.lang.Boolean vmIsValidGetValue = null;
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.ui.ViewModel.State> vmState = null;
        eu.valtavik.valtra_app.ui.ViewModel.State vmStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        java.lang.String vmErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Brand>> modelsBrands = null;
        java.util.List<eu.valtavik.valtra_app.data.Brand> modelsBrandsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>> modelsModels = null;
        java.util.List<eu.valtavik.valtra_app.data.Model> modelsModelsGetValue = null;
        java.lang.String vmMachineName = null;
        java.lang.String vmMachineVin = null;
        java.lang.String vmMachineBrand = null;
        java.lang.String vmMachineModel = null;
        java.lang.String converterBrandIdToNameVmMachineBrandModelsBrandsConverterModelIdToNameVmMachineModelModelsModels = null;
        int vmSelectedServiceCenterJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String vmPlanBillingPlan = null;
        double vmPlanPrice = 0.0;
        java.lang.String vmPlanCurrencySymbol = null;
        int converterSubscriptionBillingPlanToStringVmPlanBillingPlan = 0;
        java.lang.String converterSubscriptionPlanToDurationVmPlan = null;
        java.lang.String vmPlanPriceVmPlanCurrencySymbol = null;
        int vmPlanJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAutomaticallyRenew = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsValid = false;
        boolean vmStateViewModelStateLOADING = false;
        int vmStateViewModelStateERRORViewVISIBLEViewGONE = 0;
        int vmStateViewModelStateLOADINGViewVISIBLEViewGONE = 0;
        int vmStateViewModelStateLOADINGViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsValidVmStateViewModelStateLOADING = false;

        // 0xffff covers every bit, so the reads are skipped only when the snapshot is empty.
        if ((dirtyFlags & 0xffffL) != 0) {

            // The machine is also read when only the info lists changed, because its brand and
            // model names need it.
            if ((dirtyFlags & 0xf801L) != 0) {

                    if (vm != null) {
                        // read vm.machine
                        vmMachine = vm.getMachine();
                    }
                    // Slot 0's observer follows whatever LiveData the vm returns now. With a null
                    // vm, null is passed and the observer is removed.
                    updateLiveDataRegistration(0, vmMachine);

                    if (vmMachine != null) {
                        // read vm.machine.getValue()
                        vmMachineGetValue = vmMachine.getValue();
                    }
                    // For a null machine the texts stay null and the
                    // names are looked up for null ids, giving empty ones.
                    if (vmMachineGetValue != null) {
                        // read vm.machine.getValue().name
                        vmMachineName = vmMachineGetValue.getName();
                        // read vm.machine.getValue().vin
                        vmMachineVin = vmMachineGetValue.getVin();
                        // read vm.machine.getValue().brand
                        vmMachineBrand = vmMachineGetValue.getBrand();
                        // read vm.machine.getValue().model
                        vmMachineModel = vmMachineGetValue.getModel();
                    }
            }

            // 0xa002 means the countries changed, the vm was replaced, or a full rebind is due.
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (vm != null) {
                        // read vm.countries
                        vmCountries = vm.getCountries();
                    }
                    updateLiveDataRegistration(1, vmCountries);

                    if (vmCountries != null) {
                        // read vm.countries.getValue()
                        vmCountriesGetValue = vmCountries.getValue();
                    }
            }

            // 0xa004 means the country changed, the vm was replaced, or a full rebind is due.
            if ((dirtyFlags & 0xa004L) != 0) {

                    if (vm != null) {
                        // read vm.country
                        vmCountry = vm.getCountry();
                    }
                    updateLiveDataRegistration(2, vmCountry);

                    if (vmCountry != null) {
                        // read vm.country.getValue()
                        vmCountryGetValue = vmCountry.getValue();
                    }
            }

            // 0xa008 means the service centre list changed, the vm was replaced, or a full rebind
            // is due.
            if ((dirtyFlags & 0xa008L) != 0) {

                    if (vm != null) {
                        // read vm.serviceCenters
                        vmServiceCenters = vm.getServiceCenters();
                    }
                    updateLiveDataRegistration(3, vmServiceCenters);

                    if (vmServiceCenters != null) {
                        // read vm.serviceCenters.getValue()
                        vmServiceCentersGetValue = vmServiceCenters.getValue();
                    }
            }

            // 0xa010 means the chosen service centre name changed, the vm was replaced, or a full
            // rebind is due.
            if ((dirtyFlags & 0xa010L) != 0) {

                    if (vm != null) {
                        // read vm.serviceCenter
                        vmServiceCenter = vm.getServiceCenter();
                    }
                    updateLiveDataRegistration(4, vmServiceCenter);

                    if (vmServiceCenter != null) {
                        // read vm.serviceCenter.getValue()
                        vmServiceCenterGetValue = vmServiceCenter.getValue();
                    }
            }

            if ((dirtyFlags & 0xa020L) != 0) {

                    if (vm != null) {
                        // read vm.selectedServiceCenter
                        vmSelectedServiceCenter = vm.getSelectedServiceCenter();
                    }
                    updateLiveDataRegistration(5, vmSelectedServiceCenter);

                    // Visibility depends only on whether a ServiceCenter value exists, not on any
                    // of its fields.
                    if (vmSelectedServiceCenter != null) {
                        // read vm.selectedServiceCenter.getValue()
                        vmSelectedServiceCenterGetValue = vmSelectedServiceCenter.getValue();
                    }
                    // read vm.selectedServiceCenter.getValue() != null ? View.VISIBLE : View.GONE
                    vmSelectedServiceCenterJavaLangObjectNullViewVISIBLEViewGONE = (((vmSelectedServiceCenterGetValue) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xa040L) != 0) {

                    if (vm != null) {
                        // read vm.plan
                        vmPlan = vm.getPlan();
                    }
                    updateLiveDataRegistration(6, vmPlan);

                    // Example: a plan with price 12.0 and currency symbol "$" gives the price text
                    // "12.0 $". A double always prints with a decimal part, so 12 never appears as
                    // "12". With no plan, the text becomes "0.0 null", but the plan box is GONE.
                    if (vmPlan != null) {
                        // read vm.plan.getValue()
                        vmPlanGetValue = vmPlan.getValue();
                    }
                    // Without a plan the price and billing plan keep their
                    // defaults; the plan box is then hidden.
                    if (vmPlanGetValue != null) {
                        // read vm.plan.getValue().billingPlan
                        vmPlanBillingPlan = vmPlanGetValue.getBillingPlan();
                        // read vm.plan.getValue().price
                        vmPlanPrice = vmPlanGetValue.getPrice();
                        // read vm.plan.getValue().currencySymbol
                        vmPlanCurrencySymbol = vmPlanGetValue.getCurrencySymbol();
                    }
                    // read Converters.subscriptionBillingPlanToString(vm.plan.billingPlan)
                    converterSubscriptionBillingPlanToStringVmPlanBillingPlan = eu.valtavik.valtra_app.misc.Converters.subscriptionBillingPlanToString(vmPlanBillingPlan);
                    // read Converters.subscriptionPlanToDuration(vm.plan)
                    converterSubscriptionPlanToDurationVmPlan = eu.valtavik.valtra_app.misc.Converters.subscriptionPlanToDuration(vmPlanGetValue);
                    // read vm.plan.price + " " + vm.plan.currencySymbol
                    vmPlanPriceVmPlanCurrencySymbol = vmPlanPrice + " " + vmPlanCurrencySymbol;
                    // read vm.plan.getValue() != null ? View.VISIBLE : View.GONE
                    vmPlanJavaLangObjectNullViewVISIBLEViewGONE = (((vmPlanGetValue) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xa080L) != 0) {

                    if (vm != null) {
                        // read vm.automaticallyRenew
                        vmAutomaticallyRenew = vm.getAutomaticallyRenew();
                    }
                    updateLiveDataRegistration(7, vmAutomaticallyRenew);

                    // A null LiveData or a null value is unboxed to false, so the switch then
                    // shows as unchecked.
                    if (vmAutomaticallyRenew != null) {
                        // read vm.automaticallyRenew.getValue()
                        vmAutomaticallyRenewGetValue = vmAutomaticallyRenew.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.automaticallyRenew.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmAutomaticallyRenew = androidx.databinding.ViewDataBinding.safeUnbox(vmAutomaticallyRenewGetValue);
            }

            // isValid and state are both read when either changes, because the submit button's
            // enabled state needs both.
            if ((dirtyFlags & 0xa300L) != 0) {

                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid();
                    }
                    // Slot 8 observes isValid. It is refreshed under the same 0xa300 mask as the
                    // state block.
                    updateLiveDataRegistration(8, vmIsValid);

                    if (vmIsValid != null) {
                        // read vm.isValid.getValue()
                        vmIsValidGetValue = vmIsValid.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsValid = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidGetValue);
            }

            // Uses the same mask as the isValid block, so a change to either value rereads both
            // before the enabled flag is computed.
            if ((dirtyFlags & 0xa300L) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                    }
                    updateLiveDataRegistration(9, vmState);

                    // A null state equals neither LOADING nor ERROR, so the error text and
                    // progress bar are hidden and the submit button is shown.
                    if (vmState != null) {
                        // read vm.state.getValue()
                        vmStateGetValue = vmState.getValue();
                    }
                    // read vm.state.getValue() == ViewModel.State.LOADING
                    vmStateViewModelStateLOADING = (vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.LOADING);
                    // read vm.state.getValue() == ViewModel.State.ERROR ? View.VISIBLE : View.GONE
                    vmStateViewModelStateERRORViewVISIBLEViewGONE = (((vmStateGetValue) == (eu.valtavik.valtra_app.ui.ViewModel.State.ERROR)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.getValue() == ViewModel.State.LOADING ? View.VISIBLE : View.GONE
                    vmStateViewModelStateLOADINGViewVISIBLEViewGONE = ((vmStateViewModelStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.state.getValue() == ViewModel.State.LOADING ? View.GONE : View.VISIBLE
                    vmStateViewModelStateLOADINGViewGONEViewVISIBLE = ((vmStateViewModelStateLOADING) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xa400 means the error changed, the vm was replaced, or a full rebind is due.
            if ((dirtyFlags & 0xa400L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(10, vmError);

                    // The error text is set even while it is hidden, because its text and its
                    // visibility use separate masks. It is therefore current as soon as the state
                    // turns ERROR.
                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
            }

            // Runs under the same 0xf801 mask as the machine read, so the lookup below gets the
            // brand list from the same pass as the machine.
            if ((dirtyFlags & 0xf801L) != 0) {

                    if (models != null) {
                        // read models.brands
                        modelsBrands = models.getBrands();
                    }
                    updateLiveDataRegistration(11, modelsBrands);

                    if (modelsBrands != null) {
                        // read models.brands.getValue()
                        modelsBrandsGetValue = modelsBrands.getValue();
                    }
            }

            // Same mask again, so the model list is always read together with the brand list and
            // the machine.
            if ((dirtyFlags & 0xf801L) != 0) {

                    if (models != null) {
                        // read models.models
                        modelsModels = models.getModels();
                    }
                    updateLiveDataRegistration(12, modelsModels);

                    if (modelsModels != null) {
                        // read models.models.getValue()
                        modelsModelsGetValue = modelsModels.getValue();
                    }
            }
        }
        // The submit button is enabled only when the form is valid and nothing is loading. A null
        // isValid is unboxed to false and disables it.
        if ((dirtyFlags & 0xa300L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isValid.getValue()) && !(vm.state.getValue() == ViewModel.State.LOADING)
            androidxDatabindingViewDataBindingSafeUnboxVmIsValidVmStateViewModelStateLOADING = androidxDatabindingViewDataBindingSafeUnboxVmIsValid && !vmStateViewModelStateLOADING;
        }
        // Whatever the two converters return is joined by one space. Example: if they return
        // "Alpha" and "X1", the text reads "Alpha X1".
        if ((dirtyFlags & 0xf801L) != 0) {

            // read Converters.brandIdToName(vm.machine.brand, models.brands) + " " + Converters.modelIdToName(vm.machine.model, models.models)
            converterBrandIdToNameVmMachineBrandModelsBrandsConverterModelIdToNameVmMachineModelModelsModels = eu.valtavik.valtra_app.misc.Converters.brandIdToName(vmMachineBrand, modelsBrandsGetValue) + " " + eu.valtavik.valtra_app.misc.Converters.modelIdToName(vmMachineModel, modelsModelsGetValue);
        }
        // Name and VIN need only the machine, so their mask leaves out the 0x800, 0x1000 and
        // 0x4000 bits that the brand text also listens to.
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMachineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMachineVin);
        }
        // The brand and model names depend on the machine and on both info lists, so a change to
        // any of them rebuilds the text.
        if ((dirtyFlags & 0xf801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, converterBrandIdToNameVmMachineBrandModelsBrandsConverterModelIdToNameVmMachineModelModelsModels);
        }
        // Each picker's list is re-applied whenever that list or vm changes. Both layout arguments
        // are null, so the app's dropdown item is used.
        if ((dirtyFlags & 0xa002L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.bindAdapter(this.mboundView4, vmCountriesGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xa004L) != 0) {

            // Puts the vm's country into the picker text. Text coming from the picker flows back
            // through mboundView4valueAttrChanged.
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setValue(this.mboundView4, vmCountryGetValue);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.bindAdapter(this.mboundView5, vmServiceCentersGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            // Puts the vm's service centre name into its picker. The reverse direction is
            // mboundView5valueAttrChanged.
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setValue(this.mboundView5, vmServiceCenterGetValue);
        }
        // The details button shows only once a service centre is picked.
        if ((dirtyFlags & 0xa020L) != 0) {

            this.serviceCenterInfo.setVisibility(vmSelectedServiceCenterJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            // Example: with a plan the box gets VISIBLE; with none it gets GONE.
            this.mboundView7.setVisibility(vmPlanJavaLangObjectNullViewVISIBLEViewGONE);
            // setText(int) loads the string resource whose id the billing plan converter returned.
            this.mboundView8.setText(converterSubscriptionBillingPlanToStringVmPlanBillingPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, converterSubscriptionPlanToDurationVmPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmPlanPriceVmPlanCurrencySymbol);
        }
        if ((dirtyFlags & 0xa080L) != 0) {

            // The switch reflects the vm value here. The user's toggles reach the vm only through
            // mCallback3.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxVmAutomaticallyRenew);
        }
        // The progress bar shows only while LOADING and the submit button in every other state; the
        // error text only in ERROR.
        if ((dirtyFlags & 0xa200L) != 0) {

            // Example: LOADING gives error GONE, progress VISIBLE and button GONE. ERROR gives
            // error VISIBLE, progress GONE and button VISIBLE.
            this.mboundView12.setVisibility(vmStateViewModelStateERRORViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(vmStateViewModelStateLOADINGViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(vmStateViewModelStateLOADINGViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa300L) != 0) {

            // Example: isValid true with state LOADING gives false; isValid true with state ERROR
            // gives true.
            this.mboundView14.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsValidVmStateViewModelStateLOADING);
        }
        if ((dirtyFlags & 0xa400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmErrorGetValue);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // Listeners are attached only on the full-rebind bit. They read mVm when they fire, so
            // a later vm replacement needs no new listeners.
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setListeners(this.mboundView4, mCallback1, mboundView4valueAttrChanged);
            eu.valtavik.valtra_app.ui.views.AutoCompleteTextViewKt.setListeners(this.mboundView5, mCallback2, mboundView5valueAttrChanged);
            // With a null inverse listener the switch never writes vm.automaticallyRenew itself;
            // only mCallback3 reports the change to the vm.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, mCallback3, (androidx.databinding.InverseBindingListener)null);
            // The click listener is fixed for the binding's lifetime, while visibility and the
            // enabled flag decide whether it can fire.
            this.mboundView14.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, java.lang.String callbackArg_2) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Ids 1 and 2 are the country and service centre pickers. The inverse listener has
        // already written the picked name into the vm.
        switch(sourceId) {
            // Only the picked string, the third argument, is passed on to the vm.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                // With no vm bound, the selection is dropped without an error.
                if (vmJavaLangObjectNull) {


                    // Runs after the picker has reported its value, so vm.country already holds
                    // the same text when countryChanged is called.
                    vm.countryChanged(callbackArg_2);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Likewise, vm.serviceCenter already holds the picked name when
                    // serviceCenterChanged runs.
                    vm.serviceCenterChanged(callbackArg_2);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Only source id 3, the renewal switch, uses this listener type.
        vmJavaLangObjectNull = (vm) != (null);
        // A toggle made before any vm is set is not passed on, and the switch keeps its new
        // position.
        if (vmJavaLangObjectNull) {


            // Only the new checked state is forwarded, not the CompoundButton.
            vm.automaticallyRenewChanged(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.subscriptions.request.CreateSubscriptionRequestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Only source id 4, the submit button, uses this listener type. It can be clicked only
        // when it is visible and enabled: a valid form and a state other than LOADING.
        vmJavaLangObjectNull = (vm) != (null);
        // A click with no vm bound does nothing.
        if (vmJavaLangObjectNull) {


            // submit is called with no arguments; the vm uses the form values it already holds in
            // its LiveData.
            vm.submit();
        }
    }
}
