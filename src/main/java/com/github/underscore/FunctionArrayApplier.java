/*
 * Holds an array of functions and returns whatever Underscore.g yields from that array and the
 * argument.
 */
package com.github.underscore;

import java.util.function.Function;

public final class FunctionArrayApplier implements Function {

  public final Function[] functions;

  public FunctionArrayApplier(final Function[] functions) {
    this.functions = functions;
  }

  public final Object apply(final Object arg) {
    return Underscore.g(functions, arg);
  }

}
