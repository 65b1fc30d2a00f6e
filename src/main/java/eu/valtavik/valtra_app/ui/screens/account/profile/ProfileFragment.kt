/*
 * Shows the profile screen through data binding, backed by a ProfileViewModel and an InfoViewModel
 * that are both scoped to the host activity. onCreateView attaches the binding to the view model.
 * onActivityCreated then sets the toolbar, copies the country list into the profile view model if
 * it has none yet, and starts showing error events as a snackbar.
 */
package eu.valtavik.valtra_app.ui.screens.account.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentProfileBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.InfoViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory

class ProfileFragment : Fragment() {

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and may already
     * hold a filled countryList when the fragment is recreated.
     */
    private val viewModel: ProfileViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }

    private val infoViewModel: InfoViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }

    private val binding by FragmentDataBindingDelegate<FragmentProfileBinding>(R.layout.fragment_profile, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so LiveData used in the layout expressions updates the views while this fragment
        // is active.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        return binding.root
    }

    @SuppressLint("ShowToast")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setDefaultToolbar(binding.toolbar)

        // Copies the countries only the first time, so a list already in the shared view model is
        // not replaced.
        if (viewModel.countryList.isEmpty()) {
            viewModel.countryList = infoViewModel.countries.value!!
            // Re-evaluates all binding expressions so the layout picks up the newly assigned list.
            binding.invalidateAll()
        }

        // Uses the view's lifecycle, so the observer is removed when the view is destroyed and not
        // added twice across view recreations.
        viewModel.error.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.contentIfNotHandled?.let {
                    Snackbar
                        .make(
                            binding.root,
                            R.string.notification_enabling_failed_title,
                            Snackbar.LENGTH_LONG
                        )
                        .setAction(android.R.string.ok) { }
                        .show()
                }
            }
        )
    }
}
