#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) with the backend stand-in server, then applies
# the steps given as arguments, e.g.  ./start.sh click:llLogin type:etPhone=13800000001 back wait:500
# Steps: click:ID  type:ID=TEXT  back  wait:MS  open:URI[;k=v...]  push:k=v[;k=v...]  pick:FILE
set -euo pipefail
cd "$(dirname "$0")"
args=""
if [ "$(uname -m)" = x86_64 ]; then args="-Drobolectric.graphicsMode=NATIVE"; fi
START_STEPS="$(printf '%s\n' "$@")" mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.args="$args" -DtrimStackTrace=false -Dsurefire.useFile=false
