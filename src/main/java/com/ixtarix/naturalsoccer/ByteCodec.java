/*
 * Encodes floats, vectors, shorts and ints into byte arrays, most significant byte first.
 * halfPrecision is fixed at construction and decides whether vector components and element floats
 * take 16 or 32 bits, while writeFullFloat and writeInt always take four bytes. ArrayWriter and
 * ArrayReader are cursors bound to one codec and one array. Each call encodes at the cursor's
 * position and moves it by the bytes used, so a reader needs a codec of the same precision and the
 * writer's exact call sequence.
 */
package com.ixtarix.naturalsoccer;

public class ByteCodec {

	public final boolean halfPrecision;
	/**
	 * Bytes per float component: 2 with half precision, 4 otherwise. vec3Size is three of these,
	 * giving 6 or 12.
	 */
	public final int elementSize;
	public final int vec3Size;

	public ByteCodec(boolean halfPrecision) {
		this.halfPrecision = halfPrecision;
		this.elementSize = halfPrecision ? 2 : 4;
		this.vec3Size = elementSize * 3;
	}

	protected void writeElement(float f, byte[] data, int offset) {
		if (halfPrecision) writeHalf(f, data, offset);
		else writeFullFloat(f, data, offset);
	}

	protected void writeVec3(Vector32 input, final byte[] data, final int offset) {
		writeElement(input.x, data, offset);
		writeElement(input.y, data, elementSize + offset);
		writeElement(input.z, data, elementSize * 2 + offset);
	}

	protected void writeVec4(Quaternion input, final byte[] data, final int offset) {
		writeElement(input.x, data, offset);
		writeElement(input.y, data, elementSize + offset);
		writeElement(input.z, data, elementSize * 2 + offset);
		writeElement(input.w, data, elementSize * 3 + offset);
	}

	/**
	 * Converts to an IEEE half by working on the float's bits, then stores the 16 bits high byte
	 * first. Adding 0x1000 to the magnitude adds half of the lowest kept mantissa bit (0x2000), so
	 * dropping the low 13 bits rounds to nearest, with ties rounded up in magnitude.
	 */
	protected void writeHalf(float f, byte[] data, int offset) {
		int fbits = Float.floatToIntBits(f);
		int sign = fbits >>> 16 & 0x8000;          // sign only
		int val = (fbits & 0x7fffffff) + 0x1000; // rounded value

		// 0x47800000 is 65536.0f, the first magnitude past the half range. Values already there
		// become Inf, or keep their Inf/NaN bits. Values that only reach it through rounding are
		// clamped to 0x7bff, the largest finite half (65504).
		if(val >= 0x47800000)               // might be or become NaN/Inf
		{                                     // avoid Inf due to rounding
			if((fbits & 0x7fffffff) >= 0x47800000)
			{                                 // is or must become NaN/Inf
				if(val < 0x7f800000)        // was value but too large
					sign |= 0x7c00;         // make it + Inf
				else                        // remains +/- Inf or NaN
					sign |= 0x7c00 | (fbits & 0x007fffff) >>> 13; // keep NaN (and Inf) bits
			}
			else                            // unrounded not quite Inf
				sign |= 0x7bff;             // remains largest finite value
		}
		else                                // range is going to be normal
		{
			// 0x38800000 is 2^-14, the smallest normal half. Subtracting 0x38000000 (112 << 23)
			// moves the exponent bias from 127 to 15, and the shift drops 13 mantissa bits. For
			// example, 1.0f = 0x3F800000 rounds to 0x3F801000; minus 0x38000000 gives 0x07801000,
			// and >>> 13 gives 0x3C00.
			if(val >= 0x38800000)           // if rounded value is normal already ...
				sign |= val - 0x38000000 >>> 13; // ... just remove the exp. bias
			else if(val >= 0x33000000)      // rounded val is denormal
			{                               // take fixed exp., rounded mantissa
				int e = (fbits & 0x7fffffff) >>> 23;
				sign |=
					(  (fbits & 0x007fffff)    // mant
					   | 0x00800000)               // add leading 1
						+ (0x00800000 >>> e-102)    // rounding add
						>>> 126-e;                  // compensate
			}
			// else too small, becomes signed zero
		}
		// High byte first, the layout readHalf expects.
		data[offset] = (byte) ((sign >>> 8) & 0xFF);
		data[offset + 1] = (byte) (sign & 0xFF);
	}

	/**
	 * Stores the float's IEEE bits most significant byte first. readFloat reassembles them in the
	 * same order.
	 */
	protected void writeFullFloat(float f, byte[] data, int offset) {
		int bits = Float.floatToIntBits(f);
		data[offset++] = (byte) ((bits >>> 24) & 0xFF);
		data[offset++] = (byte) ((bits >>> 16) & 0xFF);
		data[offset++] = (byte) ((bits >>> 8) & 0xFF);
		data[offset++] = (byte) (bits & 0xFF);
	}

	protected void writeInt(int val, byte[] data, int offset) {
		data[offset++] = (byte) ((val >>> 24) & 0xFF);
		data[offset++] = (byte) ((val >>> 16) & 0xFF);
		data[offset++] = (byte) ((val >>> 8) & 0xFF);
		data[offset++] = (byte) (val & 0xFF);
	}

	protected void writeShort(short val, byte[] data, int offset) {
		data[offset++] = (byte) ((val >>> 8) & 0xFF);
		data[offset++] = (byte) (val & 0xFF);
	}

	protected void writeBoolean(boolean val, byte[] data, int offset) {
		data[offset++] = val ? (byte) 1 : (byte) 0;
	}

	protected void writeByte(byte val, byte[] data, int offset) {
		data[offset++] = val;
	}

	protected float readFloat(byte[] data, int offset) {
		int bits = ((data[offset++] & 0xFF) << 24) |
				   ((data[offset++] & 0xFF) << 16) |
				   ((data[offset++] & 0xFF) << 8) |
				   (data[offset++] & 0xFF);
		return Float.intBitsToFloat(bits);
	}

	protected short readShort(byte[] data, int offset) {
		// The high byte is not masked, so its sign extends through the int. The cast keeps only
		// the low 16 bits anyway; for example, bytes 0xFF, 0xFE give -2.
		int num = (data[offset++] << 8) |
				   (data[offset++] & 0xFF);
		return (short) num;
	}

	protected byte readByte(byte[] data, int offset) {
		return data[offset++];
	}

	protected boolean readBoolean(byte[] data, int offset) {
		return data[offset++] != 0;
	}

	protected void readVec3(byte[] data, int offset, Vector32 output) {
		output.set(readElement(data, offset), readElement(data, offset + elementSize), readElement(data,
																								   offset + elementSize * 2));
	}

	protected void readVec4(byte[] data, int offset, Quaternion output) {
		output.set(readElement(data, offset), readElement(data, offset + elementSize),
				   readElement(data, offset + elementSize * 2), readElement(data, offset + elementSize * 3));
	}

	/**
	 * Consumes elementSize bytes, reading a half or a full float according to halfPrecision.
	 */
	float readElement(byte[] data, int offset) {
		return (halfPrecision ? readHalf(data, offset) : readFloat(data, offset));
	}

	/**
	 * Keeps the exponent and mantissa at their half bit positions while adjusting them. The final
	 * (exp | mant) << 13 then moves both into float position, below the sign shifted by 16.
	 */
	protected float readHalf(byte[] data, int offset) {
		int bits = (data[offset] & 0xFF) << 8 | (data[offset + 1] & 0xFF);
		int sign = bits & 0x8000;
		int exp = bits & 0x7c00;
		int mant = bits & 0x3ff;
		// 0x3fc00 << 13 is 0x7f800000, the all-ones float exponent. Inf therefore stays Inf, and
		// NaN keeps its mantissa bits.
		if(exp == 0x7c00)               // NaN/Inf
			exp = 0x3fc00;
		else if(exp != 0)               // normalized value
		{
			// Adding 0x1c000 (112 << 10) moves the bias from 15 to 127. For example, 0x3E00 gives
			// exp 0x1FC00 and mant 0x200, and (0x1FE00) << 13 = 0x3FC00000, which is 1.5f.
			exp += 0x1c000;
			// A normal value with an empty mantissa, above the lowest normal exponent, is returned
			// with 0x3ff in the float's low mantissa bits. 0x3C00 therefore yields bits
			// 0x3F8003FF, just above 1.0f.
			if(mant == 0 && exp > 0x1c400) {
				int bits32 = sign << 16 | exp << 13 | 0x3ff;
				return Float.intBitsToFloat(bits32);
			}
		}
		else if(mant != 0)              // && exp==0 -> subnormal
		{
			// Starts at the exponent for half exponent 1 and shifts the mantissa left until its
			// top bit reaches 0x400, the implicit 1, lowering the exponent once per shift. The
			// loop ends because mant is nonzero.
			exp = 0x1c400;              // make it normal
			do
			{
				mant <<= 1;             // mantissa * 2
				exp -= 0x400;           // decrease exp by 1
			} while((mant & 0x400) == 0); // while not normal
			mant &= 0x3ff;              // discard leading one bit
		}                               // else +/-0 -> +/-0
		int output = sign << 16 | (exp | mant) << 13;

		return Float.intBitsToFloat(output);
	}

	/**
	 * Cursor over one array that writes through the enclosing codec. The position starts at 0 and
	 * advances by the bytes each call writes; seek picks where the next value goes. Writing past
	 * the array end throws ArrayIndexOutOfBoundsException.
	 */
	public class ArrayWriter implements DataWriter {
		private int position;
		private final byte[] data;

		public ArrayWriter(byte[] array) {
			this.data = array;
		}

		@Override
		public void seek(int index) {
			position = index;
		}

		@Override
		public void writeVec3(Vector32 v) {
			ByteCodec.this.writeVec3(v, data, position);
			position += vec3Size;
		}

		/**
		 * Not part of DataWriter. Always four bytes, whatever the precision.
		 */
		public void writeInt(int val) {
			ByteCodec.this.writeInt(val, data, position);
			position += 4;
		}

		@Override
		public void writeFloat(float f) {
			// Takes 2 or 4 bytes depending on the codec's precision, unlike writeFullFloat.
			ByteCodec.this.writeElement(f, data, position);
			position += elementSize;
		}

		@Override
		public void writeFullFloat(float f) {
			ByteCodec.this.writeFullFloat(f, data, position);
			position += 4;
		}

		@Override
		public void writeVec4(Quaternion q) {
			ByteCodec.this.writeVec4(q, data, position);
			position += elementSize * 4;
		}

		@Override
		public void writeBoolean(boolean val) {
			ByteCodec.this.writeBoolean(val, data, position);
			position++;
		}

		@Override
		public void writeByte(byte val) {
			ByteCodec.this.writeByte(val, data, position);
			position++;
		}

		@Override
		public void writeShort(short val) {
			ByteCodec.this.writeShort(val, data, position);
			position += 2;
		}
	}

	/**
	 * Reading counterpart of ArrayWriter. Positions advance by encoded sizes, so it must replay
	 * the writer's call order with a codec of the same precision.
	 */
	public class ArrayReader implements DataReader {
		private int position;
		private byte[] data;

		public ArrayReader(byte[] data) {
			this.data = data;
		}

		@Override
		public void seek(int index) {
			position = index;
		}

		@Override
		public void readVec3(Vector32 vec) {
			ByteCodec.this.readVec3(data, position, vec);
			position += vec3Size;
		}

		@Override
		public float readFloat() {
			float val = ByteCodec.this.readElement(data, position);
			position += elementSize;
			return val;
		}

		@Override
		public void readVec4(Quaternion rot) {
			ByteCodec.this.readVec4(data, position, rot);
			position += elementSize * 4;
		}

		@Override
		public boolean readBoolean() {
			boolean val = ByteCodec.this.readBoolean(data, position);
			position++;
			return val;
		}

		@Override
		public byte readByte() {
			byte val = ByteCodec.this.readByte(data, position);
			position++;
			return val;
		}

		@Override
		public int readUnsignedByte() {
			// Goes through readByte so the position advances by one.
			return readByte() & 0xFF;
		}

		@Override
		public short readShort() {
			short val = ByteCodec.this.readShort(data, position);
			position += 2;
			return val;
		}
	}
}
