/*
 * Stand-in for the frame profiler of the developers' debug builds, an outside tool the match HUD
 * reads as "profiler" (it shows the root timing as "N ms" while recording). It is not part of the
 * shipped game and cannot be had, so it never records and has no frame.
 */
package com.ixtarix.naturalsoccer;

public class FrameProfiler {
  public boolean isRecording() {
    return false;
  }

  public Frame currentFrame() {
    return null;
  }

  public static class Frame {
    public Node getRoot() {
      return null;
    }
  }

  public static class Node {
    public float getMillis() {
      return 0f;
    }
  }
}
