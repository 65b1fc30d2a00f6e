/*
 * Turns one Machine into a column of notification rows. setMachine stores the machine and marks it
 * dirty, and the next executeBindings pass reads the machine's state once. That pass decides which
 * MachineNotification rows are visible and what detail text they show. The setters and the binding
 * pass share one long bit set, mDirtyFlags, under a lock: bit 0x1 means the machine changed, and
 * bit 0x2 means everything must be redrawn, including the fixed icons, messages and colors. During
 * a pass, the local copy of those flags also collects one bit for each branch taken, and later
 * steps test those bits to decide which thresholds they still need to compute.
 */
package eu.valtavik.valtra_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eu.valtavik.valtra_app.BR;
import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.Machine;
import eu.valtavik.valtra_app.misc.Converters;
import eu.valtavik.valtra_app.ui.views.MachineNotification;

import java.util.Date;

public class MachineNotificationsBindingImpl extends MachineNotificationsBinding  {

    /**
     * Both stay null because the layout has no included bindings and no views that are looked up
     * only by id. All ten views therefore come from the tagged views that mapBindings collects.
     */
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
    private final LinearLayoutCompat mboundView0;
    /**
     * Rows 1 to 5 are shown for, in order: threshing, a pending connection, no active
     * subscription, a failed connection and the next service. Slot 6 is the activeAlarm row, which
     * is held by the superclass.
     */
    @NonNull
    private final MachineNotification mboundView1;
    @NonNull
    private final MachineNotification mboundView2;
    @NonNull
    private final MachineNotification mboundView3;
    @NonNull
    private final MachineNotification mboundView4;
    @NonNull
    private final MachineNotification mboundView5;
    /**
     * Row 7 shows the service interval reset notice. Row 8 shows the subscription ending notice
     * for machines without auto-renew, and row 9 shows the renewal notice for machines with
     * auto-renew.
     */
    @NonNull
    private final MachineNotification mboundView7;
    @NonNull
    private final MachineNotification mboundView8;
    @NonNull
    private final MachineNotification mboundView9;

    /**
     * mapBindings walks the inflated root and fills a ten-slot array, indexed by the view numbers
     * used below, before the private constructor picks the views out of it.
     */
    public MachineNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MachineNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields are registered, so changes made inside a Machine after
        // setMachine are not seen until setMachine is called again. Slot 6 becomes the inherited
        // activeAlarm field.
        super(bindingComponent, root, 0
            , (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[6]
            );
        // Each view's tag is cleared once the view has been mapped. The root is then tagged with
        // this binding.
        this.activeAlarm.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (eu.valtavik.valtra_app.ui.views.MachineNotification) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings applies both the fixed
        // texts and the machine state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced. This loses nothing,
                // because every machine check in executeBindings uses the mask 0x3, which covers
                // 0x2 as well.
                mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; the views are updated later by executeBindings, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no nested bindings
            // that could also be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.machine; any other id is ignored and reported as unset. A value
     * that is not a Machine fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.machine == variableId) {
            setMachine((eu.valtavik.valtra_app.data.Machine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachine(@Nullable eu.valtavik.valtra_app.data.Machine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            // Sets only bit 0x1. The pass then refreshes visibilities and details but not the
            // fixed icons and messages, which are guarded by bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.machine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setMachine that arrives during this
        // pass therefore sets fresh bits for another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The machine is read into a local once, so the whole pass works from a single object even
        // if setMachine runs meanwhile.
        Machine machine = mMachine;
        Integer machineNextService = null;
        Date machineSubscriptionExpires = null;
        boolean machineNextServiceNotNull = false;
        boolean machineSubscriptionAutoRenew = false;
        boolean machineSubscriptionAutoRenewNot = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int activeAlarmVisibility = 0;
        String subscriptionExpiresString = null;
        String alarmCountString = null;
        String nextServiceDetail = null;

        // Bit 0x1 or 0x2 is set, so every value derived from the machine is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean machineThreshing = false;
            boolean machineHasConnectionFailed = false;
            boolean machineConnectionPending = false;
            boolean machineSubscriptionActive = false;
            Integer machineAlarmCount = null;

            // With no machine, every flag stays false and the count and dates stay null. The
            // no-active-subscription row (row 3) is then shown, and the threshing, connection,
            // alarm and service rows are hidden.
            if (machine != null) {
                // read machine.isThreshing()
                machineThreshing = machine.isThreshing();
                // read machine.hasConnectionFailed
                machineHasConnectionFailed = machine.getHasConnectionFailed();
                // read machine.isConnectionPending()
                machineConnectionPending = machine.isConnectionPending();
                // read machine.subscriptionExpires
                machineSubscriptionExpires = machine.getSubscriptionExpires();
                // read machine.nextService
                machineNextService = machine.getNextService();
                // read machine.alarmCount
                machineAlarmCount = machine.getAlarmCount();
                // read machine.subscriptionAutoRenew
                machineSubscriptionAutoRenew = machine.getSubscriptionAutoRenew();
                // read machine.isSubscriptionActive()
                machineSubscriptionActive = machine.isSubscriptionActive();
            }
            // Each of these blocks records the branch a condition took as an extra bit in the
            // local copy. Later steps test some of these bits, for example 0x200000 and 0x800000
            // when nextService is non-null, to decide whether a dependent value must be computed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineThreshing) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineHasConnectionFailed) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineConnectionPending) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            mboundView1Visibility = machineThreshing ? View.VISIBLE : View.GONE;
            mboundView4Visibility = machineHasConnectionFailed ? View.VISIBLE : View.GONE;
            mboundView2Visibility = machineConnectionPending ? View.VISIBLE : View.GONE;
            // This formatted date is the detail text of both subscription rows, rows 8 and 9.
            subscriptionExpiresString = Converters.dateToLocalString(machineSubscriptionExpires);
            machineNextServiceNotNull = machineNextService != null;
            // Built even when nextService is null. Row 5's visibility is decided separately below,
            // so this text only appears when the value lies strictly between -50 and 100.
            nextServiceDetail = this.mboundView5.getResources().getString(R.string.machine_next_service_value_title, machineNextService);
            // safeUnbox turns a null count into 0.
            int machineAlarmCountUnboxed = ViewDataBinding.safeUnbox(machineAlarmCount);
            machineSubscriptionAutoRenewNot = !machineSubscriptionAutoRenew;
            boolean machineSubscriptionActiveNot = !machineSubscriptionActive;
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineNextServiceNotNull) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineSubscriptionAutoRenew) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineSubscriptionAutoRenewNot) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineSubscriptionActiveNot) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // For example, a count of 3 shows the activeAlarm row with detail "3", while a count
            // of 0 or a null count hides the row and leaves "0" as its detail.
            boolean machineAlarmCountPositive = machineAlarmCountUnboxed > 0;
            alarmCountString = String.valueOf(machineAlarmCountUnboxed);
            // Row 3 is shown whenever the subscription is not active, including when no machine is
            // set.
            mboundView3Visibility = machineSubscriptionActiveNot ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineAlarmCountPositive) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            activeAlarmVisibility = machineAlarmCountPositive ? View.VISIBLE : View.GONE;
        }

        // The service thresholds are computed only when bit 0x200000 or 0x800000 shows that
        // nextService was non-null in this pass.
        boolean machineNextServiceOverdue = false;
        boolean machineNextServiceBelow100 = false;
        if ((dirtyFlags & 0xa00000L) != 0) {
            int machineNextServiceUnboxed = ViewDataBinding.safeUnbox(machineNextService);
            machineNextServiceOverdue = (dirtyFlags & 0x200000L) != 0 && machineNextServiceUnboxed < 0;
            machineNextServiceBelow100 = (dirtyFlags & 0x800000L) != 0 && machineNextServiceUnboxed < 100;
        }
        // Bit 0x20000 marks auto-renew on and 0x800000000 marks it off. One of them is set on
        // every pass that read the machine, so this check runs on each such pass. It is true when
        // daysToNow returns a negative count for the expiry date.
        boolean subscriptionExpired = (dirtyFlags & 0x800020000L) != 0
                && Converters.daysToNow(machineSubscriptionExpires) < 0;

        boolean autoRenewAndExpired = false;
        // Splits the expiry result by auto-renew: autoRenewAndExpired feeds row 9, and
        // subscriptionExpired is narrowed to machines without auto-renew and feeds row 8.
        if ((dirtyFlags & 0x3L) != 0) {
            // each condition only counts together with its guard from above
            autoRenewAndExpired = machineSubscriptionAutoRenew ? subscriptionExpired : false;
            machineNextServiceOverdue = machineNextServiceNotNull ? machineNextServiceOverdue : false;
            machineNextServiceBelow100 = machineNextServiceNotNull ? machineNextServiceBelow100 : false;
            subscriptionExpired = machineSubscriptionAutoRenewNot ? subscriptionExpired : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (autoRenewAndExpired) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineNextServiceOverdue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineNextServiceBelow100) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subscriptionExpired) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            // Reached only when neither bit 0x1 nor 0x2 is set. The visibility and detail blocks
            // below are then skipped as well, so the views keep their last values.
            machineNextServiceBelow100 = false;
            subscriptionExpired = false;
            machineNextServiceOverdue = false;
        }

        // This lower bound is shared by both service rows. It is computed when either the
        // below-100 bit (0x8000000) or the overdue bit (0x80) was set in this pass.
        boolean machineNextServiceAboveMinus50 = (dirtyFlags & 0x8000080L) != 0
                && ViewDataBinding.safeUnbox(machineNextService) > -50;
        // This window is shared by both subscription rows. It is computed when the expired bit for
        // either auto-renew case was set (0x2000 with auto-renew, 0x800 without), and it is true
        // when daysToNow is above -30.
        boolean subscriptionExpiredWithin30Days = (dirtyFlags & 0x2800L) != 0
                && Converters.daysToNow(machineSubscriptionExpires) > -30;

        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Row 7 needs -50 < nextService < 0. For example, -10 shows it, while -60 and 5 do
            // not.
            boolean showServiceIntervalReset = machineNextServiceOverdue ? machineNextServiceAboveMinus50 : false;
            // Row 8 needs auto-renew off and a daysToNow result strictly between -30 and 0. For
            // example, -12 shows it and -45 does not.
            boolean showSubscriptionEnding = subscriptionExpired ? subscriptionExpiredWithin30Days : false;
            // Reused for row 9, which needs auto-renew on and the same -30 to 0 window. Rows 8 and
            // 9 need opposite auto-renew values, so they are never shown together.
            subscriptionExpiredWithin30Days = autoRenewAndExpired ? subscriptionExpiredWithin30Days : false;
            // Reused for row 5, which needs -50 < nextService < 100. For example, 40 shows row 5
            // alone, while -10 shows both row 5 and row 7.
            machineNextServiceAboveMinus50 = machineNextServiceBelow100 ? machineNextServiceAboveMinus50 : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showServiceIntervalReset) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showSubscriptionEnding) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subscriptionExpiredWithin30Days) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (machineNextServiceAboveMinus50) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            mboundView9Visibility = subscriptionExpiredWithin30Days ? View.VISIBLE : View.GONE;
            mboundView8Visibility = showSubscriptionEnding ? View.VISIBLE : View.GONE;
            mboundView7Visibility = showServiceIntervalReset ? View.VISIBLE : View.GONE;
            mboundView5Visibility = machineNextServiceAboveMinus50 ? View.VISIBLE : View.GONE;
        }

        // The fixed icons, messages and colors, and row 2's navigation destination, are applied
        // only on a full invalidation. The constructor triggers one; setMachine alone never
        // re-applies them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.activeAlarm.setIcon(AppCompatResources.getDrawable(this.activeAlarm.getContext(), R.drawable.icon_alarm));
            this.activeAlarm.setMessage(this.activeAlarm.getResources().getString(R.string.machine_notification_alarms_active_title));
            this.activeAlarm.setMessageColor(getColorFromResource(this.activeAlarm, R.color.alarm));
            this.mboundView1.setIcon(AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_icon_threshing));
            this.mboundView1.setMessage(this.mboundView1.getResources().getString(R.string.machine_notification_threshing_title));
            this.mboundView2.setIcon(AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_baseline_info_24));
            this.mboundView2.setMessage(this.mboundView2.getResources().getString(R.string.machine_notification_run_to_connect_title));
            this.mboundView2.setDestination(R.id.action_homeFragment_to_runMachineInstructionsFragment);
            this.mboundView3.setIcon(AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_baseline_info_24));
            this.mboundView3.setMessage(this.mboundView3.getResources().getString(R.string.machine_notification_no_active_subscription_title));
            this.mboundView4.setIcon(AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.icon_alarm));
            this.mboundView4.setMessage(this.mboundView4.getResources().getString(R.string.machine_notification_connection_failed_title));
            this.mboundView4.setMessageColor(getColorFromResource(this.mboundView4, R.color.alarm));
            this.mboundView5.setIcon(AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.tool));
            this.mboundView5.setMessage(this.mboundView5.getResources().getString(R.string.machine_notification_next_service_title));
            this.mboundView7.setIcon(AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.tool));
            this.mboundView7.setMessage(this.mboundView7.getResources().getString(R.string.machine_notification_service_interval_reset_title));
            this.mboundView8.setIcon(AppCompatResources.getDrawable(this.mboundView8.getContext(), R.drawable.icon_alarm));
            this.mboundView8.setMessage(this.mboundView8.getResources().getString(R.string.machine_notification_subscription_ending));
            this.mboundView8.setMessageColor(getColorFromResource(this.mboundView8, R.color.alarm));
            this.mboundView9.setIcon(AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_baseline_info_24));
            this.mboundView9.setMessage(this.mboundView9.getResources().getString(R.string.machine_notification_subscription_renewal));
        }
        // Machine-dependent details and visibilities are written together on every pass that saw
        // bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.activeAlarm.setDetail(alarmCountString);
            this.activeAlarm.setVisibility(activeAlarmVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setDetail(nextServiceDetail);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            // Rows 8 and 9 both use the formatted expiry date as their detail.
            this.mboundView8.setDetail(subscriptionExpiresString);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setDetail(subscriptionExpiresString);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
