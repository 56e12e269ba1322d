/*
 * Waits delayMillis on a daemon thread, then resends through onRetry with a RetryCallback, or
 * reports a final error once attempt exceeds maxAttempts.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.TrackingHttpClient
import kotlin.concurrent.thread

class RetryManager(val maxAttempts: Int, val delayMillis: Long) {
    fun retry(
        onRetry: (TrackingHttpClient.Callback) -> Unit,
        requestId: String,
        listener: TrackingHttpClient.Callback,
        retryPolicy: RetryPolicy.Mode,
        attempt: Int,
        reason: String
    ) {
        if (attempt <= maxAttempts) {
            // Daemon threads do not keep the JVM alive, so a retry still pending at exit is
            // dropped.
            thread(isDaemon = true) {
                Thread.sleep(delayMillis)
                onRetry(RetryCallback(this, onRetry, requestId, listener, retryPolicy, attempt))
            }
        } else if (retryPolicy != RetryPolicy.Mode.PER_ATTEMPT) {
            listener.onError(Exception("$requestId failed after $maxAttempts attempts: $reason"))
        }
    }
}
