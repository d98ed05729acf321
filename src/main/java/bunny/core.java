/*
 * Sends toString, equals, clone, hashCode and the static main entry point to Clojure functions
 * held in private vars of the bunny.core namespace. When a var is unbound, the object methods fall
 * back to Object's behaviour and main throws. The static initializer loads the /bunny/core
 * resource, which happens before any of these methods can run.
 */
package bunny;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core 
{
/**
 * Each var is interned when the class loads, so it exists even if the Clojure code never defines
 * it; isBound then tells the two cases apart.
 */
static private final Var mainVar = Var.internPrivate("bunny.core", "-main");
static private final Var hashCodeVar = Var.internPrivate("bunny.core", "-hashCode");
static private final Var cloneVar = Var.internPrivate("bunny.core", "-clone");
static private final Var equalsVar = Var.internPrivate("bunny.core", "-equals");
static private final Var toStringVar = Var.internPrivate("bunny.core", "-toString");

public String toString() {
	Var var = toStringVar;
	IFn f = var.isBound() ? (IFn) var.get() : null;
	if (f != null)
		return (String) f.invoke(this);
	return super.toString();
}
public boolean equals(java.lang.Object obj) {
	Var var = equalsVar;
	IFn f = var.isBound() ? (IFn) var.get() : null;
	if (f != null)
		return (Boolean) f.invoke(this, obj);
	return super.equals(obj);
}
public java.lang.Object clone() {
	try {
		Var var = cloneVar;
		IFn f = var.isBound() ? (IFn) var.get() : null;
		if (f != null)
			return f.invoke(this);
		return super.clone();
	} catch (Throwable thrown) {
		// Callers get the throwable unwrapped, so a CloneNotSupportedException from super.clone
		// keeps its own type.
		throw rethrow(thrown);
	}
}
public int hashCode() {
	Var var = hashCodeVar;
	IFn f = var.isBound() ? (IFn) var.get() : null;
	if (f != null)
		return ((Number)f.invoke(this)).intValue();
	return super.hashCode();
}
public static void main(String[] args) {
	Var var = mainVar;
	IFn f = var.isBound() ? (IFn) var.get() : null;
	if (f != null)
		f.applyTo(RT.seq(args));
	else throw new UnsupportedOperationException("bunny.core/-main not defined");
}
// Rethrows any throwable unchanged, including checked ones.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
static {
	RT.var("clojure.core", "load").invoke("/bunny/core");
}
}
