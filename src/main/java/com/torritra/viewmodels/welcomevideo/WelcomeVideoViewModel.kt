/*
 * Gives the welcome video screen a ViewModel that holds its use case.
 */
package com.torritra.viewmodels.welcomevideo

import androidx.lifecycle.ViewModel
import app.feed.data.WelcomeVideoUseCase

class WelcomeVideoViewModel(private val welcomeVideoUseCase: WelcomeVideoUseCase) : ViewModel() {

}
