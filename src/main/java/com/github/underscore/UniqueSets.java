/*
 * Turns varargs into an unmodifiable set, throwing NullPointerException on a null element and
 * IllegalArgumentException on a repeat.
 */
package com.github.underscore;

import java.util.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class UniqueSets {

  public static <T> Set<T> toUniqueSet(final T... list) {
    Set<T> set = new HashSet<T>(list.length);
    for(T element: list) {
      Objects.requireNonNull(element);
      // add returns false for an element already present, so arguments ("a", "b", "a") fail on the
      // third one.
      if (!set.add(element))
        throw new IllegalArgumentException("duplicate element: " + element);
    }
    // The wrapper blocks changes through the returned set; the backing HashSet is reachable only
    // here.
    return Collections.unmodifiableSet(set);
  }

}
