package com.cytavex.android.obiletpartnerapp.core.util

/**
 * Hooks shared by the activity, fragment and dialog bases. Each base calls them at a fixed point of
 * its lifecycle; a screen overrides only the ones it needs.
 */
interface UiComponents {

    fun setUpUi() {}

    fun setOnClickListeners() {}

    fun observeFlows() {}

    fun showProgressBar() {}

    fun hideProgressBar() {}
}
