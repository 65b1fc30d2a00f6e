/*
 * Caches a data binding for a fragment's view, inflating it on the first property read and
 * clearing it when that view's lifecycle is destroyed. When the fragment is created, every view
 * lifecycle owner it publishes gets an observer that nulls the cache. After the view is recreated,
 * the next read therefore inflates a fresh binding rather than reusing views from the destroyed
 * one.
 */
package eu.valtavik.valtra_app.misc

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentDataBindingDelegate<T : ViewDataBinding>(
    private val layoutRes: Int,
    val fragment: Fragment
) : ReadOnlyProperty<Fragment, T>,
    LifecycleObserver {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
                    // Drop the cached binding once the fragment's view is destroyed
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                })
            }

        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: createBinding(thisRef).also { binding = it }
    }

    private fun createBinding(fragment: Fragment): T {
        // With a null parent and attachToParent false, the inflated root is returned unattached.
        return DataBindingUtil.inflate<T>(fragment.layoutInflater, layoutRes, null, false)
    }

}
