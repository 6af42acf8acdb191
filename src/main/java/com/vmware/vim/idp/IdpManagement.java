package com.vmware.vim.idp;

import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.idp.exception.NotAuthenticatedException;

import java.util.Set;

/**
 * Provisions identity providers (IDPs).
 */
public interface IdpManagement
{
   /**
    * Creates an IDP with the given administrator and returns the services it offers.
    */
   Set<IdpService> createIdp(String idpName, String adminUser, char[] adminPass)
      throws DuplicateIdpNameException, NotAuthenticatedException;

   /**
    * Returns the services the IDP offers.
    */
   Set<IdpService> listServices(String idpName)
      throws IdpNotFoundException, NotAuthenticatedException;

   /**
    * Deletes the IDP.
    */
   void deleteIdp(String idpName)
      throws IdpNotFoundException, NotAuthenticatedException;
}
