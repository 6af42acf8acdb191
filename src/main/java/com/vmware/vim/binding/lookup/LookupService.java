/*
 * Declares a managed object that registers, updates and unregisters Service entries, finds them by
 * SearchCriteria or by serviceId, and reports the ViSite string. Registering needs
 * LookupService.Administrator, updating and unregistering need LookupService.Owner, and the three
 * reads need only System.Anonymous. Every operation is marked internal, reports its outcome
 * through a trailing Future, and names the faults it may raise.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("LookupLookupService")
public interface LookupService extends ManagedObject {

   /**
    * Its fault list leaves out the unsupported-site and entry-not-found faults that
    * unregisterService and updateService both declare.
    */
   @versionClass(version1.class)
   @privilege("LookupService.Administrator")
   @wsdlName("RegisterService")
   @internal
   @faults({"LookupFaultServiceFault", "InvalidArgument", "SecurityError"})
   void registerService(
      @name("registrationForm")           @versionClass(version1.class)
         ServiceRegistrationForm registrationForm,
      Future<Service> result);

   /**
    * Completes a Future<Void>, so completion carries no value and signals success; problems come
    * back as one of the listed faults.
    */
   @versionClass(version1.class)
   @privilege("LookupService.Owner")
   @wsdlName("UnregisterService")
   @internal
   @faults({"LookupFaultUnsupportedSiteFault", "LookupFaultEntryNotFoundFault", "LookupFaultServiceFault",
         "InvalidArgument", "SecurityError"})
   void unregisterService(
      @name("serviceId")           @versionClass(version1.class)
         String serviceId,
      Future<Void> result);

   @versionClass(version1.class)
   @privilege("LookupService.Owner")
   @wsdlName("UpdateService")
   @internal
   @faults({"LookupFaultUnsupportedSiteFault", "LookupFaultEntryNotFoundFault", "LookupFaultServiceFault",
         "InvalidArgument", "SecurityError"})
   void updateService(
      @name("service")           @versionClass(version1.class)
         Service service,
      Future<Void> result);

   /**
    * Matching Services arrive as one array in the Future, and that result is marked optional, so
    * readers should not assume an array is present.
    */
   @versionClass(version1.class)
   @privilege("System.Anonymous")
   @wsdlName("Find")
   @internal
   @list
   @faults({"LookupFaultServiceFault", "InvalidArgument", "SecurityError"})
   void find(
      @name("searchCriteria")           @versionClass(version1.class)
         SearchCriteria searchCriteria,
      @optional
      @list
         Future<Service[]> result);

   @versionClass(version1.class)
   @privilege("System.Anonymous")
   @wsdlName("FindService")
   @internal
   @faults({"LookupFaultServiceFault", "InvalidArgument", "SecurityError"})
   void findService(
      @name("serviceId")           @versionClass(version1.class)
         String serviceId,
      @optional
         Future<Service> result);

   /**
    * Takes no arguments and declares only LookupFaultServiceFault, not InvalidArgument or
    * SecurityError.
    */
   @versionClass(version1.class)
   @privilege("System.Anonymous")
   @wsdlName("GetViSite")
   @internal
   @faults("LookupFaultServiceFault")
   void getViSite(
      Future<String> result);

}
