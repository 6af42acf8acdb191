package com.vmware.vim.sso.admin.exception;

public class NoSuchConfigException extends Exception {

   private static final long serialVersionUID = 1L;

   public NoSuchConfigException(String message) {
      super(message);
   }

   public NoSuchConfigException(String message, Throwable cause) {
      super(message, cause);
   }
}
