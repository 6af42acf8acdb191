/*
 * Fixes the public version bounds: newest, stable and public all point at this package's
 * version4_0, and oldest at its version1.
 */
package com.vmware.vim.binding.lookup.version;

public class versions {
   public static final Class<?> LOOKUP_VERSION_NEWEST = version4_0.class;
   public static final Class<?> LOOKUP_VERSION_STABLE = version4_0.class;
   public static final Class<?> LOOKUP_VERSION_PUBLIC = version4_0.class;
   public static final Class<?> LOOKUP_VERSION_OLDEST = version1.class;
}
