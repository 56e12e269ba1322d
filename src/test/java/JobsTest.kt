/*
 * Tests retry reporting by feeding scripted outcomes through RetryManager and RetryCallback in
 * both modes, then checks that each Outline.m overload returns or stores what it is given, running
 * under Robolectric for the Android classes.
 */
import android.graphics.Region
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.tracing.`Trace$$ExternalSyntheticApiModelOutline0` as Outline
import androidx.viewpager2.widget.ViewPager2
import com.unity3d.mediation.retrymanager.*
import com.unity3d.mediation.tracking.TrackingHttpClient
import okhttp3.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * Drives one request whose successive sends take the next code: 0 raises onError("down") and
     * any other code yields a response with that code. A Vector is used because it is synchronized
     * and replies arrive on retry threads.
     */
    private fun heard(mode: RetryPolicy.Mode, vararg codes: Int): List<String?> {
        val heard = java.util.Vector<String?>()
        val listener = object : TrackingHttpClient.Callback {
            override fun onError(error: Exception) = heard.addElement(error.message)
            override fun onResponse(response: Response) = heard.addElement("${response.code}")
        }
        val next = codes.iterator()
        val send: (TrackingHttpClient.Callback) -> Unit = {
            val code = next.next()
            if (code == 0) it.onError(Exception("down"))
            else it.onResponse(Response.Builder().request(Request.Builder().url("http://a/").build()).protocol(Protocol.HTTP_1_1).code(code).message("").build())
        }
        send(RetryCallback(RetryManager(3, 10), send, "id", listener, mode, 1))
        // Each retry sleeps 10 ms on a daemon thread, so 500 ms leaves time for the retries to
        // finish before the result is read.
        Thread.sleep(500)
        return heard
    }

    @Test
    fun retriesUntilMaxAttemptsHaveFailed() {
        assertEquals(listOf("200"), heard(RetryPolicy.Mode.FINAL, 503, 0, 200))
        // Expects three failed sends (down, 503, 503) to end in one error naming the last reason,
        // leaving 200 unused.
        assertEquals(listOf("id failed after 3 attempts: 503"), heard(RetryPolicy.Mode.FINAL, 0, 503, 503, 200))
        // Under PER_ATTEMPT, every outcome, failures included, is expected in order.
        assertEquals(listOf("down", "503", "200"), heard(RetryPolicy.Mode.PER_ATTEMPT, 0, 503, 200))
    }

    @Test
    fun eachOutlinedCallReturnsOrStoresItsInputs() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(Uri.EMPTY, Outline.m(Uri.EMPTY, 1).uri)
        assertEquals(1, Outline.m(mapOf(Region() to View(context))).regionCount)
        assertEquals(2, Outline.m().addCategories(2).build().predefinedCategories)
        val types = arrayOf("image/png")
        assertSame(types, EditorInfo().also { Outline.m(it, types) }.contentMimeTypes)
        val pager = ViewPager2(context)
        // View records attribute source data only when this debug flag is on.
        ReflectionHelpers.setStaticField(View::class.java, "sDebugViewAttributes", true)
        val styleable = intArrayOf(android.R.attr.textSize)
        Outline.m(pager, context, styleable, null, context.obtainStyledAttributes(android.R.style.TextAppearance, styleable), 0, 0)
        assertEquals(mapOf(styleable[0] to android.R.style.TextAppearance), pager.attributeSourceResourceMap)
    }
}
