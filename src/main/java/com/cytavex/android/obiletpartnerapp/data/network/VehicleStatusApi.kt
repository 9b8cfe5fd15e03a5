/*
 * Two Retrofit calls posting a plate request to a caller-given URL and returning vehicle status.
 */
package com.cytavex.android.obiletpartnerapp.data.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VehicleStatusApi {
    @Headers("Content-Type: application/json")
    @POST
    suspend fun getVehicleStatus(
        @Url url: String,
        @Body request: VehicleStatusRequest
    ): VehicleStatusResponse

    /**
     * Rx variant; the service's call adapter subscribes it on the IO scheduler.
     */
    @POST
    fun getVehicleStatusRx(
        @Url url: String,
        @Body request: VehicleStatusRequest
    ): Single<VehicleStatusResponse>
}
