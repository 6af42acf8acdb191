package com.vmware.vim.sso.admin.exception;

public class ExternalSTSExtraneousCertsInCertChainException extends Exception {

   private static final long serialVersionUID = 1L;

   public ExternalSTSExtraneousCertsInCertChainException(String message) {
      super(message);
   }

   public ExternalSTSExtraneousCertsInCertChainException(String message, Throwable cause) {
      super(message, cause);
   }
}
