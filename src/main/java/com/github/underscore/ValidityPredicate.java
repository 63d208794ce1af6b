/*
 * Stateless predicate that tests each argument by passing it alone to Underscore.l.
 */
package com.github.underscore;

import java.util.function.Predicate;

public final class ValidityPredicate implements Predicate {

  public final boolean test(final Object arg) {
    return Underscore.l(arg);
  }

}
