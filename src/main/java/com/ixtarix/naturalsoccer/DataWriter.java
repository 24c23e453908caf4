/*
 * Sequential writing contract matching DataReader: seek sets the byte position, and each write
 * stores its value there and moves past it.
 */
package com.ixtarix.naturalsoccer;

public interface DataWriter {

	public void writeByte(byte b);

	public void writeFloat(float f);

	public void seek(int index);

	public void writeVec4(Quaternion quaternion);

	public void writeVec3(Vector32 position);

	public void writeShort(short s);

	public void writeBoolean(boolean b);

	public void writeFullFloat(float f);
}
