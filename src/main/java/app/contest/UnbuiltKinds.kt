// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.contest

// from ApiResponseObserver: imports of the classes the kinds below name (they exist nowhere in app.weldetec)
import app.weldetec.BaseActivity
import app.weldetec.ErrorFragment2
import app.weldetec.ErrorFragment4
import app.weldetec.ErrorFragment5
import app.weldetec.ErrorReportFragment2

// from ApiResponseObserver, kind BASE_ACTIVITY: constructor
    constructor(handler: BaseActivity) : this(BASE_ACTIVITY, handler)
// from ApiResponseObserver, kind BASE_ACTIVITY: when branch
            BASE_ACTIVITY -> with(owner as BaseActivity) {

                var response = it as CommonResponse<*>

                if (response.error == null) {
                    // With no error and no data, this branch does nothing.
                    if ((response.success?.data as CreateResponseContest?) != null) {
                        // A moderated comment is not added to the feed. The server message is
                        // shown, the input is cleared, and UiActionRunnable runs on the main
                        // thread after 1500 ms.
                        if (response.success?.code.equals("WAIT_MODERATOR_APPROVE")) {
                            AppUtils.handleApiError(
                                this.requireActivity(), null, response.success?.message.toString()
                            )

                            binding?.commentInput?.setText("")
                            Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(this), 1500)

                        } else {

                            // Otherwise the new comment is broadcast under the
                            // "CreateResponseContestFeed" extra, and only after that is this
                            // fragment popped from the contest stack.
                            val intent = Intent()
                            intent.action = "com.example.ACTION_SOMETHING"
                            val comment =
                                (response.success?.data as CreateResponseContest?)?.comment
                            intent.putExtra(
                                "CreateResponseContestFeed",
                                comment
                            )
                            requireActivity().sendBroadcast(intent)
                            (requireActivity() as ContestNavigationActivity).fragmentStack?.popFragment(true)


                        }
                    }
                } else {
                    AppUtils.handleApiError(
                        this.requireActivity(), response.error, response.error?.message.toString()
                    )
                }
            }


// from ApiResponseObserver, kind ERROR_FRAGMENT2: constructor
    constructor(handler: ErrorFragment2) : this(ERROR_FRAGMENT2, handler)
// from ApiResponseObserver, kind ERROR_FRAGMENT2: when branch
            ERROR_FRAGMENT2 -> with(owner as ErrorFragment2) {


                var response = it as Error?

                if (response != null) {
                    AppUtils.handleApiError(
                        this.requireActivity(), response,""
                    )
                }
            }


// from ApiResponseObserver, kind ERROR_FRAGMENT4: constructor
    constructor(handler: ErrorFragment4) : this(ERROR_FRAGMENT4, handler)
// from ApiResponseObserver, kind ERROR_FRAGMENT4: when branch
            ERROR_FRAGMENT4 -> with(owner as ErrorFragment4) {

                var response = it as Error?

                if (response != null) {
                    AppUtils.handleApiError(
                        this.requireActivity(), response,""
                    )
                }
            }


// from ApiResponseObserver, kind ERROR_FRAGMENT5: constructor
    constructor(handler: ErrorFragment5) : this(ERROR_FRAGMENT5, handler)
// from ApiResponseObserver, kind ERROR_FRAGMENT5: when branch
            ERROR_FRAGMENT5 -> with(owner as ErrorFragment5) {

                var response = it as Error?

                if (response != null) {
                    AppUtils.handleApiError(
                        this.requireActivity(), response,""
                    )
                }
            }


// from ApiResponseObserver, kind REPORT_FRAGMENT2: constructor
    constructor(handler: ErrorReportFragment2) : this(REPORT_FRAGMENT2, handler)
// from ApiResponseObserver, kind REPORT_FRAGMENT2: when branch
            REPORT_FRAGMENT2 -> with(owner as ErrorReportFragment2) {

                // For this and the other Error? branches, a null payload means there is nothing to
                // report. A non-null error is passed on with an empty message string.
                var response = it as Error?

                if (response != null) {
                    AppUtils.handleApiError(
                        this.requireActivity(), response,""
                    )
                }
            }

