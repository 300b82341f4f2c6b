/*
 * Base fragment that builds its view from a ViewBinding. onCreateView stores the binding that
 * createBinding returns and uses its root as the view, and only then does onViewCreated call
 * setupViews. Subclasses should therefore touch binding only from setupViews onward.
 */
package app.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the binding that createBinding() returns; setupViews() runs once the
 * view is created.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * binding is a lateinit. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        private set

    abstract fun createBinding(inflater: LayoutInflater): ViewBinding

    abstract fun setupViews()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is unchecked, so a createBinding that returns another binding class is not
        // caught here. It fails later, when a member of T is used.
        binding = createBinding(inflater) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, when the view is already attached to the fragment, so setupViews
        // can safely use binding.root.
        setupViews()
    }
}
