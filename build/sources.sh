#!/usr/bin/env bash
# Lays out the app's compiled Java/Kotlin sources: src/main/java less the files listed in
# build/out-of-build.txt (the first commit's files not yet in the build), as hard links, and
# writes AppResources from the R that build/resources.sh made.   sources.sh [TARGET_DIR]
# EXTRA_OUT=FILE leaves the files it lists out too, for one build.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-$PWD/target}
out=$t/generated-sources/app
rm -rf "$out"; mkdir -p "$out"
cp -al src/main/java/. "$out"/
{ cat build/out-of-build.txt ${EXTRA_OUT:-/dev/null}; } | { grep -vE '^\s*(#|$)' || true; } | while read -r f; do
  rm -f "$out/$f"
done
python3 build/appresources.py "$out" "$t/generated-sources/r/com/quaravex/plaxtvnew/R.java" \
  "$out/com/quaravex/plaxtvnew/AppResources.java"
