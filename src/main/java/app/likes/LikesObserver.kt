package app.likes

import androidx.lifecycle.Observer
import app.ui.ChatFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.InterestsResponse

/** Hands each page of the people interested in a post to the sheet that lists them. */
class LikesObserver(private val fragment: ChatFragment) : Observer<CommonResponse<InterestsResponse>?> {
    override fun onChanged(value: CommonResponse<InterestsResponse>?) {
        if (value != null) fragment.showPeople(value)
    }
}
