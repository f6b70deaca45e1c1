package space.xy.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;

public class DeviceCheckTest extends SplashTestBase {
    @Test
    public void httpLinkIsLoadedAfterSendingTheDevice() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"link\": \"http://game.example/\"}"));
        SplashActivity activity = launch("");

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/v2/check/31", request.getPath());
        JsonObject device = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("space.xy.game.app", device.get("package").getAsString());
        assertTrue(waitFor(() -> "http://game.example/".equals(shadowOf(webView(activity)).getLastLoadedUrl())));
    }

    @Test
    public void unusableAnswersAndFailuresStartMainActivity() throws Exception {
        MockResponse[] answers = {
                new MockResponse().setBody("{\"link\": \"  \"}"),
                new MockResponse().setBody("{\"link\": \"ftp://game.example/\"}"),
                new MockResponse().setBody("not json"),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START),
        };
        for (MockResponse answer : answers) {
            server.enqueue(answer);
            SplashActivity activity = launch("");
            assertTrue(waitFor(() -> MainActivity.class.getName().equals(startedActivity(activity))));
        }
    }
}
