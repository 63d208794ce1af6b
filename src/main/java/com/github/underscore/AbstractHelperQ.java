/*
 * Declares an empty abstract class with no members, state or behaviour of its own.
 */
package com.github.underscore;

public abstract class AbstractHelperQ {}
