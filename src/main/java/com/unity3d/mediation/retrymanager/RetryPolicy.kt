/*
 * Names the two retry modes; RetryManager skips its exhaustion error under PER_ATTEMPT.
 */
package com.unity3d.mediation.retrymanager

class RetryPolicy {
    enum class Mode { PER_ATTEMPT, FINAL }
}
