/*
 * Shows a list of general surveys or general quizzes, chosen by a SurveyQuizFeature extra read in
 * onCreate, and updates one row when the launched question screen reports completion. onCreate
 * tints the status bar, resets paging state, starts loadSurveys or loadQuizzes and registers
 * observers on both view models. updateList builds the SurveyQuizAdapter from the first non-null
 * list of the active feature and afterwards replaces the stored list's contents. A row tap records
 * pendingPosition and starts SurveyQuestionActivity with requestCode, and onActivityResult uses
 * that position to set the row's responseType.
 */
package com.torritra.ui.activity.survey

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ApiResponseObserver
import app.blockedusers.ResponseObserver
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.survey.SurveyViewModel
import app.context.ContextHelper
import app.feed.data.ApiResponseMapper
import app.feed.data.SurveyRepository
import app.databinding.ShimmerListBinding6
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.survey.list.SurveyQuizAdapter
import app.refresh.SwipeRefreshHandler
import app.rx.DisposableUtils
import app.viewmodel.ViewModelEventObserver
import app.survey.GeneralSurveyActivityBase
import app.survey.SurveyScrollListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.graphics.ColorUtils

class GeneralSurveyActivity : GeneralSurveyActivityBase<ShimmerListBinding6>("GeneralSurveyActivity") {

    companion object {
        /**
         * Starting value of selectedIndex.
         */
        const val DEFAULT_FLAG = 0
    }

    val binding: ShimmerListBinding6
        get() = mBinding

    /**
     * Adapter position of the last tapped row, set just before startActivityForResult in
     * updateList and read back in onActivityResult to pick the row to update.
     */
    var pendingPosition = 0
    /**
     * Zero-based page sent in the survey request, while quizPage for the quiz query starts at 1;
     * onCreate resets both before the first load.
     */
    var currentPage = 0
    var quizPage = 1
    var hasNextPage = true

    var adapter: SurveyQuizAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var firstLoad = false
    var isLoading = false
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0
    var selectedIndex: Int = DEFAULT_FLAG

    /**
     * After the first updateList these hold the very list passed in, not a copy, so later clear
     * and addAll rewrite that same list in place.
     */
    var surveyItems: ArrayList<GeneralSurveyListItem>? = null
    var quizItems: ArrayList<GeneralQuizListItem>? = null

    val surveyViewModel: SurveyViewModel by viewModels()
    val quizViewModel: QuizViewModel by viewModels()

    lateinit var surveyQuizFeature: SurveyQuizFeature
    /**
     * Passed to startActivityForResult for both features and matched in onActivityResult, so only
     * results from SurveyQuestionActivity launches are handled.
     */
    val requestCode = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentThemeColor(this)
        // Luminance runs from 0 for black to 1 for white, so flag is true for a dark accent
        // colour.
        val c = ColorUtils.calculateLuminance(window.statusBarColor)
        val flag = c < 0.5
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        // Dark icons only on a light status bar
        systemUiVisibility = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                // Example: a pure black accent gives luminance 0, flag is true and the
                // light-status-bar bit is cleared; pure white gives 1.0 and the bit is set. The
                // flag exists only from API 23, so older versions keep the value unchanged.
                if (flag) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            else -> systemUiVisibility
        }
        decorView.systemUiVisibility = systemUiVisibility

        bindLayout(R.layout.activity_general_survey)

        // The feature arrives as a Serializable extra keyed by the SURVEY constant's string; if
        // the extra is absent, casting null to the non-null type throws here.
        surveyQuizFeature = intent.getSerializableExtra(SurveyQuizFeature.SURVEY.toString()) as SurveyQuizFeature

        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> binding.titleText.text = getString(R.string.SURVEY)
            SurveyQuizFeature.QUIZ -> binding.titleText.text = getString(R.string.QUIZ)
            else -> {
            }
        }
        // Paging state is reset before the first request so that a load always starts from the
        // first page.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.shimmerList.layoutManager = layoutManager
        selectedIndex = 0
        currentPage = 0
        quizPage = 1
        hasNextPage = true
        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> {
                loadSurveys()
            }
            SurveyQuizFeature.QUIZ -> {
                loadQuizzes()
            }
            else -> {

            }
        }

        binding.shimmerList.addOnScrollListener(SurveyScrollListener(this))

        binding.refreshLayout.setColorSchemeColors(
            ContextHelper.getColorCompat(this, R.color.appColor)
        )
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))
        binding.contentLayout.setOnClickListener(ScreenClickDispatcher(this))

        // Both observers are registered whatever the feature is, but only the matching view model
        // was asked to load above.
        surveyViewModel.generalSurveyResponse.observe(this, ResponseObserver(this))
        quizViewModel.generalQuizResponse.observe(this, ApiResponseObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without the completion extra leave the list untouched.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                val responseType = data.getStringExtra("surveyCompletedCallback")
                if (!responseType.isNullOrEmpty()) {
                    adapter?.apply {
                        // Refresh only the row of the completed survey or quiz
                        val position = pendingPosition
                        val completedResponseType = data.getStringExtra("surveyCompletedCallback")
                        // featureType is taken from the adapter, so the list written is the one
                        // the adapter was built for.
                        when (featureType) {
                            SurveyQuizFeature.SURVEY -> {
                                surveys[position].responseType = completedResponseType
                                notifyItemChanged(position)
                            }
                            SurveyQuizFeature.QUIZ -> {
                                quizzes[position].responseType = completedResponseType
                                notifyItemChanged(position)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    fun loadQuizzes() {
        // Query for page quizPage of ten GENERAL quizzes; every value is sent as a string,
        // including the boolean trim flag.
        quizViewModel.fetchQuiz(HashMap<String, String>().apply {
            put("limit", "10")
            put("page", quizPage.toString())
            put("trim", false.toString())
            put("type", "GENERAL")
        })
    }

    fun loadSurveys() {
        val request = GeneralSurveyRequest(
            currentPage = currentPage,
            limit = 10,
            surveyType = "GENERAL"
        )
        val surveyRequest = Request(Payload(request))
        val viewModel = surveyViewModel
        val repository = viewModel.generalSurveyUseCase
        // The request goes straight to the use case's API object instead of through a view model
        // method, and the single response becomes an Observable.
        val observable = repository.api.getGeneralSurvey(surveyRequest).toObservable()
        // Loading is emitted first, the response is mapped by ApiResponseMapper.surveySuccess, and
        // any error becomes a Failure item, so ViewModelEventObserver receives a result rather
        // than an error. The network call runs on the io scheduler and delivery happens on the
        // main thread, and the subscription is passed to DisposableUtils.addTo together with
        // viewModel.disposables.
        DisposableUtils.addTo(
            ObservableOnErrorReturn(ObservableMap(observable, ApiResponseMapper.surveySuccess)) { SurveyRepository.SurveyResult.Failure(it) }
                .startWith(SurveyRepository.SurveyResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventObserver(viewModel)),
            viewModel.disposables
        )
    }

    fun updateList(
        surveyWrapperModel: ArrayList<GeneralSurveyListItem>?,
        quizWrapperModel: ArrayList<GeneralQuizListItem>?,
        surveyQuizFeature: SurveyQuizFeature
    ) {
        when (surveyQuizFeature) {
            SurveyQuizFeature.SURVEY -> {
                if (surveyWrapperModel != null) {
                    // The adapter is created only once, by the first non-null survey list, and its
                    // quiz click handler stays null.
                    if (adapter == null) {
                        surveyItems = arrayListOf()
                        surveyItems = surveyWrapperModel
                        adapter = SurveyQuizAdapter(
                            this,
                            { surveyObj, position ->
                                val intent =
                                    Intent(this, SurveyQuestionActivity::class.java)
                                // A missing surveyId is sent as an empty string rather than null.
                                intent.putExtra(
                                    "survey_id",
                                    surveyObj.surveyId ?: ""
                                )
                                // The feature goes under the same SURVEY-named key that onCreate
                                // reads.
                                intent.putExtra(
                                    SurveyQuizFeature.SURVEY.toString(),
                                    surveyQuizFeature
                                )
                                // The position must be stored before launching, because
                                // onActivityResult receives no position from the result Intent.
                                pendingPosition = position
                                startActivityForResult(intent, requestCode)
                            },
                            null,
                            surveyQuizFeature,
                        )
                        adapter?.updateLists(surveyItems!!, null, firstLoad)
                        binding.shimmerList.adapter = adapter
                    } else {
                        // Later pages replace the shown items instead of being appended to them.
                        surveyItems?.clear()
                        surveyItems?.addAll(surveyWrapperModel)
                        adapter?.updateLists(surveyItems!!, null, firstLoad)
                    }
                }
            }
            SurveyQuizFeature.QUIZ -> {
                if (quizWrapperModel != null) {
                    // Mirrors the survey branch: the survey click handler stays null, the id is
                    // sent as quiz_id, and the feature extra still uses the SURVEY-named key.
                    if (adapter == null) {
                        quizItems = arrayListOf()
                        quizItems = quizWrapperModel
                        adapter = SurveyQuizAdapter(
                            this,
                            null,
                            { quizObj, position ->
                                val intent =
                                    Intent(this, SurveyQuestionActivity::class.java)
                                intent.putExtra(
                                    "quiz_id",
                                    quizObj._id ?: ""
                                )
                                intent.putExtra(
                                    SurveyQuizFeature.SURVEY.toString(),
                                    surveyQuizFeature
                                )
                                pendingPosition = position
                                startActivityForResult(intent, requestCode)
                            },
                            surveyQuizFeature
                        )
                        adapter?.updateLists(null, quizItems!!, firstLoad)
                        binding.shimmerList.adapter = adapter
                    } else {
                        quizItems?.clear()
                        quizItems?.addAll(quizWrapperModel)
                        adapter?.updateLists(null, quizItems!!, firstLoad)
                    }
                }
            }
            else -> {

            }
        }
        // firstLoad is passed to updateLists and reset to false after every update, whichever
        // branch ran.
        firstLoad = false
    }

}
