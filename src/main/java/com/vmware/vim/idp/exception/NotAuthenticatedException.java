package com.vmware.vim.idp.exception;

/**
 * The service could not authenticate to the identity store.
 */
public class NotAuthenticatedException extends Exception
{
   private static final long serialVersionUID = 1L;

   /**
    * Only a message is kept; this constructor sets no cause.
    */
   public NotAuthenticatedException(String message)
   {
      super(message);
   }
}
