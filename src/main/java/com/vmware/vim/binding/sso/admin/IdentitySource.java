/*
 * Holds one identity source as a data object: an alias plus the array of Domain entries it
 * contains, reached through plain getters and setters and annotated so its two properties come in
 * the order name, domains. Its toString first writes the inherited dynamic type and dynamic
 * properties, then the two own fields, giving a brace-wrapped text dump with one property per
 * line.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Represents an identity source
*
* @since sso 1.5
*/

@versionClass(version1_5.class)
@wsdlName("SsoAdminIdentitySource")
@data
@propertyOrder({ "name", "domains" })
public class IdentitySource extends DynamicDataImpl
{
    // Fixed serialization version; changing it makes instances serialized earlier unreadable by
    // this class.
    private static final long serialVersionUID = 1L;

    /**
    * Identity source alias
    */
    public String name;
    /**
    * List of domains in the identity source
    */
    public Domain[] domains;

    /**
    * Default constructor for IdentitySource
    */
    public IdentitySource() {}

    /**
    * Fully-initializing constructor for IdentitySource
    */
    public IdentitySource(String name, Domain[] domains)
    {
        // Both values are stored as given, with no null check or copy, so the caller's array stays
        // shared with this object.
        this.name = name;
        this.domains = domains;
    }

    /**
    * Identity source alias
    */
    @versionClass(version1_5.class)
    public String getName() {
        return name;
    }

    /**
    * Identity source alias
    */
    @versionClass(version1_5.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
    * List of domains in the identity source
    */
    @list
    @versionClass(version1_5.class)
    public Domain[] getDomains() {
        return domains;
    }

    /**
    * List of domains in the identity source
    */
    @list
    @versionClass(version1_5.class)
    public void setDomains(Domain[] domains) {
        this.domains = domains;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows as needed, so long domain lists are
        // not cut off.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(sso.admin.IdentitySource) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as the word null, while an empty one prints as an
        // empty bracketed list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing, and otherwise uses the element's own toString.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element except the last: with three elements, commas come
                // after indexes 0 and 1 only.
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
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("domains = ");
        // Domains are rendered the same way as dynamic properties: either null, or one element per
        // line inside a bracketed list headed by the element type.
        if (getDomains() == null) {
            objString.append("null");
        } else {
            objString.append("(sso.admin.Domain) [\n");
            for (int i=0; i < this.getDomains().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDomains()[i], true));
                if (i <  getDomains().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
