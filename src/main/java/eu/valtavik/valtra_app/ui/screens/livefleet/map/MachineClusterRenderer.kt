/*
 * Draws machine markers and numbered cluster bubbles on a Google Map using the maps-utils
 * clustering library. onClustersChanged stores the camera zoom. shouldRenderAsCluster then reads
 * that stored zoom to decide grouping, so groups break into single markers once the camera reaches
 * maxClusteringZoom. Single markers get a status icon chosen from the machine's state. Clusters
 * get a centred bubble showing their size, which is rebuilt whenever an existing cluster marker is
 * updated.
 */
package eu.valtavik.valtra_app.ui.screens.livefleet.map

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import eu.valtavik.valtra_app.R

class MachineClusterRenderer(
    private val context: Context,
    private val googleMap: GoogleMap?,
    clusterManager: ClusterManager<MachineClusterItem>,
    private val maxClusteringZoom: Float
) : DefaultClusterRenderer<MachineClusterItem>(context, googleMap, clusterManager) {

    /**
     * The camera's zoom, read on the main thread when the clusters change, because
     * shouldRenderAsCluster runs on the library's render thread, where the map can't be read.
     */
    @Volatile
    private var zoom = 0f

    override fun onClustersChanged(clusters: Set<Cluster<MachineClusterItem>>) {
        // With no map the previous zoom is kept. The zoom must be stored before super, because
        // super starts the rendering pass that calls shouldRenderAsCluster.
        zoom = googleMap?.cameraPosition?.zoom ?: zoom
        super.onClustersChanged(clusters)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MachineClusterItem>): Boolean {
        // Example: with maxClusteringZoom 15 at zoom 14, three nearby machines show as one bubble
        // "3". At zoom 15 the same three are drawn separately. A single-item cluster is never a
        // bubble.
        return cluster.size > 1 && zoom < maxClusteringZoom
    }

    override fun onBeforeClusterItemRendered(
        item: MachineClusterItem,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        markerOptions.position(item.position)
        markerOptions.icon(createClusterItemIcon(item))
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<MachineClusterItem>,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        markerOptions.position(cluster.position)
        markerOptions.icon(createClusterIcon(cluster.size.toString()))
        // A centre anchor puts the middle of the bubble on the cluster position instead of the
        // default bottom-centre.
        markerOptions.anchor(0.5f, 0.5f)
    }

    override fun onClusterUpdated(cluster: Cluster<MachineClusterItem>, marker: Marker) {
        super.onClusterUpdated(cluster, marker)
        marker.setIcon(createClusterIcon(cluster.size.toString()))
        // The count may have changed, so the icon is regenerated, and the centre anchor is set
        // again on the reused marker.
        marker.setAnchor(0.5f,0.5f)
    }

    private fun createClusterItemIcon(item: MachineClusterItem): BitmapDescriptor {
        // Running is tested first, so a running machine shows the "on" icon even if its data is
        // also delayed.
        val machineIcon = when {
            item.machine.isRunning() ->
                ContextCompat.getDrawable(context, R.drawable.icon_machine_on)
            item.machine.isDataDelayed() ->
                ContextCompat.getDrawable(context, R.drawable.icon_data_delayed)
            else ->
                ContextCompat.getDrawable(context, R.drawable.icon_machine_off)
        }

        return BitmapDescriptorFactory.fromBitmap(
            machineIcon?.toBitmap()!!
        )
    }

    private fun createClusterIcon(text: String): BitmapDescriptor {
        // A new generator and a freshly inflated layout are built on every call, once per cluster
        // icon.
        val iconFactory = IconGenerator(context).also {
            it.setTextAppearance(R.style.MarkerIconTextStyle)
            // Clearing the generator's own background leaves only the inflated layout's look
            // behind the count text.
            it.setBackground(null)
            it.setContentView(
                LayoutInflater.from(context).inflate(R.layout.map_cluster_view, null)
            )
        }

        return BitmapDescriptorFactory.fromBitmap(
            iconFactory.makeIcon(text)
        )
    }

}
