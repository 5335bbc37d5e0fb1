package app.onboarding

/**
 * Which profile fields FIeldFactory.buildInputs renders.
 */
object Constants {
    // The social link fields (fieldTypeId "7") of the social links screen.
    const val SOCIAL_LINKS_NEW = "SOCIAL_LINKS_NEW"
}
