/*
 * Loads the bunny.specials namespace. It switches into the namespace and runs the ns body, then
 * declares four dynamic vars, *conn-vec*, *conn-map*, *connection* and *channel*, without binding
 * a root value to any of them. Finally it sets *warn-on-reflection* to false. Initialization
 * follows the same pushNS, load, popThreadBindings order as the bunny.core loader.
 */
package bunny;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class specials__init {
public static final Var NS_VAR = 
                 (Var) RT.var( "clojure.core", "ns");
public static final Var IN_NS_VAR = 
                 (Var) RT.var( "clojure.core", "in-ns");
public static final clojure.lang.AFn NS_SYMBOL = 
  clojure.lang.Symbol.create( null, "bunny.specials");
//var: bunny.specials/*conn-vec*
static public final Var WITH_LOADING_CONTEXT_VAR = 
                 (Var) RT.var( "clojure.core", "with-loading-context");
static public final Var FN_VAR = 
                 (Var) RT.var( "clojure.core", "fn");
static public final Var DECLARE_VAR = 
                 (Var) RT.var( "clojure.core", "declare");
static public final Var CONN_VEC_VAR = 
                 (Var) RT.var( "bunny.specials", "*conn-vec*");
static public final Keyword FILE_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "file"));
static public final Keyword LINE_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "line"));
static public final Object CONN_VEC_LINE = 
              Integer.valueOf( 3);
/**
 * :declared true marks each var as declared only, which is what declare produces.
 */
static public final Keyword DECLARED_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "declared"));
//var: bunny.specials/*conn-map*
static public final Var CONN_MAP_VAR = 
                 (Var) RT.var( "bunny.specials", "*conn-map*");
static public final Object CONN_MAP_LINE = 
              Integer.valueOf( 4);
//var: bunny.specials/*connection*
static public final Var CONNECTION_VAR = 
                 (Var) RT.var( "bunny.specials", "*connection*");
static public final Object CONNECTION_LINE = 
              Integer.valueOf( 5);
//var: bunny.specials/*channel*
static public final Var CHANNEL_VAR = 
                 (Var) RT.var( "bunny.specials", "*channel*");
static public final Object CHANNEL_LINE = 
              Integer.valueOf( 6);
static public final Var WARN_ON_REFLECTION_VAR = 
                 (Var) RT.var( "clojure.core", "*warn-on-reflection*");
static {
clojure.lang.Compiler.pushNS();
try {
 load();
}
finally {
 Var.popThreadBindings();
}
}
public static void load() { 
//(in-ns 'bunny.specials)
((IFn) IN_NS_VAR.get()).invoke( NS_SYMBOL);
// body of the ns form
new specials$loading__4410__auto__(null).invoke();
// setDynamic allows thread-local rebinding with binding and returns the same var, so setMeta
// chains onto it. The next three lines repeat this for the other vars.
CONN_VEC_VAR.setDynamic().setMeta( RT.map( new Object[]{FILE_KEY, "bunny/specials.clj", LINE_KEY, CONN_VEC_LINE, DECLARED_KEY, Boolean.TRUE}));
CONN_MAP_VAR.setDynamic().setMeta( RT.map( new Object[]{FILE_KEY, "bunny/specials.clj", LINE_KEY, CONN_MAP_LINE, DECLARED_KEY, Boolean.TRUE}));
CONNECTION_VAR.setDynamic().setMeta( RT.map( new Object[]{FILE_KEY, "bunny/specials.clj", LINE_KEY, CONNECTION_LINE, DECLARED_KEY, Boolean.TRUE}));
CHANNEL_VAR.setDynamic().setMeta( RT.map( new Object[]{FILE_KEY, "bunny/specials.clj", LINE_KEY, CHANNEL_LINE, DECLARED_KEY, Boolean.TRUE}));
// Var.set changes only a thread binding, so *warn-on-reflection* must already be thread-bound by
// whatever is loading the namespace, as clojure.core/load does. The call turns off reflection
// warnings for later compilation on this thread.
WARN_ON_REFLECTION_VAR.set(Boolean.FALSE);
}
}
