package com.vmware.vim.sso.admin;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * How to reach and read an external domain: its servers, base DNs, search timeout, optional schema mapping and
 * UPN suffixes.
 */
public class ExternalDomainDetails {

   /**
    * Maps one kind of directory object (an id of the binding's {@code ExternalDomainObjectMapping.ObjectIds}) to
    * its object class and its attributes (ids of {@code ExternalDomainAttributeMapping.AttributeIds} to attribute
    * names).
    */
   public static class ObjectMapping {

      private final String _objectId;
      private final String _objectClass;
      private final Map<String, String> _attributeMappings;

      /**
       * Keeps the map as given. The "in order" of getAttributeMappings holds only if the caller
       * passes an ordered map such as a LinkedHashMap.
       */
      public ObjectMapping(String objectId, String objectClass, Map<String, String> attributeMappings) {
         _objectId = objectId;
         _objectClass = objectClass;
         _attributeMappings = attributeMappings;
      }

      public String getObjectId() {
         return _objectId;
      }

      /** The object class, or null. */
      public String getObjectClass() {
         return _objectClass;
      }

      /** Attribute id to attribute name, in order; null when none. */
      public Map<String, String> getAttributeMappings() {
         return _attributeMappings;
      }

      @Override
      public String toString() {
         // A null class or mapping prints as "null". For example, id "A" with neither gives
         // "A(null)null".
         return _objectId + "(" + _objectClass + ")" + _attributeMappings;
      }
   }

   private final String _friendlyName;
   private final String _userBaseDn;
   private final String _groupBaseDn;
   private final URI _primaryUrl;
   private final URI _failoverUrl;
   /**
    * Seconds. The value is not checked, so zero or a negative number passes through as given.
    */
   private final int _searchTimeoutSeconds;
   private final List<ObjectMapping> _schemaMapping;
   private final Set<String> _upnSuffixes;

   /**
    * failoverUrl, schemaMapping and upnSuffixes may be null. The list and set are held as given,
    * not copied.
    */
   public ExternalDomainDetails(String friendlyName, String userBaseDn, String groupBaseDn, URI primaryUrl,
         URI failoverUrl, int searchTimeoutSeconds, List<ObjectMapping> schemaMapping, Set<String> upnSuffixes) {
      _friendlyName = friendlyName;
      _userBaseDn = userBaseDn;
      _groupBaseDn = groupBaseDn;
      _primaryUrl = primaryUrl;
      _failoverUrl = failoverUrl;
      _searchTimeoutSeconds = searchTimeoutSeconds;
      _schemaMapping = schemaMapping;
      _upnSuffixes = upnSuffixes;
   }

   public String getFriendlyName() {
      return _friendlyName;
   }

   public String getUserBaseDn() {
      return _userBaseDn;
   }

   public String getGroupBaseDn() {
      return _groupBaseDn;
   }

   public URI getPrimaryUrl() {
      return _primaryUrl;
   }

   /** The failover server, or null. */
   public URI getFailoverUrl() {
      return _failoverUrl;
   }

   public int getSearchTimeoutSeconds() {
      return _searchTimeoutSeconds;
   }

   /** The schema mapping, or null for the directory type's default schema. */
   public List<ObjectMapping> getSchemaMapping() {
      return _schemaMapping;
   }

   /** The UPN suffixes, or null. */
   public Set<String> getUpnSuffixes() {
      return _upnSuffixes;
   }

   @Override
   public String toString() {
      // The %d needs the int timeout. Every null among the other fields prints as "null".
      return String.format("friendlyName=%s, userBaseDn=%s, groupBaseDn=%s, primaryUrl=%s, failoverUrl=%s, "
            + "searchTimeoutSeconds=%d, schemaMapping=%s, upnSuffixes=%s", _friendlyName, _userBaseDn,
            _groupBaseDn, _primaryUrl, _failoverUrl, _searchTimeoutSeconds, _schemaMapping, _upnSuffixes);
   }
}
