/*
 * Holds class constants naming which internal SSO version annotation serves as newest, stable,
 * public and oldest.
 */
package com.vmware.vim.binding.sso.version.internal;

public class versions
{
   /**
    * Newest, stable and public all point at version3_5; each is a separate constant, so changing
    * one leaves the others as they are.
    */
   static public final Class<?> SSO_VERSION_NEWEST = version3_5.class;
   static public final Class<?> SSO_VERSION_STABLE = version3_5.class;
   static public final Class<?> SSO_VERSION_PUBLIC = version3_5.class;
   /**
    * With no import, version1 resolves within this internal package, so the range runs from it up
    * to version3_5.
    */
   static public final Class<?> SSO_VERSION_OLDEST = version1.class;
}
