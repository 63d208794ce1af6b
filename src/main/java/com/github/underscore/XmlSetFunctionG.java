/*
 * Stateless adapter passing the first argument and the second, cast to Set, to Xml.g.
 */
package com.github.underscore;

import java.util.Set;
import java.util.function.BiFunction;

public final class XmlSetFunctionG implements BiFunction {

  public XmlSetFunctionG() {}

  public final Object apply(final Object t, final Object u) {
    return Xml.g(t, (Set) u);
  }

}
