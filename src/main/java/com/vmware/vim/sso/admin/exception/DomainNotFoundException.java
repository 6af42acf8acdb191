package com.vmware.vim.sso.admin.exception;

public class DomainNotFoundException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String _domainName;

   public DomainNotFoundException(String message) {
      this(message, (String) null);
   }

   public DomainNotFoundException(String message, Throwable cause) {
      super(message, cause);
      _domainName = null;
   }

   public DomainNotFoundException(String message, String domainName) {
      super(message);
      _domainName = domainName;
   }

   /** The domain that was not found, or null when not known. */
   public String getDomainName() {
      return _domainName;
   }
}
