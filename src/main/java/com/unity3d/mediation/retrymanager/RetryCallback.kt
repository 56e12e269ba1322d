/*
 * Wraps a tracking HTTP callback so that each failed attempt, whether an exception or a
 * non-success response, goes to the retry manager with the next attempt number and a reason text,
 * while the listener sees failures only in PER_ATTEMPT mode.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.TrackingHttpClient
import okhttp3.Response

class RetryCallback(
    val retryManager: RetryManager,
    val onRetry: (TrackingHttpClient.Callback) -> Unit,
    val requestId: String,
    val listener: TrackingHttpClient.Callback,
    val retryPolicy: RetryPolicy.Mode,
    val attempt: Int
) : TrackingHttpClient.Callback {
    override fun onError(error: Exception) {
        // A null exception message is passed as an empty reason.
        retryManager.retry(
            onRetry,
            requestId,
            listener,
            retryPolicy,
            attempt + 1,
            error.message ?: ""
        )

        // Only PER_ATTEMPT forwards each failed attempt to the listener.
        if (retryPolicy == RetryPolicy.Mode.PER_ATTEMPT) {
            listener.onError(error)
        }
    }

    override fun onResponse(response: Response) {
        if (!response.isSuccessful) {
            // The reason is the status code plus the message if present, e.g. "503 - Service
            // Unavailable" or just "503".
            retryManager.retry(
                onRetry,
                requestId,
                listener,
                retryPolicy,
                attempt + 1,
                response.code.toString() + if (response.message.isEmpty()) "" else " - ${response.message}"
            )
        }

        // Successful responses always reach the listener, whatever the mode.
        if (retryPolicy == RetryPolicy.Mode.PER_ATTEMPT || response.isSuccessful) {
            listener.onResponse(response)
        }
    }
}
