package com.vmware.vim.sso.admin.impl.util;

import com.vmware.vim.binding.sso.admin.ConfigurationManagementService.AttributeConfig;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService.TokenClaimGroupMapping;
import com.vmware.vim.binding.sso.admin.IDPConfiguration;
import com.vmware.vim.binding.sso.admin.PasswordExpirationConfig;
import com.vmware.vim.binding.sso.admin.TrustedSTSConfig;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.ExternalIDPConfig;
import com.vmware.vim.sso.admin.ExternalSTSConfig;
import com.vmware.vim.sso.admin.PasswordExpiration;
import com.vmware.vim.sso.admin.TokenClaimAttribute;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversions between the admin API's types and the VMODL binding's data objects. Certificates travel as PEM.
 */
public final class VmodlTypeConversions {

   private static final String PEM_BEGIN = "-----BEGIN CERTIFICATE-----";
   private static final String PEM_END = "-----END CERTIFICATE-----";

   private VmodlTypeConversions() {
   }

   public static PrincipalId fromVmodl(com.vmware.vim.binding.sso.PrincipalId id) {
      return id == null ? null : new PrincipalId(id.getName(), id.getDomain());
   }

   public static com.vmware.vim.binding.sso.PrincipalId toVmodl(PrincipalId id) {
      return id == null ? null : new com.vmware.vim.binding.sso.PrincipalId(id.getName(), id.getDomain());
   }

   /** PEM certificates (also bare Base64 DER) to certificates; null gives null. */
   public static List<X509Certificate> certificatesFromVmodl(String[] pemCertificates) {
      if (pemCertificates == null) {
         return null;
      }
      try {
         CertificateFactory factory = CertificateFactory.getInstance("X.509");
         List<X509Certificate> certificates = new ArrayList<>(pemCertificates.length);
         for (String pem : pemCertificates) {
            String text = pem.contains(PEM_BEGIN) ? pem : PEM_BEGIN + "\n" + pem.trim() + "\n" + PEM_END + "\n";
            certificates.add((X509Certificate) factory.generateCertificate(
                  new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII))));
         }
         return certificates;
      } catch (CertificateException e) {
         throw new IllegalArgumentException("Not a valid PEM certificate: " + e.getMessage(), e);
      }
   }

   /** PEM certificates, in order, to a certificate path; null gives null. */
   public static CertPath certPathFromVmodl(String[] pemCertificates) {
      List<X509Certificate> certificates = certificatesFromVmodl(pemCertificates);
      try {
         return certificates == null ? null : CertificateFactory.getInstance("X.509").generateCertPath(certificates);
      } catch (CertificateException e) {
         throw new IllegalArgumentException("Not a valid certificate chain: " + e.getMessage(), e);
      }
   }

   /** Certificates to PEM, in order; null gives null. */
   public static String[] toPem(Collection<? extends Certificate> certificates) {
      if (certificates == null) {
         return null;
      }
      List<String> pems = new ArrayList<>(certificates.size());
      for (Certificate certificate : certificates) {
         pems.add(CertificateUtil.encodeCertificate(certificate) + "\n");
      }
      return pems.toArray(new String[0]);
   }

   public static ExternalSTSConfig fromVmodl(TrustedSTSConfig config) {
      if (config == null) {
         return null;
      }
      CertificateChain chain = config.getSigningCertChain();
      return new ExternalSTSConfig(config.getIssuer(),
            certPathFromVmodl(chain == null ? null : chain.getCertificates()), attributesFromVmodl(config.getSubjectFormatMappings()),
            claimGroupsFromVmodl(config.getTokenClaimGroupMappings()));
   }

   public static PasswordExpirationConfig toVmodl(PasswordExpiration config) {
      return config == null ? null : new PasswordExpirationConfig(config.isEmailNotificationEnabled(),
            config.getEmailFrom(), config.getEmailSubject(), config.getNotificationDays());
   }

   public static PasswordExpiration fromVmodl(PasswordExpirationConfig config) {
      return config == null ? null : new PasswordExpiration(config.isEmailNotificationEnabled(),
            config.getEmailFrom(), config.getEmailSubject(), config.getNotificationDays());
   }

   public static ExternalIDPConfig fromVmodl(IDPConfiguration config) {
      if (config == null) {
         return null;
      }
      String[] formats = config.getNameIDFormats();
      return new ExternalIDPConfig(config.getEntityID(), formats == null ? null : Arrays.asList(formats),
            certPathFromVmodl(config.getSigningCertificateChain()),
            attributesFromVmodl(config.getSubjectFormatMappings()), Boolean.TRUE.equals(config.getIsJitEnabled()),
            claimGroupsFromVmodl(config.getTokenClaimGroupMappings()), config.getUpnSuffix());
   }

   public static IDPConfiguration toVmodl(ExternalIDPConfig config) {
      if (config == null) {
         return null;
      }
      List<String> formats = config.getNameIDFormats();
      CertPath chain = config.getSigningCertificateChain();
      return new IDPConfiguration(config.getEntityID(), formats == null ? null : formats.toArray(new String[0]),
            null, null, chain == null ? null : toPem(chain.getCertificates()),
            attributesToVmodl(config.getSubjectFormatMappings()), config.isJitEnabled(),
            claimGroupsToVmodl(config.getTokenClaimGroupMappings()), config.getUpnSuffix());
   }

   private static Map<String, String> attributesFromVmodl(AttributeConfig[] attributes) {
      if (attributes == null) {
         return null;
      }
      Map<String, String> map = new LinkedHashMap<>();
      for (AttributeConfig attribute : attributes) {
         map.put(attribute.getTokenAttribute(), attribute.getStoreAttribute());
      }
      return map;
   }

   private static AttributeConfig[] attributesToVmodl(Map<String, String> attributes) {
      if (attributes == null) {
         return null;
      }
      List<AttributeConfig> list = new ArrayList<>(attributes.size());
      for (Map.Entry<String, String> attribute : attributes.entrySet()) {
         list.add(new AttributeConfig(attribute.getKey(), attribute.getValue()));
      }
      return list.toArray(new AttributeConfig[0]);
   }

   private static Map<TokenClaimAttribute, List<String>> claimGroupsFromVmodl(TokenClaimGroupMapping[] mappings) {
      if (mappings == null) {
         return null;
      }
      Map<TokenClaimAttribute, List<String>> map = new LinkedHashMap<>();
      for (TokenClaimGroupMapping mapping : mappings) {
         map.put(new TokenClaimAttribute(mapping.getTokenClaim().getClaimName(),
               mapping.getTokenClaim().getClaimValue()),
               mapping.getGroups() == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(mapping.getGroups())));
      }
      return map;
   }

   private static TokenClaimGroupMapping[] claimGroupsToVmodl(Map<TokenClaimAttribute, List<String>> mappings) {
      if (mappings == null) {
         return null;
      }
      List<TokenClaimGroupMapping> list = new ArrayList<>(mappings.size());
      for (Map.Entry<TokenClaimAttribute, List<String>> mapping : mappings.entrySet()) {
         list.add(new TokenClaimGroupMapping(
               new com.vmware.vim.binding.sso.admin.ConfigurationManagementService.TokenClaimAttribute(
                     mapping.getKey().getClaimName(), mapping.getKey().getClaimValue()),
               mapping.getValue() == null ? null : mapping.getValue().toArray(new String[0])));
      }
      return list.toArray(new TokenClaimGroupMapping[0]);
   }
}
