/*
 * Appends each accepted value to the end of the held list, in the order accept is called.
 */
package com.github.underscore;

import java.util.List;
import java.util.function.Consumer;

public final class ListAddConsumer implements Consumer {

  public final List list;

  public ListAddConsumer(final List list) {
    this.list = list;
  }

  public final void accept(final Object arg) {
    list.add(arg);
  }

}
