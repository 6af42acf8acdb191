/*
 * Declares remote certificate operations as a managed-object interface. Each method returns void
 * and delivers its outcome through the Future passed as the last argument. Reads need the
 * System.Read privilege, while add and delete need Sso.AdminServer.Administer. All four methods
 * list the same three faults.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("SsoAdminCertificateManager")
public interface CertificateManager extends ManagedObject {
   /**
    * Deprecated; the certificate is passed as text and the Boolean future carries the outcome.
    */
   @versionClass(version1.class)
   @wsdlName("AddCertificate")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   @Deprecated
   void addCertificate(@name("certificate") @versionClass(version1.class) String certificate, Future<Boolean> result);

   @versionClass(version1.class)
   @wsdlName("GetAllCertificates")
   @privilege("System.Read")
   @map
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void getAllCertificates(@optional @map Future<String[]> result);

   @versionClass(version1.class)
   @wsdlName("FindCertificate")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findCertificate(@name("fingerprint") @versionClass(version1.class) String fingerprint, @optional Future<String> result);

   /**
    * Identifies the certificate by fingerprint, the same key findCertificate uses, and reports
    * through a Boolean future.
    */
   @versionClass(version1.class)
   @wsdlName("DeleteCertificate")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void deleteCertificate(@name("fingerprint") @versionClass(version1.class) String fingerprint, Future<Boolean> result);
}
