/*
 * Stores a fixed number of fixed-size snapshots in one byte array used as a ring. pushFrame writes
 * at headIndex and advances it, so once the ring wraps, headIndex marks the oldest slot. valueAt
 * reads a slot's first float as its time, and findIndex binary-searches these times in
 * oldest-to-newest order. advance moves position within minPosition..maxPosition, then loads the
 * frame at or before it and the following frame. It blends the two when the next frame is later
 * and either shares the state type or has a type marked in validTypes.
 */
package com.ixtarix.naturalsoccer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Ring buffer of time-stamped game snapshots that can be played back, with interpolation between adjacent frames.
 */
public class Event {
	private static final boolean[] validTypes = new boolean[StateRegistry.STATE_COUNT];

	// states into which frames may be interpolated even when the state type changes between two frames
	static {
		for (Class<?> c : new Class<?>[]{ GoalCelebrationState.class, OffsideState.class,
										  DelayedTransition.class, EndOfPeriodState.class }) {
			validTypes[StateRegistry.stateIds.get(c)] = true;
		}
	}

	public float position;
	public float minPosition;
	public float maxPosition;
	public transient float syncTime;

	/**
	 * State id of the last pushed frame, or -1 before any push. It is used to notice when frames
	 * leave DelayedTransition.
	 */
	private transient int lastType = -1;

	protected int frameCount;
	protected byte[] data;
	protected ByteCodec.ArrayWriter writer;
	protected ByteCodec.ArrayReader reader;
	protected int currentIndex;
	protected int headIndex;
	public GameSnapshot frontFrame;
	protected GameSnapshot backFrame;

	public Event(DataFactory factory, int frameCount) {
		this.frameCount = frameCount;
		data = new byte[GameSnapshot.snapshotSize * frameCount];
		// Writer and reader share the same array, and both use full precision, so every float
		// occupies four bytes.
		writer = new ByteCodec(false).new ArrayWriter(data);
		reader = new ByteCodec(false).new ArrayReader(data);
		frontFrame = new GameSnapshot(null, factory, true);
		backFrame = new GameSnapshot(null, factory, true);
	}

	/**
	 * Takes over the other event's array, writer and reader by reference, so later pushes through
	 * either event change both. frontFrame, backFrame, minPosition and maxPosition keep their own
	 * values.
	 */
	public void copyFrom(Event event) {
		frameCount = event.frameCount;
		data = event.data;
		writer = event.writer;
		reader = event.reader;
		currentIndex = event.currentIndex;
		headIndex = event.headIndex;
		position = event.position;
		lastType = event.lastType;
		syncTime = event.syncTime;
	}

	public void pushFrame(GameSnapshot snapshot) {
		// Rejects frames older than the newest one pushed. A frame with an equal timestamp is
		// accepted.
		if (snapshot.timestamp < maxPosition) {
			System.err.println("Frame dropped, out of order.");
		}
		else {
			snapshot.write(writer, headIndex);
			advanceHead();
			maxPosition = snapshot.timestamp;
			// When the state type changes away from DelayedTransition, syncTime takes the
			// timestamp of the first frame in the new state.
			if (snapshot.halfIndex != lastType) {
				if (lastType == StateRegistry.stateIds.get(DelayedTransition.class)) {
					syncTime = snapshot.timestamp;
				}
				lastType = snapshot.halfIndex;
			}
		}
	}

	private void advanceHead() {
		headIndex = wrapIndex(headIndex + GameSnapshot.snapshotSize);
	}

	/**
	 * Handles only one step past either end: an index at or past the array length becomes slot 0,
	 * and a negative one becomes the last slot.
	 */
	protected int wrapIndex(int index) {
		if (index >= data.length) index = 0;
		else if (index < 0) index = data.length - GameSnapshot.snapshotSize;
		return index;
	}

	protected float valueAt(int index) {
		reader.seek(index);
		return reader.readFloat();
	}

	public float peekHead() {
		return valueAt(oldestIndex());
	}

	/**
	 * reset zero-fills the array. A zero time at headIndex therefore means the ring has not
	 * wrapped yet and slot 0 is the oldest; otherwise the slot about to be overwritten is the
	 * oldest.
	 */
	private int oldestIndex() {
		return valueAt(headIndex) == 0 ? 0 : headIndex;
	}

	/**
	 * The slot just before headIndex holds the newest pushed frame.
	 */
	public float peekTail() {
		int tailIndex = headIndex - GameSnapshot.snapshotSize;
		if (tailIndex < 0) tailIndex = data.length - GameSnapshot.snapshotSize;
		return valueAt(tailIndex);
	}

	/**
	 * Advances the current time position by the given delta.
	 * @return true if still in valid range, false if the last position was reached.
	 */
	public boolean advance(float delta) {
		position += delta;

		boolean clampedEnd = false;
		// Only clamping at maxPosition counts as reaching the end. Clamping at minPosition still
		// returns true.
		if(position < minPosition) {
			clampedEnd = false;
			position = minPosition;
		} else if(position > maxPosition) {
			clampedEnd = true;
			position = maxPosition;
		}
		seekTo(position);

		frontFrame.read(reader, currentIndex);
		// After the newest frame, this slot is the oldest frame or an empty slot. Its earlier or
		// zero time fails the timestamp check below, so no interpolation happens.
		backFrame.read(reader, wrapIndex(currentIndex + GameSnapshot.snapshotSize));
		if (backFrame.timestamp > frontFrame.timestamp && (frontFrame.halfIndex == backFrame.halfIndex ||
														   validTypes[backFrame.halfIndex])) {
			frontFrame.interpolate(backFrame, position);
		}

		return !clampedEnd;
	}

	/**
	 * Moves to the frame at the given time, or the closest frame before it, and returns that frame's time.
	 */
	public float seekTo(float target) {
		currentIndex = findIndex(target);
		return valueAt(currentIndex);
	}

	/**
	 * Binary search over logical positions 0..frameCount-1, counted from headIndex and wrapped
	 * once into byte offsets. With 4 frames and headIndex at slot 2, for example, logical
	 * positions 0..3 are slots 2, 3, 0 and 1. Without an exact match, it returns the last frame
	 * before the target.
	 */
	private int findIndex(float target) {
		int low = 0;
		int high = frameCount - 1;

		while (low <= high) {
			final int mid = (low + high) >>> 1;

			int midIndex = headIndex + mid*GameSnapshot.snapshotSize;
			if (midIndex >= data.length) midIndex -= data.length;

			final float midVal = valueAt(midIndex);
			if (midVal < target) {
				low = mid + 1;
			} else if (midVal > target) {
				high = mid - 1;
			} else {
				return midIndex; // key found
			}
		}
		// A target earlier than every frame returns the oldest frame.
		if (low == 0) return oldestIndex();
		else {
			int index = headIndex + (low - 1) * GameSnapshot.snapshotSize;
			if (index >= data.length) index -= data.length;
			return index; // best approximation
		}
	}

	/**
	 * The stream holds a version int and then headIndex, both read big-endian by DataInputStream.
	 * readFully then fills the whole ring and throws EOFException if the stream is shorter. The
	 * version check runs only when assertions are enabled.
	 */
	public void load(InputStream inputStream) throws IOException {
		DataInputStream dataInputStream = new DataInputStream(inputStream);
		final int version = dataInputStream.readInt();
		assert(version == 1);
		headIndex = dataInputStream.readInt();
		dataInputStream.readFully(data);
	}

	/**
	 * The zero fill is what lets oldestIndex recognise unused slots. position, minPosition and
	 * maxPosition are left unchanged.
	 */
	public void reset() {
		currentIndex = headIndex = 0;
		Arrays.fill(data, (byte)0);
	}

	/**
	 * Multiplies before dividing so the integer division loses less. The product overflows int
	 * once tick exceeds 2097151.
	 */
	protected static int toUnits(int tick) {
		return tick * 1024 / GameSnapshot.snapshotSize;
	}

	public float remainingDuration() {
		return maxPosition - position;
	}

	/**
	 * For example, 5 remaining with a cutoff of 2 gives 3. When the remaining duration is at or
	 * below the cutoff, the result is 0.
	 */
	public float remainingAfter(float cutoff) {
		float duration = maxPosition - position;
		if (duration > cutoff) return duration - cutoff;
		else return 0;
	}
}
