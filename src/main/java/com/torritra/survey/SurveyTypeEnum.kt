package com.torritra.survey

/**
 * Kinds used by the survey and quiz screens: which feature a list or question screen shows, and
 * the question types as the server names them (value).
 */
class SurveyTypeEnum {

    enum class SurveyQuizFeature {
        SURVEY,
        QUIZ
    }

    enum class SurveyQuestionType(val value: String) {
        TEXT("TEXT"),
        TEXT_AREA("TEXT_AREA"),
        DATE("DATE"),
        DROPDOWN("DROPDOWN"),
        CHECKBOX("CHECKBOX"),
        RADIO("RADIO"),
        LINK("LINK"),
        RATING("RATING"),
        FILE("FILE")
    }

    enum class QuizQuestionType(val value: String) {
        CHECKBOX("CHECKBOX"),
        RADIO("RADIO")
    }
}
