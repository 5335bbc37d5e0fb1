/*
 * Shows a vertical list laid out from fragment_session_history, filled with four empty-string
 * items through ReceptionFeaturedSessionAdapter. onCreateView inflates the binding and keeps it in
 * a lateinit field, which onViewCreated then reads to set the layout manager and adapter.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShimmerListBinding3
import app.ui.adapters.ReceptionFeaturedSessionAdapter
import app.ui2.EventModeFragment
import com.torritra.amcoe2023.R

class SessionHistoryFragment : InjectableFragmentA() {

    lateinit var binding: ShimmerListBinding3

    init {
        ArrayList<Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent and attachToRoot set to false, so the fragment framework
        // attaches the returned root.
        val binding: ShimmerListBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_session_history, null, false
        )
        // Reading binding before this assignment would throw UninitializedPropertyAccessException.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerList.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        // Four empty strings give the adapter four items with no content.
        val dummyList = arrayListOf("", "", "", "")
        binding.shimmerList.setAdapter(
            ReceptionFeaturedSessionAdapter(
                dummyList,
                requireActivity(),
                requireContext()
            )
        )
    }
}
