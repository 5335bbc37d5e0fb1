package app.ui2

/**
 * The session comments page is the QuestionFragment: inside SessionDetailActivity it lists the
 * session's comments, elsewhere the module's questions.
 */
typealias CommentsFragment = QuestionFragment
