package com.vmware.identity.admin.vlsi.util;

import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vim.binding.idp.fault.NotAuthenticated;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.admin.fault.CertChainInvalidTrustedPathFault;
import com.vmware.vim.binding.sso.admin.fault.CertificateDeletionFault;
import com.vmware.vim.binding.sso.admin.fault.ExternalSTSCertChainInvalidTrustedPathFault;
import com.vmware.vim.binding.sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault;
import com.vmware.vim.binding.sso.admin.fault.ExtraneousCertsInCertChainFault;
import com.vmware.vim.binding.sso.admin.fault.NoSuchConfigFault;
import com.vmware.vim.binding.sso.admin.fault.NoSuchRelyingPartyFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.idp.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.CertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.CertificateDeletionException;
import com.vmware.vim.sso.admin.exception.ExternalSTSCertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.ExternalSTSExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.ExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NoSuchConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchRelyingPartyException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.Activation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Runs the body of a managed method: writes its audit line, calls it, and sets
 * the future with the value, or with the binding fault the method declares for
 * the exception it threw.
 */
public final class VmodlEnhancer
{
   /**
    * The body of a managed method.
    */
   public interface VmodlMethod<T>
   {
      String getAuditLog() throws Exception;

      /**
       * The audit id of a call that changes something; "" for one that only reads.
       */
      String getAuditId();

      T call() throws Exception;
   }

   /**
    * The binding faults each exception can become, in the order they are tried.
    */
   private static final Map<Class<?>, List<Function<Exception, MethodFault>>> FAULTS = new HashMap<>();

   static {
      mapFault(DuplicateIdpNameException.class, e -> new DuplicateIdpNameFault(e.getIdpName()));
      mapFault(IdpNotFoundException.class, e -> new IdpNotFoundFault(e.getIdpName()));
      mapFault(NotAuthenticatedException.class, e -> new NotAuthenticated());

      // the admin API's exceptions that PrincipalDiscoveryServiceImpl's methods declare
      mapFault(InvalidPrincipalException.class,
         e -> new com.vmware.vim.binding.sso.fault.InvalidPrincipalFault(e.getPrincipal()));
      mapFault(com.vmware.vim.sso.admin.exception.NotAuthenticatedException.class,
         e -> new com.vmware.vim.binding.sso.fault.NotAuthenticated());
      mapFault(NoPermissionException.class,
         e -> new NoPermission());
      mapFault(com.vmware.vim.sso.admin.exception.SystemException.class,
         e -> new com.vmware.vim.binding.sso.fault.InternalFault());
      mapFault(DirectoryServiceConnectionException.class, e -> new DirectoryServiceConnectionFault(e.getUri()));
      mapFault(DomainNotFoundException.class, e -> new DomainNotFoundFault(e.getDomainName()));
      mapFault(DuplicateDomainNameException.class,
         e -> new DuplicateDomainNameFault(e.getDomainName(), e.getDomainAlias()));
      // the admin API's exceptions that ConfigurationManagementService's methods declare
      // setSignerIdentity: a wrong user or password
      mapFault(InvalidPrincipalException.class, e -> new InvalidCredentials());
      mapFault(CertificateDeletionException.class, e -> new CertificateDeletionFault(e.getCertificate()));
      mapFault(CertChainInvalidTrustedPathException.class,
         e -> new CertChainInvalidTrustedPathFault(e.getIssuerName()));
      mapFault(ExtraneousCertsInCertChainException.class, e -> new ExtraneousCertsInCertChainFault());
      mapFault(ExternalSTSCertChainInvalidTrustedPathException.class,
         e -> new ExternalSTSCertChainInvalidTrustedPathFault());
      mapFault(ExternalSTSExtraneousCertsInCertChainException.class,
         e -> new ExternalSTSExtraneousCertsInCertChainFault());
      mapFault(NoSuchConfigException.class, e -> new NoSuchConfigFault());
      mapFault(NoSuchRelyingPartyException.class, e -> new NoSuchRelyingPartyFault());
   }

   private VmodlEnhancer()
   {
   }

   public static <T> void invokeVmodlMethod(VmodlMethod<T> method, Future<T> future, IDiagnosticsLogger log)
   {
      T result;
      try {
         log.info(String.format("Audit [%s] %s", method.getAuditId(), method.getAuditLog()));
         result = method.call();
      }
      catch (Exception e) {
         future.setException(toFault(e, future, log));
         return;
      }
      future.set(result);
   }

   /**
    * Adds a binding fault that exceptions of the type (and its subtypes) become.
    */
   private static <E extends Exception> void mapFault(Class<E> type, Function<E, MethodFault> toFault)
   {
      FAULTS.computeIfAbsent(type, t -> new ArrayList<>()).add(e -> toFault.apply(type.cast(e)));
   }

   /**
    * Returns the first fault mapped for the exception that the call's method
    * declares; a binding fault thrown as is stays as it is; anything else becomes
    * a RuntimeFault.
    */
   private static MethodFault toFault(Exception e, Future<?> future, IDiagnosticsLogger log)
   {
      if (e instanceof MethodFault) {
         return (MethodFault) e;
      }
      Activation ac = Activation.of(future);
      List<String> declared = ac == null ? null : Arrays.asList(ac.getMethod().getFaults());
      for (Class<?> type = e.getClass(); type != Exception.class; type = type.getSuperclass()) {
         for (Function<Exception, MethodFault> toFault : FAULTS.getOrDefault(type, List.of())) {
            MethodFault fault = toFault.apply(e);
            wsdlName name = fault.getClass().getAnnotation(wsdlName.class);
            if (declared == null || name != null && declared.contains(name.value())) {
               fault.initCause(e);
               return fault;
            }
         }
      }
      log.error("Unexpected error", e);
      RuntimeFault fault = new RuntimeFault();
      fault.initCause(e);
      return fault;
   }
}
