/*
 * Shows the email registration screen, inflating its binding with DataBindingUtil in onCreateView.
 * In onActivityCreated it attaches the view model to the binding and registers a state observer
 * that navigates to the completion screen on FINAL. It then passes the current language to the
 * view model's init. onCreateView must run before onActivityCreated, which reads the binding.
 */
package eu.valtavik.valtra_app.ui.screens.account.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentRegisterEmailBinding
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory

class RegisterEmailFragment : Fragment() {
  /**
   * Assigned in onCreateView, and reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentRegisterEmailBinding
  private val viewModel: RegisterEmailViewModel by viewModels { ViewModelFactory(activity?.application as App) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToParent is false because the fragment's returned root is added to the container for
    // it.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_email, container, false)
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setDefaultToolbar(binding.toolbar)
    // Layout expressions that use vm only take effect once this assignment is made.
    binding.vm = viewModel
    viewModel.state.observe(viewLifecycleOwner, Observer {
      when (it) {
        ViewModel.State.FINAL -> findNavController().navigate(R.id.action_registerEmailFragment_to_registerationCompletedFragment)
        else -> Unit
      }
    })
    // This runs on every onActivityCreated, so a retained view model can receive init more than
    // once.
    viewModel.init(getCurrentLanguage())
  }
}
