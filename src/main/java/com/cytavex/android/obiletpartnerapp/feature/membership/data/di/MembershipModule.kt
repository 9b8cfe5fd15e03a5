/*
 * Provides one Retrofit-generated MembershipService for Dagger injection.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.di

import com.cytavex.android.obiletpartnerapp.feature.membership.data.service.MembershipService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object MembershipModule {

    /**
     * Because of Singleton, create runs once per component instead of once for each injection.
     */
    @Provides
    @Singleton
    fun provideRetrofitService(retrofit: Retrofit): MembershipService =
        retrofit.create(MembershipService::class.java)

}
