/*
 * Wraps Retrofit calls into Flows of Resource, and turns a Resource into a ResponseState for the
 * UI. Each safeApiCall method first emits Loading, then runs the suspend apiCall on the given
 * dispatcher, then emits a Success or an Error. An error in the body wins over data, data goes
 * through mapFromModel, and a failed HTTP status or a null body gives the no-connection text.
 * Thrown exceptions go to handleSafeApiCallExceptions, which picks the Error text by exception
 * type. asResponseState maps a single Resource to a ResponseState and runs optional callbacks
 * along the way.
 */
package com.cytavex.android.obiletpartnerapp.core.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.BusJourneyDetailsLayoutDTO
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.BaseResponseModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexResponseModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberDataModelDTO
import com.cytavex.android.obiletpartnerapp.core.network.dto.ticket.TicketByPnrResponseDTO
import com.cytavex.android.obiletpartnerapp.core.network.exception.NetworkConnectionException
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Response

/**
 * The callbacks run before the state is returned, and they receive the same value the state
 * carries. T is not reified, so the data cast is unchecked and does not throw when a Success holds
 * null.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Resource<T>.asResponseState(noinline onSuccessAction: ((T) -> (Unit))? = null, noinline onErrorAction: ((UiText) -> (Unit))? = null): ResponseState<T> {
    return when(this) {
        is Resource.Success -> {
            onSuccessAction?.invoke(data as T)
            ResponseState.Success(data = data as T)
        }
        is Resource.Error -> {
            // error is nullable on the base class, so a generic resource text stands in when it is
            // null. onErrorAction and the returned Error both get that same UiText.
            val exceptionMessage = error ?: UiText.StringResource(R.string.exception_message_generic)
            onErrorAction?.invoke(exceptionMessage)
            ResponseState.Error(text = exceptionMessage)
        }
        is Resource.Loading -> ResponseState.Loading()
    }
}

/**
 * Holds only the application Context, so this singleton can outlive any Activity.
 */
@Singleton
class NetworkUtils @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Returns true only when there is an active network whose capabilities include INTERNET.
     * NET_CAPABILITY_VALIDATED is not checked.
     */
    fun isThereInternetConnection(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Either lookup can return null, for example when there is no active network or the
        // network goes away between the two calls. Both cases count as offline.
        val activeNetworkInfo = cm.activeNetwork ?: return false
        val networkCapabilities = cm.getNetworkCapabilities(activeNetworkInfo) ?: return false

        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Variant for CytavexResponseModel bodies, where a non-null message marks a server-reported
     * error.
     */
    fun <Item, MappedResponseType> safeApiCallForCytavexResponse(
        mapFromModel: (Item) -> MappedResponseType,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> Response<CytavexResponseModel<Item>>,
    ): Flow<Resource<MappedResponseType>> {
        // flowOn moves the whole block onto dispatcher, which is IO by default, including both the
        // request and mapFromModel. Collectors keep their own context.
        return flow<Resource<MappedResponseType>> {
            // Loading goes out before the request starts, and every later path emits one Error or
            // Success.
            emit(Resource.Loading())

            try {
                val response = apiCall()
                val body = response.body()

                // Example: HTTP 200 with message null and data X emits Success(mapFromModel(X)). A
                // null body or any non-2xx code falls through to the no-connection Error below.
                if (response.isSuccessful && body != null) {
                    val errorMessage = body.message
                    val items = body.data

                    // message is checked first, so a body that carries both message and data still
                    // yields Error.
                    if (errorMessage != null) {
                        emit(Resource.Error(text = UiText.DynamicString(errorMessage)))
                        return@flow
                    }

                    if (items != null) {
                        val resultItem = mapFromModel(items)
                        emit(Resource.Success(resultItem))
                        return@flow
                    }

                    // A successful response that has neither message nor data.
                    emit(Resource.Error(text = UiText.StringResource(resId = R.string.exception_message_generic)))
                    return@flow
                }

                // Both non-2xx codes and null bodies end here, with the no-connection text.
                emit(Resource.Error(text = UiText.StringResource(resId = R.string.exception_message_no_connection)))
            } catch (e: Exception) {
                Log.e("SafeApi", "Exception in safeApiCallForCytavexResponse", e)
                // Exceptions thrown by apiCall and by mapFromModel both land here, because both
                // run inside the try.
                handleSafeApiCallExceptions(this, e)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Same sequence as safeApiCallForCytavexResponse, but the error text comes from
     * body.error.message instead of body.message.
     */
    fun <Param, MappedResponseType> safeApiCallForSeatResponse(
        mapFromModel: (BusJourneyDetailsLayoutDTO) -> MappedResponseType,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> Response<BaseResponseModel<Param, BusJourneyDetailsLayoutDTO>>,
    ): Flow<Resource<MappedResponseType>> {
        return flow<Resource<MappedResponseType>> {
            emit(Resource.Loading())

            try {
                val response = apiCall()
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    val error = body.error
                    val items = body.data

                    if (error != null) {
                        // Here the error object decides failure rather than a message field, and
                        // its message text is shown unchanged.
                        emit(Resource.Error(text = UiText.DynamicString(error.message)))
                        return@flow
                    }

                    if (items != null) {
                        val resultItem = mapFromModel(items)
                        emit(Resource.Success(resultItem))
                        return@flow
                    }

                    emit(Resource.Error(text = UiText.StringResource(resId = R.string.exception_message_generic)))
                    return@flow
                }

                emit(Resource.Error(text = UiText.StringResource(resId = R.string.exception_message_no_connection)))
            } catch (e: Exception) {
                Log.e("SafeApi", "Exception in safeApiCallForSeatResponse", e)
                handleSafeApiCallExceptions(this, e)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Same flow as the seat variant, but the data is a list. An empty list is still non-null, so
     * it maps to Success, not to the generic Error.
     */
    fun <Param, MappedResponseType> safeApiCallForTicketResponse(
        mapFromModel: (List<TicketByPnrResponseDTO>) -> MappedResponseType,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> Response<BaseResponseModel<Param, List<TicketByPnrResponseDTO>>>,
    ): Flow<Resource<MappedResponseType>> {
        return flow<Resource<MappedResponseType>> {
            emit(Resource.Loading())

            try {
                val response = apiCall()
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    val error = body.error
                    val items = body.data

                    if (error != null) {
                        emit(Resource.Error(text = UiText.DynamicString(error.message)))
                        return@flow
                    }

                    if (items != null) {
                        val resultItem = mapFromModel(items)
                        emit(Resource.Success(resultItem))
                        return@flow
                    }

                    emit(Resource.Error(text = UiText.StringResource(resId = R.string.exception_message_generic)))
                    return@flow
                }

                emit(Resource.Error(text = UiText.StringResource(resId = R.string.exception_message_no_connection)))
            } catch (e: Exception) {
                Log.e("SafeApi", "Exception in safeApiCallForTicketResponse", e)
                handleSafeApiCallExceptions(this, e)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Same flow again, for MemberDataModelDTO bodies.
     */
    fun <Param, MappedResponseType> safeApiCallForMemberResponse(
        mapFromModel: (MemberDataModelDTO) -> MappedResponseType,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> Response<BaseResponseModel<Param, MemberDataModelDTO>>,
    ): Flow<Resource<MappedResponseType>> {
        return flow<Resource<MappedResponseType>> {
            emit(Resource.Loading())

            try {
                val response = apiCall()
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    val error = body.error
                    val items = body.data

                    if (error != null) {
                        emit(Resource.Error(text = UiText.DynamicString(error.message)))
                        return@flow
                    }

                    if (items != null) {
                        val resultItem = mapFromModel(items)
                        emit(Resource.Success(resultItem))
                        return@flow
                    }

                    emit(Resource.Error(text = UiText.StringResource(resId = R.string.exception_message_generic)))
                    return@flow
                }

                emit(Resource.Error(text = UiText.StringResource(resId = R.string.exception_message_no_connection)))
            } catch (e: Exception) {
                Log.e("SafeApi", "Exception in safeApiCallForMemberResponse", e)
                handleSafeApiCallExceptions(this, e)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Picks the Error text by exception type and emits it into the caller's flow. It must run
     * inside the flow block that owns collector, because a flow may only emit from its own
     * coroutine.
     */
    private suspend fun <T> handleSafeApiCallExceptions(collector: FlowCollector<Resource<T>>, e: Exception) {
        Log.e("SafeApi", "API call failed", e)
        val uiText = when (e) {
            is TimeoutCancellationException, is NetworkConnectionException -> {
                UiText.StringResource(resId = R.string.exception_message_no_connection)
            }

            is IOException -> {
                // An IOException with a message shows that raw message. Example: if
                // localizedMessage is null, the generic resource text is used instead.
                e.localizedMessage?.let { UiText.DynamicString(value = it) } ?: UiText.StringResource(resId = R.string.exception_message_generic)
            }

            else -> UiText.StringResource(resId = R.string.exception_message_generic)
        }

        collector.emit(Resource.Error(text = uiText))
    }

    companion object {
        /**
         * Writes the request body into an okio Buffer and reads it back as UTF-8. A null body
         * gives an empty string, and an IOException while writing returns the fixed fallback text
         * instead of throwing.
         */
        fun bodyToString(request: RequestBody?): String {
            return try {
                val buffer = Buffer()
                if (request != null) {
                    request.writeTo(buffer)
                } else {
                    return ""
                }

                buffer.readUtf8()
            } catch (e: IOException) {
                "did not work"
            }
        }
    }
}
