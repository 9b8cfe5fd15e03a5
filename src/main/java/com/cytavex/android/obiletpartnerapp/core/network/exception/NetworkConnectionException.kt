package com.cytavex.android.obiletpartnerapp.core.network.exception

/**
 * The device has no usable connection; NetworkUtils reports it with the no-connection message.
 */
class NetworkConnectionException(message: String? = null) : Exception(message)
