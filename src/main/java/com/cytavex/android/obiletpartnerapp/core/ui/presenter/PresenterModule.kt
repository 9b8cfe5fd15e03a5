/*
 * Hilt bindings that build an alert or indicator presenter from the activity context; with no
 * scope annotation, each injection point gets a new instance.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.presenter

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext

@Module
object PresenterModule {

    @Provides
    fun provideAlertPresenter(@ActivityContext context: Context): AlertPresenter {
        return AlertPresenterImpl(context)
    }

    @Provides
    fun provideIndicatorPresenter(@ActivityContext context: Context): IndicatorPresenter {
        return IndicatorPresenterImpl(context)
    }
}
