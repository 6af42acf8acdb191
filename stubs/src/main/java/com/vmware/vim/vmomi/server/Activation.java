// Stand-in for the VMOMI server runtime (not available here): one call being served.
package com.vmware.vim.vmomi.server;

import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.sso.client.SamlToken;

import java.util.HashMap;
import java.util.Map;

// The call's method, the caller's session, the tenant the request names, the SAML token it carries,
// attributes set while serving it, and the future the method sets.
public final class Activation {
   private final ManagedMethod method;
   private final Session session;
   private final String tenant;
   private final SamlToken token;
   private final Map<String, Object> attributes = new HashMap<>();
   private final CallFuture future = new CallFuture();
   private boolean done;
   private Object value;
   private Exception fault;

   Activation(ManagedMethod method, Session session, String tenant, SamlToken token) {
      this.method = method;
      this.session = session;
      this.tenant = tenant;
      this.token = token;
   }

   // The activation whose future this is, or null for a future the server did not make.
   public static Activation of(Future<?> future) {
      return future instanceof CallFuture ? ((CallFuture) future).activation() : null;
   }

   public ManagedMethod getMethod() {
      return method;
   }

   public Session getSession() {
      return session;
   }

   public String getTenant() {
      return tenant;
   }

   public SamlToken getSamlToken() {
      return token;
   }

   public Object getAttribute(String name) {
      return attributes.get(name);
   }

   public void setAttribute(String name, Object value) {
      attributes.put(name, value);
   }

   Future<Object> future() {
      return future;
   }

   boolean isDone() {
      return done;
   }

   Object getValue() {
      return value;
   }

   Exception getFault() {
      return fault;
   }

   private final class CallFuture implements Future<Object> {
      @Override
      public void set(Object result) {
         done = true;
         value = result;
      }

      @Override
      public void setException(Exception e) {
         done = true;
         fault = e;
      }

      Activation activation() {
         return Activation.this;
      }
   }
}
