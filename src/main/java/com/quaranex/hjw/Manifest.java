/*
 * Holds a single permission name as a compile-time string constant.
 */
package com.quaranex.hjw;

public final class Manifest {
  public static final class permission {
    public static final String hjw="getui.permission.GetuiService.com.quaranex.hjw";
  }
}
