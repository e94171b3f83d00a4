#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied (target/aars, target/test-aars), puts their classes
# on the class path (target/classes, target/test-classes), and runs Debian's aapt over the app's
# res/ and the libraries' res/: it writes the R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=${1:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$t/classes" "$t/test-classes" "$t/unpacked"

dups=$(ls "$t/aars" | sed -E 's/-[0-9][^-]*(-[a-z0-9]+)?\.aar$//' | sort | uniq -d)
if [ -n "$dups" ]; then echo "two versions of one artifact: $dups" >&2; exit 1; fi

stamp="$(ls "$t/aars" "$t/test-aars" 2>/dev/null | md5sum | cut -d' ' -f1)"
if [ "$(cat "$t/unpacked/.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$t/unpacked" "$t/classes" "$t/test-classes"
  mkdir -p "$t/unpacked" "$t/classes" "$t/test-classes"
  for kind in aars test-aars; do
    dest=$t/classes; if [ "$kind" = test-aars ]; then dest=$t/test-classes; fi
    for aar in "$t/$kind"/*.aar; do
      if [ ! -e "$aar" ]; then continue; fi
      # test-aars holds the main AARs too: only the test-only ones go to test-classes
      if [ "$kind" = test-aars ] && [ -e "$t/aars/$(basename "$aar")" ]; then continue; fi
      name=$(basename "$aar" .aar)
      u=$t/unpacked/$kind/$name
      mkdir -p "$u"; unzip -qo "$aar" -d "$u"
      for jar in "$u/classes.jar" "$u"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' > /dev/null; fi
      done
    done
  done
  # served libraries' bytecode that the JVM can't take as published (see the file)
  java -cp "$t/tools/*" build/LibraryBytecode.java --jetify "$t/classes/com/scwang" --java6 "$t/classes/com/tencent/mm"
  python3 build/aapt_compat.py "$t/unpacked/aars"
  echo "$stamp" > "$t/unpacked/.stamp"
fi

res_args=(-S src/main/res)
pkgs=()
for u in "$t"/unpacked/aars/*/; do
  if [ -d "$u/res" ]; then res_args+=(-S "$u/res"); fi
  pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$u/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${res_args[@]}" "${assets[@]}" -I "$fw" -J "$t/generated-sources/r" \
  --extra-packages "$extra" --custom-package com.quaravex.plaxtvnew -F "$t/resources.ap_"
python3 build/aapt_compat.py --r "$t/generated-sources/r"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.quaravex.plaxtvnew
PROPS
