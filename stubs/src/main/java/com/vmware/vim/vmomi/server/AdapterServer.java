// Stand-in for the VMOMI server (not available here): no SOAP and no network; the caller plays the client.
package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

// Holds the registered managed objects with their authorizers and serves one call at a time: makes the
// call's Activation, runs the object's authorizer, invokes the method with a Future and hands back the
// value the future was given, or throws the fault it was given.
public class AdapterServer {
   private final Map<ManagedObjectReference, ManagedObjectBase> objects = new HashMap<>();
   private final Map<ManagedObjectReference, Authorizer> authorizers = new HashMap<>();

   // Registers the object under its reference; the authorizer (null: none) guards every call to it.
   public synchronized void registerManagedObject(ManagedObjectBase mo, Authorizer authorizer) {
      objects.put(mo.getRef(), mo);
      authorizers.put(mo.getRef(), authorizer);
   }

   // Serves one call. session: the caller's session (null: a new one for this call alone); tenant: the
   // tenant the request names (may be null); token: the validated SAML token the request carries (may be null).
   public synchronized Object invoke(Session session, String tenant, SamlToken token,
         ManagedObjectReference ref, String methodName, Object... args) {
      ManagedObjectBase mo = objects.get(ref);
      if (mo == null) {
         throw new IllegalArgumentException("No managed object " + ref);
      }
      Method bindingMethod = bindingMethod(ManagedObjectBase.managedType(mo.getClass()), methodName, args.length + 1);
      Activation ac = new Activation(new ManagedMethod(bindingMethod), session == null ? new Session() : session,
            tenant, token);
      Authorizer authorizer = authorizers.get(ref);
      if (authorizer != null) {
         authorizer.authorize(ac);
      }
      Object[] callArgs = Arrays.copyOf(args, args.length + 1);
      callArgs[args.length] = ac.future();
      try {
         mo.getClass().getMethod(methodName, bindingMethod.getParameterTypes()).invoke(mo, callArgs);
      } catch (InvocationTargetException e) {
         ac.future().setException(e.getCause() instanceof Exception ? (Exception) e.getCause()
               : new RuntimeException(e.getCause()));
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
      if (!ac.isDone()) {
         throw new IllegalStateException(ac.getMethod().getName() + " returned without setting its future");
      }
      if (ac.getFault() instanceof MethodFault) {
         throw (MethodFault) ac.getFault();
      }
      if (ac.getFault() != null) {
         RuntimeFault fault = new RuntimeFault();
         fault.initCause(ac.getFault());
         throw fault;
      }
      return ac.getValue();
   }

   private static Method bindingMethod(Class<?> type, String name, int paramCount) {
      for (Method m : type.getMethods()) {
         if (m.getName().equals(name) && m.getParameterCount() == paramCount
               && m.getParameterTypes()[paramCount - 1] == Future.class) {
            return m;
         }
      }
      throw new IllegalArgumentException(type.getName() + " has no managed method " + name);
   }
}
