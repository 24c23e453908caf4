/*
 * Reads the current OpenGL frame into one buffer from a fixed pool, tags it with a rising frame
 * number and queues it in a priority queue ordered by that number. Each ScreenshotFrame, when run,
 * writes its pixels to a raw file named after its frame number and then returns its slot by
 * setting its bit in freeBuffers and releasing a permit of freeSlots. The semaphore bounds how
 * many captured frames can be outstanding, so captureFrame blocks until a written frame returns
 * its slot.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.BitSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;

public class ScreenshotRecorder {

  private ByteBuffer[] pixelBuffers;
  private byte[][] pixelData;
  private BitSet freeBuffers;
  private int bufferCount;
  private int height;

  /** ready for and waiting for dispatch, ordered by frame number */
  private PriorityBlockingQueue<ScreenshotFrame> readyFrames;

  /** available for pooling */
  private ScreenshotFrame[] frames;

  /** limit for the number of images released at the same time */
  private Semaphore freeSlots;

  long frameCounter;
  boolean finished;

  boolean skipFrame;

  public void captureFrame() {
    // Until finished is set, every call captures; after that only calls where skipFrame is false
    // capture, which is every second call because skipFrame flips on each call.
    if (!finished || !skipFrame) {
      try {
        // no more writing until there is room
        freeSlots.acquire();
      } catch (InterruptedException e1) {
        e1.printStackTrace();
      }
      // get first free buffer index
      int nextFreeBufferIndex;
      synchronized (freeBuffers) {
        // The bitset is locked because run sets bits back in it.
        nextFreeBufferIndex = freeBuffers.nextSetBit(0);
        freeBuffers.clear(nextFreeBufferIndex);
      }

      // write pixels there
      int width = pixelBuffers[nextFreeBufferIndex].capacity() / (4 * height);
      readPixels(pixelBuffers[nextFreeBufferIndex], 0, 0, width, height, true);
      pixelBuffers[nextFreeBufferIndex].get(pixelData[nextFreeBufferIndex]);

      // enqueue frame
      ScreenshotFrame newFrame = frames[nextFreeBufferIndex];
      newFrame.frameNumber = ++frameCounter;
      newFrame.pixels = pixelData[nextFreeBufferIndex];
      readyFrames.add(newFrame);
    }

    skipFrame = !skipFrame;
  }
  
  public static void readPixels(ByteBuffer buffer, int x, int y, int width, int height, boolean done) {
    // Pack alignment 1 keeps rows tightly packed with no padding, and rewinding the buffer makes
    // GL write from its start.
    Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);
    ((Buffer) buffer).position(0);
    Gdx.gl.glReadPixels(x, y, width, height, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, buffer);
  }

  class ScreenshotFrame implements Comparable, Runnable {
    long frameNumber;
    byte[] pixels;

    @Override
    public int compareTo(Object arg0) {
      return compareByFrame((ScreenshotFrame) arg0);
    }

    @Override
    public void run() {
      Gdx.files.absolute("x:/temp/soccershots/" + String.format("shot%08d.raw", frameNumber)).writeBytes(pixels, false);
      for (int i = 0; i < frames.length; i++) {
        if (frames[i] == this) {
          synchronized (freeBuffers) {
            // The slot is marked free before the permit is released, so a caller let through by
            // the semaphore finds a set bit.
            freeBuffers.set(i);
          }
          freeSlots.release();
          break;
        }
      }
    }

    public int compareByFrame(ScreenshotFrame other) {
      // Negative when this frame is older, so the queue hands out the lowest frame number first.
      return (int) (frameNumber - other.frameNumber);
    }
  }
}
