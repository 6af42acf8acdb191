/*
 * Checked exception for an unknown IDP name; the name is kept for getIdpName and appended to the
 * message.
 */
package com.vmware.vim.idp.exception;

/**
 * No IDP has the name.
 */
public class IdpNotFoundException extends Exception
{
   private static final long serialVersionUID = 1L;

   private final String _idpName;

   public IdpNotFoundException(String idpName)
   {
      super("No IDP has the name: " + idpName);
      _idpName = idpName;
   }

   public String getIdpName()
   {
      return _idpName;
   }
}
