/*
 * Implements DataReader over a ByteBuffer, reading at the buffer's own position, so each read
 * advances it and values must be read back in the order they were written. Floats are always four
 * bytes, and vectors are consecutive floats.
 */
package com.ixtarix.naturalsoccer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferReader implements DataReader {
	private ByteBuffer buffer;

	public ByteBufferReader(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public void seek(int position) {
		((Buffer) buffer).position(position);
	}

	@Override
	public void readVec3(Vector32 vec) {
		vec.set(buffer.getFloat(), buffer.getFloat(), buffer.getFloat());
	}

	@Override
	public float readFloat() {
		return buffer.getFloat();
	}

	@Override
	public void readVec4(Quaternion rot) {
		rot.set(buffer.getFloat(), buffer.getFloat(), buffer.getFloat(), buffer.getFloat());
	}

	@Override
	public boolean readBoolean() {
		return buffer.get() != 0;
	}

	@Override
	public byte readByte() {
		return buffer.get();
	}

	@Override
	public int readUnsignedByte() {
		// The mask turns a stored byte such as -1 into 255, so results stay in 0..255.
		return buffer.get() & 0xFF;
	}

	@Override
	public short readShort() {
		return buffer.getShort();
	}

}
