/*
 * Tests membership in the held list through List.contains, which compares with equals, so matching
 * is by value.
 */
package com.github.underscore;

import java.util.List;
import java.util.function.Predicate;

public final class ListContainsPredicate implements Predicate {

  public final List list;

  public ListContainsPredicate(final List list) {
    this.list = list;
  }

  public final boolean test(final Object arg) {
    return list.contains(arg);
  }

}
