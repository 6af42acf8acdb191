package com.vmware.identity.vlsi;

import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vim.binding.idp.fault.InvalidCredentials;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.Activation;

/**
 * Logs callers in and out: login keeps the caller's authorization, made by the
 * {@link RoleBasedAuthorizer} from the request's token, in its session; logout
 * drops it.
 */
public class SessionManagerBase<R>
{
   private final IDiagnosticsLogger _log;

   public SessionManagerBase(IDiagnosticsLogger log)
   {
      _log = log;
   }

   public void login(Future<Void> future)
   {
      AuthorizationData<?> authzData = VlsiUtil.getAuthorizationData(future);
      // With no data the call fails with InvalidCredentials, and nothing is stored in the session.
      if (authzData == null) {
         _log.error("Login refused: the request carries no token");
         future.setException(new InvalidCredentials());
         return;
      }
      // Once stored, later calls in this session use this data instead of their own token, until
      // logout.
      Activation.of(future).getSession().setAttribute(RoleBasedAuthorizer.AUTHORIZATION_DATA, authzData);
      _log.info(String.format("Logged in: %s", authzData.getUserId()));
      future.set(null);
   }

   public void logout(Future<Void> future)
   {
      // After removal, later calls fall back on the token they carry.
      Activation.of(future).getSession().removeAttribute(RoleBasedAuthorizer.AUTHORIZATION_DATA);
      future.set(null);
   }
}
