/*
 * Holds a list and answers each test with Underscore.i applied to that list and the argument.
 */
package com.github.underscore;

import java.util.List;
import java.util.function.Predicate;

public final class ListMatchPredicate implements Predicate {

  public final List list;

  public ListMatchPredicate(final List list) {
    this.list = list;
  }

  public final boolean test(final Object arg) {
    return Underscore.i(list, arg);
  }

}
