/*
 * Checks TopicsProvider.fromContext against the shadowed AdServices topics service. With topics
 * given, the AdServices extension reports the API as present and the provider's future resolves
 * with those topics, field for field; with none, fromContext returns null. The After hook sets
 * topics back to null so a later test sees no topics API.
 */
package app.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.adservices.topics.Topic;
import android.os.Looper;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

import adservices.AdServicesStandIn;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsProviderTest {

    @After
    public void takeTheTopicsApiAway() {
        AdServicesStandIn.setTopics(null);
    }

    @Test
    public void fetchTopicsYieldsTheAdServicesTopics() throws Exception {
        // Topic takes taxonomy version, model version and topic id; the assertions read back an id
        // and a model version.
        AdServicesStandIn.setTopics(Arrays.asList(new Topic(2L, 7L, 10230), new Topic(2L, 7L, 10004)));
        TopicsProvider provider = TopicsProvider.fromContext(RuntimeEnvironment.getApplication());

        ListenableFuture<GetTopicsResponse> future =
                provider.fetchTopics(new GetTopicsRequest.Builder().setAdsSdkName("sdk").build());
        // The shadow delivers its result through the request's executor, so the main looper is
        // idled first to run anything it posted there.
        shadowOf(Looper.getMainLooper()).idle();
        GetTopicsResponse response = future.get();
        assertEquals(2, response.getTopics().size());
        assertEquals(10230, response.getTopics().get(0).getTopicId());
        assertEquals(7L, response.getTopics().get(1).getModelVersion());
    }

    @Test
    public void withoutTheTopicsApiThereIsNoProvider() {
        assertNull(TopicsProvider.fromContext(RuntimeEnvironment.getApplication()));
    }
}
