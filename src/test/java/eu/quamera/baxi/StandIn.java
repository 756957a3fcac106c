/*
 * Runs a helper Java program compiled from stubs/ as a child process, with its stdout and stderr
 * merged. A daemon thread reads its output line by line into a shared list. Tests write commands
 * to its stdin and wait for lines it prints. host returns only once the program prints LISTENING,
 * and terminal returns at once. usbTerminal runs the program under socat on a pseudo-terminal link
 * and waits for that link to appear. close stops the child and everything it started.
 */
package eu.quamera.baxi;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.tools.ToolProvider;

/**
 * A stand-in from stubs/ running as a process of its own, with its output lines kept.
 */
public class StandIn implements AutoCloseable {

	private static final File CLASSES = new File("target/stub-classes");
	private final Process process;
	private final List<String> lines = new ArrayList<>();
	private File usbLink;

	private StandIn(List<String> command) throws IOException {
		// Compiling comes first so the classes exist before the java command starts. The reader
		// thread starts at once so the child does not block on a full output pipe.
		compileStubs();
		process = new ProcessBuilder(command).redirectErrorStream(true).start();
		Thread reader = new Thread(() -> {
			// ISO-8859-1 maps every byte to one char, so frame bytes above 127 are kept as they
			// are.
			try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.ISO_8859_1))) {
				String line;
				while ((line = in.readLine()) != null) {
					synchronized (lines) {
						lines.add(line);
						lines.notifyAll();
					}
				}
			} catch (IOException e) {
				// process ended
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * It is synchronized on the class, so StandIns created at the same time never run the compiler
	 * together. It recompiles only when either source is newer than TerminalStandIn.class. A
	 * missing class file has lastModified 0, so the first run always compiles.
	 */
	private static synchronized void compileStubs() {
		File compiled = new File(CLASSES, "TerminalStandIn.class");
		if (compiled.lastModified() < new File("stubs/TerminalStandIn.java").lastModified()
				|| compiled.lastModified() < new File("stubs/HostStandIn.java").lastModified()) {
			CLASSES.mkdirs();
			int result = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", CLASSES.getPath(),
					"stubs/TerminalStandIn.java", "stubs/HostStandIn.java");
			if (result != 0) {
				throw new IllegalStateException("stubs do not compile");
			}
		}
	}

	private static String java(String stub) {
		return System.getProperty("java.home") + "/bin/java -cp " + CLASSES.getPath() + " " + stub;
	}

	private static List<String> words(String command) {
		// Splitting on single spaces means no path or argument may contain a space, and that
		// includes java.home.
		return List.of(command.split(" "));
	}

	public static StandIn host(int port) throws Exception {
		StandIn host = new StandIn(words(java("HostStandIn") + " " + port));
		// Waits up to 10 s so that no test connects before the host's server socket is listening.
		host.await(line -> line.startsWith("LISTENING"), 10000);
		return host;
	}

	public static StandIn terminal(int port, String terminalId) throws IOException {
		return new StandIn(words(java("TerminalStandIn") + " tcp 127.0.0.1 " + port + " " + terminalId));
	}

	/**
	 * A terminal stand-in on the USB line /dev/ttyACM<device>, a pseudo-terminal made by socat.
	 */
	public static StandIn usbTerminal(int device, String terminalId, boolean announce) throws Exception {
		File link = new File("/dev/ttyACM" + device);
		StandIn terminal = new StandIn(List.of("socat", "pty,link=" + link + ",raw,echo=0",
				"SYSTEM:" + java("TerminalStandIn") + " usb " + terminalId + (announce ? " announce" : "")));
		terminal.usbLink = link;
		long end = System.currentTimeMillis() + 10000;
		// Polls every 50 ms for up to 10 s. If the link never appears, it returns anyway, without
		// an error.
		while (!link.exists() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		return terminal;
	}

	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * Sends one command line to the stand-in's standard input.
	 */
	public void command(String line) throws IOException {
		OutputStream in = process.getOutputStream();
		in.write((line + "\n").getBytes(StandardCharsets.ISO_8859_1));
		in.flush();
	}

	public String await(Predicate<String> wanted, long timeoutMs) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		synchronized (lines) {
			while (true) {
				for (String line : lines) {
					if (wanted.test(line)) {
						return line;
					}
				}
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					throw new AssertionError("stand-in never printed the line; it printed " + lines);
				}
				lines.wait(left);
			}
		}
	}

	public List<String> lines(Predicate<String> wanted) {
		List<String> found = new ArrayList<>();
		synchronized (lines) {
			for (String line : lines) {
				if (wanted.test(line)) {
					found.add(line);
				}
			}
		}
		return found;
	}

	public boolean exited(long timeoutMs) throws InterruptedException {
		return process.waitFor(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	@Override
	public void close() {
		// Descendants are stopped first, so the java program that socat started ends too.
		// process.destroy on its own stops only the direct child.
		process.descendants().forEach(ProcessHandle::destroy);
		process.destroy();
		try {
			process.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (usbLink != null) {
			// socat removes its link as it ends, but not always when stopped while its child ends.
			usbLink.delete();
		}
	}
}
