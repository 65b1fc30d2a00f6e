/*
 * Shows the phone number edit screen by binding its layout to the shared profile view model, while
 * the base class handles the toolbar, the save menu item, saving and navigation.
 */
package eu.valtavik.valtra_app.ui.screens.account.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentEditPhoneNumberBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate

class EditPhoneNumberFragment : EditItemFragment() {

    private val binding: FragmentEditPhoneNumberBinding by FragmentDataBindingDelegate(R.layout.fragment_edit_phone_number, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(binding) {
            lifecycleOwner = this@EditPhoneNumberFragment
            vm = viewModel
            // This is assigned here because the base class's onActivityCreated reads the lateinit
            // toolbar later.
            this@EditPhoneNumberFragment.toolbar = this.toolbar
        }
        return binding.root
    }
}
