/*
 * Holds a mapper and applies Underscore.c to it and each argument, which must be a Map.Entry or
 * null.
 */
package com.github.underscore;

import java.util.Map;
import java.util.function.Function;

public final class EntryMapperFunction implements Function {

  public final Function mapper;

  public EntryMapperFunction(final Function mapper) {
    this.mapper = mapper;
  }

  public final Object apply(final Object arg) {
    return Underscore.c(mapper, (Map.Entry) arg);
  }

}
