package com.vmware.vim.sso.admin;

import java.util.Collection;
import java.util.Set;

/**
 * All domains of a tenant: its external domains, the system domain with its UPN suffixes and the local OS domain.
 */
public class Domains {

   /**
    * Holds the collection and set it is given, not copies. Later changes by the caller show
    * through the getters.
    */
   private final Collection<ExternalDomain> _externalDomains;
   private final String _systemDomainName;
   private final Set<String> _systemDomainUpnSuffixes;
   private final String _localOSDomainName;

   /**
    * systemDomainUpnSuffixes and localOSDomainName may be null; nothing is checked.
    */
   public Domains(Collection<ExternalDomain> externalDomains, String systemDomainName,
         Set<String> systemDomainUpnSuffixes, String localOSDomainName) {
      _externalDomains = externalDomains;
      _systemDomainName = systemDomainName;
      _systemDomainUpnSuffixes = systemDomainUpnSuffixes;
      _localOSDomainName = localOSDomainName;
   }

   public Collection<ExternalDomain> getExternalDomains() {
      return _externalDomains;
   }

   public String getSystemDomainName() {
      return _systemDomainName;
   }

   /** The system domain's UPN suffixes, or null. */
   public Set<String> getSystemDomainUpnSuffixes() {
      return _systemDomainUpnSuffixes;
   }

   /** The local OS domain's name, or null when none is registered. */
   public String getLocalOSDomainName() {
      return _localOSDomainName;
   }
}
