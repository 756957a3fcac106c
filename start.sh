#!/usr/bin/env bash
# Builds the library, starts the payment host and terminal stand-ins, runs the example cash
# register (a purchase of the amount given, in hundredths) and stops the stand-ins.
# The ports are the ones in baxi.properties: HostPort 9670, SocketListenerPort 6001.
set -e
cd "$(dirname "$0")"
amount=${1:-12550}

mkdir -p target
mvn -B -DskipTests package dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt > target/build.log 2>&1 \
	|| { cat target/build.log; exit 1; }
classpath="target/classes:$(cat target/classpath.txt)"

java stubs/HostStandIn.java 9670 > target/host.log 2>&1 &
host=$!
trap 'kill $host $terminal 2>/dev/null || true' EXIT

java -cp "$classpath" examples/CashRegister.java "$amount" > target/example.log 2>&1 &
example=$!
tail -f target/example.log --pid=$example &

# The terminal connects once the cash register listens.
for i in $(seq 100); do grep -q "waiting for the terminal" target/example.log && break; sleep 0.2; done
java stubs/TerminalStandIn.java tcp 127.0.0.1 6001 12345678 > target/terminal.log 2>&1 &
terminal=$!
wait $example
