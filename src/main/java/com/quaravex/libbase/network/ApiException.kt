package com.quaravex.libbase.network

/**
 * A request that failed: a transport error, or an envelope whose errorCode is not 0.
 */
class ApiException(val errorCode: Int, message: String?) : Exception(message)
