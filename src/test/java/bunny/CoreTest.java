/*
 * JUnit tests that drive bunny.core's connect, disconnect and with-mq through the Clojure Java
 * API, against a RabbitMQ broker reached with the OPTIONS map. They check that connect returns an
 * open, usable connection and channel, that disconnect closes both, and that authentication
 * failures surface unwrapped. They also check that with-mq exposes the options, connection and
 * channel to its body and closes the connection on both normal and exceptional exit.
 */
package bunny;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import com.rabbitmq.client.AuthenticationFailureException;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import org.junit.BeforeClass;
import org.junit.Test;

public class CoreTest {
/**
 * This is a Clojure map literal read with Clojure.read; the wrong-password test derives its
 * variant by textual replace, so the :password entry must keep this exact spelling.
 */
static final String OPTIONS = "{:username \"guest\" :password \"guest\" :virtual-host \"/\" :host \"localhost\" :port 5672}";

@BeforeClass
public static void requireCore() {
	// Requiring bunny.core once before the tests loads it and bunny.specials, so later Clojure.var
	// lookups and the with-mq macro resolve.
	Clojure.var("clojure.core", "require").invoke(Clojure.read("bunny.core"));
}

/**
 * Evaluates a form read at runtime, which is how with-mq gets expanded here, since a macro cannot
 * be invoked as an ordinary function.
 */
static Object eval(String form) {
	return Clojure.var("clojure.core", "eval").invoke(Clojure.read(form));
}

static Object disconnect(Connection connection, Channel channel) {
	// disconnect takes no arguments and reads the two dynamic vars, so this helper binds them on
	// the current thread and pops the binding afterwards.
	Var.pushThreadBindings(RT.map(new Object[]{RT.var("bunny.specials", "*connection*"), connection,
		RT.var("bunny.specials", "*channel*"), channel}));
	try {
		return Clojure.var("bunny.core", "disconnect").invoke();
	} finally {
		Var.popThreadBindings();
	}
}

@Test
public void connectRoundTripAndDisconnect() throws Exception {
	IPersistentVector connVec = (IPersistentVector) Clojure.var("bunny.core", "connect").invoke(Clojure.read(OPTIONS));
	Connection connection = (Connection) connVec.nth(0);
	Channel channel = (Channel) connVec.nth(1);
	assertTrue(connection.isOpen() && channel.isOpen());
	String queue = channel.queueDeclare().getQueue();
	channel.basicPublish("", queue, null, "hello".getBytes());
	assertEquals("hello", new String(channel.basicGet(queue, true).getBody()));
	assertNull(disconnect(connection, channel));
	assertFalse(channel.isOpen());
	assertFalse(connection.isOpen());
}

@Test
public void disconnectClosesConnectionWhenChannelCloseThrows() {
	IPersistentVector connVec = (IPersistentVector) Clojure.var("bunny.core", "connect").invoke(Clojure.read(OPTIONS));
	Connection connection = (Connection) connVec.nth(0);
	Channel channel = (Channel) connVec.nth(1);
	// A passive declare of a queue that does not exist makes the broker close the channel, so the
	// channel close inside disconnect then throws.
	assertThrows(Exception.class, () -> channel.queueDeclarePassive("bunny-no-such-queue"));
	assertThrows(Exception.class, () -> disconnect(connection, channel));
	// The connection still ends up closed because disconnect closes it in a finally after the
	// channel close fails.
	assertFalse(connection.isOpen());
}

@Test
public void connectWithWrongPasswordThrows() {
	IFn connect = Clojure.var("bunny.core", "connect");
	// Only the password changes, so the failure must come from authentication and must reach the
	// caller as AuthenticationFailureException itself.
	assertThrows(AuthenticationFailureException.class,
		() -> connect.invoke(Clojure.read(OPTIONS.replace(":password \"guest\"", ":password \"wrong\""))));
}

@Test
public void withMqBindsOptionsAndChannelThenCloses() {
	// The body returns its values in a vector so they can be checked after with-mq has closed the
	// connection; index 1 is the connection object itself.
	IPersistentVector result = (IPersistentVector) eval("(bunny.core/with-mq " + OPTIONS
		+ " (let [q (.getQueue (.queueDeclare bunny.specials/*channel*))]"
		+ "  (.basicPublish bunny.specials/*channel* \"\" q nil (.getBytes \"hi\"))"
		+ "  [bunny.specials/*conn-map* bunny.specials/*connection*"
		+ "   (String. (.getBody (.basicGet bunny.specials/*channel* q true)))]))");
	assertEquals(Clojure.read(OPTIONS), result.nth(0));
	assertEquals("hi", result.nth(2));
	assertFalse(((Connection) result.nth(1)).isOpen());
}

@Test
public void withMqClosesWhenBodyThrows() {
	// The ex-info carries the bound connection out through its data, so the test can confirm the
	// finally clause closed it even though the body threw.
	Connection connection = (Connection) eval("(try (bunny.core/with-mq " + OPTIONS
		+ " (throw (ex-info \"boom\" {:connection bunny.specials/*connection*})))"
		+ " (catch clojure.lang.ExceptionInfo e (:connection (ex-data e))))");
	assertFalse(connection.isOpen());
}
}
