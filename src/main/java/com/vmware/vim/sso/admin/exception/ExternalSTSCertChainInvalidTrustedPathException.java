package com.vmware.vim.sso.admin.exception;

public class ExternalSTSCertChainInvalidTrustedPathException extends Exception {

   private static final long serialVersionUID = 1L;

   public ExternalSTSCertChainInvalidTrustedPathException(String message) {
      super(message);
   }

   public ExternalSTSCertChainInvalidTrustedPathException(String message, Throwable cause) {
      super(message, cause);
   }
}
