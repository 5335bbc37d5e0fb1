package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A person's profile opened in the main screen's content area (from the likes sheet): it shows the
 * person's profile sheet (DelegateProfileBottomSheet) over the area, and once that sheet is closed
 * it leaves the back stack, so the screen below comes back.
 */
class ProfileFragment : Fragment() {

    companion object {
        val TAG: String = ProfileFragment::class.java.simpleName

        fun newInstance(eventID: String): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putString("eventID", eventID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is DelegateProfileBottomSheet && isAdded && !isStateSaved) parentFragmentManager.popBackStack()
            }
        }, false)
        // Shown once; after a configuration change the sheet is restored by the child manager.
        if (savedInstanceState == null) {
            val eventId = arguments?.getString("eventID").orEmpty()
            DelegateProfileBottomSheet.newInstance(0, TAG, "", eventId)
                .show(childFragmentManager, DelegateProfileBottomSheet.TAG)
        }
    }
}
