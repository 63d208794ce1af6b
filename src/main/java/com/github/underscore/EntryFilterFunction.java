/*
 * Pairs a predicate with a map and, for each entry argument, returns whatever Underscore.B yields
 * from the predicate, the map and that entry.
 */
package com.github.underscore;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public final class EntryFilterFunction implements Function {

  public final Predicate predicate;
  public final Map map;

  public EntryFilterFunction(final Predicate predicate, final Map map) {
    this.predicate = predicate;
    this.map = map;
  }

  public final Object apply(final Object arg) {
    // A non-entry argument fails here with ClassCastException before Underscore.B runs.
    return Underscore.B(predicate, map, (Map.Entry) arg);
  }

}
