/*
 * Holds a string and returns Underscore.r applied to that string and each argument.
 */
package com.github.underscore;

import java.util.function.Function;

public final class StringArgFunction implements Function {

  public final String text;

  public StringArgFunction(final String text) {
    this.text = text;
  }

  public final Object apply(final Object arg) {
    return Underscore.r(text, arg);
  }

}
