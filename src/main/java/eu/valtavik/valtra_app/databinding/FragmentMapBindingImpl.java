/*
 * Binds a map screen layout to a machines view model and an info view model, pushing the selected
 * machine's state into a floating button, a card, several included sub-layouts and three bar
 * meters. Setting either variable, or a new value from either of the two observed LiveData
 * objects, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose source bits are set, writes them to the views and
 * runs the pending bindings of the seven included layouts. The constructor fills every field from
 * the mapped slots and ends with invalidateAll, so the first pass fills every view. A click on the
 * floating button walks from the selected machine to its latest location and passes its latitude
 * and longitude to Launcher.showDirections.
 */
package eu.valtavik.valtra_app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;

public class FragmentMapBindingImpl extends FragmentMapBinding implements eu.valtavik.valtra_app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside view slots 3 and 5. Slot 3 holds the header,
     * target-load and notification layouts at binding indices 10, 15 and 16, and slot 5 holds the
     * four signal layouts at indices 11 to 14; 21 is the total number of slots that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 17 to 20, which the private
     * constructor hands to the superclass as its named views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, 
            new String[] {"header_machine", "baler_target_load", "machine_notifications"},
            new int[] {10, 15, 16},
            new int[] {eu.valtavik.valtra_app.R.layout.header_machine, eu.valtavik.valtra_app.R.layout.baler_target_load, eu.valtavik.valtra_app.R.layout.machine_notifications});
        sIncludes.setIncludes(5, 
            new String[] {"machine_signal", "machine_signal", "machine_engine_load", "machine_signal"},
            new int[] {11, 12, 13, 14},
            new int[] {eu.valtavik.valtra_app.R.layout.machine_signal, eu.valtavik.valtra_app.R.layout.machine_signal, eu.valtavik.valtra_app.R.layout.machine_engine_load, eu.valtavik.valtra_app.R.layout.machine_signal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.map, 17);
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.changeType, 18);
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.showAll, 19);
        sViewsWithIds.put(eu.valtavik.valtra_app.R.id.bottomSheetBehavior, 20);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * mboundView31 to mboundView33 are the bindings of the layouts included in slot 3; they are
     * kept as fields so that invalidation, the lifecycle owner and pending work reach them.
     */
    @NonNull
    private final eu.valtavik.valtra_app.databinding.HeaderMachineBinding mboundView31;
    @NonNull
    private final eu.valtavik.valtra_app.databinding.BalerTargetLoadBinding mboundView32;
    @NonNull
    private final eu.valtavik.valtra_app.databinding.MachineNotificationsBinding mboundView33;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    /**
     * mboundView51 to mboundView54 belong to slot 5: three signal layouts, for vehicle speed,
     * engine speed and fuel rate, plus the engine load layout.
     */
    @NonNull
    private final eu.valtavik.valtra_app.databinding.MachineSignalBinding mboundView51;
    @NonNull
    private final eu.valtavik.valtra_app.databinding.MachineSignalBinding mboundView52;
    @NonNull
    private final eu.valtavik.valtra_app.databinding.MachineEngineLoadBinding mboundView53;
    @NonNull
    private final eu.valtavik.valtra_app.databinding.MachineSignalBinding mboundView54;
    /**
     * The three BarMeter views receive the fuel, SCR tank and grain bin levels through setFull.
     */
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.BarMeter mboundView6;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.BarMeter mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final eu.valtavik.valtra_app.ui.views.BarMeter mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the existing root view and fills an array of 21 slots using sIncludes and
     * sViewsWithIds; the private constructor then casts those slots into fields.
     */
    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 tells the superclass how many observable fields this binding tracks, matching
        // local field ids 0 and 1 in onFieldChange; slots 20, 18, 17 and 19 become the
        // superclass's named views.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings finds bound views through their tags, so each tag is cleared once the view
        // is stored, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (eu.valtavik.valtra_app.databinding.HeaderMachineBinding) bindings[10];
        // Links each included binding to this one as its parent, so it is rebound together with
        // this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (eu.valtavik.valtra_app.databinding.BalerTargetLoadBinding) bindings[15];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (eu.valtavik.valtra_app.databinding.MachineNotificationsBinding) bindings[16];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (eu.valtavik.valtra_app.databinding.MachineSignalBinding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (eu.valtavik.valtra_app.databinding.MachineSignalBinding) bindings[12];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (eu.valtavik.valtra_app.databinding.MachineEngineLoadBinding) bindings[13];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (eu.valtavik.valtra_app.databinding.MachineSignalBinding) bindings[14];
        setContainedBinding(this.mboundView54);
        this.mboundView6 = (eu.valtavik.valtra_app.ui.views.BarMeter) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (eu.valtavik.valtra_app.ui.views.BarMeter) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (eu.valtavik.valtra_app.ui.views.BarMeter) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback34 = new eu.valtavik.valtra_app.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and the click callback exist, because the first binding
        // pass reads all of them.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x10 rather than adding to them. 0x10 is the full-refresh bit:
     * it is part of both masks, 0x15 and 0x1a, and by itself it enables the block that sets static
     * text and the click listener, so the next pass rebinds everything. Each included binding is
     * invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView31.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own bits are set or any of the seven included bindings has
     * pending work. The bindings are checked in order and the check stops at the first hit; the
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare, so the caller can tell an unknown variable from one that was set; a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel) variable);
        }
        else if (BR.info == variableId) {
            setInfo((eu.valtavik.valtra_app.ui.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the view model itself as replaced. It is part of mask 0x15, so the next pass
     * reads vm.selected again and observes the new LiveData; notifyPropertyChanged informs
     * anything observing this binding.
     */
    @Override
    public void setVm(@Nullable eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in mask 0x1a, so replacing info makes the next pass read the model list
     * again while leaving the machine values untouched.
     */
    @Override
    public void setInfo(@Nullable eu.valtavik.valtra_app.ui.InfoViewModel Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding too, since each of them observes LiveData
     * through its own lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives emissions from LiveData registered under local id 0, the selected machine, or local
     * id 1, the model list; true means a rebind is needed, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Machine>) object, fieldId);
            case 1 :
                return onChangeInfoModels((androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR._all sets bit 0x1, which lies in mask 0x15; any other field id
     * is ignored and returns false.
     */
    private boolean onChangeVmSelected(androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Machine> VmSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the model list: a BR._all change sets bit 0x2, which lies in mask 0x1a.
     */
    private boolean onChangeInfoModels(androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>> InfoModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, so bits set by another thread
     * during this pass cause a later pass instead of being lost. Bit meanings: 0x1 selected
     * machine emitted, 0x2 models emitted, 0x4 vm set, 0x8 info set, 0x10 full refresh. Bits from
     * 0x20 upward are set during the pass itself to record which branch of each condition was
     * taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that one pass uses consistent values even if
        // a setter runs at the same time.
        eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel vm = mVm;
        eu.valtavik.valtra_app.ui.InfoViewModel info = mInfo;
        // Locals start at null, false or 0, so with no selected machine every computed visibility
        // below comes out GONE and every Integer read from the machine stays null.
        java.util.List<eu.valtavik.valtra_app.data.Model> infoModelsGetValue = null;
        eu.valtavik.valtra_app.data.Machine vmSelectedGetValue = null;
        boolean vmSelectedConnected = false;
        boolean vmSelectedOff = false;
        boolean vmSelectedHarvester = false;
        boolean vmSelectedBaler = false;
        java.lang.Integer vmSelectedVehicleSpeed = null;
        java.lang.Integer vmSelectedEngineSpeed = null;
        java.lang.Integer vmSelectedFuelLevel = null;
        java.lang.Integer vmSelectedScrTankLevel = null;
        java.lang.Integer vmSelectedGrainBinLevel = null;
        java.lang.Integer vmSelectedTargetLoad = null;
        java.lang.Integer vmSelectedEngineLoad = null;
        java.lang.Integer vmSelectedFuelRate = null;
        java.lang.String vmSelectedVehicleSpeedString = null;
        java.lang.String vmSelectedEngineSpeedString = null;
        java.lang.String vmSelectedEngineLoadString = null;
        java.lang.String vmSelectedFuelRateString = null;
        java.lang.String vmSelectedTargetLoadString = null;
        int vmSelectedConnectedVisibility = 0;
        int vmSelectedHarvesterVisibility = 0;
        int vmSelectedBalerVisibility = 0;
        int vmSelectedVisibility = 0;
        int vmSelectedSignalsVisibility = 0;
        int vmSelectedEngineLoadValue = 0;
        boolean vmSelectedConnectedNotBaler = false;

        // Runs when the selected machine emitted (0x1), vm was replaced (0x4) or a full refresh is
        // due (0x10). For example, right after construction the flags are 0x10, and 0x10 & 0x15 =
        // 0x10, so the block runs; after only setInfo the flags are 0x8, and 0x8 & 0x15 = 0, so it
        // is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Machine> vmSelected = null;

                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.getSelected();
                }
                // Observes the current selected LiveData under local id 0 in place of any earlier
                // registration; when vm is null, null is passed and nothing stays observed.
                updateLiveDataRegistration(0, vmSelected);

                if (vmSelected != null) {
                    // read vm.selected.getValue()
                    vmSelectedGetValue = vmSelected.getValue();
                }

                // The machine's getters are read only when a machine is present; otherwise the
                // defaults above remain.
                if (vmSelectedGetValue != null) {
                    vmSelectedConnected = vmSelectedGetValue.isConnected();
                    vmSelectedVehicleSpeed = vmSelectedGetValue.getVehicleSpeed();
                    vmSelectedFuelLevel = vmSelectedGetValue.getFuelLevel();
                    vmSelectedScrTankLevel = vmSelectedGetValue.getScrTankLevel();
                    vmSelectedOff = vmSelectedGetValue.isOff();
                    vmSelectedHarvester = vmSelectedGetValue.isHarvester();
                    vmSelectedEngineSpeed = vmSelectedGetValue.getEngineSpeed();
                    vmSelectedGrainBinLevel = vmSelectedGetValue.getGrainBinLevel();
                    vmSelectedTargetLoad = vmSelectedGetValue.getTargetLoad();
                    vmSelectedEngineLoad = vmSelectedGetValue.getEngineLoad();
                    vmSelectedFuelRate = vmSelectedGetValue.getFuelRate();
                    vmSelectedBaler = vmSelectedGetValue.isBaler();
                }

                // These bits record which side of each condition was taken; the checks on 0x4000
                // and 0x200 further down depend on them.
                if(vmSelectedConnected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                if(vmSelectedOff) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(vmSelectedHarvester) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(vmSelectedBaler) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(vmSelectedGetValue != null) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read vm.selected.connected ? View.VISIBLE : View.GONE
                vmSelectedConnectedVisibility = ((vmSelectedConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Converters.signalValueToString also receives the machine, which is null when
                // nothing is selected.
                vmSelectedVehicleSpeedString = eu.valtavik.valtra_app.misc.Converters.signalValueToString(vmSelectedVehicleSpeed, vmSelectedGetValue);
                // read vm.selected.harvester ? View.VISIBLE : View.GONE
                vmSelectedHarvesterVisibility = ((vmSelectedHarvester) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmSelectedEngineSpeedString = eu.valtavik.valtra_app.misc.Converters.signalValueToString(vmSelectedEngineSpeed, vmSelectedGetValue);
                // safeUnbox turns a null target load into 0, so a missing machine or target load
                // displays "0"; a target load of 75 displays "75".
                int vmSelectedTargetLoadUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTargetLoad);
                vmSelectedEngineLoadString = eu.valtavik.valtra_app.misc.Converters.signalValueToString(vmSelectedEngineLoad, vmSelectedGetValue);
                vmSelectedFuelRateString = eu.valtavik.valtra_app.misc.Converters.signalValueToString(vmSelectedFuelRate, vmSelectedGetValue);
                // read vm.selected.baler ? View.VISIBLE : View.GONE
                vmSelectedBalerVisibility = ((vmSelectedBaler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.selected != null ? View.VISIBLE : View.GONE
                vmSelectedVisibility = ((vmSelectedGetValue != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmSelectedTargetLoadString = java.lang.String.valueOf(vmSelectedTargetLoadUnboxed);
        }
        // Runs when the models emitted (0x2), info was replaced (0x8) or a full refresh is due,
        // and observes info.models under local id 1 in the same way.
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<eu.valtavik.valtra_app.data.Model>> infoModels = null;

                if (info != null) {
                    // read info.models
                    infoModels = info.getModels();
                }
                updateLiveDataRegistration(1, infoModels);

                if (infoModels != null) {
                    // read info.models.getValue()
                    infoModelsGetValue = infoModels.getValue();
                }
        }
        // 0x4000 is set only when the machine is connected, so the negated baler flag is computed
        // only then and otherwise stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read !vm.selected.baler
            vmSelectedConnectedNotBaler = !vmSelectedBaler;
        }
        // 0x200 is set only when the machine is not off; the engine load is then unboxed, with
        // null becoming 0.
        if ((dirtyFlags & 0x200L) != 0) {
            // read safeUnbox(vm.selected.engineLoad)
            vmSelectedEngineLoadValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedEngineLoad);
        }
        // Completes the two conditions: a machine that is off shows a load of 0, and a
        // disconnected machine hides the signal row. Example: connected, not a baler, not off,
        // engine load 42 gives connectedNotBaler true, signals VISIBLE and load value 42. The same
        // machine turned off gives a load value of 0, while its load string is still built from
        // 42.
        if ((dirtyFlags & 0x15L) != 0) {
            // read vm.selected.off ? 0 : vm.selected.engineLoad
            if (vmSelectedOff) {
                vmSelectedEngineLoadValue = 0;
            }
            // read vm.selected.connected ? !vm.selected.baler : false
            if (!vmSelectedConnected) {
                vmSelectedConnectedNotBaler = false;
            }
            if(vmSelectedConnectedNotBaler) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            vmSelectedSignalsVisibility = ((vmSelectedConnectedNotBaler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // When the machine block is skipped, the load value is reset to 0; the view that takes
            // it is written only under the same mask below.
            vmSelectedEngineLoadValue = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // Writes all values derived from the machine together. Slots 1 and 2 share one
            // visibility, so both hide when no machine is selected, and the target-load layout's
            // root is hidden unless the machine is a baler.
            this.mboundView1.setVisibility(vmSelectedVisibility);
            this.mboundView2.setVisibility(vmSelectedVisibility);
            this.mboundView31.setItem(vmSelectedGetValue);
            this.mboundView32.setTargetLoadValue(vmSelectedTargetLoadString);
            this.mboundView32.getRoot().setVisibility(vmSelectedBalerVisibility);
            this.mboundView33.setMachine(vmSelectedGetValue);
            this.mboundView4.setVisibility(vmSelectedConnectedVisibility);
            this.mboundView5.setVisibility(vmSelectedSignalsVisibility);
            this.mboundView51.setSignalValue(vmSelectedVehicleSpeedString);
            this.mboundView52.setSignalValue(vmSelectedEngineSpeedString);
            this.mboundView53.setLoadValue(vmSelectedEngineLoadValue);
            this.mboundView53.setLoadValueString(vmSelectedEngineLoadString);
            this.mboundView54.setSignalValue(vmSelectedFuelRateString);
            this.mboundView6.setFull(vmSelectedFuelLevel);
            this.mboundView7.setFull(vmSelectedScrTankLevel);
            this.mboundView8.setVisibility(vmSelectedHarvesterVisibility);
            this.mboundView9.setFull(vmSelectedGrainBinLevel);
        }
        // Runs only on a full refresh: the click listener and the fixed titles and units from
        // string resources do not depend on the data, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView32.setTargetLoadName(getRoot().getResources().getString(R.string.machine_target_load_title));
            this.mboundView32.setTargetLoadUnit(getRoot().getResources().getString(R.string.machine_target_load_unit));
            this.mboundView51.setSignalName(getRoot().getResources().getString(R.string.machine_vehicle_speed_title));
            this.mboundView51.setSignalUnit(getRoot().getResources().getString(R.string.machine_vehicle_speed_unit));
            this.mboundView52.setSignalName(getRoot().getResources().getString(R.string.machine_engine_speed_title));
            this.mboundView52.setSignalUnit(getRoot().getResources().getString(R.string.machine_engine_speed_unit));
            this.mboundView53.setLoadName(getRoot().getResources().getString(R.string.machine_engine_load_title));
            this.mboundView53.setLoadUnit(getRoot().getResources().getString(R.string.machine_engine_load_unit));
            this.mboundView54.setSignalName(getRoot().getResources().getString(R.string.machine_fuel_rate_title));
            this.mboundView54.setSignalUnit(getRoot().getResources().getString(R.string.machine_fuel_rate_unit));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The header receives the current model list, which is null when info or its models
            // are absent.
            this.mboundView31.setModels(infoModelsGetValue);
        }
        // The included layouts have so far only received new values; running their pending
        // bindings here applies those values in the same pass rather than in a later frame.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel vm = mVm;

        // Reached through mCallback34 when the button in slot 1 is clicked. Every link from vm
        // down to latLng is checked for null, so a missing machine, latest values, location or
        // coordinates makes the click do nothing.
        if (callbackArg_0 != null) {
            // The clicked view's context is what gets handed to the launcher below.
            android.content.Context callbackArg_0Context = callbackArg_0.getContext();

            if (vm != null) {
                // read vm.selected
                androidx.lifecycle.MutableLiveData<eu.valtavik.valtra_app.data.Machine> vmSelected = vm.getSelected();

                if (vmSelected != null) {
                    // read vm.selected.getValue()
                    eu.valtavik.valtra_app.data.Machine vmSelectedGetValue = vmSelected.getValue();

                    if (vmSelectedGetValue != null) {
                        // read vm.selected.getValue().latestValues
                        eu.valtavik.valtra_app.data.LatestValues vmSelectedLatestValues = vmSelectedGetValue.getLatestValues();

                        if (vmSelectedLatestValues != null) {
                            // read vm.selected.getValue().latestValues.location
                            eu.valtavik.valtra_app.data.Location vmSelectedLatestValuesLocation = vmSelectedLatestValues.getLocation();

                            if (vmSelectedLatestValuesLocation != null) {
                                // read vm.selected.getValue().latestValues.location.latLng
                                com.google.android.gms.maps.model.LatLng vmSelectedLatestValuesLocationLatLng = vmSelectedLatestValuesLocation.getLatLng();

                                if (vmSelectedLatestValuesLocationLatLng != null) {
                                    // Passes the latitude and longitude of the selected machine's
                                    // latest location, together with the view's context, to
                                    // Launcher.showDirections.
                                    eu.valtavik.valtra_app.misc.Launcher.showDirections(callbackArg_0Context, vmSelectedLatestValuesLocationLatLng.latitude, vmSelectedLatestValuesLocationLatLng.longitude);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
