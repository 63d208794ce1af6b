/*
 * Holds one value and answers each test with Underscore.v applied to that value and the argument.
 */
package com.github.underscore;

import java.util.function.Predicate;

public final class ObjectPredicate implements Predicate {

  public final Object value;

  public ObjectPredicate(final Object value) {
    this.value = value;
  }

  public final boolean test(final Object arg) {
    return Underscore.v(value, arg);
  }

}
