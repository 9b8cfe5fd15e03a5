/*
 * Sends made-up responses and one real failed connection through NetworkUtils and checks what the
 * screens would receive. The outcome helper runs a call to the end, requires Loading followed by
 * exactly one result, and returns that result; text turns the result's error into the shown
 * string. A body with data is mapped, and a body with a message, or with nothing, becomes that
 * message or the generic text. A transport failure becomes the no-connection text or the
 * exception's own message.
 */
package com.cytavex.android.obiletpartnerapp.core

import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexResponseModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.NetworkUtils
import com.cytavex.android.obiletpartnerapp.core.network.util.Resource
import com.cytavex.android.obiletpartnerapp.feature.home.data.service.HomeService
import java.net.ServerSocket
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** NetworkUtils: how a call's answer or failure becomes the text the screens show. */
class NetworkErrorsTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication()

    /** The texts after Loading (the call emits Loading, then exactly one answer). */
    private fun outcome(call: suspend () -> Response<CytavexResponseModel<String>>): Resource<String> = runBlocking {
        // The mapper upper-cases the data so mapped data can be told apart from raw data: "ok"
        // comes back as "OK".
        val all = NetworkUtils(context).safeApiCallForCytavexResponse({ it: String -> it.uppercase() }, apiCall = call).toList()
        assertEquals(2, all.size)
        assertTrue(all[0] is Resource.Loading)
        all[1]
    }

    private fun Resource<String>.text() = error?.asString(context)

    @Test
    fun envelopeBecomesDataOrItsMessage() {
        assertEquals("OK", outcome { Response.success(CytavexResponseModel(data = "ok")) }.data)
        // A message wins over data: even with data present, the result is an error carrying the
        // server's text.
        assertEquals("Koltuk dolu", outcome { Response.success(CytavexResponseModel(data = "ok", message = "Koltuk dolu")) }.text())
        // With neither data nor a message, the result is the generic error text.
        assertEquals(context.getString(R.string.exception_message_generic), outcome { Response.success(CytavexResponseModel()) }.text())
    }

    @Test
    fun failedTransportBecomesAnError() {
        val noConnection = context.getString(R.string.exception_message_no_connection)
        assertEquals(noConnection, outcome { Response.error(500, "".toResponseBody()) }.text())
        // A success status with a null body is treated the same as a failed transport.
        assertEquals(noConnection, outcome { Response.success(null) }.text())

        // A server nobody listens on (the app's own service interface over Retrofit/OkHttp): an
        // IOException, whose own text the code passes on.
        val port = ServerSocket(0).use { it.localPort }
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(HomeService::class.java)
        val unreachable = runBlocking {
            // last() takes the final emission, which is the error that follows Loading.
            NetworkUtils(context).safeApiCallForCytavexResponse({ it }) { service.getPartnerWebSettings(V2RequestModel(null)) }.toList().last()
        }
        assertEquals("Failed to connect to /127.0.0.1:$port", unreachable.error?.asString(context))
    }
}
