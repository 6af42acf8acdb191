package com.vmware.identity.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.Authorizer;

/**
 * Guards the calls to managed objects by role: the resolver names the role a
 * method needs and the role of the caller. The caller's authorization is the one
 * its session keeps (see {@link SessionManagerBase#login}), else the one made
 * from the token the request carries; it is kept in the call's activation.
 */
public class RoleBasedAuthorizer<R> implements Authorizer
{
   /**
    * The attribute of the activation and of the session that holds the caller's
    * {@link AuthorizationData}.
    */
   public static final String AUTHORIZATION_DATA = AuthorizationData.class.getName();

   /**
    * Tells the role a method needs and the role a caller has.
    */
   public interface RoleResolver<R>
   {
      /**
       * Called only for a method whose required role is non-null, and only with non-null
       * authorization data. The tenant comes from getIdpName.
       */
      boolean hasRequiredRole(AuthorizationData<R> authzData, R required, String tenant);

      /**
       * Returns the role the method needs, or null when it needs none.
       */
      R getRequiredRole(ManagedMethod method);

      /**
       * Returns the role the token's subject has for the tenant, or null when it has none.
       */
      R getActualUserRole(SamlToken token, String idpName);
   }

   private final RoleResolver<R> _resolver;
   private final SecurityError _notAuthenticated;
   private final SecurityError _noPermission;
   private final SecurityError _invalidCredentials;

   public RoleBasedAuthorizer(
      AdminServerIms serverIms,
      RoleResolver<R> resolver,
      SecurityError notAuthenticated,
      SecurityError noPermission,
      SecurityError invalidCredentials)
   {
      assert serverIms != null;
      _resolver = resolver;
      _notAuthenticated = notAuthenticated;
      _noPermission = noPermission;
      _invalidCredentials = invalidCredentials;
   }

   @Override
   public void authorize(Activation ac)
   {
      R required = _resolver.getRequiredRole(ac.getMethod());
      AuthorizationData<R> authzData = getAuthorizationData(ac);
      // Kept on the activation before any check, so a method that needs no role can still read the
      // caller's data. That data is null when no token came.
      ac.setAttribute(AUTHORIZATION_DATA, authzData);

      // A method needing no role passes even without a token. A token without a subject has still
      // thrown in getAuthorizationData.
      if (required == null) {
         return;
      }
      if (authzData == null) {
         throw _notAuthenticated;
      }
      if (!_resolver.hasRequiredRole(authzData, required, getIdpName(ac))) {
         throw _noPermission;
      }
   }

   /**
    * Returns the tenant the call is for: by default the one the request names.
    */
   protected String getIdpName(Activation ac)
   {
      // Subclasses may override this to pick the tenant another way. Both the role lookup and the
      // role check go through it.
      return ac.getTenant();
   }

   /**
    * The session attribute holds whatever login stored there, and the cast does not check R at
    * runtime.
    */
   @SuppressWarnings("unchecked")
   private AuthorizationData<R> getAuthorizationData(Activation ac)
   {
      // Data kept by login wins over the token, so a new token in the same session is ignored
      // until logout removes it.
      Object kept = ac.getSession().getAttribute(AUTHORIZATION_DATA);
      if (kept != null) {
         return (AuthorizationData<R>) kept;
      }
      SamlToken token = ac.getSamlToken();
      if (token == null) {
         return null;
      }
      // A token whose subject is null is refused with invalidCredentials, whatever role the method
      // needs.
      if (token.getSubject() == null) {
         throw _invalidCredentials;
      }
      // The role may be null. The subject is still recorded, so once a token with a subject came,
      // the data is never null.
      R role = _resolver.getActualUserRole(token, getIdpName(ac));
      return new AuthorizationData<R>(token.getSubject(), token.isSolution(), role);
   }
}
