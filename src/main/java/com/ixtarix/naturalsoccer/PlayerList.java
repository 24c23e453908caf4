/*
 * Wraps an array with a size and removes entries by identity, shrinking the array to fit.
 */
package com.ixtarix.naturalsoccer;

import java.util.Arrays;

public class PlayerList<T> {
  public T[] items;
  public int size;

  public PlayerList(T[] items) {
    this.items = items;
    this.size = items.length;
  }

  public void set(int i, T th) {
    this.items[i] = th;
  }

  /**
   * Matches by reference. After each shift, i is stepped back so the element moved into slot i is
   * checked too, which removes every duplicate; items is then replaced by a trimmed copy.
   */
  public void remove(T th) {
    for(int i = 0; i < this.size; ++i) {
      if (this.items[i] == th) {
        --this.size;
        int n = this.size - i;
        if (n > 0) {
          System.arraycopy(this.items, i + 1, this.items, i, n);
        }
        --i;
      }
    }

    this.items = (T[])Arrays.copyOf(this.items, this.size);
  }

  /**
   * Shifts the caller's array in place on the first match and returns a new, shorter copy for each
   * match, so use only the returned array.
   */
  public static <A> A[] removeFrom(A[] input, A th) {
    for(int i = 0; i < input.length; ++i) {
      if (input[i] == th) {
        int n = input.length - i - 1;
        if (n > 0) {
          System.arraycopy(input, i + 1, input, i, n);
        }

        input = Arrays.copyOf(input, input.length - 1);
        --i;
      }
    }

    return input;
  }

  public T first() {
    return this.items[0];
  }

  public T get(int i) {
    return this.items[i];
  }

  public T last() {
    return this.items[this.size - 1];
  }

  /**
   * fromEnd(0) is the same element as last().
   */
  public T fromEnd(int offset) {
    return this.items[this.size - 1 - offset];
  }
}
