/*
 * Integer ids by which data binding names each bindable property.
 */
package com.evtatia.ecommerce;

public class BR {
  /**
   * Id 0 notifies every property at once.
   */
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
