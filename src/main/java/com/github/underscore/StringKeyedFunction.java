/*
 * Holds a string key and returns Underscore.z applied to that key and each argument.
 */
package com.github.underscore;

import java.util.function.Function;

public final class StringKeyedFunction implements Function {

  public final String key;

  public StringKeyedFunction(final String key) {
    this.key = key;
  }

  public final Object apply(final Object arg) {
    return Underscore.z(key, arg);
  }

}
