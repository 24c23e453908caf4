/*
 * Defines the contract for sending an Apache HttpClient request, with reset and cancel hooks, plus
 * a holder pairing a request with its response.
 */
package com.ixtarix.naturalsoccer;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

public interface RequestExecutor
{
    public HttpResponse execute(HttpRequest request) throws RequestException;
    public void reset();
    public void cancel();

    public static class RequestExchange
    {
        private final HttpRequest request;
        private final HttpResponse response;

        /**
         * The response comes first and the request second, the reverse of the field order, so
         * callers must pass them in this order.
         */
        public RequestExchange(HttpResponse response, HttpRequest request)
        {
            this.request = request;
            this.response = response;
        }

        public HttpResponse getResponse() {
            return response;
        }

        public HttpRequest getRequest() {
            return request;
        }
    }
}
