/*
 * Exposes the Privacy Sandbox topics API through an abstract class that returns a Guava
 * ListenableFuture, so callers can request topics without coroutines. fromContext returns a
 * provider only when TopicsManager.obtain yields a manager for the context, and null otherwise.
 * The private implementation runs the suspending getTopics call in a coroutine and returns it as a
 * future.
 */
package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.guava.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsProvider {

    abstract fun fetchTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    companion object {
        @JvmStatic
        fun fromContext(context: Context): TopicsProvider? = TopicsManager.obtain(
            context
        )?.let {
            TopicsManagerProvider(
                topicsManager = it
            )
        }
    }

    private class TopicsManagerProvider(
        private val topicsManager: TopicsManager
    ) : TopicsProvider() {

        override fun fetchTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            val scope = CoroutineScope(Dispatchers.Main)
            // async starts at once on the main dispatcher. The future completes with the response
            // or with the call's exception, and cancelling it cancels the coroutine.
            val future = scope.async {
                topicsManager.getTopics(request)
            }
            return future.asListenableFuture()
        }
    }
}
