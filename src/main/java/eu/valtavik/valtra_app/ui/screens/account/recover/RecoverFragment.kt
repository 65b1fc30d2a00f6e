/*
 * Shows the account recovery form, whose binding comes from a delegate and is wired to
 * RecoverViewModel in onCreateView. The state observer is attached in onActivityCreated. When the
 * view model reaches FINAL, the fragment navigates to the login screen and shows a snackbar saying
 * the instructions were sent.
 */
package eu.valtavik.valtra_app.ui.screens.account.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentRecoverBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory

class RecoverFragment : Fragment() {
  private val binding: FragmentRecoverBinding by FragmentDataBindingDelegate(R.layout.fragment_recover, this)
  /**
   * The factory receives the hosting activity's application, which must be an App.
   */
  private val viewModel: RecoverViewModel by viewModels { ViewModelFactory(activity?.application as App) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // A lifecycle owner lets LiveData expressions in the layout refresh while this fragment is
    // active.
    binding.lifecycleOwner = this
    binding.vm = viewModel
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setDefaultToolbar(binding.toolbar)

    // viewLifecycleOwner removes the observer when the view is destroyed, so recreated views do
    // not stack observers.
    viewModel.state.observe(viewLifecycleOwner, Observer {
      // Only FINAL is handled here, and every other state passes without action.
      if (it == ViewModel.State.FINAL) {
        findNavController().navigate(R.id.action_global_loginFragment)
        // The action does nothing besides dismissing the snackbar
        Snackbar.make(
            binding.root,
            getString(R.string.recover_account_instructions_sent_body),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(android.R.string.ok) { }.show()
      }
    })
  }
}
