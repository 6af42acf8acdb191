/*
 * Constants naming the version annotations: newest, stable and public all resolve to version3_5,
 * and oldest to version1.
 */
package com.vmware.vim.binding.sso.version;

public class versions {
   public static final Class<?> SSO_VERSION_NEWEST =
         version3_5.class;
   public static final Class<?> SSO_VERSION_STABLE =
         version3_5.class;
   public static final Class<?> SSO_VERSION_PUBLIC =
         version3_5.class;
   public static final Class<?> SSO_VERSION_OLDEST =
         version1.class;
}
