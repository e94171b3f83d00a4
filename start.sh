#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) with the backend stand-in server, then applies
# the steps given as arguments, e.g.  ./start.sh click:llLogin type:etPhone=13800000001 back wait:500
# Steps: click:ID  type:ID=TEXT  back  wait:MS  open:URI[;k=v...]  push:k=v[;k=v...]  pick:FILE
#        tab:ID=N  load  link:URL  wechat:CODE  sms:ID=MOBILE
# BUILD_DIR=DIR builds (and saves the screenshots under DIR/start) apart from target/.
set -euo pipefail
cd "$(dirname "$0")"
build=$(realpath -m "${BUILD_DIR:-target}")
args="-Dstart.shots=$build/start --add-opens java.base/java.io=ALL-UNNAMED"
if [ "$(uname -m)" = x86_64 ]; then args="$args -Drobolectric.graphicsMode=NATIVE"; fi
rm -rf "$build/start"
START_STEPS="$(printf '%s\n' "$@")" mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
  -DbuildDir="$build" -Dstart.args="$args" -DtrimStackTrace=false -Dsurefire.useFile=false
