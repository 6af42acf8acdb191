package com.vmware.identity.admin.vlsi.util;

import com.vmware.identity.vlsi.AuthorizationData;
import com.vmware.identity.vlsi.RoleBasedAuthorizer;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.server.Activation;

/**
 * What a managed method learns about its call, from the call's future.
 */
public final class VlsiUtil
{
   private VlsiUtil()
   {
   }

   /**
    * Returns the tenant (IDP) the call's request names.
    */
   public static String getIdpName(Future<?> future)
   {
      return Activation.of(future).getTenant();
   }

   /**
    * Returns the caller's authorization, or null when the caller is not authenticated.
    */
   public static AuthorizationData<?> getAuthorizationData(Future<?> future)
   {
      return (AuthorizationData<?>) Activation.of(future).getAttribute(RoleBasedAuthorizer.AUTHORIZATION_DATA);
   }

   public static String toString(ManagedMethod method)
   {
      return method.getManagedObjectType() + "." + method.getName();
   }
}
