// Stand-in for the vCenter API's X509CertChain (a certificate chain as PEM strings); the vCenter API is not available here.
package com.vmware.vcenter.certificate_management;

import java.util.List;

public class X509CertChain {

   private final List<String> certChain;

   /** The chain's certificates as PEM text, leaf first. */
   public X509CertChain(List<String> certChain) {
      this.certChain = List.copyOf(certChain);
   }

   public List<String> getCertChain() {
      return certChain;
   }
}
