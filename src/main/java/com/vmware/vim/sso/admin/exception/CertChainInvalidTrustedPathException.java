package com.vmware.vim.sso.admin.exception;

public class CertChainInvalidTrustedPathException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String _issuerName;

   public CertChainInvalidTrustedPathException(String message) {
      this(message, (String) null);
   }

   public CertChainInvalidTrustedPathException(String message, Throwable cause) {
      super(message, cause);
      _issuerName = null;
   }

   public CertChainInvalidTrustedPathException(String message, String issuerName) {
      super(message);
      _issuerName = issuerName;
   }

   /** The issuer of the certificate that could not be verified, or null when not known. */
   public String getIssuerName() {
      return _issuerName;
   }
}
