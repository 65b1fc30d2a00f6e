/*
 * Shows a static screen from the fragment_invitation_approved layout through a binding supplied by
 * FragmentDataBindingDelegate; it reads no arguments and wires no view model.
 */
package eu.valtavik.valtra_app.ui.screens.subscriptions.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentInvitationApprovedBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate

class InvitationApprovedFragment : Fragment() {

    val binding: FragmentInvitationApprovedBinding by FragmentDataBindingDelegate(R.layout.fragment_invitation_approved, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

}
