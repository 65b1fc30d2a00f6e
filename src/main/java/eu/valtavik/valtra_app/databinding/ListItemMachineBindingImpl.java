/*
 * Pushes a Machine and a List of Model into a machine card: meter levels, row visibility and three
 * included bindings. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits under the lock and updates only the
 * views whose inputs changed. The bits are 0x1 for header changes, 0x2 for notifications, 0x4 for
 * models, 0x8 for machine and 0x10 for a full refresh; higher bits exist only on the local copy
 * and record which branch each condition took.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;

public class ListItemMachineBindingImpl extends ListItemMachineBinding {

  /**
   * Maps each included layout to a slot in the 13-slot bindings array. Under the view at index 1,
   * header_machine goes to 8, baler_target_load to 9 and machine_notifications to 10.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"header_machine", "baler_target_load", "machine_notifications"},
        new int[] {8, 9, 10},
        new int[] {eu.valtavik.valtra_app.R.layout.header_machine,
            eu.valtavik.valtra_app.R.layout.baler_target_load,
            eu.valtavik.valtra_app.R.layout.machine_notifications});
    // These views are found by ID rather than by binding tag, and are placed in slots 11 and 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fuelLevelIcon, 11);
    sViewsWithIds.put(R.id.adBlueLevelIcon, 12);
  }
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  /**
   * The included baler_target_load binding, taken from slot 9 of the bindings array.
   */
  @NonNull
  private final eu.valtavik.valtra_app.databinding.BalerTargetLoadBinding mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  public ListItemMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 13-slot array using the two tables above. The
    // private constructor then unpacks that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ListItemMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observed local fields: header is field 0 and notifications is field 1,
    // matching onFieldChange.
    super(bindingComponent, root, 2
        , (eu.valtavik.valtra_app.ui.views.BarMeter) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.view.View) bindings[2]
        , (eu.valtavik.valtra_app.ui.views.BarMeter) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (eu.valtavik.valtra_app.ui.views.BarMeter) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (eu.valtavik.valtra_app.databinding.HeaderMachineBinding) bindings[8]
        , (eu.valtavik.valtra_app.databinding.MachineNotificationsBinding) bindings[10]
        );
    // Views mapped from binding tags have those tags reset to null. adBlueLevelIcon and
    // fuelLevelIcon were located by ID and are left untouched.
    this.adBlueLevel.setTag(null);
    this.divider.setTag(null);
    this.fillLevel.setTag(null);
    this.fillLevelIcon.setTag(null);
    this.fuelLevel.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.header);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (eu.valtavik.valtra_app.databinding.BalerTargetLoadBinding) bindings[9];
    setContainedBinding(this.mboundView11);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.notifications);
    // Stores this binding on the root view, so a later lookup from that view finds it.
    setRootTag(root);
    // Starts from 0x10, so the first executeBindings sets every view, including the constant title
    // and unit strings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is an assignment, not an OR. 0x10 alone selects every branch in
            // executeBindings, because both masks, 0x18 and 0x14, include it.
            mDirtyFlags = 0x10L;
    }
    // The nested bindings are invalidated as well, so all three included layouts refresh in the
    // same pass.
    header.invalidateAll();
    mboundView11.invalidateAll();
    notifications.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding is pending if it has any dirty bit, or if any of the three nested bindings is
    // pending. The checks run in that order and stop at the first hit.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (notifications.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable IDs this layout does not declare, so callers can tell that the
    // value was ignored.
    boolean variableSet = true;
      // 15: models, 12: machine
      if (BR.models == variableId) {
        setModels((java.util.List<eu.valtavik.valtra_app.data.Model>) variable);
      }
      else if (BR.machine == variableId) {
        setMachine((eu.valtavik.valtra_app.data.Machine) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModels(@Nullable java.util.List<eu.valtavik.valtra_app.data.Model> Models) {
    this.mModels = Models;
    synchronized(this) {
        // Bit 0x4 feeds only the header's models branch, which uses mask 0x14.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.models);
    super.requestRebind();
  }
  @Override
  public void setMachine(@Nullable eu.valtavik.valtra_app.data.Machine Machine) {
    this.mMachine = Machine;
    synchronized(this) {
        // Bit 0x8 triggers every machine-derived branch, which uses mask 0x18.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.machine);
    // requestRebind schedules executeBindings rather than running it, so several setter calls in a
    // row cost a single pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so that the included bindings observe with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    notifications.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field IDs follow the order given to super: 0 is header and 1 is notifications. Any
    // other ID returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((eu.valtavik.valtra_app.databinding.HeaderMachineBinding) object, fieldId);
      case 1 :
        return onChangeNotifications((eu.valtavik.valtra_app.databinding.MachineNotificationsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(eu.valtavik.valtra_app.databinding.HeaderMachineBinding Header, int fieldId) {
    // 0: any property changed
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotifications(eu.valtavik.valtra_app.databinding.MachineNotificationsBinding Notifications, int fieldId) {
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
      // Copying and clearing under the lock means a change made while binding sets a fresh bit for
      // the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer machineFuelLevel = null;
    boolean machineIsBaler = false;
    java.lang.String machineTargetLoadText = null;
    int machineIsConnectedViewVISIBLEViewGONE = 0;
    int machineIsHarvesterViewVISIBLEViewINVISIBLE = 0;
    java.lang.Integer machineTargetLoad = null;
    java.lang.Integer machineGrainBinLevel = null;
    java.lang.Integer machineScrTankLevel = null;
    boolean machineIsConnectedAndNotBaler = false;
    int machineIsConnectedAndNotBalerViewVISIBLEViewGONE = 0;
    boolean machineIsHarvester = false;
    boolean machineIsConnected = false;
    java.util.List<eu.valtavik.valtra_app.data.Model> models = mModels;
    eu.valtavik.valtra_app.data.Machine machine = mMachine;
    int machineIsBalerViewVISIBLEViewGONE = 0;

    // 0x18 means the machine was set or everything was invalidated.
    if ((dirtyFlags & 0x18L) != 0) {



                // Every read happens only when a machine exists. With null, all flags stay false,
                // all levels stay null, and the target load text becomes "0" because safeUnbox
                // turns a null Integer into 0.
                if (machine != null) {
                    // read machine.isConnected
                    machineIsConnected = machine.isConnected();
                    // read machine.isBaler
                    machineIsBaler = machine.isBaler();
                    // read machine.scrTankLevel
                    machineScrTankLevel = machine.getScrTankLevel();
                    // read machine.isHarvester
                    machineIsHarvester = machine.isHarvester();
                    // read machine.fuelLevel
                    machineFuelLevel = machine.getFuelLevel();
                    // read machine.grainBinLevel
                    machineGrainBinLevel = machine.getGrainBinLevel();
                    // read machine.targetLoad
                    machineTargetLoad = machine.getTargetLoad();
                }
                // Bits 0x20 to 0x4000 live only on the local copy and record which side of each
                // condition holds. For example, connected sets 0x40 and 0x400, while disconnected
                // sets 0x20 and 0x200.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (machineIsConnected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (machineIsBaler) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // For the harvester state, INVISIBLE is used rather than GONE, so the fill meter
                // and its icon keep their space in the row when hidden.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (machineIsHarvester) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read machineIsConnected ? View.VISIBLE : View.GONE
                machineIsConnectedViewVISIBLEViewGONE = ((machineIsConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read machineIsBaler ? View.VISIBLE : View.GONE
                machineIsBalerViewVISIBLEViewGONE = ((machineIsBaler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read machineIsHarvester ? View.VISIBLE : View.INVISIBLE
                machineIsHarvesterViewVISIBLEViewINVISIBLE = ((machineIsHarvester) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(machineTargetLoad))
                machineTargetLoadText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(machineTargetLoad));
    }
    // !isBaler is evaluated only when connected (bit 0x40), which gives a short-circuit "connected
    // and not baler".
    if ((dirtyFlags & 0x40L) != 0) {
            // read !machineIsBaler
            machineIsConnectedAndNotBaler = !machineIsBaler;
    }

    // Example: connected and not a baler gives true, so mboundView3 is VISIBLE. Disconnected gives
    // false and GONE, whatever isBaler is.
    if ((dirtyFlags & 0x18L) != 0) {
                // read machineIsConnected ? !machineIsBaler : false
                machineIsConnectedAndNotBaler = machineIsConnected ? machineIsConnectedAndNotBaler : false;
        if ((dirtyFlags & 0x18L) != 0) {
            if (machineIsConnectedAndNotBaler) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        machineIsConnectedAndNotBalerViewVISIBLEViewGONE = ((machineIsConnectedAndNotBaler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x18L) != 0) {

            // All machine-derived views are set in one block, so setting the machine to null also
            // hides the divider, baler and harvester rows and passes null levels to the meters.
            this.adBlueLevel.setFull(machineScrTankLevel);
            this.divider.setVisibility(machineIsConnectedViewVISIBLEViewGONE);
            this.fillLevel.setVisibility(machineIsHarvesterViewVISIBLEViewINVISIBLE);
            this.fillLevel.setFull(machineGrainBinLevel);
            this.fillLevelIcon.setVisibility(machineIsHarvesterViewVISIBLEViewINVISIBLE);
            this.fuelLevel.setFull(machineFuelLevel);
            // The nested bindings receive their values here and are executed at the end of this
            // method, so they show these values in the same pass.
            this.header.setItem(machine);
            this.mboundView11.setTargetLoadValue(machineTargetLoadText);
            this.mboundView11.getRoot().setVisibility(machineIsBalerViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(machineIsConnectedAndNotBalerViewVISIBLEViewGONE);
            this.notifications.setMachine(machine);
    }
    // Models go only to the header. Mask 0x14 runs after setModels or a full refresh.
    if ((dirtyFlags & 0x14L) != 0) {

            this.header.setModels(models);
    }
    // These constants are set only on a full refresh (0x10), such as the first pass after
    // construction.
    if ((dirtyFlags & 0x10L) != 0) {

            this.header.setShowAction(true);
        this.mboundView11.setTargetLoadName(getRoot().getResources().getString(R.string.machine_target_load_title));
        this.mboundView11.setTargetLoadUnit(getRoot().getResources().getString(R.string.machine_target_load_unit));
    }
    // The nested bindings run after their variables were set above. Each one then flushes its own
    // pending changes.
    executeBindingsOn(header);
    executeBindingsOn(mboundView11);
    executeBindingsOn(notifications);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
