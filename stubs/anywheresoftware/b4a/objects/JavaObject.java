// Replacement for the B4A JavaObject library (written for this project): calls Java members by name.
package anywheresoftware.b4a.objects;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> staticClass;

	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		staticClass = Class.forName(className);
		setObject(staticClass);
	}

	public void InitializeNewInstance(String className, Object[] params) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c, params)) {
				setObject(c.newInstance(params == null ? new Object[0] : params));
				return;
			}
		}
		throw new NoSuchMethodException(className);
	}

	public Object GetField(String field) throws Exception {
		return type().getField(field).get(getObject());
	}

	public Object RunMethod(String method, Object[] params) throws Exception {
		for (Method m : type().getMethods()) {
			if (m.getName().equals(method) && fits(m, params))
				return m.invoke(staticClass == null ? getObject() : null, params == null ? new Object[0] : params);
		}
		throw new NoSuchMethodException(method);
	}

	public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, params));
		return jo;
	}

	private Class<?> type() {
		return staticClass == null ? getObject().getClass() : staticClass;
	}

	/** Whether each parameter takes its argument, primitives by their boxed types. */
	private static boolean fits(Executable e, Object[] params) {
		Class<?>[] types = e.getParameterTypes();
		int n = params == null ? 0 : params.length;
		if (types.length != n)
			return false;
		for (int i = 0; i < n; i++) {
			Class<?> t = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
			if (params[i] != null ? !t.isInstance(params[i]) : types[i].isPrimitive())
				return false;
		}
		return true;
	}
}
