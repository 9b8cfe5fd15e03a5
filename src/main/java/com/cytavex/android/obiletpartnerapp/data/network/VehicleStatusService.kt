/*
 * Holds one shared Retrofit instance, with Gson conversion and RxJava 2 adaptation, and the API
 * proxy built from it.
 */
package com.cytavex.android.obiletpartnerapp.data.network

import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object VehicleStatusService {

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://vehicle-tracking.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()

    val api: VehicleStatusApi = retrofit.create(VehicleStatusApi::class.java)
}
