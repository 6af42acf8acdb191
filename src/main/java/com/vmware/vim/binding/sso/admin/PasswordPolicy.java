/*
 * Bundles a password policy: a free-text description, a count of earlier passwords that may not be
 * reused, a nested PasswordFormat and an optional lifetime in days. It is the type that the local
 * password policy service takes in its update call and delivers through the future of its get
 * call. Its toString embeds the full PasswordFormat dump inside its own, or prints null when no
 * format is set.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * Password policy object including policy-specific description and format requirements
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordPolicy") 
@data
@propertyOrder({"description", "prohibitedPreviousPasswordsCount", "passwordFormat", "passwordLifetimeDays"})
public class PasswordPolicy extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String description;
    // A primitive int, so it reads 0 when it was never set.
    public int prohibitedPreviousPasswordsCount;
    public PasswordFormat passwordFormat;
    // An Integer rather than an int, so the lifetime can be null, which is distinct from 0, unlike
    // the count above.
    public Integer passwordLifetimeDays;

    public PasswordPolicy() {
    }

    // All four values are stored as given; the PasswordFormat is held by reference, and passing
    // null for passwordLifetimeDays leaves the lifetime unset.
    public PasswordPolicy(
            String description,
            int prohibitedPreviousPasswordsCount,
            PasswordFormat passwordFormat,
            Integer passwordLifetimeDays) {
        this.description = description;
        this.prohibitedPreviousPasswordsCount = prohibitedPreviousPasswordsCount;
        this.passwordFormat = passwordFormat;
        this.passwordLifetimeDays = passwordLifetimeDays;
    }

    @optional
    @versionClass(version1.class)
    public String getDescription() {
        return this.description;
    }

    @optional
    @versionClass(version1.class)
    public void setDescription(String description) {
        this.description = description;
    }

    @versionClass(version1.class)
    public int getProhibitedPreviousPasswordsCount() {
        return this.prohibitedPreviousPasswordsCount;
    }

    @versionClass(version1.class)
    public void setProhibitedPreviousPasswordsCount(int prohibitedPreviousPasswordsCount) {
        this.prohibitedPreviousPasswordsCount = prohibitedPreviousPasswordsCount;
    }

    @versionClass(version1.class)
    public PasswordFormat getPasswordFormat() {
        return this.passwordFormat;
    }

    @versionClass(version1.class)
    public void setPasswordFormat(PasswordFormat passwordFormat) {
        this.passwordFormat = passwordFormat;
    }

    @optional
    @versionClass(version1.class)
    public Integer getPasswordLifetimeDays() {
        return this.passwordLifetimeDays;
    }

    @optional
    @versionClass(version1.class)
    public void setPasswordLifetimeDays(Integer passwordLifetimeDays) {
        this.passwordLifetimeDays = passwordLifetimeDays;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(sso.admin.PasswordPolicy) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
                }
            objString.append("   ");
            objString.append("]");
            }
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        objString.append(getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("prohibitedPreviousPasswordsCount = ");
        objString.append(getProhibitedPreviousPasswordsCount());
        objString.append(",\n");
        objString.append("   ");
        objString.append("passwordFormat = ");
        // The nested format is printed in full through its own toString and StringUtil.indent; a
        // null format prints as null.
        if (getPasswordFormat() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getPasswordFormat(),  false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("passwordLifetimeDays = ");
        // A null Integer is appended as the text null, while a set value prints as its number, for
        // example 90.
        objString.append(getPasswordLifetimeDays());
        objString.append("\n}");
        return objString.toString();
    }

}
