/*
 * Builds an immutable key-value entry, rejecting a null key or value with NullPointerException
 * before anything is created.
 */
package com.github.underscore;

import java.util.Objects;

import java.util.AbstractMap;
import java.util.Map;

public abstract class EntryFactory {

  public static <K,V> Map.Entry<K,V> entryOf(final K key, final V value) {
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    // The returned entry's setValue throws UnsupportedOperationException.
    return new AbstractMap.SimpleImmutableEntry<K,V>(key, value);
  }

}
