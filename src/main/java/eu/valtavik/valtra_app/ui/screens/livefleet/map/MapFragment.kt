/*
 * Shows the fleet's machines on a Google map as clustered markers with route polylines, and drives
 * a bottom sheet for the machine picked on the map. The map arrives asynchronously: onMapReady
 * creates the polyline and cluster managers, loads the fleet already held by the view model and
 * fits the camera once the map has loaded. After that, each fleet update rebuilds the markers,
 * replaces each machine's active route, and either follows the selected machine or closes the
 * sheet. Selection lives in the activity-scoped MachinesViewModel. Route visibility follows the
 * zoom level through onCameraMove.
 */
package eu.valtavik.valtra_app.ui.screens.livefleet.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.PolylineManager
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.data.Fleet2
import eu.valtavik.valtra_app.data.Machine
import eu.valtavik.valtra_app.data.MachineStatisticsModel
import eu.valtavik.valtra_app.data.Route
import eu.valtavik.valtra_app.databinding.FragmentMapBinding
import eu.valtavik.valtra_app.misc.Converters
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.misc.MarkerFadeAnimation
import eu.valtavik.valtra_app.misc.Utility
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.livefleet.machines.MachinesViewModel

/**
 * Main map screen that displays a fleet of machines and their information.
 */
class MapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveListener,
                    ClusterManager.OnClusterClickListener<MachineClusterItem>, ClusterManager.OnClusterItemClickListener<MachineClusterItem> {

    /**
     * MAX_CLUSTERING_ZOOM is handed to the renderer and is also the lowest zoom used when focusing
     * one machine. ROUTE_COLLECTION names the single polyline collection that holds every route.
     */
    companion object {
        private const val MAX_CLUSTERING_ZOOM = 18f
        private const val ZOOM_STREETS = 15f
        private const val ZOOM_CITY = 10f
        private const val ZOOM_CONTINENT = 5f
        private const val ZOOM_WORLD = 1f
        private const val ZOOM_BUILDINGS = 20f
        private const val ROUTE_COLLECTION = "routes"
    }

    /**
     * Set in onMapReady and cleared in onDestroyView. While it is non-null, the lateinit managers
     * below have been created, which the fleet observer relies on.
     */
    private var map: GoogleMap? = null
    private val binding: FragmentMapBinding by FragmentDataBindingDelegate(R.layout.fragment_map, this)
    /**
     * Activity-scoped, so the fleet and the selection are shared with other fragments of the same
     * activity.
     */
    private val infoViewModel: InfoViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }
    private val viewModel: MachinesViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }
    /**
     * Both managers are initialized only in onMapReady, and any use before that throws.
     */
    private lateinit var polylineManager: PolylineManager
    private lateinit var clusterManager: ClusterManager<MachineClusterItem>
    /**
     * A single instance is shared by all markers: onClusterItemClick starts it and closeSheet
     * stops it.
     */
    private val markerAnimation = MarkerFadeAnimation(800, 300, 300, 1.0f, 0.7f)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = this
        binding.info = infoViewModel
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.showAll.setOnClickListener { showAll() }
        binding.changeType.setOnClickListener { changeType() }
        // The machine screen opened here reads the machine from viewModel.selected, which a marker
        // tap sets before it shows the sheet.
        binding.bottomSheetBehavior.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_machineFragment)
        }

        // getMapAsync is only requested while no map is held, so onMapReady does not run again for
        // an existing map. onDestroyView drops the map of the old view.
        if (map == null) {
            val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(this)
        }

        viewModel.fleet.observe(viewLifecycleOwner, Observer<Fleet2> { fleet ->
            if (map != null) {
                // Items are rebuilt from the whole fleet on every update, so machines that have
                // left the fleet lose their markers.
                clusterManager.clearItems()

                viewModel.fleet.value?.machineStatisticsModels?.forEach { machine ->
                    machine.toLatLng()?.apply { clusterManager.addItem(MachineClusterItem(this, machine)) }
                    // Only the last route is replaced. Older routes added in onMapReady stay as
                    // they are.
                    updateRoutes(machine)
                }

                // Re-clustering is needed for the renderer to show the new item set.
                clusterManager.cluster()

                // If the selected machine is still in the fleet, the camera follows it. Otherwise
                // the selection is cleared and onCameraMove applies the current zoom to the new
                // polylines, which are created hidden.
                if (viewModel.selected.value != null && viewModel.exists(viewModel.selected.value!!.id.toInt())) {
                    followMachine(viewModel.selected.value!!)
                } else {
                    closeSheet()
                    onCameraMove()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map belongs to the view's map fragment, so a new view asks for its own map.
        map = null
    }

    /**
     * The refresh is skipped while a load is already in LOADING state.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.state.value != ViewModel.State.LOADING)
            viewModel.refresh()
    }

    override fun onMapReady(map: GoogleMap?) {
        val padding = resources.getDimensionPixelSize(R.dimen.fullscreen_map_padding)
        this.map = map
        map?.setOnMapClickListener(this)
        map?.setOnCameraMoveListener(this)
        // The collection must exist before any getCollection(ROUTE_COLLECTION) call in the route
        // helpers.
        polylineManager = PolylineManager(this.map!!).also {
            it.newCollection(ROUTE_COLLECTION)
        }
        clusterManager = ClusterManager(context, map)
        val renderer = MachineClusterRenderer(requireContext(), map, clusterManager, MAX_CLUSTERING_ZOOM)
        clusterManager.renderer = renderer
        clusterManager.setAnimation(false)
        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)
        // Camera-idle events re-cluster through the cluster manager. Marker taps go to it too, and
        // it then calls onClusterClick or onClusterItemClick.
        map?.setOnCameraIdleListener(clusterManager)
        map?.setOnMarkerClickListener(clusterManager)

        map?.apply {
            uiSettings.isMapToolbarEnabled = false
            setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))

            // fit turns true once at least one machine has a position, because
            // LatLngBounds.Builder.build() throws when no point was included.
            var fit = false
            val builder = LatLngBounds.builder()

            viewModel.fleet.value?.machineStatisticsModels?.forEach { machine ->
                machine.toLatLng()?.also {
                    builder.include(it)
                    clusterManager.addItem(MachineClusterItem(it, machine))
                    fit = true
                }
                // All routes are added for every machine, including machines without a position.
                addRoutes(machine)
            }

            clusterManager.cluster()

            // Framing waits for the map to load, because newLatLngBounds with padding needs the
            // map's laid-out size.
            setOnMapLoadedCallback {
                if (fit) {
                    if (viewModel.selected.value != null) {
                        val selectedItem = clusterManager.algorithm.items.firstOrNull { it.machine.machineId == viewModel.selected.value!!.id }
                        if (selectedItem != null) {
                            // Example: at zoom 19 the camera goes to the map's maximum zoom, and
                            // at zoom 12 it goes to 18.
                            val zoom =
                                if (map!!.cameraPosition.zoom > MAX_CLUSTERING_ZOOM) map!!.maxZoomLevel else MAX_CLUSTERING_ZOOM
                            this.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    selectedItem.position,
                                    zoom
                                )
                            )
                        }
                    } else {
                        this.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
                    }
                }
            }
        }
    }

    /**
     * Computes the bounding box of the cluster's items. The start values are the inverted
     * extremes, so the first item sets all four edges. For example, items at (60.1, 24.9) and
     * (60.3, 25.1) give SW (60.1, 24.9) and NE (60.3, 25.1).
     */
    override fun onClusterClick(cluster: Cluster<MachineClusterItem>?): Boolean{
        var southWestLatitude = 90.0
        var northeastLatitude = -90.0

        var southWestLongitude = 180.0
        var northeastLongitude = -180.0

        cluster!!.items.forEach {
            if (it.position.latitude < southWestLatitude) {
                southWestLatitude = it.position.latitude
            }

            if (it.position.latitude > northeastLatitude) {
                northeastLatitude = it.position.latitude
            }

            if (it.position.longitude < southWestLongitude) {
                southWestLongitude = it.position.longitude
            }

            if (it.position.longitude > northeastLongitude) {
                northeastLongitude = it.position.longitude
            }
        }

        val padding = resources.getDimensionPixelSize(R.dimen.fullscreen_map_padding)

        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(
            LatLng(southWestLatitude, southWestLongitude),
            LatLng(northeastLatitude, northeastLongitude),
        ), padding))

        // Returning true consumes the tap, so the map's default marker handling does not run.
        return true;
    }

    override fun onClusterItemClick(item: MachineClusterItem?): Boolean {
        // The machine is looked up by id in viewModel.machines. If no id matches, the selection
        // becomes null.
        viewModel.selected.value = viewModel.machines.value?.firstOrNull { it.id == item?.machine?.machineId }

        BottomSheetBehavior.from(binding.bottomSheetBehavior).apply {
            // A 120 dp peek height is converted to pixels. closeSheet later collapses the sheet to
            // this height.
            peekHeight = Converters.dpToPx(120)
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The zoom rule matches the one in onMapReady: below or at 18 it zooms to 18, and above 18
        // it zooms to the map maximum.
        val zoom = if (map!!.cameraPosition.zoom > MAX_CLUSTERING_ZOOM) map!!.maxZoomLevel else MAX_CLUSTERING_ZOOM

        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(item?.position!!, zoom), object: GoogleMap.CancelableCallback {
            override fun onFinish() {
                // The fade starts only when the camera animation finishes, on the marker the
                // renderer currently holds for the item. A cancelled animation skips the fade.
                markerAnimation.animate((clusterManager.renderer as MachineClusterRenderer).getMarker(item!!))
            }
            override fun onCancel() {}
        })

        return true;
    }

    override fun onMapClick(latLng: LatLng) {
        closeSheet()
    }

    /**
     * Runs on every camera move. Routes are visible at zoom 10 (ZOOM_CITY) or closer and hidden
     * below that, so zoom 9.5 hides them all.
     */
    override fun onCameraMove() {
        if (map!!.cameraPosition.zoom >= ZOOM_CITY) {
            polylineManager.getCollection(ROUTE_COLLECTION).showAll()
        } else {
            polylineManager.getCollection(ROUTE_COLLECTION).hideAll()
        }
    }

    /**
     * Frames every machine that has a position and closes the sheet. With no positioned machines,
     * nothing happens.
     */
    private fun showAll() {
        val padding = resources.getDimensionPixelSize(R.dimen.fullscreen_map_padding)
        map?.apply {
            var fit = false
            val builder = LatLngBounds.builder()

            viewModel.fleet.value?.machineStatisticsModels?.forEach { machine ->
                machine.toLatLng()?.also { builder.include(it); fit = true }
            }

            if (fit) {
                animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
                closeSheet()
            }
        }
    }

    /**
     * Centres the camera on the machine's latest location and keeps the current zoom. When
     * latestValues is null, the camera does not move.
     */
    private fun followMachine(machine: Machine) {
        map?.apply {
            machine.latestValues?.also {
                animateCamera(CameraUpdateFactory.newLatLngZoom(it.location?.latLng!!, cameraPosition.zoom))
            }
        }
    }

    /**
     * Every route except the last becomes a plain polyline, and the last one becomes the tagged
     * active route. For example, with three routes, indexes 0 and 1 are plain and index 2 is
     * active.
     */
    private fun addRoutes(machineStatistics: MachineStatisticsModel) {
        machineStatistics.route?.forEachIndexed { index, route ->
            if (index < machineStatistics.route.size - 1) {
                polylineManager.getCollection(ROUTE_COLLECTION).addPolyline(
                    PolylineOptions().color(Utility.getColor(context)).width(10f).visible(false).addAll(route.toLatLng()!!)
                )
            } else {
                addActiveRoute(machineStatistics, route)
            }
        }
    }

    /**
     * Finds the machine's previous active route by its vin tag and swaps it for the current last
     * route. A machine with a null or empty route list is left untouched.
     */
    private fun updateRoutes(machineStatistics: MachineStatisticsModel) {
        machineStatistics.route?.lastOrNull()?.also {
            polylineManager.getCollection(ROUTE_COLLECTION).apply {
                // Replace the previous active route of this machine
                polylines.firstOrNull { polyline -> polyline.tag == machineStatistics.vin }?.also {
                    remove(it)
                }
            }

            addActiveRoute(machineStatistics, machineStatistics.route.last())
        }
    }

    private fun addActiveRoute(machineStatistics: MachineStatisticsModel, route: Route) {
        // New polylines start hidden. onCameraMove decides their visibility from the zoom.
        polylineManager.getCollection(ROUTE_COLLECTION).addPolyline(
            PolylineOptions().startCap(CustomCap(BitmapDescriptorFactory.fromResource(R.drawable.icon_machine_location)))
                .color(ContextCompat.getColor(requireContext(), R.color.route)).width(10f).visible(false)
                .addAll(route.toLatLng()!!)
        ).also { it.tag = machineStatistics.vin }
    }

    /**
     * Toggles between normal and hybrid map types, and any type other than normal switches back to
     * normal. The button icon is swapped along with the type.
     */
    private fun changeType() {
        if (map != null) {
            if (map!!.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                map!!.mapType = GoogleMap.MAP_TYPE_HYBRID
                binding.changeType.setImageResource(R.drawable.map)
            } else {
                map!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                binding.changeType.setImageResource(R.drawable.globe)
            }
        }
    }

    /**
     * Clears the shared selection, collapses the sheet and stops the marker fade. Map taps,
     * showAll and fleet updates without a valid selection all end up here.
     */
    private fun closeSheet() {
        viewModel.selected.value = null
        BottomSheetBehavior.from(binding.bottomSheetBehavior).state = BottomSheetBehavior.STATE_COLLAPSED
        markerAnimation.stop()
    }
}
