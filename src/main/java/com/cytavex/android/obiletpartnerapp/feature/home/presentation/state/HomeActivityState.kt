/*
 * Sealed pair of signals that show or hide the splash screen of the home activity.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.state

sealed class HomeActivityState {
    data object ShowSplashScreen : HomeActivityState()
    data object HideSplashScreen : HomeActivityState()
}
