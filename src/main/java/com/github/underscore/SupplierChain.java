/*
 * Combines a function and a unary operator, forwarding both with the argument to Underscore.p.
 */
package com.github.underscore;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class SupplierChain implements Function {

  public final Function function;
  public final UnaryOperator operator;

  public SupplierChain(final Function function, final UnaryOperator operator) {
    this.function = function;
    this.operator = operator;
  }

  public final Object apply(final Object arg) {
    // Void has no instances, so only a null argument passes this cast; anything else throws
    // ClassCastException.
    return Underscore.p(function, operator, (Void) arg);
  }

}
