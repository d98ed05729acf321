/*
 * Loads the bunny.core namespace without reading source. It switches into the namespace, runs the
 * ns body, then defines connect, the with-mq macro and disconnect, each with metadata giving its
 * source file, line and argument lists. The static initializer runs load once, when the class is
 * initialized, inside a namespace binding that is always popped afterwards.
 */
package bunny;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class core__init {
/**
 * The vars and the namespace symbol are resolved once, when the class initializes, and load reuses
 * them.
 */
public static final Var NS_VAR = 
                 (Var) RT.var( "clojure.core", "ns");
public static final Var IN_NS_VAR = 
                 (Var) RT.var( "clojure.core", "in-ns");
public static final clojure.lang.AFn NS_SYMBOL = 
  clojure.lang.Symbol.create( null, "bunny.core");
//var: bunny.core/connect
static public final Var WITH_LOADING_CONTEXT_VAR = 
                 (Var) RT.var( "clojure.core", "with-loading-context");
static public final Var FN_VAR = 
                 (Var) RT.var( "clojure.core", "fn");
static public final Var DEFN_VAR = 
                 (Var) RT.var( "clojure.core", "defn");
static public final Var CONNECT_VAR = 
                 (Var) RT.var( "bunny.core", "connect");
static public final Keyword FILE_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "file"));
static public final Keyword LINE_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "line"));
/**
 * This is the source line stored in the var's :line metadata; WITH_MQ_LINE and DISCONNECT_LINE
 * follow the same pattern.
 */
static public final Object CONNECT_LINE = 
              Integer.valueOf( 6);
static public final Keyword ARGLISTS_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "arglists"));
/**
 * There is one arglist: a single map argument destructured with :keys into username, password,
 * virtual-host, port and host.
 */
static public final Object CONNECT_ARGLISTS = 
          PersistentList.create(java.util.Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{(Keyword) Keyword.intern(Symbol.create( null, "keys")), RT.vector(new Object[]{Symbol.create( null, "username"), Symbol.create( null, "password"), Symbol.create( null, "virtual-host"), Symbol.create( null, "port"), Symbol.create( null, "host")})})})}));
//var: bunny.core/with-mq
static public final Var DEFMACRO_VAR = 
                 (Var) RT.var( "clojure.core", "defmacro");
static public final Var WITH_MQ_VAR = 
                 (Var) RT.var( "bunny.core", "with-mq");
static public final Object WITH_MQ_LINE = 
              Integer.valueOf( 22);
static public final Object WITH_MQ_ARGLISTS = 
          PersistentList.create(java.util.Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create( null, "options"), Symbol.create( null, "&"), Symbol.create( null, "body")})}));
static public final Keyword DOC_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "doc"));
//var: bunny.core/disconnect
static public final Var DISCONNECT_VAR = 
                 (Var) RT.var( "bunny.core", "disconnect");
static public final Object DISCONNECT_LINE = 
              Integer.valueOf( 33);
static public final Object DISCONNECT_ARGLISTS = 
          PersistentList.create(java.util.Arrays.asList(new Object[]{RT.vector(new Object[0])}));
static {
// pushNS gives *ns* a thread binding, so the in-ns call inside load changes only that binding.
// Popping it in finally restores the caller's namespace even when load throws.
clojure.lang.Compiler.pushNS();
try {
 load();
}
finally {
 Var.popThreadBindings();
}
}
public static void load() { 
//(in-ns 'bunny.core)
((IFn) IN_NS_VAR.get()).invoke( NS_SYMBOL);
// body of the ns form
new core$loading__4410__auto__(null).invoke();
//var: bunny.core/connect
CONNECT_VAR.setMeta( RT.map( new Object[]{FILE_KEY, "bunny/core.clj", LINE_KEY, CONNECT_LINE, ARGLISTS_KEY, CONNECT_ARGLISTS}));
// Metadata is set on the var first so that withMeta can copy it onto the function object bound as
// the var's root value.
CONNECT_VAR.bindRoot(
new core$connect(null).withMeta(
CONNECT_VAR.meta()));
//macro: bunny.core/with-mq
WITH_MQ_VAR.setMeta( RT.map( new Object[]{FILE_KEY, "bunny/core.clj", LINE_KEY, WITH_MQ_LINE, ARGLISTS_KEY, WITH_MQ_ARGLISTS, DOC_KEY, "Opens a rabbitmq connection and makes it available for the scope of body."}));
WITH_MQ_VAR.bindRoot(
new core$with_mq(null).withMeta(
WITH_MQ_VAR.meta()));
// The var is flagged as a macro after it is bound, so the compiler expands with-mq forms instead
// of calling them at runtime. with-mq is the only definition here that carries :doc metadata.
WITH_MQ_VAR.setMacro();
//var: bunny.core/disconnect
DISCONNECT_VAR.setMeta( RT.map( new Object[]{FILE_KEY, "bunny/core.clj", LINE_KEY, DISCONNECT_LINE, ARGLISTS_KEY, DISCONNECT_ARGLISTS}));
DISCONNECT_VAR.bindRoot(
new core$disconnect(null).withMeta(
DISCONNECT_VAR.meta()));
}
}
