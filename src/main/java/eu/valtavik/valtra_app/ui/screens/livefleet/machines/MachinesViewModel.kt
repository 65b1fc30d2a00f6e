/*
 * Loads the user's machines and fleet data, splits the machines into own and shared lists, and
 * keeps all of them updated from a real-time feed. refresh fills the lists and then calls
 * startLiveSession. That opens a session for the VINs of machines with an active subscription and
 * announces it through sessionReady. subscribe does nothing until that session exists. Each live
 * update is then merged into selected, the three machine lists and the fleet statistics. The live
 * flag and the session field are shared between these steps and decide whether a session may start
 * or must end at once.
 */
package eu.valtavik.valtra_app.ui.screens.livefleet.machines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.analytics.FirebaseAnalytics

import eu.valtavik.valtra_app.OnCreateConnectLiveFleetSubscription.OnCreateConnectLiveFleetV5
import eu.valtavik.valtra_app.data.CanData
import eu.valtavik.valtra_app.data.EquipmentRunningMode
import eu.valtavik.valtra_app.data.Fleet2
import eu.valtavik.valtra_app.data.LatestValues
import eu.valtavik.valtra_app.data.Location
import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.data.MachineStatisticsModel
import eu.valtavik.valtra_app.data.Route
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLiveSessionStart
import eu.valtavik.valtra_app.networking.models.requestModels.RequestLiveSessionTerminate
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseLiveSessionStart
import eu.valtavik.valtra_app.services.CurrentUserStorage
import eu.valtavik.valtra_app.services.FleetService
import eu.valtavik.valtra_app.services.LiveFleetService
import eu.valtavik.valtra_app.services.LiveFleetSessionService
import eu.valtavik.valtra_app.ui.Event
import eu.valtavik.valtra_app.ui.ViewModel

import java.util.Calendar
import java.util.Comparator
import java.util.TimeZone

import kotlinx.coroutines.launch

/**
 * The class is its own Observer, so one onChanged handles both live machine updates and errors
 * from liveFleetService. Because observeForever is not tied to a lifecycle, the registrations last
 * until unsubscribe removes them, and onCleared calls unsubscribe.
 */
class MachinesViewModel(
    private val analytics: FirebaseAnalytics,
    private val fleetService: FleetService,
    private val liveFleetService: LiveFleetService,
    private val liveFleetSessionService: LiveFleetSessionService,
    private val currentUserStorage: CurrentUserStorage
) : ViewModel(), Observer<Any> {

    /**
     * Set by startLiveSession and cleared only after a successful terminate. While it is non-null
     * a second start is skipped, and subscribe is allowed to run.
     */
    private var session: ResponseLiveSessionStart? = null
    // False while Home is paused, so that a refresh ending then opens no live session.
    var live = true

    /**
     * Starts as LOADING; refresh moves it to FINAL, EMPTY or ERROR.
     */
    val state = MutableLiveData(State.LOADING)
    val error = MutableLiveData<Event<String>>()
    var machines = MutableLiveData<List<Machine>>()
    var myMachines = MutableLiveData<List<Machine>>()
    var sharedMachines = MutableLiveData<List<Machine>>()
    var fleet = MutableLiveData<Fleet2>()
    val selected = MutableLiveData<Machine>()
    var sessionReady = MutableLiveData<Event<ResponseLiveSessionStart>>()

    companion object {
        // Stateless, so one shared instance serves every sort.
        private val machineComparator = MachineComparator()
    }

    init {
        // The first load starts as soon as the view model is built.
        refresh()
    }

    /**
     * The Int id is widened to Long to match Machine.id; this returns false while machines is
     * still unloaded.
     */
    fun exists(machineId: Int): Boolean =
        machines.value?.firstOrNull { it.id == machineId.toLong() } != null

    /**
     * When no machine matches, selected becomes null, which clears any earlier selection.
     */
    fun select(machineId: Int): Boolean {
        selected.value = machines.value?.firstOrNull { it.id == machineId.toLong() }
        return selected.value != null
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                // If there is no current user this throws, and the catch below turns that into the
                // ERROR state.
                val userId = currentUserStorage.currentUser!!.id

                // Holding machines data for live-fleet screen
                machines.value = fleetService.machines().content
                // The owner check splits the list so that each machine lands in exactly one of
                // myMachines or sharedMachines.
                myMachines.value = machines.value!!.filter { it.ownerId == userId }
                    .sortedWith(machineComparator).toMutableList()
                sharedMachines.value = machines.value!!.filter { it.ownerId != userId }
                    .sortedWith(machineComparator).toMutableList()

                // Last calendar days fleet data for live-fleet list
                val fromCalendar = Calendar.getInstance()
                // Moves to 23:59 of the previous calendar day in the device's zone; seconds are
                // left as they are, but the format below drops them.
                fromCalendar.set(Calendar.HOUR_OF_DAY, 23)
                fromCalendar.set(Calendar.MINUTE, 59)
                fromCalendar.add(Calendar.DAY_OF_MONTH, -1)
                // The zone is switched to UTC only after the fields are set, so the bound is
                // written in UTC to match the literal Z suffix.
                fromCalendar.timeZone = TimeZone.getTimeZone("Z")

                // %tF gives the date, and %<tR reuses the same argument for hours and minutes,
                // giving a string shaped like YYYY-MM-DDTHH:MMZ.
                val dateFrom = String.format("%tFT%<tRZ", fromCalendar)
                val dateTo = String.format("%tFT%<tRZ", Calendar.getInstance(TimeZone.getTimeZone("Z")))

                // If this call fails, the machine lists set above stay filled, but the state goes
                // to ERROR and no session starts.
                fleet.value = fleetService.fleet(dateFrom, dateTo)

                // A session is attempted only after a fully successful load.
                state.value = if (machines.value!!.isNotEmpty()) State.FINAL else State.EMPTY
                startLiveSession()
            } catch (e: Throwable) {
                error.value = Event(getErrorString(e))
                state.value = State.ERROR
            }
        }
    }

    /**
     * Unlike refresh, this first resets the state to LOADING, so the screen shows loading again
     * before the reload.
     */
    fun load() {
        state.value = State.LOADING
        refresh()
    }

    fun subscribe() {
        if (session == null) return

        // Starting real-time data
        liveFleetService.subscribe(session!!)
        liveFleetService.machine.observeForever(this)
        liveFleetService.error.observeForever(this)
    }

    fun unsubscribe() {
        // Termination runs in its own coroutine, so the feed is unsubscribed without waiting for
        // the server call.
        terminateLiveSession()
        liveFleetService.unsubscribe()
        liveFleetService.machine.removeObserver(this)
        liveFleetService.error.removeObserver(this)
    }

    /**
     * Both observed LiveData feed this method, so it dispatches on runtime type and ignores any
     * other value.
     */
    override fun onChanged(value: Any?) {
        if (value is OnCreateConnectLiveFleetV5) {
            // Update data on equipment changed.
            if (selected.value?.vin == value.equipmentIdentificationNumber())
                selected.value = mapChangesToMachine(selected.value!!, value)

            // Each list is replaced by a new list so that observers fire; only entries whose VIN
            // matches the update change.
            machines.value = machines.value?.map { mapChangesToMachine(it, value) }
            myMachines.value = myMachines.value?.map { mapChangesToMachine(it, value) }
            sharedMachines.value = sharedMachines.value?.map { mapChangesToMachine(it, value) }
            fleet.value = fleet.value?.let {
                it.copy(
                    machineStatisticsModels = it.machineStatisticsModels?.map { machine ->
                        mapChangesToMachineStatistics(machine, value)
                    }!!
                )
            }
        } else if (value is ApolloException) {
            error.value = Event(getErrorString(value))
        }
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribe()
    }

    /**
     * Runs only when no session exists and live is true. With no active-subscription machines, no
     * session is started and sessionReady is not posted.
     */
    private fun startLiveSession() {
        viewModelScope.launch {
            try {
                if (session != null || !live) return@launch

                val activeMachines = machines.value?.filter { it.isSubscriptionActive }
                if (activeMachines!!.isEmpty()) return@launch

                val vins = activeMachines.map { it.vin }

                // The session is stored before live is checked again, so terminateLiveSession can
                // find its token.
                session = liveFleetSessionService.start(RequestLiveSessionStart(vins))
                // Home paused while the session was starting: it ends at once.
                if (!live) return@launch terminateLiveSession()

                // This event tells the screen that subscribe can now take effect.
                sessionReady.value = Event(session!!)
            } catch (e: Throwable) {
                error.value = Event(getErrorString(e))
            }
        }
    }

    private fun terminateLiveSession() {
        viewModelScope.launch {
            try {
                if (session == null) return@launch
                liveFleetSessionService.terminate(RequestLiveSessionTerminate(session?.liveFleetSessionToken!!))

                // If terminate throws, session stays set, so later starts are skipped.
                session = null
            } catch (e: Throwable) {
                error.value = Event(getErrorString(e))
            }
        }
    }

    /**
     * Machines are matched by VIN; a machine that does not match is returned as the same instance.
     */
    private fun mapChangesToMachine(
        machine: Machine,
        changes: OnCreateConnectLiveFleetV5
    ): Machine =
        if (machine.vin == changes.equipmentIdentificationNumber())
            machine.copy(latestValues = updateLatestValues(machine.latestValues, changes))
        else machine

    private fun mapChangesToMachineStatistics(
        machine: MachineStatisticsModel,
        changes: OnCreateConnectLiveFleetV5
    ): MachineStatisticsModel =
        if (machine.vin == changes.equipmentIdentificationNumber()) {
            val location = Location(
                changes.location().latitude(),
                changes.location().longitude(),
                changes.location().latitude(),
                changes.location().longitude()
            )
            // An existing route list is added to in place rather than copied, so the previous
            // model instance also sees the new point.
            val routes = machine.route ?: arrayListOf()
            if (routes.isEmpty()) {
                // With no route yet, a first segment is created with an empty name and the
                // update's timestamp.
                routes.add(Route("", arrayListOf(), changes.timeOfLastUpdate()))
            }
            // The point goes to the last segment; if that segment's route is null, nothing is
            // added.
            routes.last().route?.add(location)
            machine.copy(
                lastLocation = location,
                route = routes,
                latestValues = updateLatestValues(machine.latestValues, changes)
            )
        } else machine

    /**
     * A null value starts from LatestValues.empty(). canData, running mode and location are
     * replaced wholesale from the update, and the other fields are kept.
     */
    private fun updateLatestValues(
        values: LatestValues?,
        changes: OnCreateConnectLiveFleetV5
    ): LatestValues =
        (values?: LatestValues.empty()).copy(
            canData = changes.canData().map {
                CanData(
                    it.signalName(),
                    it.signalTimeOfLastUpdate(),
                    it.unit(),
                    it.value()
                )
            },
            equipmentRunningMode = EquipmentRunningMode(
                currentRunningMode = changes.equipmentRunningMode().currentRunningMode(),
                lastRunningModeChangedTimestamp = changes.equipmentRunningMode().lastRunningModeChangedTimestamp(),
                lastRunningModeOnTimestamp = changes.equipmentRunningMode().lastRunningModeOnTimestamp()
            ),
            location = Location(
                changes.location().latitude(),
                changes.location().longitude(),
                changes.location().latitude(),
                changes.location().longitude()
            )
        )

    /**
     * Machine comparator for main machine list sorting.
     *
     * Returns:
     * - negative number if o1 < o2
     * - zero if o1 == o2
     * - positive number if o1 > o2
     *
     * Sorting rules:
     * - first, machines with an active subscription
     * - then machines waiting for approval
     * - then by display name
     *
     * @param o1 - object for comparison.
     * @param o2 - object for comparison.
     * @return depending on order of objects returns negative, zero or positive number.
     */
    private class MachineComparator: Comparator<Machine> {
        // For example, an inactive machine that is waiting for approval sorts after any active one
        // but before an inactive one that is not waiting. Ties fall back to String.compareTo,
        // which is case-sensitive, so "Zeta" sorts before "alpha".
        override fun compare(o1: Machine, o2: Machine): Int {
            if (o1.isSubscriptionActive) {
                if (!o2.isSubscriptionActive) return -1
            } else if (o2.isSubscriptionActive) return 1
            if (o1.isWaitingApproval) {
                if (!o2.isWaitingApproval) return -1
            } else if (o2.isWaitingApproval) return 1

            return o1.displayName.compareTo(o2.displayName)
        }
    }
}
