/*
 * Holds two predicates plus an array of further ones, and answers each test by handing all three,
 * with the tested argument, to Underscore.f.
 */
package com.github.underscore;

import java.util.function.Predicate;

public final class CompositePredicate implements Predicate {

  public final Predicate first, second;
  /**
   * The array reference is kept as given, so later changes to the caller's array are seen by test.
   */
  public final Predicate[] others;

  public CompositePredicate(final Predicate first, final Predicate second, final Predicate[] others) {
    this.first = first;
    this.second = second;
    this.others = others;
  }

  public final boolean test(final Object arg) {
    return Underscore.f(first, second, others, arg);
  }

}
