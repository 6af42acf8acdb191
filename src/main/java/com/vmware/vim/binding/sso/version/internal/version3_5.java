/*
 * Declares a run-time marker annotation giving internal SSO bindings the version id version3_5
 * under the shared WSDL name internalsso.
 */
package com.vmware.vim.binding.sso.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible entries are version3_2 and version3_5 of the sibling sso.version package, fully
 * qualified since this package's own version3_2 and version3_5 share those names.
 */
@versionId("version3_5")
@wsdlName("internalsso")
@internal
@compatible(
   { com.vmware.vim.binding.sso.version.version3_2.class, com.vmware.vim.binding.sso.version.version3_5.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3_5
{
}
