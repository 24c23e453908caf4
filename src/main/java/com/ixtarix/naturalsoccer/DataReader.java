/*
 * Sequential reading contract: seek sets a byte position, and each read consumes its value's bytes
 * from there.
 */
package com.ixtarix.naturalsoccer;

public interface DataReader {
	public void seek(int index);

	public byte readByte();

	public float readFloat();

	public void readVec4(Quaternion rot);

	public void readVec3(Vector32 vec);

	public boolean readBoolean();

	public int readUnsignedByte();

	public short readShort();
}
