/*
 * Declares the callback that receives either an OkHttp Response or an Exception.
 */
package com.unity3d.mediation.tracking

import okhttp3.Response

class TrackingHttpClient {
    interface Callback {
        fun onError(error: Exception)
        fun onResponse(response: Response)
    }
}
