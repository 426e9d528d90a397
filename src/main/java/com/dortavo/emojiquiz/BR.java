/*
 * Holds binding-property ids; _all, 0, is the only one and indexes DataBinderMapper's name table.
 */
package com.dortavo.emojiquiz;

public class BR {
  public static final int _all = 0;
}
