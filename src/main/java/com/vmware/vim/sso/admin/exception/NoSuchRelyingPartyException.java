package com.vmware.vim.sso.admin.exception;

public class NoSuchRelyingPartyException extends Exception {

   private static final long serialVersionUID = 1L;

   public NoSuchRelyingPartyException(String message) {
      super(message);
   }

   public NoSuchRelyingPartyException(String message, Throwable cause) {
      super(message, cause);
   }
}
