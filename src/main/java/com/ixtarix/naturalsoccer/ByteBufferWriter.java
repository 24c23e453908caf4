/*
 * Implements DataWriter over a ByteBuffer, writing at the buffer's position and advancing it.
 * Every float takes four bytes, and vectors are written as x, y, z and then w, in the order
 * ByteBufferReader expects.
 */
package com.ixtarix.naturalsoccer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferWriter implements DataWriter {
	private ByteBuffer buffer;

	public ByteBufferWriter(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public void seek(int position) {
		((Buffer) buffer).position(position);
	}

	@Override
	public void writeVec3(Vector32 v) {
		buffer.putFloat(v.x);
		buffer.putFloat(v.y);
		buffer.putFloat(v.z);
	}

	@Override
	public void writeFloat(float f) {
		buffer.putFloat(f);
	}

	/**
	 * Produces the same bytes as writeFloat. The two differ only in ByteCodec.ArrayWriter, where
	 * writeFloat follows the codec's precision.
	 */
	@Override
	public void writeFullFloat(float f) {
		buffer.putFloat(f);
	}

	@Override
	public void writeVec4(Quaternion q) {
		buffer.putFloat(q.x);
		buffer.putFloat(q.y);
		buffer.putFloat(q.z);
		buffer.putFloat(q.w);
	}

	@Override
	public void writeBoolean(boolean b) {
		buffer.put((byte) (b ? 1 : 0));
	}

	@Override
	public void writeByte(byte b) {
		buffer.put(b);
	}

	@Override
	public void writeShort(short s) {
		buffer.putShort(s);
	}
}
