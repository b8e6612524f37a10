#!/usr/bin/env bash
# Starts the app: the queue-server stand-in and the launcher activity under Robolectric
# (stubs/host/com/renrorix/host/AppLauncher.kt), then prints the screen's texts and writes
# target/screens/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.useFile=false
