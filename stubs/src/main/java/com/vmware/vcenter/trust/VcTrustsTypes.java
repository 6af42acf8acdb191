// Stand-in for the vCenter trust service's VcTrustsTypes (a vc-trust's summary and info); the vCenter API is not available here.
package com.vmware.vcenter.trust;

import com.vmware.vcenter.certificate_management.X509CertChain;

import java.util.List;
import java.util.Map;

public final class VcTrustsTypes {

   private VcTrustsTypes() {
   }

   /** A vc-trust as the list shows it: its domain. */
   public static class Summary {
      private final String domain;

      public Summary(String domain) {
         this.domain = domain;
      }

      public String getDomain() {
         return domain;
      }
   }

   /** A vc-trust: its label, signing certificate chains and group map (remote group to local group names). */
   public static class Info {
      private final String label;
      private final List<X509CertChain> signingCertChains;
      private final Map<String, List<String>> groupMap;

      public Info(String label, List<X509CertChain> signingCertChains, Map<String, List<String>> groupMap) {
         this.label = label;
         this.signingCertChains = signingCertChains;
         this.groupMap = groupMap;
      }

      public String getLabel() {
         return label;
      }

      public List<X509CertChain> getSigningCertChains() {
         return signingCertChains;
      }

      public Map<String, List<String>> getGroupMap() {
         return groupMap;
      }
   }
}
