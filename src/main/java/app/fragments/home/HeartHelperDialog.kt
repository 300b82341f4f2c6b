/*
 * Shows a centered dialog that lists blood pressure level types in a RecyclerView, with an OK
 * button. onCreate applies the dialog style. onCreateView removes the window title and padding,
 * makes the window full width, and clears its background. onViewCreated then attaches the list
 * adapter and the OK click handler.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.DialogHelperBinding
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.core.ActivityClickListener
import com.bloodpressuredail.bloodpressuredail.R

class HeartHelperDialog : DialogFragment() {
    /**
     * Inflated against a throwaway FrameLayout without attaching, so the root gets layout params.
     * It needs a context, so the first access must come after attach.
     */
    private val binding by lazy {
        DialogHelperBinding.inflate(layoutInflater, FrameLayout(requireContext()), false)
    }

    private val adapter by lazy {
        TypeListAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            // The window has to have requestFeature called before its content is set, which is why
            // this runs while the view is still being created.
            requestFeature(Window.FEATURE_NO_TITLE)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.typesRecyclerView.adapter = adapter
        binding.okCardView.setOnClickListener(ActivityClickListener(this, 5))
    }

    companion object {
    }
}
