/*
 * Wraps another predicate and answers each test with Underscore.e applied to that predicate and
 * the argument.
 */
package com.github.underscore;

import java.util.function.Predicate;

public final class PredicateMatcher implements Predicate {

  public final Predicate predicate;

  public PredicateMatcher(final Predicate predicate) {
    this.predicate = predicate;
  }

  public final boolean test(final Object arg) {
    return Underscore.e(predicate, arg);
  }

}
