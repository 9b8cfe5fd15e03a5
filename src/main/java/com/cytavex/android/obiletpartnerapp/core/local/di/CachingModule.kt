package com.cytavex.android.obiletpartnerapp.core.local.di

import android.content.Context
import com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction.CachingManager
import com.cytavex.android.obiletpartnerapp.core.local.caching.implementation.CachingManagerImpl
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CachingModule {

    @Provides
    @Singleton
    fun provideDataStoreObject(@ApplicationContext appContext: Context, gson: Gson): CachingManager =
        CachingManagerImpl(appContext, gson)

    /**
     * Not a binding: the graph builds CytavexSession through its @Inject constructor from the
     * CachingManager above. This builds the same thing for code outside the graph.
     */
    fun provideCytavexSession(appContext: Context, gson: Gson): CytavexSession =
        CytavexSession(provideDataStoreObject(appContext, gson))
}
