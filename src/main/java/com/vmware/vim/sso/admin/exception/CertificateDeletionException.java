package com.vmware.vim.sso.admin.exception;

public class CertificateDeletionException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String _certificate;

   public CertificateDeletionException(String message) {
      this(message, (String) null);
   }

   public CertificateDeletionException(String message, Throwable cause) {
      super(message, cause);
      _certificate = null;
   }

   public CertificateDeletionException(String message, String certificate) {
      super(message);
      _certificate = certificate;
   }

   /** The certificate (its fingerprint) that could not be deleted, or null when not known. */
   public String getCertificate() {
      return _certificate;
   }
}
