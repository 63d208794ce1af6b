/*
 * Builds a three-element unmodifiable set through UniqueSets, so a null or repeated element
 * throws.
 */
package com.github.underscore;

import java.util.Set;

public abstract class SetOfThree {

  public static <T> Set<T> of(T e1, T e2, T e3) {
    return UniqueSets.toUniqueSet(e1, e2, e3);
  }

}
