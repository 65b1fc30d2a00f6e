/*
 * Shows a prompt to accept the EULA that the user can't dismiss. It shares the activity-scoped
 * LoginViewModel with the login screen, so the acceptance it records reaches that screen's
 * observers. The user can open the full EULA, accept, or close the app; accepting returns to login
 * before calling acceptEula.
 */
package eu.valtavik.valtra_app.ui.screens.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentEulaAcceptanceDialogBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.ViewModelFactory

class EulaAcceptanceDialogFragment : DialogFragment() {

    private val binding: FragmentEulaAcceptanceDialogBinding by FragmentDataBindingDelegate(
        R.layout.fragment_eula_acceptance_dialog, this
    )

    /**
     * Scoped to the activity, so this is the same LoginViewModel instance that the login screen
     * observes.
     */
    private val viewModel: LoginViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps don't close the dialog, which leaves the three buttons as
        // the only ways out.
        isCancelable = false
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.eula.setOnClickListener {
            findNavController().navigate(R.id.action_eulaAcceptanceDialogFragment_to_eulaFragment)
        }

        binding.acceptEula.setOnClickListener {
            // Back to the login screen first, which goes on to home once acceptance has been
            // recorded (the answer can come before acceptEula returns).
            findNavController().popBackStack()
            viewModel.acceptEula()
        }

        binding.closeApp.setOnClickListener {
            // Finishing the activity ends the login flow without recording acceptance.
            activity?.finish()
        }

    }

}
