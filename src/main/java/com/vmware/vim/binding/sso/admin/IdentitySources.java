/*
 * Groups every identity source known to the system into one data object: a full array of all
 * sources, single entries for the system domain, local OS and native AD, and a separate array of
 * LDAP sources typed as LdapIdentitySource. The five fields are public and are also reached
 * through getters and setters. The getters for localOS, ldaps and nativeAD carry the optional
 * marker, which all and system lack. toString reads each property through its getter in the
 * declared property order. It prints arrays as bracketed lists with one entry per line, prints
 * single sources inline, and shows null values literally.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Represents the various identity sources in the system
*
* @since sso 1.5
*/

@versionClass(version1_5.class)
@wsdlName("SsoAdminIdentitySources")
@data
@propertyOrder({ "all", "system", "localOS", "ldaps", "nativeAD" })
public class IdentitySources extends DynamicDataImpl
{
    // Fixed serialization version; changing it makes instances serialized earlier unreadable by
    // this class.
    private static final long serialVersionUID = 1L;

    /**
    * List of all Identity sources
    */
    public IdentitySource[] all;
    /**
    * System domain details
    */
    public IdentitySource system;
    /**
    * Local OS details
    */
    public IdentitySource localOS;
    /**
    * Set of LDAP identity sources
    */
    public LdapIdentitySource[] ldaps;
    /**
    * Native AD details
    */
    public IdentitySource nativeAD;

    /**
    * Default constructor for IdentitySources
    */
    public IdentitySources() {
        // Leaves all five fields null; callers fill them through the setters or the public fields.
        super();
    }

    /**
    * Fully-initializing constructor for IdentitySources
    */
    public IdentitySources(IdentitySource[] all,
                           IdentitySource system,
                           IdentitySource localOS,
                           LdapIdentitySource[] ldaps,
                           IdentitySource nativeAD)
    {
        // Arrays and sources are kept by reference without null checks or copies, and nothing here
        // checks that all agrees with the typed fields.
        this.all = all;
        this.system = system;
        this.localOS = localOS;
        this.ldaps = ldaps;
        this.nativeAD = nativeAD;
    }

    /**
    * List of all Identity sources
    */
    @list
    @versionClass(version1_5.class)
    public IdentitySource[] getAll() {
        return all;
    }

    /**
    * List of all Identity sources
    */
    @list
    @versionClass(version1_5.class)
    public void setAll(IdentitySource[] all) {
        this.all = all;
    }

    /**
    * System domain details
    */
    @versionClass(version1_5.class)
    public IdentitySource getSystem() {
        return system;
    }

    /**
    * System domain details
    */
    @versionClass(version1_5.class)
    public void setSystem(IdentitySource system) {
        this.system = system;
    }

    /**
    * Local OS details
    */
    @optional
    @versionClass(version1_5.class)
    public IdentitySource getLocalOS() {
        return localOS;
    }

    /**
    * Local OS details
    */
    @optional
    @versionClass(version1_5.class)
    public void setLocalOS(IdentitySource localOS) {
        this.localOS = localOS;
    }

    /**
    * Set of LDAP identity sources
    */
    @list
    @optional
    @versionClass(version1_5.class)
    public LdapIdentitySource[] getLdaps() {
        return ldaps;
    }

    /**
    * Set of LDAP identity sources
    */
    @list
    @optional
    @versionClass(version1_5.class)
    public void setLdaps(LdapIdentitySource[] ldaps) {
        this.ldaps = ldaps;
    }

    /**
    * Native AD details
    */
    @optional
    @versionClass(version1_5.class)
    public IdentitySource getNativeAD() {
        return nativeAD;
    }

    /**
    * Native AD details
    */
    @optional
    @versionClass(version1_5.class)
    public void setNativeAD(IdentitySource nativeAD) {
        this.nativeAD = nativeAD;
    }

    @Override
    public String toString() {
        // 280 is only an initial capacity; the builder grows as more text is appended.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(sso.admin.IdentitySources) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null dynamic properties print as null; an empty array prints as an opening line and a
        // closing bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma goes after every element but the last; with two entries only index 0
                // gets one.
                if (i <  getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("all = ");
        // The all array follows the same null-or-bracketed-list pattern, headed by the
        // IdentitySource type name.
        if (getAll() == null) {
            objString.append("null");
        } else {
            objString.append("(sso.admin.IdentitySource) [\n");
            for (int i=0; i < this.getAll().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string keeps a null slot from throwing and prints it
                // as null.
                objString.append(StringUtil.indent("" + getAll()[i], true));
                if (i <  getAll().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("system = ");
        // Single sources are not wrapped in a bracketed list, and the indent call gets false here
        // instead of the true used for list elements; a null source prints as null.
        if (getSystem() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSystem(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("localOS = ");
        if (getLocalOS() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getLocalOS(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ldaps = ");
        // The LDAP list uses the same per-line layout but is headed with its own element type
        // name, LdapIdentitySource.
        if (getLdaps() == null) {
            objString.append("null");
        } else {
            objString.append("(sso.admin.LdapIdentitySource) [\n");
            for (int i=0; i < this.getLdaps().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getLdaps()[i], true));
                if (i <  getLdaps().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("nativeAD = ");
        if (getNativeAD() == null) {
            objString.append("null");
        } else {
            // nativeAD is printed last, so it is followed by a bare newline instead of a comma
            // before the closing brace.
            objString.append(StringUtil.indent("" + getNativeAD(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
