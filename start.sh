#!/usr/bin/env bash
# Starts the app: the stand-in servers from stubs/ on 127.0.0.1, then MainActivity under
# Robolectric with the server settings pointed at them (StartApp prints the main screen's texts and
# writes target/screenshot.png), then stops the servers.
set -eu
cd "$(dirname "$0")"
images=${IMAGES_PORT:-18081}
recommended=${RECOMMENDED_PORT:-18082}
mkdir -p target
java stubs/server/StubServer.java "$images" "$recommended" > target/stub-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do grep -q 'recommended server on' target/stub-server.log 2>/dev/null && break; sleep 0.2; done
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dpaper.server="http://127.0.0.1:$images/" \
  -Dpaper.server.recommended="http://127.0.0.1:$recommended/recommended/"
echo "stand-in server log:"; cat target/stub-server.log
