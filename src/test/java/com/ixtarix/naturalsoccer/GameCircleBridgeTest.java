/*
 * Robolectric tests of three client pieces, each used on its own. GameCenterResponseHandler sends
 * each reply to exactly one callback according to its response code. SessionEventQueue keeps
 * events queued before a handler exists and then delivers them on the given executor.
 * WebServiceRequest's buildUrl joins the base address with encoded query parameters.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the GameCircle client's plumbing: reply routing, session event queueing, request URLs. */
@RunWith(RobolectricTestRunner.class)
public class GameCircleBridgeTest {

    @Test
    public void replyCodesChooseOneOutcome() throws Exception {
        final List<String> outcomes = new ArrayList<>();
        GameCenterResponseHandler handler = new GameCenterResponseHandler(new JSONObject(),
                new GameCenterResponseHandler.ResponseCallback() {
                    public void onSessionExpired() { outcomes.add("expired"); }
                    public void onRetryable() { outcomes.add("retry"); }
                    public void onFailure() { outcomes.add("failure"); }
                });
        // Each call adds exactly one outcome, so the expected list follows call order: 17 gives
        // expired, 28 and 30 give retry, and both 29 and a reply with no code give failure.
        handler.handleResponse(new JSONObject().put("RESPONSE_CODE", 17));
        handler.handleResponse(new JSONObject().put("RESPONSE_CODE", 28));
        handler.handleResponse(new JSONObject().put("RESPONSE_CODE", 30));
        handler.handleResponse(new JSONObject().put("RESPONSE_CODE", 29));
        handler.handleResponse(new JSONObject());
        assertEquals(List.of("expired", "retry", "retry", "failure", "failure"), outcomes);
    }

    @Test
    public void sessionEventsWaitForTheHandler() throws Exception {
        SessionEventQueue queue = new SessionEventQueue();
        // 105 events are queued before any handler is set, which is more than the queue keeps.
        for (int i = 0; i < 105; i++) {
            queue.queueEvent(new SessionEvent("early" + i));
        }
        final List<String> seen = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Setting the handler hands the backlog to the executor. seen is synchronized because
        // onEvent runs on the executor's thread, not the test thread.
        queue.setHandler(new SessionEventHandler() {
            @Override
            public void onEvent(SessionEvent event) {
                synchronized (seen) {
                    seen.add(event.getTag());
                }
            }
        }, executor);
        // Shutdown lets the deliveries already submitted finish, and awaitTermination waits up to
        // five seconds for them before anything is counted.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        // The queue holds 101 events and drops the rest.
        assertEquals(101, seen.size());
        // The first event queued is kept and delivered first.
        assertEquals("early0", seen.get(0));
        queue.queueEvent(new SessionEvent("late"));
        // The late event is read back without any wait after the executor has shut down, so once a
        // handler is set it must be delivered directly rather than through the executor.
        assertEquals("late", seen.get(101));
    }

    @Test
    public void requestUrlCarriesEncodedQueryParameters() {
        WebServiceRequest request = new WebServiceRequest("https://example.invalid/scores/", false) {
            @Override
            HttpRequestBase createRequest() {
                return new HttpGet(buildUrl());
            }
        };
        // With no parameters, the trailing slash of the base address is dropped.
        assertEquals("https://example.invalid/scores", request.buildUrl());
        request.addQueryParam("player", "a b");
        // The value is form-encoded, so the space becomes a plus.
        assertEquals("https://example.invalid/scores?player=a+b", request.buildUrl());
    }
}
