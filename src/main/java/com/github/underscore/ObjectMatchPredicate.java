/*
 * Holds one value and answers each test with Underscore.G applied to that value and the argument.
 */
package com.github.underscore;

import java.util.function.Predicate;

public final class ObjectMatchPredicate implements Predicate {

  public final Object value;

  public ObjectMatchPredicate(final Object value) {
    this.value = value;
  }

  public final boolean test(final Object arg) {
    return Underscore.G(value, arg);
  }

}
