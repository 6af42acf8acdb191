package com.vmware.vim.binding.idp.version.internal;

/**
 * The internal version object having version constants in it
 */
public
class versions {
   /**
    * Newest version
    */
   public static final Class<?> IDP_VERSION_NEWEST = version1.class;

   /**
    * Stable version
    */
   public static final Class<?> IDP_VERSION_STABLE = version1.class;

   /**
    * Public version
    */
   public static final Class<?> IDP_VERSION_PUBLIC = version1.class;

   /**
    * Oldest version
    */
   public static final Class<?> IDP_VERSION_OLDEST = version1.class;

}
