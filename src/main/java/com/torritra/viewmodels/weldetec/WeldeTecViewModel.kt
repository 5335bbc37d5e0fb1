package com.torritra.viewmodels.weldetec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadResponse
import exhibitorcallbacks.ExhibitorAnalyticsConsumer
import exhibitorcallbacks.WeldeTecConsumer
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import usecases.BaseActivity

/**
 * Wraps each repository call in BaseActivity state types (Loading, Success, Failure) and hands it
 * to a consumer, together with this view model and an integer that differs per call.
 */
class WeldeTecViewModel(
    private val weldeTecUseCase: BaseActivity
) : ViewModel() {

    /**
     * Every subscription made by the fetch methods is passed along with this field.
     */
    private val compositeDisposable = wi.a_2(0)


    val loading = MutableLiveData<Boolean>()
    val downloadResult = MutableLiveData<CommonResponse<DownloadResponse>>()
    val analyticsResult = MutableLiveData<CommonResponse<ExhibitorAnalyticsResponse>>()
    val activeUserResult = MutableLiveData<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()
    val analyticsDownloadResult = MutableLiveData<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()
    val exhibitorResult = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    /**
     * These four carry CommonResponse<Any>, so observers must cast the data themselves.
     */
    val requestResult = MutableLiveData<CommonResponse<Any>>()
    val responseResult = MutableLiveData<CommonResponse<Any>>()
    val unlikeResult = MutableLiveData<CommonResponse<Any>>()
    val likeResult = MutableLiveData<CommonResponse<Any>>()

    val error = MutableLiveData<Error>()


    /**
     * With exhibitorRefresh false the cached exhibitors are read; with true the stored ones are
     * deleted and getExhibitors is called instead.
     */
    fun fetchExhibitors(exhibitorRefresh: Boolean) {
        val exhibitorCall =
                if (!exhibitorRefresh) weldeTecUseCase.repository.getCachedExhibitors().g()
                        .b<BaseActivity.ExhibitorState> { BaseActivity.ExhibitorState.Success(it) }
                        .d { BaseActivity.ExhibitorState.Failure(it) }
                        .e(BaseActivity.ExhibitorState.Loading)
                else {
                    // A refresh clears the stored exhibitors before loading them again
                    weldeTecUseCase.repository.deleteExhibitors()
                    weldeTecUseCase.repository.getExhibitors().c()
                            .b<BaseActivity.ExhibitorState> { BaseActivity.ExhibitorState.Success(it) }
                            .d { BaseActivity.ExhibitorState.Failure(it) }
                            .e(BaseActivity.ExhibitorState.Loading)
                }

        hd.a_2.a(
                exhibitorCall
                        .h(ij.a_2.b)
                        .c(vi.a_2.a())
                        .f(WeldeTecConsumer(this, 3)),
                compositeDisposable
        )
    }

    /**
     * Analytics results go to ExhibitorAnalyticsConsumer; the other fetches here use
     * WeldeTecConsumer.
     */
    fun fetchAnalytics(postValue: Request<*>) {
        val boothOverviewCall = m_2<BaseActivity.AnalyticsState>(
            k_2(weldeTecUseCase.repository.getExhibitorAnalytics(postValue).c()) { BaseActivity.AnalyticsState.Success(it) }
        ) { BaseActivity.AnalyticsState.Failure(it) }
            .e(BaseActivity.AnalyticsState.Loading)

        hd.a_2.a(
            boothOverviewCall
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ExhibitorAnalyticsConsumer(this, 4)),
            compositeDisposable
        )
    }

    /**
     * Follows the same pattern as fetchAnalytics, using active-user states; the request is
     * forwarded to the repository unchanged.
     */
    fun fetchActiveUsers(postValue: Request<*>) {
        val boothOverviewCall = m_2<BaseActivity.ActiveUserState>(
            k_2(weldeTecUseCase.repository.getExhibitorActiveUser(postValue).c()) { BaseActivity.ActiveUserState.Success(it) }
        ) { BaseActivity.ActiveUserState.Failure(it) }
            .e(BaseActivity.ActiveUserState.Loading)

        hd.a_2.a(
            boothOverviewCall
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(WeldeTecConsumer(this, 2)),
            compositeDisposable
        )
    }

    fun fetchAnalyticsDownloads(postValue: Request<*>) {
        val boothOverviewCall = m_2<BaseActivity.AnalyticsDownloadState>(
            k_2(weldeTecUseCase.repository.getExhibitorAnalyticsDownload(postValue).c()) { BaseActivity.AnalyticsDownloadState.Success(it) }
        ) { BaseActivity.AnalyticsDownloadState.Failure(it) }
            .e(BaseActivity.AnalyticsDownloadState.Loading)

        hd.a_2.a(
            boothOverviewCall
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(WeldeTecConsumer(this, 1)),
            compositeDisposable
        )
    }

    override fun onCleared() {
    }

}
