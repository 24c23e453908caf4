package com.ixtarix.naturalsoccer;

/**
 * Implementations take a built WebServiceRequest and return its NetworkResponse.
 */
public interface HttpExecutor {
  /**
   * Execute the request. May perform blocking I/O.
   *
   * @param request request to execute
   * @return response received for the request
   */
  public NetworkResponse execute(WebServiceRequest request);
}
