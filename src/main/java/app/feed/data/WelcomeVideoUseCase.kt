package app.feed.data

import app.dao.WelcomeVideoDao

/**
 * Welcome video use case: the WelcomeVideo table, which keeps the welcome videos already shown.
 */
class WelcomeVideoUseCase(@JvmField val repository: WelcomeVideoDao)
