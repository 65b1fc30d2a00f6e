/*
 * Drives the login screen from the activity-shared LoginViewModel. A FINAL state navigates home,
 * and an ERROR state for a user who hasn't accepted the terms opens the EULA dialog. Error events
 * show as indefinite snackbars. An "error" argument holding JSON is shown once on creation and
 * then cleared.
 */
package eu.valtavik.valtra_app.ui.screens.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentLoginBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.networking.models.responseModels.Error
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory

class LoginFragment : Fragment() {

    private val binding: FragmentLoginBinding by FragmentDataBindingDelegate(R.layout.fragment_login, this)
    private val viewModel: LoginViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }
    /**
     * Holds the latest snackbar so that navigating home can dismiss it; each call to showError
     * replaces this reference.
     */
    private var errorNotification: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            // The argument is JSON, and only its reason text is shown, so the code mapping in
            // showError(Error) isn't applied here. If parsing yields null, "Unknown error" is
            // shown.
            arguments?.getString("error")?.let {
                val error = getError(it)?.reason ?: "Unknown error"
                showError(error)
            }
        }

        // Clearing the arguments stops the same error from showing again when the view is
        // recreated and this method runs once more.
        arguments?.clear()

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state == ViewModel.State.FINAL) {
                navigateToFleet()
            } else if (state == ViewModel.State.ERROR) {
                val user = viewModel.user.value
                // The EULA prompt appears only on ERROR with a loaded user who hasn't accepted the
                // terms, and only from the login screen: a recreated view may find it already open.
                if (user != null && !user.tosAccepted && findNavController().currentDestination?.id == R.id.loginFragment) {
                    promptEulaAcceptance()
                }
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            error.contentIfNotHandled?.let {
                showError(it)
            }
        })
    }

    private fun navigateToFleet() {
        // An indefinite snackbar otherwise stays until OK is tapped, so it is dismissed here to
        // keep it from outliving the login screen.
        errorNotification?.dismiss()
        errorNotification = null
        findNavController().navigate(R.id.action_loginFragment_to_homeFragment)
    }

    private fun promptEulaAcceptance() {
        findNavController().navigate(R.id.action_loginFragment_to_eulaAcceptanceDialogFragment)
    }

    private fun showError(error: Error) {
        // Known codes map to fixed texts; for example, both "PATTERN" and "AUTHENTICATION_FAILED"
        // give the wrong-credentials string. Any other code shows the server's reason.
        val errorMessage = when (error.message) {
            "AUTHENTICATION_FAILED" -> getString(R.string.wrong_credentials_error)
            "INVALID_ROLE" -> "User doesn't have end user role"
            "PATTERN" -> getString(R.string.wrong_credentials_error)
            "UNKNOWN_ERROR" -> "Unknown Error"
            else -> error.reason
        }
        showError(errorMessage)
    }

    private fun showError(error: String) {
        errorNotification = Snackbar
            .make(
                binding.root,
                error,
                Snackbar.LENGTH_INDEFINITE
            )
            .setAction(android.R.string.ok) {}
        errorNotification?.show()
    }

    /**
     * Tries the array form first and keeps only its first entry. A single object makes that parse
     * throw, so the catch reads it as one Error.
     */
    private fun getError(json: String): Error? {
        return try {
            // For mapping errors
            // "[{"reason": "Invalid role","registration_required_max_seconds":null,"registration_required_max_reuses":null,"message":"INVALID_ROLE"}, { ... }]"
            Gson().fromJson(json, Array<Error>::class.java)?.get(0)
        } catch (_: Exception) {
            // For errors
            // "{"message": "UNKNOWN_ERROR", "reason": "An unknown error occurred."}"
            Gson().fromJson(json, Error::class.java)
        }
    }

}
