package com.vmware.vim.sso.admin.exception;

import java.net.URI;

public class DirectoryServiceConnectionException extends Exception {

   private static final long serialVersionUID = 1L;

   private final URI _uri;

   public DirectoryServiceConnectionException(String message) {
      this(message, null, null);
   }

   public DirectoryServiceConnectionException(String message, Throwable cause) {
      this(message, null, cause);
   }

   public DirectoryServiceConnectionException(String message, URI uri, Throwable cause) {
      super(message, cause);
      _uri = uri;
   }

   /** The directory service that could not be reached, or null when not known. */
   public URI getUri() {
      return _uri;
   }
}
