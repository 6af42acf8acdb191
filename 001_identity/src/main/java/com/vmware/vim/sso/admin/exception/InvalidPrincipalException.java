package com.vmware.vim.sso.admin.exception;

/**
 * Thrown when a principal is missing or cannot be resolved.
 */
public class InvalidPrincipalException extends Exception
{
   private static final long serialVersionUID = 1L;

   public InvalidPrincipalException(String message)
   {
      super(message);
   }
}
