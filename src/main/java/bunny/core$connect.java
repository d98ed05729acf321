/*
 * Opens a RabbitMQ connection from a Clojure map of options and returns both the connection and a
 * new channel on it. The five keywords are interned once when the class loads, and invoke uses
 * them to look up values in the map it is given. The result is a two-element vector: with-mq reads
 * it by position, and disconnect later closes both parts.
 */
package bunny;

import clojure.lang.AFunction;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

public class core$connect extends AFunction {
static public final Keyword USERNAME_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "username"));
static public final Keyword PASSWORD_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "password"));
static public final Keyword VIRTUAL_HOST_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "virtual-host"));
static public final Keyword PORT_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "port"));
static public final Keyword HOST_KEY = 
                 (Keyword) Keyword.intern(Symbol.create( null, "host"));
final IPersistentMap __meta;
public core$connect(IPersistentMap meta) { this.__meta = meta; }
public IPersistentMap meta() { return __meta; }
public IObj withMeta(IPersistentMap meta) { return new core$connect(meta); }
public Object invoke(Object options) {
	ConnectionFactory factory = new ConnectionFactory();
	factory.setUsername((String) RT.get(options, USERNAME_KEY));
	factory.setPassword((String) RT.get(options, PASSWORD_KEY));
	factory.setVirtualHost((String) RT.get(options, VIRTUAL_HOST_KEY));
	// The port must be present and must be a Number, because a missing :port gives nil and
	// intValue then throws NullPointerException. A missing string key just passes null to its
	// setter.
	factory.setPort(((Number) RT.get(options, PORT_KEY)).intValue());
	factory.setHost((String) RT.get(options, HOST_KEY));
	try {
		Connection connection = factory.newConnection();
		// Index 0 is the connection and index 1 is its channel; with-mq binds them with first and
		// second, so this order must stay.
		return RT.vector(new Object[]{connection, connection.createChannel()});
	} catch (Exception thrown) {
		// sneakyThrow rethrows the checked exception unwrapped, so a caller sees the client's own
		// type, such as AuthenticationFailureException.
		throw Util.sneakyThrow(thrown);
	}
}
}
