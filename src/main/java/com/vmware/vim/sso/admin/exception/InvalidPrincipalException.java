package com.vmware.vim.sso.admin.exception;

public class InvalidPrincipalException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String _principal;

   public InvalidPrincipalException(String message) {
      this(message, (String) null);
   }

   public InvalidPrincipalException(String message, Throwable cause) {
      super(message, cause);
      _principal = null;
   }

   public InvalidPrincipalException(String message, String principal) {
      super(message);
      _principal = principal;
   }

   /** The principal that is not valid, or null when not known. */
   public String getPrincipal() {
      return _principal;
   }
}
