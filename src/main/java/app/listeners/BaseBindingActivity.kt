/*
 * A base screen whose onCreate inflates the subclass's binding, sets its root as the content and
 * only then calls init, so init finds binding ready.
 */
package app.listeners

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content is the binding that inflateBinding() returns; init() runs once it is
 * set.
 */
abstract class BaseBindingActivity<T : ViewBinding> : FragmentActivity() {
    lateinit var binding: T
        private set

    val mBinding: T get() = binding

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    abstract fun init()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked, so inflateBinding must return the subclass's own T, or a later
        // typed access to binding throws.
        binding = inflateBinding(layoutInflater) as T
        setContentView(binding.root)
        init()
    }
}
