/*
 * Passes the held list and each accepted value, cast to List, to Underscore.m.
 */
package com.github.underscore;

import java.util.List;
import java.util.function.Consumer;

public final class ListMergeConsumer implements Consumer {

  public final List list;

  public ListMergeConsumer(final List list) {
    this.list = list;
  }

  public final void accept(final Object arg) {
    // A value that is not a List or null throws ClassCastException here.
    Underscore.m(list, (List) arg);
  }

}
