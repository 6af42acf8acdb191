/*
 * Declares a managed object for reading and choosing a locale, with all four operations open to
 * System.Anonymous callers at the version1 level. Two are read-only properties, the default locale
 * and the supported locales. setLocale takes a locale string and also answers with a string. Each
 * operation delivers its result through a Future argument instead of a return value.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("LookupL10n")
public interface L10n extends ManagedObject {

   @readonly
   @name("defaultLocale")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   void getDefaultLocale(
      Future<String> result);

   /**
    * Bound to the supportedLocales property; the locale strings arrive together as one array in
    * the Future.
    */
   @readonly
   @name("supportedLocales")
   @privilege("System.Anonymous")
   @map
   @versionClass(version1.class)
   void getSupportedLocales(
      Future<String[]> result);

   @versionClass(version1.class)
   @privilege("System.Anonymous")
   @wsdlName("SetLocale")
   void setLocale(
      @name("locale")           @versionClass(version1.class)
         String locale,
      Future<String> result);

   @versionClass(version1.class)
   @privilege("System.Anonymous")
   @wsdlName("GetLocale")
   void getLocale(
      Future<String> result);

}
