package com.vmware.identity.admin.vlsi.util;

import com.vmware.vim.binding.sso.admin.AuthnPolicy;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain;
import com.vmware.vim.binding.sso.admin.DomainManagementService.AuthenticationCredentails;
import com.vmware.vim.binding.sso.admin.ExternalDomainAttributeMapping;
import com.vmware.vim.binding.sso.admin.ExternalDomainObjectMapping;
import com.vmware.vim.binding.sso.admin.ExternalDomainSchemaDetails;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.User;
import com.vmware.vim.sso.admin.AuthenticationPolicy;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.Domains;
import com.vmware.vim.sso.admin.ExternalDomain;
import com.vmware.vim.sso.admin.ExternalDomainDetails;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.io.IOException;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Conversions between the VMODL binding's data objects (the services' parameters and results) and the admin API's
 * types. Null converts to null; certificates travel as PEM.
 */
public final class VmodlTypeConvertions {

   private VmodlTypeConvertions() {
   }

   // certificates, keys and metadata

   public static CertificateChain[] certPathsToVmodl(Collection<CertPath> certPaths) {
      if (certPaths == null) {
         return null;
      }
      List<CertificateChain> chains = new ArrayList<>(certPaths.size());
      for (CertPath certPath : certPaths) {
         chains.add(toVmodl(certPath));
      }
      return chains.toArray(new CertificateChain[0]);
   }

   public static String[] certificatesToVmodl(Collection<X509Certificate> certificates) {
      return VmodlTypeConversions.toPem(certificates);
   }

   public static CertificateChain toVmodl(CertPath certPath) {
      return certPath == null ? null : new CertificateChain(VmodlTypeConversions.toPem(certPath.getCertificates()));
   }

   /** Parses SAML metadata to a namespace-aware DOM document. */
   public static Document fromVmodlSAMLMetadata(String metadata) throws SAXException, IOException {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      try {
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         DocumentBuilder builder = factory.newDocumentBuilder();
         builder.setErrorHandler(new DefaultHandler()); // throws on fatal errors, prints nothing
         return builder.parse(new InputSource(new StringReader(metadata == null ? "" : metadata)));
      } catch (ParserConfigurationException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * A PKCS#8 PEM private key ("-----BEGIN PRIVATE KEY-----") and its PEM certificate chain, leaf first; the key's
    * algorithm is the leaf certificate's.
    */
   public static Pair<PrivateKey, CertPath> privateKeyCertPathPairFromVmodl(String pemKey, CertificateChain chain) {
      CertPath certPath = VmodlTypeConversions.certPathFromVmodl(chain == null ? null : chain.getCertificates());
      if (pemKey == null || certPath == null || certPath.getCertificates().isEmpty()) {
         throw new IllegalArgumentException("A signing key and its certificate chain are required");
      }
      String algorithm = certPath.getCertificates().get(0).getPublicKey().getAlgorithm();
      String base64 = pemKey.replaceAll("-----(BEGIN|END) PRIVATE KEY-----", "").replaceAll("\\s", "");
      try {
         PrivateKey key = KeyFactory.getInstance(algorithm)
               .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64)));
         return new Pair<>(key, certPath);
      } catch (GeneralSecurityException | IllegalArgumentException e) {
         throw new IllegalArgumentException("Not a valid PKCS#8 PEM " + algorithm + " private key", e);
      }
   }

   // authentication policy

   public static AuthenticationPolicy fromVmodl(AuthnPolicy policy) {
      return policy == null ? null : new AuthenticationPolicy(policy.isPasswordAuthnEnabled(),
            policy.isWindowsAuthEnabled(), policy.isCertAuthEnabled());
   }

   public static AuthnPolicy toVmodl(AuthenticationPolicy policy) {
      return policy == null ? null : new AuthnPolicy(policy.isPasswordAuthnEnabled(), policy.isWindowsAuthEnabled(),
            policy.isCertAuthEnabled(), null);
   }

   // domains

   public static ExternalDomain.AuthenticationType domainAuthnTypeFromVmodl(String authnType) {
      if (authnType == null) {
         throw new IllegalArgumentException("No authentication type given");
      }
      return ExternalDomain.AuthenticationType.valueOf(authnType);
   }

   public static DomainManagement.AuthenticationCredentials fromVmodl(AuthenticationCredentails credentials) {
      return credentials == null ? null : new DomainManagement.AuthenticationCredentials(credentials.getUsername(),
            credentials.getPassword(), Boolean.TRUE.equals(credentials.getUseMachineAccount()), credentials.getSpn());
   }

   public static ExternalDomainDetails fromVmodl(com.vmware.vim.binding.sso.admin.ExternalDomainDetails details) {
      if (details == null) {
         return null;
      }
      List<ExternalDomainDetails.ObjectMapping> schema = null;
      ExternalDomainSchemaDetails schemaDetails = details.getSchemaDetails();
      if (schemaDetails != null && schemaDetails.getObjectMappings() != null) {
         schema = new ArrayList<>();
         for (ExternalDomainObjectMapping object : schemaDetails.getObjectMappings()) {
            Map<String, String> attributes = null;
            if (object.getAttributeMappings() != null) {
               attributes = new LinkedHashMap<>();
               for (ExternalDomainAttributeMapping attribute : object.getAttributeMappings()) {
                  attributes.put(attribute.getAttributeId(), attribute.getAttributeName());
               }
            }
            schema.add(new ExternalDomainDetails.ObjectMapping(object.getObjectId(), object.getObjectClass(),
                  attributes));
         }
      }
      String[] upnSuffixes = details.getUpnSuffixes();
      return new ExternalDomainDetails(details.getFriendlyName(), details.getUserBaseDn(), details.getGroupBaseDn(),
            details.getPrimaryUrl(), details.getFailoverUrl(), details.getSearchTimeoutSeconds(), schema,
            upnSuffixes == null ? null : new LinkedHashSet<>(Arrays.asList(upnSuffixes)));
   }

   public static com.vmware.vim.binding.sso.admin.Domains toVmodl(Domains domains) {
      if (domains == null) {
         return null;
      }
      com.vmware.vim.binding.sso.admin.ExternalDomain[] external = null;
      if (domains.getExternalDomains() != null) {
         List<com.vmware.vim.binding.sso.admin.ExternalDomain> list = new ArrayList<>();
         for (ExternalDomain domain : domains.getExternalDomains()) {
            list.add(toVmodl(domain));
         }
         external = list.toArray(new com.vmware.vim.binding.sso.admin.ExternalDomain[0]);
      }
      return new com.vmware.vim.binding.sso.admin.Domains(external, domains.getSystemDomainName(),
            toArray(domains.getSystemDomainUpnSuffixes()), domains.getLocalOSDomainName());
   }

   public static com.vmware.vim.binding.sso.admin.ExternalDomain toVmodl(ExternalDomain domain) {
      if (domain == null) {
         return null;
      }
      ExternalDomain.AuthenticationDetails authn = domain.getAuthenticationDetails();
      return new com.vmware.vim.binding.sso.admin.ExternalDomain(domain.getType().name(), domain.getName(),
            domain.getAlias(), detailsToVmodl(domain.getDetails()), authn == null ? null
                  : new com.vmware.vim.binding.sso.admin.ExternalDomain.AuthenticationDetails(
                        authn.getAuthenticationType().name(), authn.getUsername()));
   }

   private static com.vmware.vim.binding.sso.admin.ExternalDomainDetails detailsToVmodl(
         ExternalDomainDetails details) {
      if (details == null) {
         return null;
      }
      ExternalDomainSchemaDetails schemaDetails = null;
      if (details.getSchemaMapping() != null) {
         List<ExternalDomainObjectMapping> objects = new ArrayList<>();
         for (ExternalDomainDetails.ObjectMapping object : details.getSchemaMapping()) {
            ExternalDomainAttributeMapping[] attributes = null;
            if (object.getAttributeMappings() != null) {
               List<ExternalDomainAttributeMapping> list = new ArrayList<>();
               for (Map.Entry<String, String> attribute : object.getAttributeMappings().entrySet()) {
                  list.add(new ExternalDomainAttributeMapping(attribute.getKey(), attribute.getValue()));
               }
               attributes = list.toArray(new ExternalDomainAttributeMapping[0]);
            }
            objects.add(new ExternalDomainObjectMapping(object.getObjectId(), object.getObjectClass(), attributes));
         }
         schemaDetails = new ExternalDomainSchemaDetails(objects.toArray(new ExternalDomainObjectMapping[0]));
      }
      return new com.vmware.vim.binding.sso.admin.ExternalDomainDetails(details.getFriendlyName(),
            details.getUserBaseDn(), details.getGroupBaseDn(), details.getPrimaryUrl(), details.getFailoverUrl(),
            details.getSearchTimeoutSeconds(), schemaDetails, toArray(details.getUpnSuffixes()));
   }

   // principals

   public static com.vmware.vim.binding.sso.admin.PersonUser toVmodl(PersonUser user) {
      if (user == null) {
         return null;
      }
      PersonDetails details = user.getDetails();
      return new com.vmware.vim.binding.sso.admin.PersonUser(VmodlTypeConversions.toVmodl(user.getId()),
            VmodlTypeConversions.toVmodl(user.getAlias()), details == null ? null
                  : new com.vmware.vim.binding.sso.admin.PersonDetails(details.getDescription(),
                        details.getEmailAddress(), details.getFirstName(), details.getLastName(),
                        details.getUserPrincipalName()),
            user.isDisabled(), user.isLocked());
   }

   public static com.vmware.vim.binding.sso.admin.SolutionUser toVmodl(SolutionUser user) {
      if (user == null) {
         return null;
      }
      com.vmware.vim.binding.sso.admin.SolutionDetails details = null;
      if (user.getDetails() != null) {
         X509Certificate certificate = user.getDetails().getCertificate();
         details = new com.vmware.vim.binding.sso.admin.SolutionDetails(user.getDetails().getDescription(),
               certificate == null ? null : VmodlTypeConversions.toPem(List.of(certificate))[0]);
      }
      return new com.vmware.vim.binding.sso.admin.SolutionUser(VmodlTypeConversions.toVmodl(user.getId()),
            VmodlTypeConversions.toVmodl(user.getAlias()), details, user.isDisabled(), user.isExternal());
   }

   public static User toVmodlUser(PersonUser user) {
      return user == null ? null : new User(VmodlTypeConversions.toVmodl(user.getId()),
            VmodlTypeConversions.toVmodl(user.getAlias()), User.Kind.person.name(),
            user.getDetails() == null ? null : user.getDetails().getDescription());
   }

   public static User toVmodlUser(SolutionUser user) {
      return user == null ? null : new User(VmodlTypeConversions.toVmodl(user.getId()),
            VmodlTypeConversions.toVmodl(user.getAlias()), User.Kind.solution.name(),
            user.getDetails() == null ? null : user.getDetails().getDescription());
   }

   public static com.vmware.vim.binding.sso.admin.Group toVmodl(Group group) {
      return group == null ? null : new com.vmware.vim.binding.sso.admin.Group(
            VmodlTypeConversions.toVmodl(group.getId()), VmodlTypeConversions.toVmodl(group.getAlias()),
            group.getDetails() == null ? null
                  : new com.vmware.vim.binding.sso.admin.GroupDetails(group.getDetails().getDescription()));
   }

   public static PrincipalDiscovery.SearchCriteria fromVmodl(PrincipalDiscoveryService.SearchCriteria criteria) {
      return criteria == null ? null
            : new PrincipalDiscovery.SearchCriteria(criteria.getSearchString(), criteria.getDomain());
   }

   /** Person users first, then solution users. */
   public static User[] toVmodl(Set<PersonUser> personUsers, Set<SolutionUser> solutionUsers) {
      List<User> users = new ArrayList<>();
      if (personUsers != null) {
         for (PersonUser user : personUsers) {
            users.add(toVmodlUser(user));
         }
      }
      if (solutionUsers != null) {
         for (SolutionUser user : solutionUsers) {
            users.add(toVmodlUser(user));
         }
      }
      return users.toArray(new User[0]);
   }

   public static com.vmware.vim.binding.sso.admin.PersonUser[] toVmodlPersonUser(Collection<PersonUser> users) {
      if (users == null) {
         return null;
      }
      List<com.vmware.vim.binding.sso.admin.PersonUser> list = new ArrayList<>(users.size());
      for (PersonUser user : users) {
         list.add(toVmodl(user));
      }
      return list.toArray(new com.vmware.vim.binding.sso.admin.PersonUser[0]);
   }

   public static com.vmware.vim.binding.sso.admin.SolutionUser[] toVmodlSolutionUser(Collection<SolutionUser> users) {
      if (users == null) {
         return null;
      }
      List<com.vmware.vim.binding.sso.admin.SolutionUser> list = new ArrayList<>(users.size());
      for (SolutionUser user : users) {
         list.add(toVmodl(user));
      }
      return list.toArray(new com.vmware.vim.binding.sso.admin.SolutionUser[0]);
   }

   public static com.vmware.vim.binding.sso.admin.Group[] groupsToVmodl(Collection<Group> groups) {
      if (groups == null) {
         return null;
      }
      List<com.vmware.vim.binding.sso.admin.Group> list = new ArrayList<>(groups.size());
      for (Group group : groups) {
         list.add(toVmodl(group));
      }
      return list.toArray(new com.vmware.vim.binding.sso.admin.Group[0]);
   }

   public static PrincipalDiscoveryService.SearchResult toVmodl(PrincipalDiscovery.SearchResult result) {
      return result == null ? null : new PrincipalDiscoveryService.SearchResult(
            toVmodlPersonUser(result.getPersonUsers()), toVmodlSolutionUser(result.getSolutionUsers()),
            groupsToVmodl(result.getGroups()));
   }

   private static String[] toArray(Set<String> strings) {
      return strings == null ? null : strings.toArray(new String[0]);
   }
}
