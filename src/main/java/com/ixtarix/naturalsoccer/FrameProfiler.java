package com.ixtarix.naturalsoccer;

/**
 * The frame-time profiler whose root timing the match HUD shows as "N ms" while it records. No
 * profiling backend is part of the game, so it never records and has no frame.
 */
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
