#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin:copy-dependencies
# has copied every AAR (includeTypes=aar, useSubDirectoryPerScope, prependGroupId) to target/aar/<scope>/.
#  1. unzip each AAR; unzip its classes.jar (and libs/*.jar) into target/classes, or into
#     target/test-classes for test-scope AARs -> on the compile and test class paths
#  2. aapt: R.java for the app package and for every library package, plus target/resources.ap_
# Usage: android-prep.sh BASEDIR BUILD_DIR
set -euo pipefail
base=$1; out=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
x=$out/aar-unpacked
mkdir -p "$out"; exec 9>"$out/.prep.lock"; flock 9   # one run at a time in this build dir
rm -rf "$x" "$out/generated-sources/r"
mkdir -p "$x" "$out/classes" "$out/test-classes" "$out/generated-sources/r"

res_args=(); pkgs=()
unpack() {  # $1 = .aar file, $2 = directory its classes go to
  local dest=$x/$(basename "$1" .aar)
  mkdir -p "$dest"
  unzip -q -o "$1" -d "$dest"
  for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
  done
}
for aar in "$out"/aar/compile/*.aar; do
  unpack "$aar" "$out/classes"
  d=$x/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for aar in "$out"/aar/test/*.aar; do   # test scope (androidx.test:monitor...): classes only
  [ -f "$out/aar/compile/$(basename "$aar")" ] || unpack "$aar" "$out/test-classes"
done
rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_"
