/*
 * Collects the parts of one HTTP call (base URL, headers, query parameters, body and an
 * authentication flag) for a subclass to turn into a request through createRequest. Callers fill
 * the maps with addHeader and addQueryParam and set the body, then buildUrl joins the base URL and
 * the encoded parameters into the final address. The request owns the header and parameter maps
 * and hands them out live, and the flag is fixed at construction.
 */
package com.ixtarix.naturalsoccer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

public abstract class WebServiceRequest {

  private final Map<String, String> headers = new HashMap<String, String>();
  private final Map<String, String> queryParams = new HashMap<String, String>();
  private final boolean authenticated;
  /**
   * Protected so subclasses can read it directly, where it may still be null, unlike through
   * getRequestBody.
   */
  protected String requestBody;
  private final String baseUrl;

  /**
   * Constructor.
   *
   * @param baseUrl the service endpoint base URL.
   * @param authenticated Whether this request should contain authentication data.
   */
  public WebServiceRequest(final String baseUrl, final boolean authenticated) {
    this.authenticated = authenticated;
    this.baseUrl = baseUrl;
  }

  /**
   * Construct the complete URL for this request using its baseUrl and queryParams
   * @return the URL
   */
  public String buildUrl() {
    try {
      final StringBuilder url = new StringBuilder(baseUrl);
      // baseUrl must be non-null and non-empty, since charAt(-1) throws; only one trailing slash
      // is dropped, so "a//" becomes "a/".
      if (url.charAt(url.length() - 1) == '/') {
        url.deleteCharAt(url.length() - 1);
      }
      /**
       * Appending query parameters on to the query string
       */
      boolean firstParam = true;
      // HashMap iteration order decides parameter order, not insertion order; a null key or value
      // makes URLEncoder throw.
      for (final Map.Entry<String, String> param : this.getQueryParams().entrySet()) {
        // Form encoding turns a space into "+", so "a b" is sent as "a+b".
        final String key = URLEncoder.encode(param.getKey(), "UTF-8");
        final String value = URLEncoder.encode(param.getValue(), "UTF-8");
        // For example base "svc/" with one parameter q = "a b" builds "svc?q=a+b"; each further
        // parameter is joined with "&".
        url.append(firstParam ? "?" : "&")
           .append(key)
           .append("=")
           .append(value);
        firstParam = false;
      }

      return url.toString();
    } catch (final UnsupportedEncodingException e) {
      // sneakyThrow never returns; the throw only tells the compiler this branch ends.
      throw WebServiceRequest.<RuntimeException>sneakyThrow(e);
    }
  }

  /**
   * Creates the HTTP request of the appropriate type based on subclass implementation.
   * @return HttpRequestBase the request
   */
  abstract HttpRequestBase createRequest();

  /**
   * Get the string encoded request body
   * @return the request body
   */
  String getRequestBody() {
    // Never returns null; an unset body reads as "".
    return requestBody != null ? requestBody : "";
  }

  /**
   * Set the string encoded request body
   * @param requestBody the body for the request in string form
   */
  public void setRequestBody(final String requestBody) {
    this.requestBody = requestBody;
  }

  public final void addHeader(final String key, final String value) {
    // A repeated key replaces the earlier value.
    headers.put(key, value);
  }

  public final void addQueryParam(final String key, final String value) {
    // A repeated key replaces the earlier value, so each key appears at most once in the URL.
    queryParams.put(key, value);
  }

  public final Map<String, String> getHeaders() {
    // Returns the live map, so changes made by callers alter this request.
    return headers;
  }

  public final Map<String, String> getQueryParams() {
    // Also the live map, read by buildUrl; entries added through it are encoded like those from
    // addQueryParam.
    return queryParams;
  }

  /**
   * Returns a call specific authentication status relative to the current authentication state
   */
  public final boolean isAuthenticated() {
    // Set once in the constructor and never changed.
    return authenticated;
  }

  public String getBaseUrl() {
    return this.baseUrl;
  }

  /**
   * Rethrows the given throwable unchanged without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast is erased at runtime, so the checked exception leaves unwrapped and undeclared.
    throw (T) thrown;
  }

}
