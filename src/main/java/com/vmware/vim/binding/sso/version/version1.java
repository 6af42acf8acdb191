/*
 * Marker annotation for version id "version1" under WSDL name "sso", declared compatible with
 * vmodl version0. It is retained at runtime so reflection can read it.
 */
package com.vmware.vim.binding.sso.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version1")
@wsdlName("sso")
@compatible(version0.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1
{
}
