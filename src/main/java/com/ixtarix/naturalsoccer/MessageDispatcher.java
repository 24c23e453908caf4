/*
 * Takes each incoming message, records it in the history, and forwards its JSON to the page's
 * JavaScript handleMessage function. Messages that arrive while the readiness object reports not
 * ready are held in a list under that list's own lock. flushPending later posts the held messages
 * in the order they arrived.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageDispatcher implements Flushable, MessageReceiver {
    private final Context context;
    final WebView webView;
    private final MessageHistory messageLog;
    private final Handler handler;

    public MessageDispatcher(Context context, ScriptHost scriptHost, WebViewReadiness readiness, MessageHistory messageLog, WebView webView, Handler handler) {
        this.readiness = readiness;
        // Registers this instance before the remaining fields are assigned, so context, webView,
        // messageLog and handler are still null at the moment it is registered.
        this.readiness.addListener(this);
        this.context = context;
        this.webView = webView;
        this.messageLog = messageLog;
        this.handler = handler;
    }

    @Override
    public void receive(JsMessage message) {
        // The message is recorded before the send-or-queue decision, so the history holds it even
        // if it is only queued.
        messageLog.record(message);
        sendOrQueue(message.getJson());
    }

    private void sendOrQueue(final JSONObject object) {
        if (readiness.isReady()) {
            dispatchToWebView(object);
        }
        else {
            // Re-check under the lock so a message is not queued after the pending list was flushed
            synchronized (pendingMessages) {
                if (readiness.isReady()) {
                    dispatchToWebView(object);
                } else {
                    pendingMessages.add(object);
                }
            }
        }
    }

    private void dispatchToWebView(final JSONObject object) {
        // loadUrl is posted to the handler, not called directly, so it runs on the handler's
        // thread whichever thread called receive or flushPending.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The JSON text becomes the literal call argument; for example {"a":1} becomes
                // javascript:handleMessage({"a":1}).
                webView.loadUrl("javascript:handleMessage(" + object.toString() + ")");
            }
        });
    }

    /**
     * sendOrQueue and flushPending both synchronize on this list's monitor.
     */
    private final List<JSONObject> pendingMessages = new ArrayList<>();
    private final WebViewReadiness readiness;

    @Override
    public void flushPending() {
        synchronized (pendingMessages) {
            for (JSONObject message : pendingMessages) {
                dispatchToWebView(message);
            }
            // Clearing happens while the lock is still held, so no message can be added after the
            // loop and then be dropped unsent.
            pendingMessages.clear();
        }
    }
}
