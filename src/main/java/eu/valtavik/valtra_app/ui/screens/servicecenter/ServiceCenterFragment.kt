/*
 * Shows one service center, found by the integer "id" argument. Creating the view binds the
 * lifecycle and view model to the layout. Once the activity exists, the toolbar is set and the id
 * is passed to the view model, which loads the record into the bound fields.
 */
package eu.valtavik.valtra_app.ui.screens.servicecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentServiceCenterBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModelFactory

class ServiceCenterFragment : Fragment() {

    private val binding: FragmentServiceCenterBinding by FragmentDataBindingDelegate(R.layout.fragment_service_center, this)
    private val viewModel: ServiceCenterViewModel by viewModels { ViewModelFactory(activity!!.application as App) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setDefaultToolbar(binding.toolbar)

        // A missing "id" key yields 0, not null; only a null arguments bundle makes !! throw.
        viewModel.setId(arguments?.getInt("id")!!)
    }
}
