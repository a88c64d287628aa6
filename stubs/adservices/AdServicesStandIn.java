package adservices;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;
import android.os.ext.SdkExtensions;

import java.util.List;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * STAND-IN, not the real service: the device's ad service (the platform's topics service) for
 * Robolectric, which has none. Until it is given topics the device has no topics API (AdServices
 * extension version 0); once given, it reports version 5 and answers getTopics with those topics.
 */
public final class AdServicesStandIn {

    private static List<Topic> topics;

    private AdServicesStandIn() {
    }

    /** Gives the service the topics it answers with; null takes the topics API away again. */
    public static void setTopics(List<Topic> given) {
        topics = given;
    }

    /** The platform's topics manager: answers every request with the given topics. */
    @Implements(value = TopicsManager.class, minSdk = 33)
    public static class TopicsService {

        @Implementation
        protected void getTopics(GetTopicsRequest request, Executor executor,
                OutcomeReceiver<GetTopicsResponse, Exception> callback) {
            GetTopicsResponse response = new GetTopicsResponse.Builder(topics).build();
            executor.execute(() -> callback.onResult(response));
        }
    }

    /** The AdServices extension version: 5 while topics are given, else 0. */
    @Implements(value = SdkExtensions.class, minSdk = 30)
    public static class Extensions {

        @Implementation
        protected static int getExtensionVersion(int extension) {
            if (extension == SdkExtensions.AD_SERVICES) {
                return topics == null ? 0 : 5;
            }
            return reflector(ExtensionsReflector.class).getExtensionVersion(extension);
        }
    }

    @ForType(SdkExtensions.class)
    interface ExtensionsReflector {
        @Static
        @Direct
        int getExtensionVersion(int extension);
    }
}
