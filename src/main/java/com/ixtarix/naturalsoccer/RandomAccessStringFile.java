/*
 * Reads and writes fixed-width string fields in a random access file, each field taking maxLen
 * two-byte chars with zeros padding the unused tail.
 */
package com.ixtarix.naturalsoccer;

import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessStringFile {
	protected final RandomAccessFile file;

	public RandomAccessStringFile(RandomAccessFile file) {
		this.file = file;
	}

	protected String readString(int maxLen) throws IOException {
		char[] chars = new char[maxLen];
		int len = chars.length;
		// All maxLen chars are read even after a zero, so the file position ends at the next
		// field; with maxLen 4, "ab" stored as a, b, 0, 0 reads back as "ab".
		for (int i = 0; i < chars.length; i++) {
			chars[i] = file.readChar();
			if (chars[i] == 0) {
				if (len > i) {
					len = i;
				}
			}
		}
		return new String(chars, 0, len);
	}

	protected void writeString(String s, int maxLen) throws IOException {
		int len = s.length();
		if (len > maxLen) {
			throw new IllegalArgumentException("String '" + s + "' too long (" + len + "). Max allowed: " + maxLen);
		}
		int i = 0;
		for (; i < len; i++) {
			file.writeChar(s.charAt(i));
		}
		for (; i < maxLen; i++) {
			file.writeChar(0);
		}
	}

	public void close() {
		try {
			file.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
