package eu.valtavik.valtra_app.ui.screens.livefleet.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import eu.valtavik.valtra_app.data.MachineStatisticsModel

/**
 * One machine on the fleet map, at its last known position. The renderer draws its icon from the
 * machine's running state.
 */
class MachineClusterItem(private val latLng: LatLng, val machine: MachineStatisticsModel) : ClusterItem {

    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String? = machine.machineName

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
