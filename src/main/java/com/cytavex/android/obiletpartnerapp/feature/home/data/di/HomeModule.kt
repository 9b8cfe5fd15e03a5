package com.cytavex.android.obiletpartnerapp.feature.home.data.di

import com.cytavex.android.obiletpartnerapp.BuildConfig
import com.cytavex.android.obiletpartnerapp.feature.home.data.service.HomeService
import com.cytavex.android.obiletpartnerapp.feature.home.data.service.VehicleStatusApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object HomeModule {
    @Provides
    @Singleton
    fun provideRetrofitService(retrofit: Retrofit): HomeService {
        return retrofit.create(HomeService::class.java)
    }

    @Provides
    @Singleton
    fun provideVehicleStatusApi(client: OkHttpClient): VehicleStatusApi {

        // This uses a separate Retrofit with its own base URL (the root of VEHICLE_STATUS_URL, which
        // callers pass in full as @Url), but reuses the same OkHttpClient instance, so the
        // client's configuration applies here too.
        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.VEHICLE_STATUS_URL.toHttpUrl().resolve("/")!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(VehicleStatusApi::class.java)
    }
}
