/*
 * Contract for showing and hiding an indicator, immediately or after a delay.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.presenter

interface IndicatorPresenter {
    fun present()
    fun hide()
    fun presentWithDelay(delay: Long)
    fun hideWithDelay(delay: Long)
}
