package com.vmware.vim.sso.admin.impl.util;

/**
 * Argument checks.
 */
public final class ValidateUtil
{
   private ValidateUtil()
   {
   }

   /**
    * Throws {@link IllegalArgumentException} naming the argument when it is null.
    */
   public static void validateNotNull(Object value, String name)
   {
      if (value == null) {
         throw new IllegalArgumentException(name + " must not be null");
      }
   }
}
