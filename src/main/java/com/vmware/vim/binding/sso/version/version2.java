/*
 * Annotation for version id version2, compatible with version1_5; NoDomainSearchPermission's
 * domainName carries this tag.
 */
package com.vmware.vim.binding.sso.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("version2")
@wsdlName("sso")
@compatible(version1_5.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2
{
}
