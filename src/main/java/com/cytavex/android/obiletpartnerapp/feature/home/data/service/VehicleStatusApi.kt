/*
 * Posts a vehicle status request to an address the caller passes on each call, since @Url replaces
 * any fixed path, and returns the decoded body.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.service

import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.VehicleStatusRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.VehicleStatusResponseDTO

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VehicleStatusApi {
    /**
     * With no Response wrapper, Retrofit throws on a non-2xx status.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun getVehicleStatus(
        @Url url: String,
        @Body request: VehicleStatusRequestDTO
    ): VehicleStatusResponseDTO
}
