package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Domain representation
 */
@data
@versionClass(version1_5.class)
@wsdlName("SsoAdminDomain")
@propertyOrder({"name", "alias"})
public class Domain extends DynamicDataImpl {
    // Keep this value fixed. Java serialization rejects a stream whose recorded UID differs from
    // the class's.
    private static final long serialVersionUID = 1L;

    /**
     * Domain name.
     *
     * @see #getName()
     * @see #setName(String)
     */
    public String name;

    /**
     * Domain alias
     *
     * @see #getAlias()
     * @see #setAlias(String)
     */
    public String alias;

    /*
     * Default constructor
     */
    public Domain() {}

    /*
     * Constructor
     */
    public Domain(
            String name,
            String alias) {
        // Values are stored as given, with no checks. A null name is accepted here even though
        // only alias is marked optional.
        super();
        this.name = name;
        this.alias = alias;
    }

    /**
     * Get the property value
     *
     * @see #name
     *
     * @return The property value
     */
    @versionClass(version1_5.class)
    public String getName() {
        return this.name;
    }

    /**
     * Set the property value
     *
     * @see #name
     *
     * @param val New property value
     */
    @versionClass(version1_5.class)
    public void setName(String val) {
        this.name = val;
    }

    /**
     * Get the property value
     *
     * @see #alias
     *
     * @return The property value
     */
    @optional
    @versionClass(version1_5.class)
    public String getAlias() {
        return this.alias;
    }

    /**
     * Set the property value
     *
     * @see #alias
     *
     * @param val New property value
     */
    @optional
    @versionClass(version1_5.class)
    public void setAlias(String val) {
        this.alias = val;
    }

    /**
     * Returns the string representation of this object.
     *
     * This method is intended to be used for debugging purpose only. The
     * implementation contract of this method may change without prior notice.
     *
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        // 160 is only an initial capacity. The builder grows if the output is longer.
        final StringBuilder objString = new StringBuilder(160);

        objString.append("(sso.admin.Domain) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null list prints "null". An empty array still prints the header and the closing
        // bracket with no entries between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each entry goes through string concatenation, so a null element prints "null"
                // instead of throwing. StringUtil.indent shifts a multi-line entry so it stays
                // nested under the list.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma goes only between entries, never after the last. With three entries,
                // commas follow indices 0 and 1.
                if (i < getDynamicProperty().length - 1) {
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
        // Name and alias are appended as they are, so an unset value shows as "null".
        objString.append(getName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("alias = ");
        objString.append(getAlias());
        objString.append("\n}");

        return objString.toString();
    }

}
