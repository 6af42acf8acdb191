/*
 * Carries the settings for password-expiration emails: an on/off flag, sender and subject text,
 * and an int array of days on which to notify. Every value sits in a public field that the
 * constructors, the accessor pairs and toString all read or write directly, so assigning a field
 * and calling its setter change the same state. toString renders a multi-line dump that starts
 * with the inherited dynamic type and dynamic properties and then lists the four values in the
 * order given by the propertyOrder annotation.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * Stores configuration for password expiration notifications
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordExpirationConfig") 
@data
@propertyOrder({"emailNotificationEnabled", "emailFrom", "emailSubject", "notificationDays"})
public class PasswordExpirationConfig extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /** 
     * Whether password expiration emails are enabled
     */
    public boolean emailNotificationEnabled;
    
    /** 
     * The From: address for the password expiration email 
     */
    public String emailFrom;
    
    /** 
     * The email subject for the password expiration email 
     */
    public String emailSubject;
    
    /** 
     * days in the format [30, 15, 7] for day 30, 15, and 7 for notification 
    */
    public int[] notificationDays;

    // Leaves the flag false and the three reference fields null until setters or direct field
    // writes fill them.
    public PasswordExpirationConfig() {
    }

    public PasswordExpirationConfig(
            boolean emailNotificationEnabled,
            String emailFrom,
            String emailSubject,
            int[] notificationDays) {
        this.emailNotificationEnabled = emailNotificationEnabled;
        this.emailFrom = emailFrom;
        this.emailSubject = emailSubject;
        // The array reference is stored as passed, not copied, so later changes the caller makes
        // to its elements show up here and through getNotificationDays.
        this.notificationDays = notificationDays;
    }

    @versionClass(version1.class)
    public boolean isEmailNotificationEnabled() {
        // A primitive boolean has no unset state, so an instance that was never configured reads
        // false here, while the three other properties can be null.
        return this.emailNotificationEnabled;
    }

    @versionClass(version1.class)
    public void setEmailNotificationEnabled(boolean emailNotificationEnabled) {
        this.emailNotificationEnabled = emailNotificationEnabled;
    }

    /** 
     * The From: address for the password expiration email 
     */
    @optional
    @versionClass(version1.class)
    public String getEmailFrom() {
        return this.emailFrom;
    }

    /** 
     * The From: address for the password expiration email 
     */
    @optional
    @versionClass(version1.class)
    public void setEmailFrom(String emailFrom) {
        this.emailFrom = emailFrom;
    }

    /** 
     * The email subject for the password expiration email 
     */
    @optional
    @versionClass(version1.class)
    public String getEmailSubject() {
        return this.emailSubject;
    }

    /** 
     * The email subject for the password expiration email 
     */
    @optional
    @versionClass(version1.class)
    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }

    /** 
     * days in the format [30, 15, 7] for day 30, 15, and 7 for notification 
     */
    @map
    @optional
    @versionClass(version1.class)
    public int[] getNotificationDays() {
        // Returns the stored array itself; writing into its elements changes this object's
        // configuration.
        return this.notificationDays;
    }

    /** 
     * days in the format [30, 15, 7] for day 30, 15, and 7 for notification 
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setNotificationDays(int[] notificationDays) {
        // Null is accepted; toString then prints the property as null rather than as an empty
        // list.
        this.notificationDays = notificationDays;
    }

    // Each property gets a "name = value" line indented three spaces; lines are separated by ",\n"
    // and the dump ends with "\n}".
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(sso.admin.PasswordExpirationConfig) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic-property array prints as null; otherwise each element is converted by
        // concatenation with an empty string, passed through StringUtil.indent and placed on its
        // own line six spaces in.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes after every element but the last: with three elements, i = 0 and
                // 1 satisfy i < 2 and get one, and i = 2 does not.
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
                }
            objString.append("   ");
            objString.append("]");
            }
        objString.append(",\n");
        objString.append("   ");
        objString.append("emailNotificationEnabled = ");
        objString.append(isEmailNotificationEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("emailFrom = ");
        // StringBuilder.append writes a null String as the text null, so the String properties
        // need no explicit null check, unlike the arrays.
        objString.append(getEmailFrom());
        objString.append(",\n");
        objString.append("   ");
        objString.append("emailSubject = ");
        objString.append(getEmailSubject());
        objString.append(",\n");
        objString.append("   ");
        objString.append("notificationDays = ");
        if (getNotificationDays() == null) {
            objString.append("null");
        } else {
            // Example: [30, 15, 7] prints as "(INT) [" followed by lines "      30,", "      15,",
            // "      7" and a closing "   ]"; an empty array prints only the opening and closing
            // parts.
            objString.append("(INT) [\n");
            for (int i=0; i<getNotificationDays().length; ++i) {
                objString.append("      ");
                objString.append(getNotificationDays()[i]);
                if (i < getNotificationDays().length - 1)
                    objString.append(",");
                objString.append("\n");
                }
            objString.append("   ");
            objString.append("]");
            }
        objString.append("\n}");
        return objString.toString();
    }

}
