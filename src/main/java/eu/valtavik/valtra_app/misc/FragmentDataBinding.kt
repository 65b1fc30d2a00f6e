/*
 * Lets a fragment declare its binding as a delegated property, as in by dataBinding(layout).
 */
package eu.valtavik.valtra_app.misc

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <T : ViewDataBinding> Fragment.dataBinding(@LayoutRes layoutRes: Int) = FragmentDataBindingDelegate<T>(layoutRes, this)
