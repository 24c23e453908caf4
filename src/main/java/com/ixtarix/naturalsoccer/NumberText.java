/*
 * Exposes the decimal text of the last int passed to setNumber as a reusable CharSequence backed
 * by one buffer.
 */
package com.ixtarix.naturalsoccer;

public class NumberText implements CharSequence {

    private StringBuilder buffer = new StringBuilder();

    public void setNumber(int n) {
        // Empties and refills the same builder instead of making a new string per update, so text
        // read earlier through this object changes along with it.
        buffer.setLength(0);
        buffer.append(n);
    }

    @Override
    public int length() {
        return buffer.length();
    }

    @Override
    public char charAt(int index) {
        return buffer.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return buffer.subSequence(start, end);
    }
}
