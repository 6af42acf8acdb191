/*
 * Defines a runtime-retained annotation marking the internal 1.5 API version under the
 * internallookup WSDL name. It is declared compatible with the public version1_5 and version1, and
 * RUNTIME retention keeps it readable by reflection.
 */
package com.vmware.vim.binding.lookup.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("1.5")
@displayName("Lookup Service API 1.5")
@wsdlName("internallookup")
@internal
@compatible({com.vmware.vim.binding.lookup.version.version1_5.class, com.vmware.vim.binding.lookup.version.version1.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1_5 {

}
