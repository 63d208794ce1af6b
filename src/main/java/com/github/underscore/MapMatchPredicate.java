/*
 * Holds a map and tests each argument, cast to Map, by passing both maps to Underscore.E.
 */
package com.github.underscore;

import java.util.Map;
import java.util.function.Predicate;

public final class MapMatchPredicate implements Predicate {

  public final Map map;

  public MapMatchPredicate(final Map map) {
    this.map = map;
  }

  public final boolean test(final Object arg) {
    return Underscore.E(map, (Map) arg);
  }

}
