/*
 * Holds binding-variable id constants, and only _all is declared, with value 0.
 */
package com.evtatia.rewards;

public class BR {
  public static final int _all = 0;
}
