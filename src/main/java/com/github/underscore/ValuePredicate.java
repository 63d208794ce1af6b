/*
 * Holds one value and answers each test with Underscore.d applied to that value and the argument.
 */
package com.github.underscore;

import java.util.function.Predicate;

public final class ValuePredicate implements Predicate {

  public final Object value;

  public ValuePredicate(final Object value) {
    this.value = value;
  }

  public final boolean test(final Object arg) {
    return Underscore.d(value, arg);
  }

}
