package com.vmware.vim.sso.admin.exception;

public class NoSuchExternalSTSConfigException extends Exception {

   private static final long serialVersionUID = 1L;

   public NoSuchExternalSTSConfigException(String message) {
      super(message);
   }

   public NoSuchExternalSTSConfigException(String message, Throwable cause) {
      super(message, cause);
   }
}
