/*
 * Holds descriptive data about a user as five strings: a description, an email address, first and
 * last names and a user principal name. Each string is a public field that can also be reached
 * through a getter and setter pair, and toString writes them out one per line after the inherited
 * dynamic type and properties. The user principal name's accessors carry a later version class
 * than the other four.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * The PersonDetails data object contains administrative information about a SsoAdmin user.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPersonDetails") 
@data
@propertyOrder({"description", "emailAddress", "firstName", "lastName", "userPrincipalName"})
public class PersonDetails extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /** 
     * Description of the user
     */
    public String description;
    
    /** 
     * Email address of the user
     */
    public String emailAddress;
    
    /** 
     * First name of the user
     */
    public String firstName;
    
    /** 
     * Last name of the user
     */
    public String lastName;
    
    /** 
     * Optional user principal name (UPN) of the user
     */
    public String userPrincipalName;

    // Leaves all five strings null; every accessor pair is marked @optional, and nothing here
    // requires any value.
    public PersonDetails() {
    }

    // Arguments follow the propertyOrder order, which is also the order toString prints them in;
    // swapping two String arguments still compiles, so callers must keep this order themselves.
    public PersonDetails(
            String description,
            String emailAddress,
            String firstName,
            String lastName,
            String userPrincipalName) {
        this.description = description;
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userPrincipalName = userPrincipalName;
    }

    /** 
     * Description of the user
     */
    @optional
    @versionClass(version1.class)
    public String getDescription() {
        return this.description;
    }

    /** 
     * Description of the user
     */
    @optional
    @versionClass(version1.class)
    public void setDescription(String description) {
        this.description = description;
    }

    /** 
     * Email address of the user
     */
    @optional
    @versionClass(version1.class)
    public String getEmailAddress() {
        return this.emailAddress;
    }

    /** 
     * Email address of the user
     */
    @optional
    @versionClass(version1.class)
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /** 
     * First name of the user
     */
    @optional
    @versionClass(version1.class)
    public String getFirstName() {
        return this.firstName;
    }

    /** 
     * First name of the user
     */
    @optional
    @versionClass(version1.class)
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /** 
     * Last name of the user
     */
    @optional
    @versionClass(version1.class)
    public String getLastName() {
        return this.lastName;
    }

    /** 
     * Last name of the user
     */
    @optional
    @versionClass(version1.class)
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /** 
     * Optional user principal name (UPN) of the user
     */
    @optional
    @versionClass(version2_5.class)
    public String getUserPrincipalName() {
        // This accessor pair carries version2_5 instead of version1, which is the only difference
        // from the other four pairs.
        return this.userPrincipalName;
    }

    /** 
     * Optional user principal name (UPN) of the user
     */
    @optional
    @versionClass(version2_5.class)
    public void setUserPrincipalName(String userPrincipalName) {
        this.userPrincipalName = userPrincipalName;
    }

    // StringBuilder.append writes a null String as the text null, so an instance with no values
    // set prints null for all five properties without any explicit checks.
    public String toString() {
        StringBuilder objString = new StringBuilder(280);
        objString.append("(sso.admin.PersonDetails) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Dynamic properties print as an indented list, one element per line with commas between
        // them, or as null when the array is absent.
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
        objString.append("emailAddress = ");
        objString.append(getEmailAddress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("firstName = ");
        objString.append(getFirstName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("lastName = ");
        objString.append(getLastName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userPrincipalName = ");
        objString.append(getUserPrincipalName());
        objString.append("\n}");
        // The starting capacity of 280 only sizes the builder; longer values simply make it grow.
        return objString.toString();
    }

}
