/*
 * Keeps the notification screen's views in step with three view models through a single dirty-flag
 * word. The setters and the LiveData callbacks only set bits under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits in one step. It then re-registers
 * observers on vm.selected, machines.machines and subscriptions.items, reads their current values,
 * and writes only the views whose inputs are flagged. The constructor must finish mapping the
 * views before its closing invalidateAll, because that call schedules the first full pass.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;

/**
 * Binds the notification screen to vm.selected: title, time and date, machine name and message.
 * The action button gets its label from the notification type, and shows only when the machine or
 * the invitation it opens is among machines.machines or subscriptions.items.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    /**
     * No included layouts, so mapBindings gets null and looks for none.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no binding expression, so it takes slot 6, after the five
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x40. Low bits: 0x1 vm.selected, 0x2 machines.machines and 0x4
     * subscriptions.items changed; 0x8 vm, 0x10 machines and 0x20 subscriptions replaced; 0x40
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills 7 slots. Slots 0 to 5 are the views found by
     * their binding tags, and slot 6 is the toolbar found by id.
     */
    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots and matches localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tag mapBindings used to find this view, which leaves the view's tag free.
        this.action.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of building a second one.
        setRootTag(root);
        // Runs last, once every view field is assigned. It sets 0x40, which passes both the 0x7f
        // and 0x49 masks, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are dropped, but 0x40 alone already
                // selects every block in executeBindings, so no update is lost.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so the flag word alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than vm, machines and subscriptions, so generic callers can
     * tell that the layout does not declare the variable. A value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel) variable);
        }
        else if (BR.machines == variableId) {
            setMachines((eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel) variable);
        }
        else if (BR.subscriptions == variableId) {
            setSubscriptions((eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel Vm) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new object.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies inside 0x49, so a new vm refreshes the texts and the label as well as the
            // button's visibility.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the vm property changed. This is separate from the
        // view refresh that requestRebind schedules.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMachines(@Nullable eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel Machines) {
        this.mMachines = Machines;
        synchronized(this) {
            // 0x10 lies only in 0x7f, so a new machines model recomputes visibility and leaves the
            // texts untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.machines);
        super.requestRebind();
    }
    @Override
    public void setSubscriptions(@Nullable eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel Subscriptions) {
        this.mSubscriptions = Subscriptions;
        synchronized(this) {
            // Like machines, 0x20 only triggers the visibility block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subscriptions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the registrations in executeBindings: vm.selected,
        // machines.machines, subscriptions.items.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Notification>) object, fieldId);
            case 1 :
                return onChangeMachinesMachines((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Machine>>) object, fieldId);
            case 2 :
                return onChangeSubscriptionsItems((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Subscription>>) object, fieldId);
        }
        // An unknown slot returns false, which means no rebind is scheduled.
        return false;
    }
    private boolean onChangeVmSelected(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Notification> VmSelected, int fieldId) {
        // Only a BR._all change counts. Returning true is what makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in both masks, so a newly selected notification rewrites the texts,
                    // the label and the visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMachinesMachines(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Machine>> MachinesMachines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the machine list gains the notification's machine. The flags become
                    // 0x2, and 0x2 & 0x49 is 0, so the texts are skipped and only the action's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionsItems(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Subscription>> SubscriptionsItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same as the machines case: a change to subscriptions.items only reaches the
                    // visibility block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock. A change that arrives during the rest of
        // the pass sets fresh bits and triggers another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once, so the whole pass works on one set of objects even
        // if a setter runs meanwhile.
        eu.valtavik.valtra_app.ui.screens.notifications.list.NotificationsViewModel vm = mVm;
        eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel machines = mMachines;
        eu.valtavik.valtra_app.ui.screens.subscriptions.list.SubscriptionsViewModel subscriptions = mSubscriptions;
        // These defaults are what the views get when a model or value is missing: null texts,
        // label 0 until replaced, and GONE for the button.
        androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Notification> vmSelected = null;
        eu.valtavik.valtra_app.data.Notification vmSelectedGetValue = null;
        boolean vmSelectedJavaLangObjectNull = false;
        java.lang.String vmSelectedTitle = null;
        java.lang.String vmSelectedCreated = null;
        java.lang.String vmSelectedMachineName = null;
        java.lang.String vmSelectedMessage = null;
        java.lang.String converterTimeStringToLocalVmSelectedCreatedConverterDateStringToLocalVmSelectedCreated = null;
        int vmSelectedJavaLangObjectNullConverterNotificationToActionStringIdVmSelectedRStringUnknown = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Machine>> machinesMachines = null;
        java.util.List<eu.valtavik.valtra_app.data.Machine> machinesMachinesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Subscription>> subscriptionsItems = null;
        java.util.List<eu.valtavik.valtra_app.data.Subscription> subscriptionsItemsGetValue = null;
        boolean actionVisible = false;
        int actionVisibleViewVISIBLEViewGONE = 0;

        // 0x7f is any change. vm.selected is read for all of them, because the action's visibility
        // also depends on it when only the machine or subscription lists changed.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.getSelected();
                }
                // Runs on every pass, so slot 0 follows the current vm. Passing null drops the old
                // observer once vm or its selection is gone.
                updateLiveDataRegistration(0, vmSelected);

                // Reads the current value without observing it here. The registration above is
                // what delivers later changes.
                if (vmSelected != null) {
                    // read vm.selected.getValue()
                    vmSelectedGetValue = vmSelected.getValue();
                }
                // read vm.selected.getValue() != null
                vmSelectedJavaLangObjectNull = (vmSelectedGetValue) != (null);

            // 0x49 is 0x40, 0x8 and 0x1: a full rebind, a new vm or a new selection. The texts
            // depend on nothing else.
            if ((dirtyFlags & 0x49L) != 0) {

                    // With no selection, all four strings stay null, and the text views are
                    // cleared to empty.
                    if (vmSelectedGetValue != null) {
                        // read vm.selected.getValue().title
                        vmSelectedTitle = vmSelectedGetValue.getTitle();
                        // read vm.selected.getValue().created
                        vmSelectedCreated = vmSelectedGetValue.getCreated();
                        // read vm.selected.getValue().machineName
                        vmSelectedMachineName = vmSelectedGetValue.getMachineName();
                        // read vm.selected.getValue().message
                        vmSelectedMessage = vmSelectedGetValue.getMessage();
                    }
                    // read Converters.timeStringToLocal(vm.selected.created) + " " + Converters.dateStringToLocal(vm.selected.created)
                    converterTimeStringToLocalVmSelectedCreatedConverterDateStringToLocalVmSelectedCreated = eu.valtavik.valtra_app.misc.Converters.timeStringToLocal(vmSelectedCreated) + " " + eu.valtavik.valtra_app.misc.Converters.dateStringToLocal(vmSelectedCreated);
                    // read vm.selected != null ? Converters.notificationToActionStringId(vm.selected) : R.string.unknown
                    vmSelectedJavaLangObjectNullConverterNotificationToActionStringIdVmSelectedRStringUnknown = ((vmSelectedJavaLangObjectNull) ? (eu.valtavik.valtra_app.misc.Converters.notificationToActionStringId(vmSelectedGetValue)) : (eu.valtavik.valtra_app.R.string.unknown));
            }

                // A null machines model leaves machinesMachines null. Slot 1 is then unregistered,
                // and the visibility converter receives a null list.
                if (machines != null) {
                    // read machines.machines
                    machinesMachines = machines.getMachines();
                }
                // Observing the list means that adding or removing machines later re-evaluates the
                // button through flag 0x2.
                updateLiveDataRegistration(1, machinesMachines);

                if (machinesMachines != null) {
                    // read machines.machines.getValue()
                    machinesMachinesGetValue = machinesMachines.getValue();
                }
                // The subscriptions model is handled the same way as machines, on slot 2.
                if (subscriptions != null) {
                    // read subscriptions.items
                    subscriptionsItems = subscriptions.getItems();
                }
                updateLiveDataRegistration(2, subscriptionsItems);

                // A null LiveData or an unset value both reach the converter as a null list.
                if (subscriptionsItems != null) {
                    // read subscriptions.items.getValue()
                    subscriptionsItemsGetValue = subscriptionsItems.getValue();
                }

                // read vm.selected != null && Converters.notificationToActionVisibility(vm.selected, machines.machines, subscriptions.items)
                // With no selection the converter is not called, and the button stays hidden.
                actionVisible = vmSelectedJavaLangObjectNull && eu.valtavik.valtra_app.misc.Converters.notificationToActionVisibility(vmSelectedGetValue, machinesMachinesGetValue, subscriptionsItemsGetValue);
                // read ... ? View.VISIBLE : View.GONE
                actionVisibleViewVISIBLEViewGONE = ((actionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Guarded by the same mask that computed these values, so the views are only written when
        // fresh values exist for them.
        if ((dirtyFlags & 0x49L) != 0) {

            // The label is a string resource id, so this is the resource form of setText.
            this.action.setText(vmSelectedJavaLangObjectNullConverterNotificationToActionStringIdVmSelectedRStringUnknown);
            // The adapter skips setText when the new text equals the current one, which avoids
            // needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSelectedTitle);
            // When created is null, both converters still run and are joined with a space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, converterTimeStringToLocalVmSelectedCreatedConverterDateStringToLocalVmSelectedCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSelectedMachineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSelectedMessage);
        }
        // Visibility is recomputed for every flagged change, so it is written for any of them.
        if ((dirtyFlags & 0x7fL) != 0) {

            // GONE rather than INVISIBLE, so the hidden button takes no room in the layout.
            this.action.setVisibility(actionVisibleViewVISIBLEViewGONE);
        }
    }
}
