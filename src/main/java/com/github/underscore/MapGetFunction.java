/*
 * Treats each argument as a key into the held map and returns Map.get's result, null when absent.
 */
package com.github.underscore;

import java.util.Map;
import java.util.function.Function;

public final class MapGetFunction implements Function {

  public final Map map;

  public MapGetFunction(final Map map) {
    this.map = map;
  }

  public final Object apply(final Object arg) {
    return map.get(arg);
  }

}
