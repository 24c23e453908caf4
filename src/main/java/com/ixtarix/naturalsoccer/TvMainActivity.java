/*
 * Starts MainActivity with the TV flag set through its protected constructor.
 */
package com.ixtarix.naturalsoccer;

public class TvMainActivity extends MainActivity {

  public TvMainActivity() {
    super(true);
  }
}
