/*
 * Builds a user-agent string as "gamecircle-android/<android version>", followed by "
 * gamecircle-js/<js version>" when JS version info is present.
 */
package com.ixtarix.naturalsoccer;

public class UserAgentBuilder {
  private final AndroidVersionInfo androidInfo;
  private final JsVersionInfo jsInfo;

  public UserAgentBuilder(final AndroidVersionInfo androidInfo, final JsVersionInfo jsInfo) {
    this.androidInfo = androidInfo;
    this.jsInfo = jsInfo;
  }

  public String buildUserAgent() {
    final StringBuilder builder = new StringBuilder();
    builder.append("gamecircle-android")
           .append("/")
           .append(androidInfo.getVersion());

    // A null jsInfo yields only the Android part, with no trailing space.
    if (jsInfo != null) {
      builder.append(" ")
             .append("gamecircle-js")
             .append("/")
             .append(jsInfo.getVersion());
    }

    return builder.toString();
  }

  @Override
  public String toString() {
    // The string is rebuilt on every call, so it always matches buildUserAgent.
    return buildUserAgent();
  }
}
