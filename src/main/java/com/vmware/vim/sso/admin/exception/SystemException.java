package com.vmware.vim.sso.admin.exception;

public class SystemException extends Exception {

   private static final long serialVersionUID = 1L;

   public SystemException(String message) {
      super(message);
   }

   public SystemException(String message, Throwable cause) {
      super(message, cause);
   }
}
