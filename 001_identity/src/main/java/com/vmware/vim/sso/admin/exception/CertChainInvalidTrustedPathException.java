package com.vmware.vim.sso.admin.exception;

public class CertChainInvalidTrustedPathException extends Exception {

   private static final long serialVersionUID = 1L;

   public CertChainInvalidTrustedPathException(String message) {
      super(message);
   }

   public CertChainInvalidTrustedPathException(String message, Throwable cause) {
      super(message, cause);
   }
}
