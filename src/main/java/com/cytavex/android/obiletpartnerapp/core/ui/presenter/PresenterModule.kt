package com.cytavex.android.obiletpartnerapp.core.ui.presenter

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
object PresenterModule {

    @Provides
    fun provideAlertPresenter(context: Context): AlertPresenter {
        return AlertPresenterImpl(context)
    }

    /**
     * With no scope annotation, each injection creates a new presenter and dialog, and the context
     * must be an Activity.
     */
    @Provides
    fun provideIndicatorPresenter(context: Context): IndicatorPresenter {
        return IndicatorPresenterImpl(context)
    }
}
