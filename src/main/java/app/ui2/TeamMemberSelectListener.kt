/*
 * Handles the follow button on a speaker row. onSpeakerAction records the speaker on the
 * PeopleFragment2 and builds a request that names that speaker as the module with the SPEAKER_CAPS
 * type. It submits this to followViewModel when the speaker is not followed yet, and to
 * unfollowViewModel when it is. Each branch then attaches a SpeakerListObserver with the row
 * position and an error subscription kept in the fragment's compositeDisposable.
 */
package app.ui2

import app.ui.adapters.SpeakersAdapter
import callbacks.TypedCallback
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.rx.DisposableUtils
import app.network.NetworkUtils
import io.reactivex.disposables.Disposable

class TeamMemberSelectListener(

    val context: PeopleFragment2

):
    SpeakersAdapter.OnSpeakerActionListener {

    /**
     * Each new action disposes the previous subscription first, so repeated taps never leave
     * several handlers on one error stream.
     */
    private var followError: Disposable? = null
    private var unfollowError: Disposable? = null

    override fun onSpeakerAction(isFollowed: Boolean, teamMemberId: String, position: Int) {
        context.isSpeakerClicked = true
        context.teamMemberId = teamMemberId
        if (!isFollowed) {

            val exhibitorListRequest = ExhibitorListRequest()

            // isSpeakerClicked was just set to true, so the module id and type are always filled
            // in.
            if (context.isSpeakerClicked) {
                exhibitorListRequest.moduleId = context.teamMemberId
                exhibitorListRequest.moduleType = context.resources.getString(R.string.SPEAKER_CAPS)
            }

            val request =
                Request(
                    Payload(
                        exhibitorListRequest
                    )
                )

            context.followViewModel.submit(
                NetworkUtils.getToken(context.requireContext()),
                request
            )

            // Observers owned by the activity are cleared before a new one is added. The new one
            // is tied to the activity's lifecycle as well.
            context.followViewModel.response.removeObservers(context.requireActivity())

            context.followViewModel
                .response.observe(
                    context.requireActivity(),
                    SpeakerListObserver(context, position, 0)
                )


            followError?.dispose()
            followError = DisposableUtils.addTo(
                context.followViewModel.error.asObservable().subscribe(
                    TypedCallback(context)
                ),
                context.compositeDisposable
            )

        } else {

            val exhibitorListRequest = ExhibitorListRequest()

            if (context.isSpeakerClicked) {
                exhibitorListRequest.moduleId = context.teamMemberId
                exhibitorListRequest.moduleType = context.resources.getString(R.string.SPEAKER_CAPS)
            }


            val request =
                Request(
                    Payload(
                        exhibitorListRequest
                    )
                )

            context.unfollowViewModel.submit(
                NetworkUtils.getToken(context.requireContext()),
                request
            )

            // As in the follow branch, activity-owned observers are cleared before one new
            // observer is added.
            context.unfollowViewModel.response.removeObservers(context.requireActivity())

            context.unfollowViewModel
                .response.observe(
                    context.requireActivity(),
                    SpeakerListObserver(context, position, 1)
                )

            unfollowError?.dispose()
            // Unfollow errors go to SpeakerErrorConsumer with 1, while follow errors go to
            // TypedCallback.
            unfollowError = DisposableUtils.addTo(
                context.unfollowViewModel.error.asObservable().subscribe(
                    SpeakerErrorConsumer(context, 1)
                ),
                context.compositeDisposable
            )

        }
    }

}
