/*
 * Builds the network stack as singletons: one Gson, a logging interceptor, an OkHttp client and a
 * Retrofit on the build's base URL. The client's own interceptor is added first, so it rewrites
 * each request before the logging interceptor sees it. Retrofit converts bodies with the same Gson
 * instance that the graph hands to its other users.
 */
package com.cytavex.android.obiletpartnerapp.core.network.di

import com.cytavex.android.obiletpartnerapp.BuildConfig
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.network.util.ApiConstant
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * Default settings: fields that are null are left out when objects are written as JSON.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    /**
     * BASIC logs the request line and the response status, size and time, but no headers or
     * bodies.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Every request carries the session's current token, when there is one. A CUSTOM_TIMEOUT
     * header (milliseconds) sets that call's timeouts and is not sent on.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        session: CytavexSession
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // Only the outgoing copy loses the header; the original request is still read for its
            // value below.
            val builder = request.newBuilder().removeHeader(ApiConstant.CUSTOM_TIMEOUT)
            // The token is read on every request, so a token set after the client is built is used
            // from the next call on; header replaces any Authorization already present.
            session.token?.let { builder.header("Authorization", "Bearer $it") }
            // "5000" gives 5-second connect, read and write timeouts for this call; a value that
            // is not an integer, such as "abc", becomes null and the client's defaults apply.
            val timeout = request.header(ApiConstant.CUSTOM_TIMEOUT)?.toIntOrNull()
            val timedChain = if (timeout == null) chain else chain
                .withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
            timedChain.proceed(builder.build())
        }
        .addInterceptor(httpLoggingInterceptor)
        .build()

    /**
     * Retrofit's baseUrl rejects a URL whose path does not end in "/", so building fails on such a
     * configured value.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
