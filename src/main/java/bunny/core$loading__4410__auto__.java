/*
 * Runs when the bunny.core namespace loads. It refers clojure.core and then uses bunny.specials,
 * so that namespace is loaded and its dynamic vars such as *channel* and *connection* are referred
 * into bunny.core.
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

public class core$loading__4410__auto__ extends AFunction {
static public final Var REFER_VAR = 
                 (Var) RT.var( "clojure.core", "refer");
static public final Var USE_VAR = 
                 (Var) RT.var( "clojure.core", "use");
static public final Symbol CLOJURE_CORE_SYMBOL = 
                 Symbol.create( null, "clojure.core");
static public final Symbol BUNNY_SPECIALS_SYMBOL = 
                 Symbol.create( null, "bunny.specials");
final IPersistentMap __meta;
public core$loading__4410__auto__(IPersistentMap meta) { this.__meta = meta; }
public IPersistentMap meta() { return __meta; }
public IObj withMeta(IPersistentMap meta) { return new core$loading__4410__auto__(meta); }
public Object invoke() {
	// Binding Compiler.LOADER to this class's loader makes the namespace loading inside use
	// resolve against the loader that loaded this class. The popThreadBindings in finally restores
	// the previous binding even if refer or use throws.
	Var.pushThreadBindings( RT.map( new Object[]{Compiler.LOADER, getClass().getClassLoader()}));
	try {
		((IFn) REFER_VAR.get()).invoke( CLOJURE_CORE_SYMBOL);
		return ((IFn) USE_VAR.get()).invoke( BUNNY_SPECIALS_SYMBOL);
	}
	finally {
		Var.popThreadBindings();
	}
}
}
