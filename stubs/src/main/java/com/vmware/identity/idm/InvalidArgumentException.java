// Stand-in for the IDM server's InvalidArgumentException; the IDM server is not available here.
package com.vmware.identity.idm;

public class InvalidArgumentException extends Exception {

   private static final long serialVersionUID = 1L;

   public InvalidArgumentException(String message) {
      super(message);
   }
}
