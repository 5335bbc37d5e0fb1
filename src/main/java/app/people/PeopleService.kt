package app.people

import app.analytics.AnalyticsTracker
import app.dao.PeopleFilterDataSource
import app.dao.SpeakerDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.notes.Notes
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The people calls of the server (speakers, a person's profile, the attendee filter values,
 * recommended people, reports and notes) and the pages of them kept in the database: the speaker page fetched last
 * (Speaker table) and the filter values fetched last (PeopleFilter table), which are what a load
 * without network shows.
 */
class PeopleService(
    private val client: AnalyticsTracker,
    private val speakerDao: SpeakerDao,
    private val peopleFilterDataSource: PeopleFilterDataSource
) {

    /**
     * Nothing to set up: the server client is built on its first call.
     */
    fun prepare() {
    }

    fun getSpeakers(request: Request<SpeakerRequest>?): Single<CommonResponse<SpeakerResponse>> =
        client.eventApi.listSpeakers(requireNotNull(request)).doOnSuccess { response ->
            val data = response.success?.data
            if (response.error == null && data != null) {
                speakerDao.deleteAll().flatMapObservable { speakerDao.insert(data) }
                    .subscribeOn(Schedulers.io()).subscribe({}, {})
            }
        }

    /**
     * The speaker page saved last, in the shape of a server response. Fails when none was saved.
     */
    fun getSavedSpeakers(): Single<CommonResponse<SpeakerResponse>> =
        speakerDao.getAll().firstOrError().map { saved ->
            CommonResponse<SpeakerResponse>(success = Success<SpeakerResponse>().apply { data = saved })
        }

    /**
     * An attendee's profile (attendee/{id}/view); a speaker's (event/speakers/{id}/view) when
     * isAttendee is false.
     */
    fun getPeopleDetail(
        id: String,
        payload: Payload<PeopleDetailResponse>?,
        isAttendee: Boolean
    ): Single<CommonResponse<PeopleDetailResponse>> =
        if (isAttendee) client.eventApi.getAttendeeProfile(id, requireNotNull(payload))
        else client.eventApi.getSpeakerProfile(id, requireNotNull(payload))

    fun getSimilarProfiles(id: String, payload: Payload<PeopleDetailResponse>): Single<CommonResponse<SimilarProfile>> =
        client.eventApi.getSimilarProfiles(id, payload)

    /**
     * The filter values saved last; fails when none were saved.
     */
    fun getPeopleFilters(): Single<PeopleFilterResponse> = peopleFilterDataSource.getPeopleFilters().toSingle()

    fun getTagSettings(): Single<CommonResponse<TagSettingsResponse>> = client.eventApi.getTaggingSettings()

    fun filterPeople(request: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>> =
        client.eventApi.getAttendeeFilters(request)

    fun getRecommendations(request: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>> =
        client.eventApi.getRecommendations(request)

    fun reportAttendee(request: Request<AttendeeReportRequest>): Single<CommonResponse<Any?>> =
        client.eventApi.reportAttendee(request)

    fun saveNote(request: Request<Notes>): Single<CommonResponse<Notes>> = client.eventApi.addNote(request)
}
