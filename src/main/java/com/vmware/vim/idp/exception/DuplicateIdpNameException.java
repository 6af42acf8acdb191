/*
 * Checked exception for an IDP name that is already taken; it keeps the name for getIdpName and
 * also puts it in the message.
 */
package com.vmware.vim.idp.exception;

/**
 * An IDP with the name already exists.
 */
public class DuplicateIdpNameException extends Exception
{
   private static final long serialVersionUID = 1L;

   private final String _idpName;

   public DuplicateIdpNameException(String idpName)
   {
      super("An IDP with the name already exists: " + idpName);
      _idpName = idpName;
   }

   public String getIdpName()
   {
      return _idpName;
   }
}
