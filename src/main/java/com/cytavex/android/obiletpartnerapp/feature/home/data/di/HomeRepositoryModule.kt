/*
 * Tells Hilt to supply HomeRepositoryImpl wherever a HomeRepository is injected, within the
 * application-wide singleton component.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.di

import com.cytavex.android.obiletpartnerapp.feature.home.data.repository.HomeRepositoryImpl
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface HomeRepositoryModule {
    /**
     * HomeRepositoryImpl must itself be injectable, because Binds only maps the interface to it.
     */
    @Binds
    fun getHomeRepository(homeRepository: HomeRepositoryImpl): HomeRepository
}
