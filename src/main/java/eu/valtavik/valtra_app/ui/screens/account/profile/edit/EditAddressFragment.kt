/*
 * Shows the address edit screen by binding its layout to the shared profile view model and passing
 * the layout's toolbar to the base class, which handles the menu, saving and navigation.
 */
package eu.valtavik.valtra_app.ui.screens.account.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentEditAddressBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate

class EditAddressFragment : EditItemFragment() {

    private val binding: FragmentEditAddressBinding by FragmentDataBindingDelegate(R.layout.fragment_edit_address, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(binding) {
            lifecycleOwner = this@EditAddressFragment
            vm = viewModel
            // This assignment must happen here, because the base class's onActivityCreated reads
            // the lateinit toolbar afterwards.
            this@EditAddressFragment.toolbar = this.toolbar
        }
        return binding.root
    }
}
