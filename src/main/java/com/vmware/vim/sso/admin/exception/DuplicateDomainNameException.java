package com.vmware.vim.sso.admin.exception;

public class DuplicateDomainNameException extends Exception {

   private static final long serialVersionUID = 1L;

   private final String _domainName;
   private final String _domainAlias;

   public DuplicateDomainNameException(String message) {
      this(message, null, null);
   }

   public DuplicateDomainNameException(String message, Throwable cause) {
      super(message, cause);
      _domainName = null;
      _domainAlias = null;
   }

   public DuplicateDomainNameException(String message, String domainName, String domainAlias) {
      super(message);
      _domainName = domainName;
      _domainAlias = domainAlias;
   }

   /** The name that is already taken, or null when not known. */
   public String getDomainName() {
      return _domainName;
   }

   /** The alias given with the name, or null. */
   public String getDomainAlias() {
      return _domainAlias;
   }
}
