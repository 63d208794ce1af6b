/*
 * Wraps an array and answers each call with Underscore.o applied to that array and the argument.
 */
package com.github.underscore;

import java.util.Map;
import java.util.function.Function;

public final class EntryArrayFunction implements Function {

  public final Object[] array;

  public EntryArrayFunction(final Object[] array) {
    this.array = array;
  }

  public final Object apply(final Object arg) {
    // The argument must be a Map.Entry or null, or the cast throws ClassCastException.
    return Underscore.o(array, (Map.Entry) arg);
  }

}
