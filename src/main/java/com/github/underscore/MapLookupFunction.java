/*
 * Holds one value and returns Underscore.j applied to it and each argument, which is cast to Map.
 */
package com.github.underscore;

import java.util.Map;
import java.util.function.Function;

public final class MapLookupFunction implements Function {

  public final Object value;

  public MapLookupFunction(final Object value) {
    this.value = value;
  }

  public final Object apply(final Object arg) {
    return Underscore.j(value, (Map) arg);
  }

}
