/*
 * Integer ids for bindable fields; _all, zero, stands for every field.
 */
package com.evtatia.app;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
