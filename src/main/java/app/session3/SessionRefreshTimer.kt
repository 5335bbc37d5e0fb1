/*
 * Waits out a single interval and then refetches the session for the device's default time zone,
 * but only if the activity still wants session refreshes and the session-ended layout is hidden.
 * The fetch becomes a stream of SessionResult values that starts with Loading. It runs on an io
 * thread and is delivered on the main thread to a SessionResponseConsumer, and the view model's
 * disposables own its subscription.
 */
package app.session3

import android.os.CountDownTimer
import android.view.View
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.SessionRepository
import app.network.NetworkUtils
import app.rx.DisposableUtils
import io.reactivex.schedulers.Schedulers
import app.session2.SessionResponseConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.TimeZone

class SessionRefreshTimer(val activity: SessionDetailActivity, durationMillis: Long) :
    CountDownTimer(durationMillis, durationMillis) {

    override fun onTick(millisUntilFinished: Long) {
        //No function required for this timer
    }

    override fun onFinish() {
        if (activity.shouldRefreshSessions) {
            if (activity.binding.footerSection.sessionEndedLayout.visibility == View.GONE) {

                val request =
                    Request(
                        Payload(
                            SessionRequest()
                                .apply { timezoneUpcoming = TimeZone.getDefault().id }
                        )
                    )

                val model = activity.sessionViewModel()
                NetworkUtils.forContext(activity)
                val repository = model.sessionUserCase
                // onErrorReturn maps errors to a failure result, so the consumer receives a value
                // instead of an error.
                DisposableUtils.addTo(
                    repository.api.fetchSession(request)
                        .toObservable()
                        .map(ApiStateResponseMapper.sessionSuccess)
                        .onErrorReturn(ApiErrorMapper.sessionFailure)
                        .startWith(SessionRepository.SessionResult.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SessionResponseConsumer(model, 1)),
                    model.disposables
                )
                activity.sessionViewModel().sessionResponse.observe(activity, SessionDetailObserver2(activity, 4))
                activity.sessionViewModel().error.observe(activity, SessionDetailObserver(activity, 6))

                // Cancels the activity's stored refresh timer, which may be this same instance,
                // after the fetch has started.
                if (activity.refreshTimer != null) {
                    activity.refreshTimer!!.cancel()
                }
            }
        }
    }
}
