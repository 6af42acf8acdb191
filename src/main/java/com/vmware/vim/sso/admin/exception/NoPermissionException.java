package com.vmware.vim.sso.admin.exception;

/** Unchecked: the caller lacks the permission for the operation. */
public class NoPermissionException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public NoPermissionException(String message) {
      super(message);
   }

   public NoPermissionException(String message, Throwable cause) {
      super(message, cause);
   }
}
