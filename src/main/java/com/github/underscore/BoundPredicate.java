/*
 * Adapts a stored predicate to the Predicate interface by passing it, with each tested argument,
 * to Underscore.A.
 */
package com.github.underscore;

import java.util.function.Predicate;

public final class BoundPredicate implements Predicate {

  public final Predicate predicate;

  public BoundPredicate(final Predicate predicate) {
    this.predicate = predicate;
  }

  public final boolean test(final Object arg) {
    return Underscore.A(predicate, arg);
  }

}
