/*
 * Stateless adapter passing the first argument and the second, cast to Set, to Xml.a.
 */
package com.github.underscore;

import java.util.Set;
import java.util.function.BiFunction;

public final class XmlSetFunctionA implements BiFunction {

  public XmlSetFunctionA() {}

  public final Object apply(final Object t, final Object u) {
    return Xml.a(t, (Set) u);
  }

}
