package app.belvavia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShimmerListBinding4
import app.exhibitor.engage.WeldeTecTeamAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.navigate.NavigateCallResponse

/**
 * The members of an exhibitor's team, as a bottom sheet opened from the booth sheet and the
 * exhibitor profile (the Messages/Chat button): one row per member, or the empty image when the
 * team has none.
 */
class BaseFragment3 : HiltFragmentBaseA(TAG) {

    var members: ArrayList<MembersItem> = ArrayList()
    var navigateResponse: NavigateCallResponse? = null
    var exhibitorId = 0
    var exhibitorName = ""
    var exhibitorCategory = ""
    var binding: ShimmerListBinding4? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The members stand in the arguments too, so that a sheet the system recreates (rotation, process restore) lists them.
        @Suppress("UNCHECKED_CAST")
        members = arguments?.getSerializable(MEMBERS) as? ArrayList<MembersItem> ?: members
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_profile_team_member, container, false)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = WeldeTecTeamAdapter(members, requireContext(), requireActivity())
        binding?.container?.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
        binding?.recyclerView?.visibility = if (members.isEmpty()) View.GONE else View.VISIBLE
        return binding?.root
    }

    companion object {
        const val TAG = "BaseFragment3"
        private const val MEMBERS = "MEMBERS"

        fun newInstance(
            members: ArrayList<MembersItem>,
            navigateResponse: NavigateCallResponse?,
            exhibitorId: Int,
            exhibitorName: String,
            exhibitorCategory: String
        ): BaseFragment3 = BaseFragment3().apply {
            arguments = Bundle().apply { putSerializable(MEMBERS, members) }
            this.members = members
            this.navigateResponse = navigateResponse
            this.exhibitorId = exhibitorId
            this.exhibitorName = exhibitorName
            this.exhibitorCategory = exhibitorCategory
        }
    }
}
