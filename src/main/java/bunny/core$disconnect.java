/*
 * Closes the channel and connection that are currently bound to the bunny.specials dynamic vars,
 * then returns nil.
 */
package bunny;

import clojure.lang.AFunction;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

public class core$disconnect extends AFunction {
static public final Var CHANNEL_VAR = 
                 (Var) RT.var( "bunny.specials", "*channel*");
static public final Var CONNECTION_VAR = 
                 (Var) RT.var( "bunny.specials", "*connection*");
final IPersistentMap __meta;
public core$disconnect(IPersistentMap meta) { this.__meta = meta; }
public IPersistentMap meta() { return __meta; }
public IObj withMeta(IPersistentMap meta) { return new core$disconnect(meta); }
public Object invoke() {
	try {
		// The inner finally closes the connection even if closing the channel throws. The
		// channel's exception still propagates, unless the connection close also throws, in which
		// case that second exception replaces it.
		try {
			((Channel) CHANNEL_VAR.get()).close();
		} finally {
			((Connection) CONNECTION_VAR.get()).close();
		}
	} catch (Exception thrown) {
		throw Util.sneakyThrow(thrown);
	}
	return null;
}
}
