/*
 * Marks lookup API elements as belonging to version 1.0 when used as the value of @versionClass
 * and declares compatibility with the vmodl version2; runtime retention lets reflection read these
 * attributes.
 */
package com.vmware.vim.binding.lookup.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("1.0")
@displayName("Lookup Service API 1.0")
@wsdlName("lookup")
@compatible(com.vmware.vim.binding.vmodl.version.version2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {

}
