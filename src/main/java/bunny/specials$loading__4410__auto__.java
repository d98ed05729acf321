/*
 * Runs when bunny.specials loads and refers clojure.core into it, using the same loader binding as
 * bunny.core's hook but loading no other namespace.
 */
package bunny;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class specials$loading__4410__auto__ extends AFunction {
static public final Var REFER_VAR = 
                 (Var) RT.var( "clojure.core", "refer");
static public final Symbol CLOJURE_CORE_SYMBOL = 
                 Symbol.create( null, "clojure.core");
final IPersistentMap __meta;
public specials$loading__4410__auto__(IPersistentMap meta) { this.__meta = meta; }
public IPersistentMap meta() { return __meta; }
public IObj withMeta(IPersistentMap meta) { return new specials$loading__4410__auto__(meta); }
public Object invoke() {
	// The pop in finally balances this push, so the thread's Compiler.LOADER binding is restored
	// whether or not refer throws.
	Var.pushThreadBindings( RT.map( new Object[]{Compiler.LOADER, getClass().getClassLoader()}));
	try {
		return ((IFn) REFER_VAR.get()).invoke( CLOJURE_CORE_SYMBOL);
	}
	finally {
		Var.popThreadBindings();
	}
}
}
