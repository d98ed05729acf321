/*
 * Expands the with-mq macro: it builds code rather than running it. The generated code connects
 * with the given options, binds the options, the result vector, the connection and the channel to
 * bunny.specials dynamic vars, runs the body, and calls disconnect in a finally. The form and env
 * parameters are the macro's implicit arguments, and body collects any remaining forms.
 */
package bunny;

import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class core$with_mq extends RestFn {
static public final Var CONCAT_VAR = 
                 (Var) RT.var( "clojure.core", "concat");
static public final Symbol BINDING_SYMBOL = Symbol.create( "clojure.core", "binding");
static public final Symbol FIRST_SYMBOL = Symbol.create( "clojure.core", "first");
static public final Symbol SECOND_SYMBOL = Symbol.create( "clojure.core", "second");
static public final Symbol TRY_SYMBOL = Symbol.create( null, "try");
static public final Symbol FINALLY_SYMBOL = Symbol.create( null, "finally");
static public final Symbol CONNECT_SYMBOL = Symbol.create( "bunny.core", "connect");
static public final Symbol DISCONNECT_SYMBOL = Symbol.create( "bunny.core", "disconnect");
static public final Symbol CONN_MAP_SYMBOL = Symbol.create( "bunny.specials", "*conn-map*");
static public final Symbol CONN_VEC_SYMBOL = Symbol.create( "bunny.specials", "*conn-vec*");
static public final Symbol CONNECTION_SYMBOL = Symbol.create( "bunny.specials", "*connection*");
static public final Symbol CHANNEL_SYMBOL = Symbol.create( "bunny.specials", "*channel*");
final IPersistentMap __meta;
public core$with_mq(IPersistentMap meta) { this.__meta = meta; }
public IPersistentMap meta() { return __meta; }
public IObj withMeta(IPersistentMap meta) { return new core$with_mq(meta); }
/**
 * Required arity 3 counts the hidden form and env plus options; extra arguments arrive as the rest
 * seq in body, which is null when no body forms are given.
 */
public int getRequiredArity() { return 3; }
// (binding [*conn-map* options]
//   (binding [*conn-vec* (connect *conn-map*)]
//     (binding [*connection* (first *conn-vec*) *channel* (second *conn-vec*)]
//       (try ~@body (finally (disconnect))))))
public Object doInvoke(Object form, Object env, Object options, Object body) {
	// concat splices the body and appends the finally clause, giving (try b1 b2 ... (finally
	// (bunny.core/disconnect))). With an empty body this becomes (try (finally ...)), which yields
	// nil.
	Object tryForm = RT.cons(TRY_SYMBOL, ((IFn) CONCAT_VAR.get()).invoke(body,
		RT.list(RT.list(FINALLY_SYMBOL, RT.list(DISCONNECT_SYMBOL)))));
	// Three nested bindings are needed because binding evaluates all its init forms before binding
	// any var. So *conn-map* must already be bound when connect reads it, and *conn-vec* must be
	// bound before first and second read it. connect sits outside the try, so if it throws,
	// disconnect is not called.
	return RT.list(BINDING_SYMBOL, RT.vector(CONN_MAP_SYMBOL, options),
		RT.list(BINDING_SYMBOL, RT.vector(CONN_VEC_SYMBOL, RT.list(CONNECT_SYMBOL, CONN_MAP_SYMBOL)),
			RT.list(BINDING_SYMBOL, RT.vector(CONNECTION_SYMBOL, RT.list(FIRST_SYMBOL, CONN_VEC_SYMBOL),
					CHANNEL_SYMBOL, RT.list(SECOND_SYMBOL, CONN_VEC_SYMBOL)),
				tryForm)));
}
}
