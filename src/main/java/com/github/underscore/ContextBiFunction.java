/*
 * Binds a context object and forwards each two-argument call to U.J together with that context.
 */
package com.github.underscore;

import java.util.function.BiFunction;

public final class ContextBiFunction implements BiFunction {

  public final Object context;

  public ContextBiFunction(final Object context) {
    this.context = context;
  }

  public final Object apply(final Object t, final Object u) {
    // The first argument must be a String or null, otherwise the cast throws ClassCastException.
    return U.J(context, (String) t, u);
  }

}
