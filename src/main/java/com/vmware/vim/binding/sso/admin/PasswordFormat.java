/*
 * Describes what a password must contain: a nested length range, a nested set of letter-count
 * minimums, and three int limits for digits, special characters and repeated adjacent characters.
 * The two nested types are data holders shaped like the outer class, each with public fields,
 * accessor pairs and its own toString. The outer toString embeds each nested object by
 * concatenating it with an empty string, which calls its toString, and passing the text through
 * StringUtil.indent. No value is checked here: any int, including a negative one or a minimum
 * above a maximum, is stored as given.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * Requirements for the format of a password.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordFormat") 
@data
@propertyOrder({"lengthRestriction", "alphabeticRestriction", "minNumericCount", "minSpecialCharCount", "maxIdenticalAdjacentCharacters"})
public class PasswordFormat extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Both nested restrictions are object references and may be null; toString prints null for a
    // missing one instead of calling into it.
    public LengthRestriction lengthRestriction;
    public AlphabeticRestriction alphabeticRestriction;
    // The three counts are primitives, so an instance built with the no-argument constructor
    // reports 0 for each until set.
    public int minNumericCount;
    public int minSpecialCharCount;
    public int maxIdenticalAdjacentCharacters;

    public PasswordFormat() {
    }

    // Stores all five values as given; the nested objects are kept by reference, so changing one
    // later through its setters also changes what this format reports.
    public PasswordFormat(
            LengthRestriction lengthRestriction,
            AlphabeticRestriction alphabeticRestriction,
            int minNumericCount,
            int minSpecialCharCount,
            int maxIdenticalAdjacentCharacters) {
        this.lengthRestriction = lengthRestriction;
        this.alphabeticRestriction = alphabeticRestriction;
        this.minNumericCount = minNumericCount;
        this.minSpecialCharCount = minSpecialCharCount;
        this.maxIdenticalAdjacentCharacters = maxIdenticalAdjacentCharacters;
    }

    // Holds a lower and an upper length bound as two ints; both default to 0, and no relation
    // between them is enforced.
    @versionClass(version1.class)
    @wsdlName("SsoAdminPasswordFormatLengthRestriction")
    @data
    @propertyOrder({"minLength", "maxLength"})
    public static class LengthRestriction extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public int minLength;
        public int maxLength;

        public LengthRestriction() {
        }

        // Example: new LengthRestriction(8, 20) gives getMinLength() 8 and getMaxLength() 20; new
        // LengthRestriction(20, 8) is stored just as readily.
        public LengthRestriction(
                int minLength,
                int maxLength) {
            this.minLength = minLength;
            this.maxLength = maxLength;
        }

        @versionClass(version1.class)
        public int getMinLength() {
            return this.minLength;
        }

        @versionClass(version1.class)
        public void setMinLength(int minLength) {
            this.minLength = minLength;
        }

        @versionClass(version1.class)
        public int getMaxLength() {
            return this.maxLength;
        }

        @versionClass(version1.class)
        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        // Same layout as the outer dump, headed "(sso.admin.LengthRestriction)"; it ends with
        // "\n}" and no trailing newline, so the outer toString can append ",\n" straight after it.
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(sso.admin.LengthRestriction) {\n");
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
                    // Each dynamic property becomes text by concatenation with an empty string,
                    // giving null for a null element, and StringUtil.indent is called with true
                    // here, whereas the outer dump passes false for nested data objects.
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
            objString.append("minLength = ");
            objString.append(getMinLength());
            objString.append(",\n");
            objString.append("   ");
            objString.append("maxLength = ");
            objString.append(getMaxLength());
            objString.append("\n}");
            return objString.toString();
        }

    }

    // Holds three minimum counts, one for letters overall and one each for upper- and lower-case
    // letters; each is an independent int, and nothing checks that the case minimums fit within
    // the overall one.
    @versionClass(version1.class)
    @wsdlName("SsoAdminPasswordFormatAlphabeticRestriction")
    @data
    @propertyOrder({"minAlphabeticCount", "minUppercaseCount", "minLowercaseCount"})
    public static class AlphabeticRestriction extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public int minAlphabeticCount;
        public int minUppercaseCount;
        public int minLowercaseCount;

        public AlphabeticRestriction() {
        }

        // Values are stored in the order given; for instance, new AlphabeticRestriction(2, 1, 1)
        // sets the overall minimum to 2 and each case minimum to 1.
        public AlphabeticRestriction(
                int minAlphabeticCount,
                int minUppercaseCount,
                int minLowercaseCount) {
            this.minAlphabeticCount = minAlphabeticCount;
            this.minUppercaseCount = minUppercaseCount;
            this.minLowercaseCount = minLowercaseCount;
        }

        @versionClass(version1.class)
        public int getMinAlphabeticCount() {
            return this.minAlphabeticCount;
        }

        @versionClass(version1.class)
        public void setMinAlphabeticCount(int minAlphabeticCount) {
            this.minAlphabeticCount = minAlphabeticCount;
        }

        @versionClass(version1.class)
        public int getMinUppercaseCount() {
            return this.minUppercaseCount;
        }

        @versionClass(version1.class)
        public void setMinUppercaseCount(int minUppercaseCount) {
            this.minUppercaseCount = minUppercaseCount;
        }

        @versionClass(version1.class)
        public int getMinLowercaseCount() {
            return this.minLowercaseCount;
        }

        @versionClass(version1.class)
        public void setMinLowercaseCount(int minLowercaseCount) {
            this.minLowercaseCount = minLowercaseCount;
        }

        // Same layout as the length variant, with three property lines; the starting capacity only
        // sizes the builder, which grows if the text is longer.
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(sso.admin.AlphabeticRestriction) {\n");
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
            objString.append("minAlphabeticCount = ");
            objString.append(getMinAlphabeticCount());
            objString.append(",\n");
            objString.append("   ");
            objString.append("minUppercaseCount = ");
            objString.append(getMinUppercaseCount());
            objString.append(",\n");
            objString.append("   ");
            objString.append("minLowercaseCount = ");
            objString.append(getMinLowercaseCount());
            objString.append("\n}");
            return objString.toString();
        }

    }

    // Returns the stored nested object itself, so setters called on the result alter this format.
    @versionClass(version1.class)
    public LengthRestriction getLengthRestriction() {
        return this.lengthRestriction;
    }

    @versionClass(version1.class)
    public void setLengthRestriction(LengthRestriction lengthRestriction) {
        this.lengthRestriction = lengthRestriction;
    }

    @versionClass(version1.class)
    public AlphabeticRestriction getAlphabeticRestriction() {
        return this.alphabeticRestriction;
    }

    @versionClass(version1.class)
    public void setAlphabeticRestriction(AlphabeticRestriction alphabeticRestriction) {
        this.alphabeticRestriction = alphabeticRestriction;
    }

    @versionClass(version1.class)
    public int getMinNumericCount() {
        return this.minNumericCount;
    }

    @versionClass(version1.class)
    public void setMinNumericCount(int minNumericCount) {
        this.minNumericCount = minNumericCount;
    }

    @versionClass(version1.class)
    public int getMinSpecialCharCount() {
        return this.minSpecialCharCount;
    }

    @versionClass(version1.class)
    public void setMinSpecialCharCount(int minSpecialCharCount) {
        this.minSpecialCharCount = minSpecialCharCount;
    }

    // Like the other counts, this is a plain int with no range check, and it reads 0 on an
    // instance where it was never set.
    @versionClass(version1.class)
    public int getMaxIdenticalAdjacentCharacters() {
        return this.maxIdenticalAdjacentCharacters;
    }

    @versionClass(version1.class)
    public void setMaxIdenticalAdjacentCharacters(int maxIdenticalAdjacentCharacters) {
        this.maxIdenticalAdjacentCharacters = maxIdenticalAdjacentCharacters;
    }

    // Writes the dynamic type and properties first, then the two nested restrictions, then the
    // three counts, in the order of the propertyOrder annotation.
    public String toString() {
        StringBuilder objString = new StringBuilder(280);
        objString.append("(sso.admin.PasswordFormat) {\n");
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
        objString.append("lengthRestriction = ");
        // A null nested object is written as null directly; otherwise its full multi-line toString
        // text is embedded after passing through StringUtil.indent with false.
        if (getLengthRestriction() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getLengthRestriction(),  false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("alphabeticRestriction = ");
        // The alphabetic restriction gets the same treatment, so a format that has only a length
        // restriction still prints every property line.
        if (getAlphabeticRestriction() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAlphabeticRestriction(),  false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("minNumericCount = ");
        objString.append(getMinNumericCount());
        objString.append(",\n");
        objString.append("   ");
        objString.append("minSpecialCharCount = ");
        objString.append(getMinSpecialCharCount());
        objString.append(",\n");
        objString.append("   ");
        objString.append("maxIdenticalAdjacentCharacters = ");
        objString.append(getMaxIdenticalAdjacentCharacters());
        // No comma follows the final property, so the dump closes with a newline and a brace right
        // after the last value.
        objString.append("\n}");
        return objString.toString();
    }

}
