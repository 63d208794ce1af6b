/*
 * Wraps another predicate and answers each test with Underscore.y applied to that predicate and
 * the argument.
 */
package com.github.underscore;

import java.util.function.Predicate;

public final class WrappedPredicate implements Predicate {

  public final Predicate predicate;

  public WrappedPredicate(final Predicate predicate) {
    this.predicate = predicate;
  }

  public final boolean test(final Object arg) {
    return Underscore.y(predicate, arg);
  }

}
